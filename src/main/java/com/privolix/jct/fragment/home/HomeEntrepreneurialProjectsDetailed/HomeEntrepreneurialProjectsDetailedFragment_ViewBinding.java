/*
 * Connects the detail fragment's four view fields to views in the inflated layout and clears them
 * again. The constructor looks up each id in source and fails with a message naming the field if a
 * view is missing or of the wrong type. unbind nulls those fields and may run only once.
 */
package com.privolix.jct.fragment.home.HomeEntrepreneurialProjectsDetailed;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;
import com.privolix.jct.widget.LollipopFixedWebView;

public class HomeEntrepreneurialProjectsDetailedFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards; the null is how a second unbind call is detected.
   */
  private HomeEntrepreneurialProjectsDetailedFragment target;

  public HomeEntrepreneurialProjectsDetailedFragment_ViewBinding(
      HomeEntrepreneurialProjectsDetailedFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.view_count = Utils.findRequiredViewAsType(source, R.id.view_count, "field 'view_count'", TextView.class);
    target.mLollipopFixedWebView = Utils.findRequiredViewAsType(source, R.id.mLollipopFixedWebView, "field 'mLollipopFixedWebView'", LollipopFixedWebView.class);
  }

  @Override
  public void unbind() {
    HomeEntrepreneurialProjectsDetailedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment no longer refers to views from the released layout.
    target.title = null;
    target.time = null;
    target.view_count = null;
    target.mLollipopFixedWebView = null;
  }
}

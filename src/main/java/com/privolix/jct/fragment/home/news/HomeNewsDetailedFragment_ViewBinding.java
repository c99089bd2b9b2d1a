/*
 * Wires the detail fragment's four view fields to views found by id inside source, and clears them
 * again on unbind. findRequiredViewAsType fails when a view with that id is missing or has another
 * type, so the layout must hold all four.
 */
package com.privolix.jct.fragment.home.news;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;
import com.privolix.jct.widget.LollipopFixedWebView;

public class HomeNewsDetailedFragment_ViewBinding implements Unbinder {
  private HomeNewsDetailedFragment target;

  public HomeNewsDetailedFragment_ViewBinding(HomeNewsDetailedFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.view_count = Utils.findRequiredViewAsType(source, R.id.view_count, "field 'view_count'", TextView.class);
    target.mLollipopFixedWebView = Utils.findRequiredViewAsType(source, R.id.mLollipopFixedWebView, "field 'mLollipopFixedWebView'", LollipopFixedWebView.class);
  }

  @Override
  public void unbind() {
    HomeNewsDetailedFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.time = null;
    target.view_count = null;
    target.mLollipopFixedWebView = null;
  }
}

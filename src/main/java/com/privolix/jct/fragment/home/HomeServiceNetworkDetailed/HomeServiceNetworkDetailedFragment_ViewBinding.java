/*
 * Binds the fragment's view fields to their layout views by id and clears them again. The
 * constructor looks up each id in the given root view and assigns the result to the matching
 * field, and unbind nulls the same fields.
 */
package com.privolix.jct.fragment.home.HomeServiceNetworkDetailed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;
import com.privolix.jct.widget.LollipopFixedWebView;

public class HomeServiceNetworkDetailedFragment_ViewBinding implements Unbinder {
  private HomeServiceNetworkDetailedFragment target;

  public HomeServiceNetworkDetailedFragment_ViewBinding(
      HomeServiceNetworkDetailedFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent from source or its view has another type,
    // naming the quoted field in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ext31 = Utils.findRequiredViewAsType(source, R.id.ext31, "field 'ext31'", TextView.class);
    target.mLollipopFixedWebView = Utils.findRequiredViewAsType(source, R.id.mLollipopFixedWebView, "field 'mLollipopFixedWebView'", LollipopFixedWebView.class);
    target.ext32 = Utils.findRequiredViewAsType(source, R.id.ext32, "field 'ext32'", TextView.class);
    target.ext33 = Utils.findRequiredViewAsType(source, R.id.ext33, "field 'ext33'", TextView.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.servicenetwork_view_pager, "field 'mViewpager'", ViewPager.class);
    target.del = Utils.findRequiredViewAsType(source, R.id.servicenetwork_del, "field 'del'", LinearLayout.class);
    target.layout_h = Utils.findRequiredViewAsType(source, R.id.servicenetwork_layout_h, "field 'layout_h'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeServiceNetworkDetailedFragment target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views once they are unbound.
    target.title = null;
    target.ext31 = null;
    target.mLollipopFixedWebView = null;
    target.ext32 = null;
    target.ext33 = null;
    target.mViewpager = null;
    target.del = null;
    target.layout_h = null;
  }
}

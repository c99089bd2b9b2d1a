/*
 * Binds the fragment's three view fields from the inflated layout and clears them again. The
 * constructor looks up each view by id in source, and Butterknife's Utils throws if a required
 * view is missing or, for the typed lookups, is of the wrong class. unbind nulls the fields and
 * its own target, so a second call throws IllegalStateException.
 */
package com.privolix.jct.fragment.home.HomeServiceNetworkDetailed;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;
import com.privolix.jct.widget.MyScrollView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class HomeServiceNetworkFragment_ViewBinding implements Unbinder {
  private HomeServiceNetworkFragment target;

  public HomeServiceNetworkFragment_ViewBinding(HomeServiceNetworkFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_st, "field 'mRecyclerView'", XRecyclerView.class);
    target.my_MyScrollView = Utils.findRequiredViewAsType(source, R.id.my_MyScrollView, "field 'my_MyScrollView'", MyScrollView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    HomeServiceNetworkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.my_MyScrollView = null;
    target.emptyView = null;
  }
}

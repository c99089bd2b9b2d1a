/*
 * Connects HomeBuyCarFragment's three annotated view fields to views in its layout, and releases
 * them again. The constructor looks up each view by id in source and fails if any one is missing.
 * unbind nulls those fields and the stored target, so calling it a second time throws.
 */
package com.privolix.jct.fragment.home.HomeBuyCar;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;
import com.privolix.jct.widget.MyScrollView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class HomeBuyCarFragment_ViewBinding implements Unbinder {
  private HomeBuyCarFragment target;

  public HomeBuyCarFragment_ViewBinding(HomeBuyCarFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_buycar, "field 'mRecyclerView'", XRecyclerView.class);
    target.my_MyScrollView = Utils.findRequiredViewAsType(source, R.id.my_MyScrollView, "field 'my_MyScrollView'", MyScrollView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    HomeBuyCarFragment target = this.target;
    // A cleared target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.my_MyScrollView = null;
    target.emptyView = null;
  }
}

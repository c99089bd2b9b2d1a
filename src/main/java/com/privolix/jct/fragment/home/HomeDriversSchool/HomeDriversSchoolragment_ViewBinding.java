/*
 * Binds views for the list fragment with ButterKnife: the constructor finds the recycler view, the
 * scroll view and the empty view in the inflated layout by id and stores them in the fragment's
 * fields, and unbind sets them back to null.
 */
package com.privolix.jct.fragment.home.HomeDriversSchool;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;
import com.privolix.jct.widget.MyScrollView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * 驾校列表
 */
public class HomeDriversSchoolragment_ViewBinding implements Unbinder {
  private HomeDriversSchoolragment target;

  public HomeDriversSchoolragment_ViewBinding(HomeDriversSchoolragment target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_dschool, "field 'mRecyclerView'", XRecyclerView.class);
    target.my_MyScrollView = Utils.findRequiredViewAsType(source, R.id.my_MyScrollView, "field 'my_MyScrollView'", MyScrollView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    HomeDriversSchoolragment target = this.target;
    // A second unbind fails fast, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.my_MyScrollView = null;
    target.emptyView = null;
  }
}

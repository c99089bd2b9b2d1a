/*
 * Connects the fragment's three bound fields to views in the inflated layout. The constructor
 * looks each view up by id in source and assigns it to the target fragment. unbind sets those
 * fields to null and drops the target, so a second unbind call throws IllegalStateException.
 */
package com.privolix.jct.fragment.mine.Payroll_wdgzd;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;
import com.privolix.jct.widget.MyScrollView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MineWOGZDragment_ViewBinding implements Unbinder {
  private MineWOGZDragment target;

  public MineWOGZDragment_ViewBinding(MineWOGZDragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_gzd, "field 'mRecyclerView'", XRecyclerView.class);
    target.my_MyScrollView = Utils.findRequiredViewAsType(source, R.id.my_MyScrollView, "field 'my_MyScrollView'", MyScrollView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    MineWOGZDragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.my_MyScrollView = null;
    target.emptyView = null;
  }
}

/*
 * Binds the two @BindView fields of MineJGSListMragment to views found by id in the source view,
 * and fails if either view is missing or has the wrong type. unbind sets both fields and the
 * stored target to null.
 */
package com.privolix.jct.fragment.mine.WorkingHours;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MineJGSListMragment_ViewBinding implements Unbinder {
  private MineJGSListMragment target;

  public MineJGSListMragment_ViewBinding(MineJGSListMragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_jgs, "field 'mRecyclerView'", XRecyclerView.class);
    target.layout_jsg = Utils.findRequiredViewAsType(source, R.id.layout_jsg, "field 'layout_jsg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MineJGSListMragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.layout_jsg = null;
  }
}

/*
 * Fills the fragment's three view fields from the inflated layout by id using Butter Knife's
 * required lookups, and sets them back to null on unbind.
 */
package com.privolix.jct.fragment.mine.Signup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;
import com.privolix.jct.widget.MyScrollView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MineWOBMragment_ViewBinding implements Unbinder {
  private MineWOBMragment target;

  public MineWOBMragment_ViewBinding(MineWOBMragment target, View source) {
    this.target = target;

    // Required lookups throw if the id is absent from the layout, so a layout without these views
    // fails at bind time.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_bm, "field 'mRecyclerView'", XRecyclerView.class);
    target.my_MyScrollView = Utils.findRequiredViewAsType(source, R.id.my_MyScrollView, "field 'my_MyScrollView'", MyScrollView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    MineWOBMragment target = this.target;
    // Clearing target on the first call makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.my_MyScrollView = null;
    target.emptyView = null;
  }
}

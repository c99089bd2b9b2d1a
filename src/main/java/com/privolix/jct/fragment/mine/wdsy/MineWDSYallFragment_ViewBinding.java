/*
 * Binds the recyclerview_gs view of an inflated layout to MineWDSYallFragment.mRecyclerView and
 * clears that field on unbind.
 */
package com.privolix.jct.fragment.mine.wdsy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MineWDSYallFragment_ViewBinding implements Unbinder {
  private MineWDSYallFragment target;

  public MineWDSYallFragment_ViewBinding(MineWDSYallFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_gs, "field 'mRecyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    MineWDSYallFragment target = this.target;
    // unbind works once; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}

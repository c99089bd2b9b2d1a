/*
 * Connects the record list page's recycler view and empty view to its layout by id, failing if
 * either is missing. unbind clears both fields and may run only once.
 */
package com.privolix.jct.fragment.mine.advance;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MineSQJCListFragment_ViewBinding implements Unbinder {
  private MineSQJCListFragment target;

  public MineSQJCListFragment_ViewBinding(MineSQJCListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_borrow, "field 'mRecyclerView'", XRecyclerView.class);
    // The empty view is bound as a plain View because only its visibility is changed.
    target.emptyView = Utils.findRequiredView(source, R.id.empty, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    MineSQJCListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.emptyView = null;
  }
}

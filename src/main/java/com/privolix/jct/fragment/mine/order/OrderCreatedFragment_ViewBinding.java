/*
 * Binds OrderCreatedFragment's three view fields to views found by id in the inflated layout, and
 * clears them again on unbind. findRequiredViewAsType throws if a view is missing or of the wrong
 * type, so the layout must contain the list, the scroll view and the empty view.
 */
package com.privolix.jct.fragment.mine.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;
import com.privolix.jct.widget.MyScrollView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class OrderCreatedFragment_ViewBinding implements Unbinder {
  private OrderCreatedFragment target;

  public OrderCreatedFragment_ViewBinding(OrderCreatedFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_order1, "field 'mRecyclerView'", XRecyclerView.class);
    target.my_MyScrollView = Utils.findRequiredViewAsType(source, R.id.my_MyScrollView, "field 'my_MyScrollView'", MyScrollView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    OrderCreatedFragment target = this.target;
    // unbind may run only once; a second call throws because target was nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.my_MyScrollView = null;
    target.emptyView = null;
  }
}

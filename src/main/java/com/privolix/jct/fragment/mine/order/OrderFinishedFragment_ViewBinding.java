/*
 * Butter Knife binding for OrderFinishedFragment: the constructor finds the list, the scroll view
 * and the empty view by id in the source view and writes them into the fragment's fields, failing
 * if one is missing or has the wrong type, and unbind clears those fields again.
 */
package com.privolix.jct.fragment.mine.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;
import com.privolix.jct.widget.MyScrollView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class OrderFinishedFragment_ViewBinding implements Unbinder {
  private OrderFinishedFragment target;

  public OrderFinishedFragment_ViewBinding(OrderFinishedFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_order2, "field 'mRecyclerView'", XRecyclerView.class);
    target.my_MyScrollView = Utils.findRequiredViewAsType(source, R.id.my_MyScrollView, "field 'my_MyScrollView'", MyScrollView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    OrderFinishedFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.my_MyScrollView = null;
    target.emptyView = null;
  }
}

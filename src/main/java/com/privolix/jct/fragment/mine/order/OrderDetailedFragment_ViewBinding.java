/*
 * Binds OrderDetailedFragment's six views (price, image, name, order number, creation time and
 * total) by id from the inflated layout, and nulls them on unbind. Each lookup is required and
 * type-checked, so the layout must supply every id with the matching view class, or construction
 * throws.
 */
package com.privolix.jct.fragment.mine.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class OrderDetailedFragment_ViewBinding implements Unbinder {
  private OrderDetailedFragment target;

  public OrderDetailedFragment_ViewBinding(OrderDetailedFragment target, View source) {
    this.target = target;

    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.thumb_url = Utils.findRequiredViewAsType(source, R.id.thumb_url, "field 'thumb_url'", RadiusImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.order_sn = Utils.findRequiredViewAsType(source, R.id.order_sn, "field 'order_sn'", TextView.class);
    target.created_at = Utils.findRequiredViewAsType(source, R.id.created_at, "field 'created_at'", TextView.class);
    target.actual_amount = Utils.findRequiredViewAsType(source, R.id.actual_amount, "field 'actual_amount'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running twice.
    this.target = null;

    target.price = null;
    target.thumb_url = null;
    target.name = null;
    target.order_sn = null;
    target.created_at = null;
    target.actual_amount = null;
  }
}

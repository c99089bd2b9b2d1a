/*
 * Butter Knife binding for HomeBuyCarDetailedFragment. The constructor looks up each @BindView
 * field in the inflated source view by id and class, and unbind sets those fields back to null.
 * findRequiredViewAsType fails when a view is missing or is of another class, and its message
 * names the field.
 */
package com.privolix.jct.fragment.home.HomeBuyCar;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;

public class HomeBuyCarDetailedFragment_ViewBinding implements Unbinder {
  private HomeBuyCarDetailedFragment target;

  /**
   * source must be the fragment's inflated layout, since every id below is looked up inside it.
   */
  public HomeBuyCarDetailedFragment_ViewBinding(HomeBuyCarDetailedFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.button_tel = Utils.findRequiredViewAsType(source, R.id.button_tel, "field 'button_tel'", Button.class);
    target.button_pay = Utils.findRequiredViewAsType(source, R.id.button_pay, "field 'button_pay'", Button.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.layout_isIs_sku = Utils.findRequiredViewAsType(source, R.id.layout_isIs_sku, "field 'layout_isIs_sku'", LinearLayout.class);
    target.layout_price = Utils.findRequiredViewAsType(source, R.id.layout_price, "field 'layout_price'", LinearLayout.class);
    target.layout_h = Utils.findRequiredViewAsType(source, R.id.buycar_layout_h, "field 'layout_h'", LinearLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.buycar_view_pager, "field 'mViewpager'", ViewPager.class);
    target.del = Utils.findRequiredViewAsType(source, R.id.buycar_del, "field 'del'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeBuyCarDetailedFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what marks the binding as used. The fields below are then nulled so
    // the fragment keeps no view references after its view is gone.
    this.target = null;

    target.title = null;
    target.address = null;
    target.button_tel = null;
    target.button_pay = null;
    target.content = null;
    target.price = null;
    target.layout_isIs_sku = null;
    target.layout_price = null;
    target.layout_h = null;
    target.mViewpager = null;
    target.del = null;
  }
}

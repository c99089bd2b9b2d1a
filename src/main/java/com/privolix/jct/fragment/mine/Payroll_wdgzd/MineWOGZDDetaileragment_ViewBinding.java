/*
 * Binds the payroll detail fragment's TextView fields to views found by id in the inflated layout,
 * and clears them again. The constructor looks up each of the sixteen ids with
 * findRequiredViewAsType, which throws when a view is absent or of the wrong type, so the layout
 * must contain every id. unbind nulls the same fields and the stored target, so a second call
 * throws.
 */
package com.privolix.jct.fragment.mine.Payroll_wdgzd;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;

public class MineWOGZDDetaileragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks bindings that are already
   * released.
   */
  private MineWOGZDDetaileragment target;

  public MineWOGZDDetaileragment_ViewBinding(MineWOGZDDetaileragment target, View source) {
    this.target = target;

    // Each lookup passes a description of its field, so a missing-view error names the field it
    // was meant for.
    target.text_date = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'text_date'", TextView.class);
    target.total_money = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'total_money'", TextView.class);
    target.total_fee = Utils.findRequiredViewAsType(source, R.id.total_fee, "field 'total_fee'", TextView.class);
    target.payable_money = Utils.findRequiredViewAsType(source, R.id.payable_money, "field 'payable_money'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.dept_name = Utils.findRequiredViewAsType(source, R.id.dept_name, "field 'dept_name'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.work_type = Utils.findRequiredViewAsType(source, R.id.work_type, "field 'work_type'", TextView.class);
    target.hour_price = Utils.findRequiredViewAsType(source, R.id.hour_price, "field 'hour_price'", TextView.class);
    target.total_fee1 = Utils.findRequiredViewAsType(source, R.id.total_fee1, "field 'total_fee1'", TextView.class);
    target.qt_money = Utils.findRequiredViewAsType(source, R.id.qt_money, "field 'qt_money'", TextView.class);
    target.base_money = Utils.findRequiredViewAsType(source, R.id.base_money, "field 'base_money'", TextView.class);
    target.extra_money = Utils.findRequiredViewAsType(source, R.id.extra_money, "field 'extra_money'", TextView.class);
    target.extra_twice_money = Utils.findRequiredViewAsType(source, R.id.extra_twice_money, "field 'extra_twice_money'", TextView.class);
    target.extra_triple_money = Utils.findRequiredViewAsType(source, R.id.extra_triple_money, "field 'extra_triple_money'", TextView.class);
    target.memo = Utils.findRequiredViewAsType(source, R.id.memo, "field 'memo'", TextView.class);
  }

  @Override
  public void unbind() {
    MineWOGZDDetaileragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to views that belong to a view hierarchy
    // which is being released.
    target.text_date = null;
    target.total_money = null;
    target.total_fee = null;
    target.payable_money = null;
    target.name = null;
    target.dept_name = null;
    target.title = null;
    target.work_type = null;
    target.hour_price = null;
    target.total_fee1 = null;
    target.qt_money = null;
    target.base_money = null;
    target.extra_money = null;
    target.extra_twice_money = null;
    target.extra_triple_money = null;
    target.memo = null;
  }
}

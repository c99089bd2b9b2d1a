/*
 * Connects the detail page's fields to its layout and releases them again. The constructor looks
 * up each view by id in the given root and stores it on the target, failing if a view is missing
 * or has another type. unbind nulls every field and refuses to run a second time.
 */
package com.privolix.jct.fragment.mine.advance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;

public class MineSQJCListDetaileragment_ViewBinding implements Unbinder {
  private MineSQJCListDetaileragment target;

  public MineSQJCListDetaileragment_ViewBinding(MineSQJCListDetaileragment target, View source) {
    this.target = target;

    target.created_at = Utils.findRequiredViewAsType(source, R.id.created_at, "field 'created_at'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
    target.layou_repay_at = Utils.findRequiredViewAsType(source, R.id.layou_repay_at, "field 'layou_repay_at'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MineSQJCListDetaileragment target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind call fail the check above.
    this.target = null;

    target.created_at = null;
    target.status = null;
    target.money = null;
    target.date = null;
    target.reason = null;
    target.layou_repay_at = null;
  }
}

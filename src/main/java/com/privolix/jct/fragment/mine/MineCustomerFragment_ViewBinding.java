/*
 * Connects MineCustomerFragment's three bound fields to views in the inflated layout and clears
 * them again on unbind.
 */
package com.privolix.jct.fragment.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;

public class MineCustomerFragment_ViewBinding implements Unbinder {
  private MineCustomerFragment target;

  public MineCustomerFragment_ViewBinding(MineCustomerFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, and the quoted field
    // name is used in that error message.
    target.layout_wx = Utils.findRequiredViewAsType(source, R.id.layout_wx, "field 'layout_wx'", LinearLayout.class);
    target.layout_tel = Utils.findRequiredViewAsType(source, R.id.layout_tel, "field 'layout_tel'", LinearLayout.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
  }

  @Override
  public void unbind() {
    MineCustomerFragment target = this.target;
    // Unbinding is allowed only once; the target is nulled first so a second call hits this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_wx = null;
    target.layout_tel = null;
    target.tel = null;
  }
}

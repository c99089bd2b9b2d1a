/*
 * Connects MineJGSDetaileragment's delete button, duration, date and memo fields to views found by
 * id, and clears them on unbind.
 */
package com.privolix.jct.fragment.mine.WorkingHours;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;

public class MineJGSDetaileragment_ViewBinding implements Unbinder {
  private MineJGSDetaileragment target;

  public MineJGSDetaileragment_ViewBinding(MineJGSDetaileragment target, View source) {
    this.target = target;

    // Every lookup is required and typed, so a missing id or a view of another class fails during
    // binding.
    target.layout_delete = Utils.findRequiredViewAsType(source, R.id.layout_delete, "field 'layout_delete'", LinearLayout.class);
    target.minutes = Utils.findRequiredViewAsType(source, R.id.minutes, "field 'minutes'", TextView.class);
    target.text_date = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'text_date'", TextView.class);
    target.memo = Utils.findRequiredViewAsType(source, R.id.memo, "field 'memo'", TextView.class);
  }

  @Override
  public void unbind() {
    MineJGSDetaileragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so calling unbind twice throws instead of silently
    // doing nothing.
    this.target = null;

    target.layout_delete = null;
    target.minutes = null;
    target.text_date = null;
    target.memo = null;
  }
}

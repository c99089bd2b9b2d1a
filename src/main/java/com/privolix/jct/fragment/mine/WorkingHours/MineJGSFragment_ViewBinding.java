/*
 * Binds MineJGSFragment's five view fields to views in the given layout and clears them again when
 * unbound.
 */
package com.privolix.jct.fragment.mine.WorkingHours;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;
import com.haibin.calendarview.CalendarView;

public class MineJGSFragment_ViewBinding implements Unbinder {
  private MineJGSFragment target;

  /**
   * Each lookup fails if the id is missing or the view has another type; the quoted string names
   * the field in that error.
   */
  public MineJGSFragment_ViewBinding(MineJGSFragment target, View source) {
    this.target = target;

    target.icon_riqi_jt_left = Utils.findRequiredViewAsType(source, R.id.icon_riqi_jt_left, "field 'icon_riqi_jt_left'", LinearLayout.class);
    target.tv_year_month = Utils.findRequiredViewAsType(source, R.id.tv_year_month, "field 'tv_year_month'", TextView.class);
    target.icon_riqi_jt_right = Utils.findRequiredViewAsType(source, R.id.icon_riqi_jt_right, "field 'icon_riqi_jt_right'", LinearLayout.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.layout_jsg = Utils.findRequiredViewAsType(source, R.id.layout_jsg, "field 'layout_jsg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MineJGSFragment target = this.target;
    // Unbinding may happen only once; target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the bound views.
    target.icon_riqi_jt_left = null;
    target.tv_year_month = null;
    target.icon_riqi_jt_right = null;
    target.mCalendarView = null;
    target.layout_jsg = null;
  }
}

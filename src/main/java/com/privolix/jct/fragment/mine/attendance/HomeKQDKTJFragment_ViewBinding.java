/*
 * Connects the views of an inflated layout to the fields of a HomeKQDKTJFragment, and releases
 * them on unbind. The constructor finds each view by id in the given root and assigns it, cast to
 * its type, to the matching field. unbind clears the fragment reference and nulls those fields,
 * and it throws IllegalStateException if called a second time.
 */
package com.privolix.jct.fragment.mine.attendance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;
import com.privolix.jct.widget.MyListView;
import com.haibin.calendarview.CalendarView;

public class HomeKQDKTJFragment_ViewBinding implements Unbinder {
  private HomeKQDKTJFragment target;

  /**
   * Each lookup is required: a missing id or a view of another type makes Butter Knife throw,
   * naming the quoted field. The calendar, list and label fields must be set here before the
   * fragment's initViews uses them.
   */
  public HomeKQDKTJFragment_ViewBinding(HomeKQDKTJFragment target, View source) {
    this.target = target;

    target.icon_riqi_jt_left = Utils.findRequiredViewAsType(source, R.id.icon_riqi_jt_left, "field 'icon_riqi_jt_left'", LinearLayout.class);
    target.tv_year_month = Utils.findRequiredViewAsType(source, R.id.tv_year_month, "field 'tv_year_month'", TextView.class);
    target.icon_riqi_jt_right = Utils.findRequiredViewAsType(source, R.id.icon_riqi_jt_right, "field 'icon_riqi_jt_right'", LinearLayout.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.mMyListView = Utils.findRequiredViewAsType(source, R.id.mylist, "field 'mMyListView'", MyListView.class);
    target.layout_dj = Utils.findRequiredViewAsType(source, R.id.layout_dj, "field 'layout_dj'", LinearLayout.class);
    target.text_date = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'text_date'", TextView.class);
    target.text_qk = Utils.findRequiredViewAsType(source, R.id.text_qk, "field 'text_qk'", TextView.class);
    target.text_cd = Utils.findRequiredViewAsType(source, R.id.text_cd, "field 'text_cd'", TextView.class);
    target.text_zt = Utils.findRequiredViewAsType(source, R.id.text_zt, "field 'text_zt'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing it, so the fields can still be reset; a null
    // target means unbind already ran.
    HomeKQDKTJFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon_riqi_jt_left = null;
    target.tv_year_month = null;
    target.icon_riqi_jt_right = null;
    target.mCalendarView = null;
    target.mMyListView = null;
    target.layout_dj = null;
    target.text_date = null;
    target.text_qk = null;
    target.text_cd = null;
    target.text_zt = null;
  }
}

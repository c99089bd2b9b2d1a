/*
 * Shows one month of attendance on a calendar, with a summary and a per-day detail list. Each
 * month that becomes visible calls onMonthChange, which shows the month and asks the presenter for
 * a date range. That reply fills the missing, late and early counts and marks days through
 * initData. Picking a day requests that day's records, and the reply fills the list adapter
 * together with the dictionary entries loaded once in initViews. The dictionary reply also
 * requests the records for the day held in mYear, mMonth and mDay.
 */
package com.privolix.jct.fragment.mine.attendance;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.privolix.jct.R;
import com.privolix.jct.base.BaseNewFragment;
import com.privolix.jct.date.entity.DateSubmit;
import com.privolix.jct.date.entity.DateYMDSubmit;
import com.privolix.jct.date.entity.DictTypejsonEntity;
import com.privolix.jct.date.jsonentity.AttendanceConfigNewEntity;
import com.privolix.jct.date.jsonentity.DayAttendanceNewEntity;
import com.privolix.jct.date.jsonentity.DayAttendanceNewEntityEntity;
import com.privolix.jct.date.jsonentity.DayAttendanceNewEntityEntity1;
import com.privolix.jct.date.jsonentity.DictsLiatEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseModelEntityAND;
import com.privolix.jct.fragment.mine.attendance.adapter.TJAttendanceAdapter;
import com.privolix.jct.fragment.mine.attendance.mvp.AttendanceCensusPresenter;
import com.privolix.jct.fragment.mine.attendance.mvp.AttendanceCensusView;
import com.privolix.jct.fragment.mine.entity.DateEntity;
import com.privolix.jct.widget.MyListView;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.xuexiang.xpage.annotation.Page;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Page(name = "考勤统计")
public class HomeKQDKTJFragment extends

        BaseNewFragment<AttendanceCensusPresenter> implements AttendanceCensusView,
        CalendarView.OnCalendarInterceptListener,
        CalendarView.OnCalendarRangeSelectListener, CalendarView.OnMonthChangeListener {

    @BindView(R.id.icon_riqi_jt_left)
    LinearLayout icon_riqi_jt_left;
    @BindView(R.id.tv_year_month)
    TextView tv_year_month;
    @BindView(R.id.icon_riqi_jt_right)
    LinearLayout icon_riqi_jt_right;

    @BindView(R.id.calendarView)
    CalendarView mCalendarView;

    @BindView(R.id.mylist)
    MyListView mMyListView;

    @BindView(R.id.layout_dj)
    LinearLayout layout_dj;

    @BindView(R.id.text_date)
    TextView text_date;

    @BindView(R.id.text_qk)
    TextView text_qk;
    @BindView(R.id.text_cd)
    TextView text_cd;
    @BindView(R.id.text_zt)
    TextView text_zt;

    /**
     * Year, month and day of the last day picked on the calendar; the dictionary reply reuses
     * them.
     */
    private int mYear;
    private String mDate;
    private int mMonth;
    private int mDay;

    /**
     * Dictionary entries handed to the list adapter with each day's records; replaced only by a
     * non-empty reply.
     */
    List<DictsLiatEntity> dictss;

    List<AttendanceConfigNewEntity> mAttendanceConfigNewEntity_list;
    TJAttendanceAdapter mTJAttendanceAdapter;
    List<DateEntity> mDateEntity_list;

    public HomeKQDKTJFragment() {
    }

    public static final String KEY_EVENT_NAME = "event_name";

    @Override
    protected AttendanceCensusPresenter createPresenter() {
        return new AttendanceCensusPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_kqdk_kqtj;
    }

    @Override
    protected void initViews() {
        // The presenter must exist before onMonthChange and the dictionary request below call it.
        mPresenter = createPresenter();
        dictss = new ArrayList<>();
        dictss.clear();
        mAttendanceConfigNewEntity_list = new ArrayList<>();
        mAttendanceConfigNewEntity_list.clear();
        // The month shown first; after this, onMonthChange requests whichever month is shown.
        onMonthChange(mCalendarView.getCurYear(), mCalendarView.getCurMonth());

        // Asks for two dictionary types in one request; the answer arrives in
        // getDictType_dictionary.
        DictTypejsonEntity mDictTypejsonEntity = new DictTypejsonEntity();
        List<String> mString_list = new ArrayList<>();
        mString_list.add("hrm_attendance_check_type");
        mString_list.add("hrm_attendance_time_result");
        mDictTypejsonEntity.setTypes(mString_list);
        mPresenter.getDictType_dictionary(mDictTypejsonEntity);

        mTJAttendanceAdapter = new TJAttendanceAdapter(getActivity());
        mMyListView.setAdapter(mTJAttendanceAdapter);
        mDateEntity_list = new ArrayList<DateEntity>();

        mCalendarView = findViewById(R.id.calendarView);
        mCalendarView.setOnCalendarRangeSelectListener(this);
        mCalendarView.setOnMonthChangeListener(this);
        //设置拦截
        mCalendarView.setOnCalendarInterceptListener(this);
        // When a day is picked, its fields are stored and that day's records are requested as a
        // zero-padded yyyy-MM-dd string.
        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {

                mYear = calendar.getYear();
                mMonth = calendar.getMonth();
                mDay = calendar.getDay();
                mDate = mYear + "年" + mMonth + "月" + mDay + "日";

                // dictss is created above and only ever replaced by a non-empty list, so once
                // initViews has run the request is sent.
                if (dictss != null) {
                    DateSubmit mDateSubmit = new DateSubmit();
                    // Pads month and day to two digits in each of the four cases; for example year
                    // Y, month 3 and day 7 give Y-03-07, while month 11 and day 25 give Y-11-25.
                    if (mMonth >= 10) {
                        if (mDay >= 10) {
                            mDateSubmit.setWork_date(mYear + "-" + mMonth + "-" + mDay);
                        } else {
                            mDateSubmit.setWork_date(mYear + "-" + mMonth + "-0" + mDay);
                        }
                    } else {
                        if (mDay >= 10) {
                            mDateSubmit.setWork_date(mYear + "-0" + mMonth + "-" + mDay);
                        } else {
                            mDateSubmit.setWork_date(mYear + "-0" + mMonth + "-0" + mDay);
                        }
                    }
                    // The reply is handled by getBiz_hrm_attendance_getList, which refreshes the
                    // list below the calendar.
                    mPresenter.getBiz_hrm_attendance_getList(mDateSubmit);
                }
            }

        });
        // Days from the first day of 2000 up to today can be picked; days after today fall outside
        // the range.
        mCalendarView.setRange(2000, 1, 1,
                mCalendarView.getCurYear(),
                mCalendarView.getCurMonth(),
                mCalendarView.getCurDay());
        // Posting defers the scroll until the view has been laid out.
        mCalendarView.post(new Runnable() {
            @Override
            public void run() {
                mCalendarView.scrollToCurrent();
            }
        });

        // Header shows the month with two digits; month 5 gives "年05月", the same format
        // onMonthChange writes.
        int curMonth = mCalendarView.getCurMonth();
        if (curMonth >= 10) {
            tv_year_month.setText(mCalendarView.getCurYear() + "年" + mCalendarView.getCurMonth() + "月");
        } else {
            tv_year_month.setText(mCalendarView.getCurYear() + "年0" + mCalendarView.getCurMonth() + "月");
        }

        // The arrows page the calendar; the resulting month change reaches onMonthChange, which
        // reloads that month.
        icon_riqi_jt_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCalendarView.scrollToPre();
            }
        });
        icon_riqi_jt_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCalendarView.scrollToNext();
            }
        });
    }

    /**
     * Marks each returned day on the calendar: status 1 gets "完", status 2 gets "迟", both in the
     * same colour, and any other status gets no mark. A record whose on_date does not parse is
     * skipped without notice. The map grows across the loop and is passed to the calendar after
     * each record, so the last call carries every mark. With an empty list, setSchemeDate is not
     * called at all.
     */
    public void initData(List<DayAttendanceNewEntity> items) {

        Map<String, Calendar> map = new HashMap<>();

        for (int i = 0; i < items.size(); i++) {

            DayAttendanceNewEntity mDayAttendanceNewEntity_1 = items.get(i);

            try {
                // on_date must include the time part, for example "… 08:30:00"; a bare date fails
                // to parse and lands in the catch below.
                SimpleDateFormat simpleYearMonthDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = simpleYearMonthDateFormat.parse(mDayAttendanceNewEntity_1.getOn_date());
                java.util.Calendar calendar = java.util.Calendar.getInstance();
                calendar.setTime(date);
                int yearmonthday_y = calendar.get(java.util.Calendar.YEAR);
                // java.util.Calendar counts months from 0, so 1 is added; MONTH 0 becomes month 1,
                // as the calendar view expects.
                int yearmonthday_m = calendar.get(java.util.Calendar.MONTH) + 1;
                int yearmonthday_d = calendar.get(java.util.Calendar.DAY_OF_MONTH);

                Log.d("yearmonthday ", "yearmonthday>>>>>>>>>>>>>>>>>>>>>>>>>>>><-- " + yearmonthday_y + "-" + yearmonthday_m + "-" + yearmonthday_d);

                if (mDayAttendanceNewEntity_1.getStatus() == 1) {
                    // The key is the toString of a Calendar built from the same fields, so two
                    // records for one day share a key, and the later record's mark wins.
                    map.put(getSchemeCalendar(yearmonthday_y, yearmonthday_m, yearmonthday_d, 0xffe69138, "完").toString(),
                            getSchemeCalendar(yearmonthday_y, yearmonthday_m, yearmonthday_d, 0xffe69138, "完"));
                } else if (mDayAttendanceNewEntity_1.getStatus() == 2) {
                    map.put(getSchemeCalendar(yearmonthday_y, yearmonthday_m, yearmonthday_d, 0xffe69138, "迟").toString(),
                            getSchemeCalendar(yearmonthday_y, yearmonthday_m, yearmonthday_d, 0xffe69138, "迟"));
                } else if (mDayAttendanceNewEntity_1.getStatus() == 3) {
                }

                mCalendarView.setSchemeDate(map);

            } catch (Exception mE) {

            }
        }
    }

    /**
     * Builds a calendar-view day carrying a colour and a short label, used both as a map key
     * source and as the mark itself.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * Returns false for every day, so no day is blocked from selection.
     */
    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        return false;
    }

    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
        Toast.makeText(getActivity(), calendar.toString() + (isClick ? "拦截不可点击" : "拦截设定为无效日期"), Toast.LENGTH_SHORT).show();
    }

    /**
     * Called for the first month from initViews and then whenever the visible month changes. The
     * range always runs from day 01 to day 31: month 2 gives -02-01 to -02-31, and month 11 gives
     * -11-01 to -11-31. The header and the summary title are updated before the request is sent.
     */
    @Override
    public void onMonthChange(int year, int month) {
        Log.d("onMonthChange", "onMonthChange>>>>>>>>>>>>>>>>>>>>>>>>>>>><-- " + year + "  --  " + month);
        String mStart_Date;
        String mEnd_Date;
        if (month >= 10) {
            tv_year_month.setText(year + "年" + month + "月");
            mStart_Date = year + "-" + month + "-" + "01";
            mEnd_Date = year + "-" + month + "-" + "31";
        } else {
            tv_year_month.setText(year + "年0" + month + "月");
            mStart_Date = year + "-0" + month + "-" + "01";
            mEnd_Date = year + "-0" + month + "-" + "31";
        }
        // Copies the header text just set, so it must come after the setText calls above.
        text_date.setText(tv_year_month.getText().toString()+"汇总");
        DateYMDSubmit mDateYMDSubmit = new DateYMDSubmit();
        mDateYMDSubmit.setStart_date(mStart_Date);
        mDateYMDSubmit.setEnd_date(mEnd_Date);
        // The reply is handled by getBiz_hrm_dayAttendance_list, which fills the counts and the
        // calendar marks.
        mPresenter.getBiz_hrm_dayAttendance_list(mDateYMDSubmit);
    }

    @Override
    public void onCalendarSelectOutOfRange(Calendar calendar) {
        Log.d("Calendar", "onCalendarSelectOutOfRange>>>>>>>>>>>>>>>>>>>>>>>>>>>><-- ");
    }

    @Override
    public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {
        Toast.makeText(getActivity(), calendar.toString() + (isOutOfMinRange ? "小于最小" : "超过最大") + "选择范围", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
    }

    /**
     * Fills the list with one day's records, or empties and hides it when the reply has no data.
     */
    @Override
    public void getBiz_hrm_attendance_getList(BaseModel<AttendanceConfigNewEntity> pAKtMineMeaageBaseModel) {
        // Clearing first matters for the null branch: the list the adapter already holds becomes
        // empty before it is passed back.
        mAttendanceConfigNewEntity_list.clear();

        if (pAKtMineMeaageBaseModel.getData() != null) {
            mMyListView.setVisibility(View.VISIBLE);
            // The field now refers to the reply's list, so the next clear empties that list.
            mAttendanceConfigNewEntity_list = pAKtMineMeaageBaseModel.getData().getItems();
            mTJAttendanceAdapter.setSelected_dictss(dictss);
            mTJAttendanceAdapter.setData(mAttendanceConfigNewEntity_list);
            mTJAttendanceAdapter.notifyDataSetChanged();
        } else {
            mTJAttendanceAdapter.setSelected_dictss(dictss);
            mTJAttendanceAdapter.setData(mAttendanceConfigNewEntity_list);
            mTJAttendanceAdapter.notifyDataSetChanged();
            mMyListView.setVisibility(View.GONE);
        }
    }

    /**
     * Expects both getData and getEntity to be present; the three counts are shown as plain
     * numbers, and then the month's days are marked.
     */
    @Override
    public void getBiz_hrm_dayAttendance_list(BaseModelEntityAND<DayAttendanceNewEntityEntity,
            DayAttendanceNewEntity, DayAttendanceNewEntityEntity1> pAKtMineMeaageBaseModel) {

        List<DayAttendanceNewEntity> items = pAKtMineMeaageBaseModel.getData().getItems();

        DayAttendanceNewEntityEntity mEntity = pAKtMineMeaageBaseModel.getData().getEntity();
        Log.d("lack_count", "lack_count>>>>>>>>>>>>>>>>>>>>>>>>>>>><--缺卡 " + mEntity.getLack_count());
        Log.d("late_count", "late_count>>>>>>>>>>>>>>>>>>>>>>>>>>>><--迟到 " + mEntity.getLate_count());
        Log.d("leave_early_count", "leave_early_count>>>>>>>>>>>>>>>>>>>>>>>>>>>><--早退 " + mEntity.getLeave_early_count());

        text_qk.setText(mEntity.getLack_count()+"");
        text_cd.setText(mEntity.getLate_count()+"");
        text_zt.setText(mEntity.getLeave_early_count()+"");

        initData(items);
    }

    /**
     * Keeps the previous dictss when the reply has no items, then requests records for the day
     * held in mYear, mMonth and mDay.
     */
    @Override
    public void getDictType_dictionary(BaseModel<DictsLiatEntity> pAKtMineMeaageBaseModel) {

        if (pAKtMineMeaageBaseModel.getData() != null) {
            if (pAKtMineMeaageBaseModel.getData().getItems().size() > 0) {
                dictss = pAKtMineMeaageBaseModel.getData().getItems();
            }

            // Same zero-padded yyyy-MM-dd building as in the select listener.
            DateSubmit mDateSubmit = new DateSubmit();
            if (mMonth >= 10) {
                if (mDay >= 10) {
                    mDateSubmit.setWork_date(mYear + "-" + mMonth + "-" + mDay);
                } else {
                    mDateSubmit.setWork_date(mYear + "-" + mMonth + "-0" + mDay);
                }
            } else {
                if (mDay >= 10) {
                    mDateSubmit.setWork_date(mYear + "-0" + mMonth + "-" + mDay);
                } else {
                    mDateSubmit.setWork_date(mYear + "-0" + mMonth + "-0" + mDay);
                }
            }
            mPresenter.getBiz_hrm_attendance_getList(mDateSubmit);
        }
    }
}

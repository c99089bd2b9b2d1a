/*
 * Shows a paged list of work-hour records for one month, under a calendar header that also shows
 * the month's total and today's total. A refresh clears the list and totals, then after a
 * two-second delay asks the presenter for page 1 of the month held in year and month. Load-more
 * asks for later pages in the same way. The presenter answers through getWorkHour_search, which
 * appends the items to the adapter and adds their minutes to the running totals. Month arrows, the
 * year-month picker, calendar paging and EventBus events all change year and month or call
 * refresh, which starts this flow again.
 */
package com.privolix.jct.fragment.mine.WorkingHours;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.privolix.jct.R;
import com.privolix.jct.base.BaseNewFragment;
import com.privolix.jct.date.entity.WorkingHoursAddEntity;
import com.privolix.jct.date.entity.WorkingHoursEntity;
import com.privolix.jct.date.jsonentity.WorkingHours;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.fragment.mine.WorkingHours.MVP.WorkingHoursListPresenter;
import com.privolix.jct.fragment.mine.WorkingHours.MVP.WorkingHoursListView;
import com.privolix.jct.fragment.mine.adapter.MineJGSAdapter;
import com.privolix.jct.utils.XToastUtils;
import com.haibin.calendarview.CalendarView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;
import com.xuexiang.xutil.data.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Page(name = "记工时列表")
public class MineJGSListMragment extends BaseNewFragment<WorkingHoursListPresenter> implements WorkingHoursListView,
        CalendarView.OnCalendarRangeSelectListener,
        CalendarView.OnMonthChangeListener,
        CalendarView.OnCalendarInterceptListener{
    /**
     * Argument key under which an item click passes the clicked record's id to
     * MineJGSDetaileragment.
     */
    public static final String KEY_EVENT_NAME = "event_name";
    @BindView(R.id.recyclerview_jgs)
    XRecyclerView mRecyclerView;
    MineJGSAdapter mMineJGSAdapter;
    /**
     * Page count from the last response that had items. It stays 0 until such a response arrives,
     * which onLoadMore treats as nothing to load, and refresh does not reset it.
     */
    private int pageTotal = 0;
    /**
     * Next page to request. Refresh sets it to 1, and onLoadMore raises it after scheduling a
     * request.
     */
    private int pageNo = 1;
    List<WorkingHours> mWorkingHours_list;

    @BindView(R.id.layout_jsg)
    LinearLayout layout_jsg;
    TextView totlehorur,daytotlehorur;

    /**
     * 日历
     */
    CalendarView mCalendarView;
    TextView tv_year_month;
    LinearLayout icon_riqi_jt_left, icon_riqi_jt_right;
    private TimePickerView mDatePicker;
    private int mYear, mMonth, mDay;
    private String mDate;
    /**
     * year and month hold the month that is shown and queried, and onMonthChange and the picker
     * change them. year1, month1 and day1 stay at today and bound the picker's range.
     */
    int year, month, day,year1,month1,day1;
    /**
     * Minute sums over every record received since the last refresh; day_minutes counts only
     * records dated today.
     */
    int total_minutes = 0;
    int day_minutes = 0;
    String year_month_day;
    /**
     * Main-thread handler for the delayed refresh and load-more work, so onDestroy can cancel all
     * of it with one call.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    @Override
    protected WorkingHoursListPresenter createPresenter() {
        return new WorkingHoursListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        // Registers with EventBus here, and onDestroy unregisters. onDataSynEvent only receives
        // events while this registration holds.
        EventBus.getDefault().register(this);
        return R.layout.fragment_mine_jgslist;
    }

    @Override
    protected void initViews() {
        mPresenter = createPresenter();
        mWorkingHours_list = new ArrayList<>();
        mWorkingHours_list.clear();

//        获取当前时间
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        year1 = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        month1 = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DATE);
        day1 = calendar.get(Calendar.DATE);
        // Builds today as yyyy-MM-dd by padding a month or day below 10 with a zero. For example,
        // month 3 and day 5 give year + "-03-05", the same shape getWorkHour_search produces from
        // record dates.
        if (month >= 10){
            if (day >= 10){
                year_month_day = year + "-" + month + "-" + day;
            }else {
                year_month_day = year + "-" + month + "-" + 0 + day;
            }
        }else {
            if (day >= 10){
                year_month_day = year + "-" + 0 + month + "-" + day;
            }else {
                year_month_day = year + "-" + 0 +month + "-" + 0 + day;
            }
        }
        Log.d("year_month_day","year_month_day>>>>>>>>>>>>>>>>>>>>>" + year_month_day);
        //        recyclerview初始化
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setRefreshProgressStyle(22);//设置下拉刷新动画
        mRecyclerView.setLoadingMoreProgressStyle(7);
        mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        mRecyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        mRecyclerView.getDefaultFootView().setLoadingHint(getResources().getString(R.string.jia_z));
        //自定义底部加载完毕提示文字
        mRecyclerView.getDefaultFootView().setNoMoreHint(getResources().getString(R.string.jia_wc));
        mRecyclerView.setLimitNumberToCallLoadMore(2);//剩余2项时调用一次loadmore的方法
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The list, page number and totals are cleared inside the delayed runnable, just
                // before page 1 is requested, so the response's minutes start from zero.
                // refreshComplete is called right after the request is sent, not when the response
                // arrives.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mWorkingHours_list.clear();
                        mMineJGSAdapter.clear();
                        mMineJGSAdapter.notifyDataSetChanged();
                        pageNo = 1;
                        total_minutes = 0;
                        day_minutes = 0;

                        WorkingHoursEntity mWorkHours = new WorkingHoursEntity();
                        mWorkHours.setPaged(pageNo);
                        mWorkHours.setPage_size(50);
                        mWorkHours.setYear(year);
                        mWorkHours.setMonth(month);

                        // Page size is fixed at 50. The month comes from the year and month fields
                        // as they are when this runnable runs, not when onRefresh was called.
                        mPresenter.getWorkHour_search(mWorkHours);
                        mMineJGSAdapter.notifyDataSetChanged();
                        if (mRecyclerView != null) {
                            mRecyclerView.refreshComplete();
                        }
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore() {
                // pageTotal is still 0 because no response has carried items yet, so there is
                // nothing more to load.
                if (pageTotal == 0) {
                    if (mRecyclerView != null) {
                        mRecyclerView.loadMoreComplete();
                    }
                    return;
                }
                // pageNo equal to pageTotal means the last page was already requested. The list is
                // marked as having no more, and the early return leaves pageNo unchanged.
                if (pageNo == pageTotal) {
                    if (mRecyclerView != null) {
                        mRecyclerView.setNoMore(true);
                        mMineJGSAdapter.notifyDataSetChanged();
                    }
                    return;
                } else if (pageNo < pageTotal) {
                    //延时更新
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            WorkingHoursEntity mWorkHours = new WorkingHoursEntity();
                            mWorkHours.setPaged(pageNo);
                            mWorkHours.setPage_size(50);
                            mWorkHours.setYear(year);
                            mWorkHours.setMonth(month);

                            mPresenter.getWorkHour_search(mWorkHours);
                            if (mRecyclerView != null) {
                                mRecyclerView.loadMoreComplete();
                                mMineJGSAdapter.notifyDataSetChanged();
                            }
                        }
                    }, 2000);
                } else {
                    // Reached when pageNo is past pageTotal; a pageTotal of 0 has returned above.
                    // One more page is still requested, and the list is marked as having no more.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            WorkingHoursEntity mWorkHours = new WorkingHoursEntity();
                            mWorkHours.setPaged(pageNo);
                            mWorkHours.setPage_size(50);
                            mWorkHours.setYear(year);
                            mWorkHours.setMonth(month);

                            mPresenter.getWorkHour_search(mWorkHours);
                            if (mRecyclerView != null) {
                                mRecyclerView.setNoMore(true);
                                mMineJGSAdapter.notifyDataSetChanged();
                            }
                        }
                    }, 2000);
                }
                // Runs long before any posted runnable, so every scheduled request sees the raised
                // value.
                pageNo++;
            }
        });
        // Inflating with a parent but with attachToRoot false resolves the header's layout
        // attributes without adding the view anywhere. It is added to the list as a header further
        // down.
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.recyclerview_headerjgs, (ViewGroup) findViewById(android.R.id.content), false);
        //设置头部的宽、高属性
        header.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        totlehorur = header.findViewById(R.id.totlehorur);
        daytotlehorur = header.findViewById(R.id.daytotlehorur);
        icon_riqi_jt_left = header.findViewById(R.id.icon_riqi_jt_left);
        tv_year_month = header.findViewById(R.id.tv_year_month);
        icon_riqi_jt_right = header.findViewById(R.id.icon_riqi_jt_right);
        mCalendarView = header.findViewById(R.id.calendarView);
        // The fragment itself handles range, month-change and intercept events, while plain date
        // selection goes to the anonymous listener below.
        mCalendarView.setOnCalendarRangeSelectListener(this);
        mCalendarView.setOnMonthChangeListener(this);
        mCalendarView.setOnCalendarInterceptListener(this);
        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                mYear = calendar.getYear();
                mMonth = calendar.getMonth();
                mDay = calendar.getDay();
                // Stores the clicked date and formats it as year年MM月dd日 with zero padding; month 7
                // and day 9 give 07月09日.
                if (mMonth >= 10){
                    if (mDay >= 10){
                        mDate = mYear + "年" + mMonth + "月" +mDay + "日";

                    }else {
                        mDate = mYear + "年" + mMonth + "月" + 0 +mDay + "日";

                    }
                }else {
                    if (mDay >= 10){
                        mDate = mYear + "年" +0+ mMonth + "月" +mDay + "日";

                    }else {
                        mDate = mYear + "年" +0+ mMonth + "月" +0+ mDay + "日";

                    }
                }

            }
        });

        // Limits selection to the span from the fixed start passed here up to the current day, so
        // taps on later dates go to onSelectOutOfRange.
        mCalendarView.setRange(2000, 1, 1, mCalendarView.getCurYear(), mCalendarView.getCurMonth(), mCalendarView.getCurDay());
        // Posted so that scrolling to today runs after the view has been laid out.
        mCalendarView.post(new Runnable() {
            @Override
            public void run() {
                mCalendarView.scrollToCurrent();
            }
        });
        // Initial title is the current year and month, with the month zero-padded below 10.
        if (mCalendarView.getCurMonth() >= 10) {
            tv_year_month.setText(mCalendarView.getCurYear() + "年" + mCalendarView.getCurMonth() + "月");
        } else {
            tv_year_month.setText(mCalendarView.getCurYear() + "年" + 0 + mCalendarView.getCurMonth() + "月");
        }

        icon_riqi_jt_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The refresh reads year and month only when its delayed runnable runs two seconds
                // later, so the month stored by onMonthChange for this scroll is the one queried.
                mCalendarView.scrollToPre();
                mRecyclerView.refresh();
            }
        });
        icon_riqi_jt_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCalendarView.scrollToNext();
                mRecyclerView.refresh();
            }
        });
        mRecyclerView.addHeaderView(header);

        //        recyclerview 数据赋值
        mMineJGSAdapter = new MineJGSAdapter(mWorkingHours_list, getActivity());
        mRecyclerView.setAdapter(mMineJGSAdapter);
        // First load: refresh goes through onRefresh, which requests page 1 of the current month.
        mRecyclerView.refresh();

        layout_jsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNewPage(MineJGSFragment.class);
            }
        });

        mMineJGSAdapter.setOnItemClickListener(new MineJGSAdapter.ItemClickListener() {
            @Override
            public void onItemClick(final int position) {
                // The position is used directly as an index into the adapter's data to find the id
                // passed to the detail page.
                openNewPage(MineJGSDetaileragment.class, KEY_EVENT_NAME, mMineJGSAdapter.getAddData().get(position).getId());
            }
        });
        tv_year_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the month title opens the year-month picker.
                showDatePicker();
            }
        });
    }




    /**
     * 判断时分
     */
    public String getHour(int time) {
        // Formats minutes as hours and minutes. 60 gives 1小时, 120 gives 2小时 and 135 gives 2小时15分钟.
        // Anything under 60, including 0, gives only minutes, such as 45分钟.
        String hours = "";
        if (time == 60) {
            hours = "1小时";
        } else if (time > 60) {
            int remainder = time % 60;
            if (remainder == 0) {
                hours = (time / 60) + "小时";
            } else {
                hours = (time / 60) + "小时" + remainder + "分钟";
            }
        } else {
            int remainder = time % 60;
            hours = remainder + "分钟";
        }
        return hours;
    }


    @Override
    public void getWorkHour_search(BaseModel<WorkingHours> msg) {
        mRecyclerView.setVisibility(View.VISIBLE);
        if (msg.getData().getItems() == null){
            daytotlehorur.setText("0小时");
            totlehorur.setText("0小时");
        }else {
            // The field now points at this response's items rather than the adapter's list, so the
            // loop below walks only this page before adding its minutes to the totals.
            mWorkingHours_list = msg.getData().getItems();
            pageTotal = msg.getData().getPager().getPage_count();
            mMineJGSAdapter.addData(mWorkingHours_list);
            // Reset on refresh, so the labels show the minutes of every page loaded so far.
            for (int i = 0; i < mWorkingHours_list.size(); i++){
                WorkingHours workingHours = mWorkingHours_list.get(i);
                SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                SimpleDateFormat formatth = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    // A record date that fails to parse is logged and left out of the day total.
                    // Its minutes still count toward total_minutes, because that addition sits
                    // outside the try.
                    Date date1 = formatter1.parse(workingHours.getRecord_date());
                    String riqi = formatth.format(date1);
                    // year_month_day is fixed at today's date in initViews, so only records dated
                    // today add up to the daily label.
                    if (riqi.equals(year_month_day)){
                        day_minutes = day_minutes + workingHours.getMinutes();
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                total_minutes = total_minutes + workingHours.getMinutes();
            }
            Log.d("total_minutes", "total_minutes>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + total_minutes);
            totlehorur.setText(getHour(total_minutes));
            daytotlehorur.setText(getHour(day_minutes));
        }

    }

    /**
     * 加载选择日期控件
     */
    private void showDatePicker() {
        //设置控件显示的字段
        boolean[] type = new boolean[]{true, true, false, false, false, false};
        //设置默认时间
        Calendar defaultCalendar = Calendar.getInstance();
        // The picker's default and upper bound is today, built from year1, month1 and day1. Its
        // lower bound is the same day five years earlier.
        defaultCalendar.setTime(DateUtils.string2Date(year1 + "-" + month1 + "-" + day1, DateUtils.yyyyMMdd.get()));
        //设置起始时间
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(DateUtils.string2Date((year1-5) + "-" + month1 + "-" +day1, DateUtils.yyyyMMdd.get()));
        // The picker is built once and reused, so its range and default stay those of the first
        // call.
        if (mDatePicker == null) {
            OnTimeSelectListener listener = new OnTimeSelectListener() {
                @Override
                public void onTimeSelected(Date date, View v) {
                    //选择日期返回后的处理
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    // The chosen year and month replace the queried month. The calendar is
                    // scrolled there and the list is refreshed to load that month.
                    year = calendar.get(calendar.YEAR);
                    month = calendar.get(calendar.MONTH) + 1;
                    day = calendar.get(calendar.DAY_OF_MONTH);
                    if (month >= 10) {
                        tv_year_month.setText(year + "年" + month + "月");
                    } else {
                        tv_year_month.setText(year + "年" + 0 + month + "月");
                    }

                    // 跳转到选择的日期
                    mCalendarView.scrollToCalendar(year, month, day);
                    mRecyclerView.refresh();
                }
            };
            mDatePicker = new TimePickerBuilder(getContext(), listener)
                    .setTimeSelectChangeListener(changedtime -> Log.i("pvTime", "onTimeSelectChanged"))//设置滚动之后事件监听
                    .setType(type)//设置显示的年月日时分秒字段
                    .setRangDate(startCalendar, defaultCalendar)//设置控件的可选时间范围
                    .setTitleText("日期选择")
                    .setDate(defaultCalendar)
                    .build();
        }
        mDatePicker.show();
    }
    @Override
    public void onDestroy() {
        // Drops pending delayed refresh and load-more runnables, so none of them touch the views
        // after the fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any WorkingHoursAddEntity posted on the default bus refreshes the list on the main thread.
     * Priority 100 delivers it here before lower-priority subscribers of the same event.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(WorkingHoursAddEntity messages) {
        mRecyclerView.refresh();
    }


    @Override
    public void onCalendarSelectOutOfRange(com.haibin.calendarview.Calendar calendar) {
        Log.d("Calendar","onCalendarSelectOutOfRange>>>>>>>>>>>>>>>>>>>>>>>>>>>><-- ");
    }

    @Override
    public void onSelectOutOfRange(com.haibin.calendarview.Calendar calendar, boolean isOutOfMinRange) {
        // Reached for taps outside the range set in initViews, and the flag tells which end was
        // crossed.
        Toast.makeText(getActivity(), calendar.toString() + (isOutOfMinRange ? "小于最小选择范围" : "超过最大选择范围"), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCalendarInterceptClick(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        Toast.makeText(getActivity(), calendar.toString() + (isClick ? "拦截不可点击" : "拦截设定为无效日期"), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onCalendarIntercept(com.haibin.calendarview.Calendar calendar) {
        // Returns false for every date, so no date is intercepted.
        return false;
    }

    @Override
    public void onCalendarRangeSelect(com.haibin.calendarview.Calendar calendar, boolean isEnd) {

    }

    @Override
    public void onMonthChange(int year, int month) {
        //月份改变
        Log.d("onMonthChange", "onMonthChange>>>>>>>>>>>>>>>>>>>>>>>>>>>><-- " + year + "  --  " + month);
        // Updates the title and the queried year and month. The parameters shadow the fields,
        // which is why the assignments use this.year and this.month.
        if (month >= 10) {
            tv_year_month.setText(year + "年" + month + "月");
        } else {
            tv_year_month.setText(year + "年" + 0 + month + "月");
        }
        this.year = year;
        this.month = month;
        // The selectable range ends at the current month, so the forward arrow is hidden there and
        // shown for any earlier month.
        if (year == mCalendarView.getCurYear() && this.month == mCalendarView.getCurMonth()) {
            icon_riqi_jt_right.setVisibility(View.INVISIBLE);
        } else {
            icon_riqi_jt_right.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(int errCode, String errMsg) {
        // Shows the presenter's error code and message as an error toast.
        XToastUtils.error("错误码:" + errCode + "，错误信息:" + errMsg);
    }
}

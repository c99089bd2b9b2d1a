/*
 * Runs a page for recording worked time on a chosen day. A month calendar allows days from the
 * start of 2000 up to today, and each tapped day is kept as two zero-padded date strings. Tapping
 * the record area opens a bottom popup where the user picks an hour from a 24-cell grid or types
 * hours and minutes, and adds a memo. Saving turns the input into total minutes, fills one shared
 * WorkingHoursAddEntity and hands it to the presenter. When the presenter calls
 * getWorkHour_record, the same entity is posted on EventBus and the page closes.
 */
package com.privolix.jct.fragment.mine.WorkingHours;

import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.privolix.jct.R;
import com.privolix.jct.base.BaseNewFragment;
import com.privolix.jct.date.entity.WorkingHoursAddEntity;
import com.privolix.jct.date.jsonentity.WorkingHours;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.fragment.mine.WorkingHours.MVP.WorkingHoursADDPresenter;
import com.privolix.jct.fragment.mine.WorkingHours.MVP.WorkingHoursADDView;
import com.privolix.jct.fragment.mine.adapter.JSGGridAdapter;
import com.privolix.jct.fragment.mine.entity.DateEntity;
import com.privolix.jct.utils.Toasts;
import com.privolix.jct.widget.MyGridView;
import com.haibin.calendarview.CalendarView;
import com.xuexiang.xpage.annotation.Page;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/*
 *记工时页面
* */
@Page(name = "记工时")
public class  MineJGSFragment extends BaseNewFragment<WorkingHoursADDPresenter> implements
        WorkingHoursADDView,CalendarView.OnCalendarInterceptListener ,
        CalendarView.OnCalendarRangeSelectListener,
        CalendarView.OnMonthChangeListener , PopupWindow.OnDismissListener {

    /**
     * The five views below are assigned by MineJGSFragment_ViewBinding, which looks each one up by
     * its id.
     */
    @BindView(R.id.icon_riqi_jt_left)//日期左箭头
    LinearLayout icon_riqi_jt_left;
    @BindView(R.id.tv_year_month)//年月显示
    TextView tv_year_month;
    @BindView(R.id.icon_riqi_jt_right)//日期右箭头
    LinearLayout icon_riqi_jt_right;
    @BindView(R.id.calendarView)//日历
    CalendarView mCalendarView;
    @BindView(R.id.layout_jsg)//记工时布局
    LinearLayout layout_jsg;
    /**
     * Filled once by loadDate with 24 entries and shared with every popup's grid, where grid
     * position i stands for hour i+1.
     */
    List<DateEntity > mDateEntity_list;
    /**
     * Set on each calendar selection; the layout_jsg click handler checks it before opening the
     * popup.
     */
    private String mDate;//返回具体时间
    /**
     * Dash form of the same day; the popup shows it and the save handler stores it as the record
     * date.
     */
    private String mDate1;//返回具体时间
    private int mYear;//获取的选择的年份
    private int mMonth;//获取的选择的月
    private int mDay;//获取的选择的日
    private PopupWindow popupWindow;
    /**
     * Recomputed on every save from the hour and minute boxes.
     */
    private int totalminutes;//获取的总分钟数
    /**
     * Pixel height of the system navigation bar, used as the popup's y offset.
     */
    private int navigationHeight;
    /**
     * Set to today in initViews; onMonthChange overwrites year and month with the page being
     * shown.
     */
    int year;
    int month;
    int day;
    public static final String KEY_EVENT_NAME = "event_name";
    /**
     * One instance reused for every save, and also the object posted on EventBus after the
     * presenter answers.
     */
    WorkingHoursAddEntity mWorkingHoursAddEntity;//保存记工时
    @Override
    protected WorkingHoursADDPresenter createPresenter() {
        // The presenter gets this fragment as its view so it can call back getWorkHour_record.
        return new WorkingHoursADDPresenter(this);
    }
    @Override
    protected void initViews() {
        //获取当前年月日
        Calendar cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);//获取年份
        month = cal.get(Calendar.MONTH) + 1;//获取月份
        day = cal.get(Calendar.DATE);//获取日
        mPresenter=createPresenter();
        mWorkingHoursAddEntity = new WorkingHoursAddEntity();
        //获取导航栏高度，弹窗显示在导航栏上方
        int resourceId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        navigationHeight = getResources().getDimensionPixelSize(resourceId);
        mDateEntity_list=new ArrayList<>();
        // The grid data must exist before any popup is opened.
        loadDate();//加载记工时小时数据
        mCalendarView.setOnCalendarRangeSelectListener(this);
        mCalendarView.setOnMonthChangeListener(this);
        mCalendarView.setOnCalendarInterceptListener(this);
        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                mYear = calendar.getYear();//获取选择的年份
                mMonth = calendar.getMonth();//获取选择的月份
                mDay = calendar.getDay();//获取选择的日
                if (mMonth>=10){
                    if (mDay>=10){
                        mDate = mYear + "年" + mMonth + "月" + mDay + "日";//返回具体时间
                        mDate1 = mYear + "-" + mMonth + "-" + mDay;//返回具体时间
                    }else {
                        mDate = mYear + "年" + mMonth + "月0" + mDay + "日";//返回具体时间
                        mDate1 = mYear + "-" + mMonth + "-0" + mDay;//返回具体时间
                    }
                }else {
                    if (mDay>=10){
                        mDate = mYear + "年0" + mMonth + "月" + mDay + "日";//返回具体时间
                        mDate1 = mYear + "-0"  + mMonth + "-" + mDay;//返回具体时间
                    }else {
                        mDate = mYear + "年0" + mMonth + "月0" + mDay + "日";//返回具体时间
                        mDate1 = mYear + "-0" + mMonth + "-0" + mDay;//返回具体时间
                    }
                }
            }
        });
        // The upper bound is today, so later days cannot be selected.
        mCalendarView.setRange(2000,1,1,mCalendarView.getCurYear(),mCalendarView.getCurMonth(),mCalendarView.getCurDay());
        // Posted so the scroll runs after the calendar view has been laid out.
        mCalendarView.post(new Runnable() {
            @Override
            public void run() {
                mCalendarView.scrollToCurrent();
            }
        });
        // Sets the first header text with the same zero-padding that onMonthChange uses.
        if (mCalendarView.getCurMonth()>=10){
            tv_year_month.setText(mCalendarView.getCurYear()+"年"+mCalendarView.getCurMonth() + "月");//获取中心年月
        }else {
            tv_year_month.setText(mCalendarView.getCurYear()+"年0"+mCalendarView.getCurMonth() + "月");//获取中心年月
        }

        icon_riqi_jt_left.setOnClickListener(new View.OnClickListener() {//日历上一个
            @Override
            public void onClick(View v) {
                mCalendarView.scrollToPre();
            }
        });
        icon_riqi_jt_right.setOnClickListener(new View.OnClickListener() {//日历下一个
            @Override
            public void onClick(View v) {
                mCalendarView.scrollToNext();
            }
        });
        layout_jsg.setOnClickListener(new View.OnClickListener() {//弹窗
            @Override
            public void onClick(View v) {
                // The popup opens only after a day has been picked.
                if (mDate.equals("")){
                    Toasts.showShort(getActivity(),"请选择一天日期");
                }else {
                    openPopupWindow(layout_jsg,mDate1);//打开记工时小时的弹窗
                }
            }
        });
        initData();//暂无作用
    }
    protected void initData() {
        mCalendarView.getCurYear();
        mCalendarView.getCurMonth();
    }
    /**
     * Builds a library calendar day that carries a marker colour and text.
     */
    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }
    //加载记工时小时
    private void loadDate() {
        DateEntity dateEntity;
        String hour;
        // Counting from 1 to 24 puts hour i at index i-1, so grid position 7 holds "8小时" with hour
        // 8.
        for(int i=1;i<=24;i++){
            dateEntity=new DateEntity();
            hour = i + "小时";
            dateEntity.setTimeName(hour);
            dateEntity.setHour(i);
            mDateEntity_list.add(dateEntity);
        }
    }
    //底部弹窗总布局
    private void openPopupWindow(View v,String date) {
        // Keeps a second popup from being stacked when the area is tapped while one is showing.
        if(popupWindow != null && popupWindow.isShowing()){
            return;
        }
        // Inflated with no parent because the popup supplies its own window.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_popupwindow, null);
        //创建弹出窗
        popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        //给窗口设置背景资源
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //获得焦点
        popupWindow.setFocusable(true);
        //设置窗口可点击
        popupWindow.setOutsideTouchable(true);
        //设置动画
        popupWindow.setAnimationStyle(R.style.bottom_anim);
        //在底部显示
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, navigationHeight);
        // Set so onDismiss restores the window alpha however the popup closes: the close button,
        // save or an outside touch.
        popupWindow.setOnDismissListener(this);

        //设置逻辑处理
        setOnPopupViewClick(view,date);
        //设置背景色
        setBackgroundAlpha(0.5f);
    }
    //弹窗记工时，详细日期时间，选择小时，分钟等
    private void setOnPopupViewClick(View view,String date) {
        TextView textview_date=view.findViewById(R.id.textview_date);//点击的返回日期
        MyGridView grid_view=view.findViewById(R.id.grid_view);//记工时选择时间小时
        EditText mEdit_hour=view.findViewById(R.id.edit_hour);//小时输入框
        EditText mEdit_minutes=view.findViewById(R.id.edit_minutes);//分钟输入框
        EditText mEdit=view.findViewById(R.id.edit);//备注
        LinearLayout layout_jsg11=view.findViewById(R.id.layout_jsg11);//保存
        ImageView close=view.findViewById(R.id.close);//关闭弹窗
        textview_date.setText(date);//赋值日期

        JSGGridAdapter mGridAdapter=new JSGGridAdapter(getActivity());
        mGridAdapter.setData(mDateEntity_list);
        grid_view.setAdapter(mGridAdapter);
        mGridAdapter.notifyDataSetChanged();
        grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A grid tap highlights the cell and writes its hour into the hour box, so the
                // grid and typed input feed the same field.
                mGridAdapter.setSelectItem(position);
                mEdit_hour.setText(mDateEntity_list.get(position).getHour()+"");
            }
        });
        close.setOnClickListener(new View.OnClickListener() {//关闭弹窗
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        layout_jsg11.setOnClickListener(new View.OnClickListener() {//保存
            @Override
            public void onClick(View v) {
                String edit_hour_s = mEdit_hour.getText().toString();
                String edit_minutes_s = mEdit_minutes.getText().toString();
                Log.d("edit_hour_s", "edit_hour_小时>>>>>>>>>>>>>>>>>>>>>>>" + edit_hour_s);
                Log.d("edit_minutes_s", "edit_minutes_s 分钟>>>>>>>>>>>>>>>>>>>>>>>" + edit_minutes_s);
                // At least one of hours or minutes must be filled in before anything is sent.
                if (edit_hour_s.equals("")&&edit_minutes_s.equals("")){
                    Toasts.showShort(getActivity(),"请填写选择时间或者填写分钟数");
                }else {
                    if (!edit_hour_s.equals("")){
                        if (!edit_minutes_s.equals("")){
                            // Hours 8 with minutes 30 gives 8*60+30 = 510, and hours 2 alone gives
                            // 120; minutes are not limited to below 60, so 1 hour and 90 minutes
                            // gives 150.
                            totalminutes = Integer.parseInt(edit_hour_s)*60+Integer.parseInt(edit_minutes_s);
                        }else {
                            totalminutes = Integer.parseInt(edit_hour_s)*60;
                        }
                    }else {
                        //单独分钟
                        if (!edit_minutes_s.equals("")){
                            totalminutes = Integer.parseInt(edit_minutes_s);
                        }else {
                            totalminutes=0;
                        }
                    }
                    Log.d("totalminutes", "totalminutes 分钟>>>>>>>>>>>>>>>>>>>>>>>" + totalminutes);
                    // Memo, minutes and date are all overwritten on each save, so reusing the one
                    // entity carries over no earlier values.
                    mWorkingHoursAddEntity.setMemo(mEdit.getText().toString());//备注
                    mWorkingHoursAddEntity.setMinutes(totalminutes);//总分钟数
                    mWorkingHoursAddEntity.setRecord_date(date);//日期
                    // The popup closes as soon as the request is sent; the page itself closes only
                    // when the presenter calls getWorkHour_record.
                    mPresenter.getWorkHour_record(mWorkingHoursAddEntity);
                    popupWindow.dismiss();
                }

            }
        });
    }

    /***设置添加屏幕的背景透明度
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha){
        // The attributes must be set back on the window for the new alpha to take effect on the
        // whole activity.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onDismiss() {
        // Restores full opacity after the dimming set when the popup opened.
        setBackgroundAlpha(1f);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_jgs;
    }
    //监听器
    @Override
    public boolean onCalendarIntercept(com.haibin.calendarview.Calendar calendar) {
        // Returning false intercepts no day, so every day in range stays clickable.
        return false;

    }
    //拦截自定义过的日期不让点击
    @Override
    public void onCalendarInterceptClick(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        // The toast text is the day's toString plus the reason, chosen by isClick.
        Toast.makeText(getActivity(), calendar.toString() + (isClick ? "拦截不可点击" : "拦截设定为无效日期"), Toast.LENGTH_SHORT).show();
    }
    //上下年月切换也是推荐使用
    @Override
    public void onMonthChange(int year, int month){
        Log.d("onMonthChange","onMonthChange>>>>>>>>>>>>>>>>>>>>>>>>>>>><-- "+year+"  --  "+month);
        // Keeps the header in step with the page shown, using the same zero-padding as initViews.
        if (month>=10){
            tv_year_month.setText(year + "年" + month + "月");
        }else {
            tv_year_month.setText(year + "年0" + month + "月");
        }

        this.year = year;
        this.month = month;
        // On the current month the right arrow is hidden because later months lie past the range
        // that ends today; INVISIBLE keeps its space so the header does not shift.
        if (year==mCalendarView.getCurYear()&&this.month==mCalendarView.getCurMonth()){
            icon_riqi_jt_right.setVisibility(View.INVISIBLE);
        }else {
            icon_riqi_jt_right.setVisibility(View.VISIBLE);
        }


    }
    @Override
    public void onCalendarSelectOutOfRange(com.haibin.calendarview.Calendar calendar) {
        Log.d("Calendar","onCalendarSelectOutOfRange>>>>>>>>>>>>>>>>>>>>>>>>>>>><-- ");
    }
    @Override
    public void onSelectOutOfRange(com.haibin.calendarview.Calendar calendar, boolean isOutOfMinRange) {
        // isOutOfMinRange is true for a day before the lower bound in 2000 and false for a day
        // after today.
        Toast.makeText(getActivity(), calendar.toString() + (isOutOfMinRange ? "小于最小选择范围" : "超过最大选择范围"), Toast.LENGTH_SHORT).show();
    }
    //日历
    @Override
    public void onCalendarRangeSelect(com.haibin.calendarview.Calendar calendar, boolean isEnd) {

    }
    @Override
    public void getWorkHour_record(BaseModel<WorkingHours> baseModel) {
        // Posts the same entity that was just saved, so subscribers receive its date, minutes and
        // memo, then closes this page.
        EventBus.getDefault().post(mWorkingHoursAddEntity);
        popToBack();
    }
}

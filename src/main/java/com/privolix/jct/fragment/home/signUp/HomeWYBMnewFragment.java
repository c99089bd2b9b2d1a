/*
 * Lets the user apply to one position for one or more chosen job seekers, with the position id
 * taken from the fragment arguments. initViews shows the seekers passed in, asks the presenter for
 * three dictionaries (departure type, boarding place, work period) and wires rows that open
 * bottom-list popups and a calendar popup, each choice being kept in a field. The presenter
 * answers through the getDictType_list callbacks, which fill the popup labels, and through
 * getPositionOffer_create, which reports the outcome in a dialog. The seeker list can also be
 * replaced by a List<SeekerCreate> posted on EventBus, received while the fragment is registered
 * between getLayoutId and onDestroy.
 */
package com.privolix.jct.fragment.home.signUp;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.privolix.jct.R;
import com.privolix.jct.base.BaseNewFragment;
import com.privolix.jct.date.entity.DictTypeEntity;
import com.privolix.jct.date.entity.SeekerBMAdd;
import com.privolix.jct.date.jsonentity.DictsEntity;
import com.privolix.jct.date.jsonentity.DictsLiatEntity;
import com.privolix.jct.date.jsonentity.SeekerCreate;
import com.privolix.jct.date.jsonentity.SeekerCreate1;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.fragment.home.adapter.SeekerListNew1Adapter;
import com.privolix.jct.fragment.home.signUp.mvp.HomeSignupListNew1Presenter;
import com.privolix.jct.fragment.home.signUp.mvp.HomeSignupListNew1View;
import com.privolix.jct.fragment.mine.Signup.MineWOBMragment;
import com.privolix.jct.utils.XToastUtils;
import com.privolix.jct.widget.MyListView;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Page(name = "立即报名")

public class HomeWYBMnewFragment extends BaseNewFragment<HomeSignupListNew1Presenter> implements HomeSignupListNew1View{
    /**
     * Submit passes this through Integer.parseInt, so it must hold a numeric string.
     */
    private String _id; //职位id
    /**
     * Argument key under which the position id is handed to HomeWYBMFragment when more seekers are
     * to be added.
     */
    public static final String KEY_EVENT_NAME = "event_name";
    @BindView(R.id.recyclerview_wybm1)
    MyListView mRecyclerView;
    @BindView(R.id.layout_wybm)
    LinearLayout layout_wybm;
    @BindView(R.id.layout_add)
    LinearLayout layout_add;
    @BindView(R.id.layout_gzqx)
    LinearLayout layout_gzqx;
    @BindView(R.id.layout_fs)
    LinearLayout layout_fs;
    @BindView(R.id.layout_scd)
    LinearLayout layout_scd;
    @BindView(R.id.layout_date)
    LinearLayout layout_date;
    @BindView(R.id.text_memo)
    EditText text_memo;
    @BindView(R.id.text_gzqx)
    TextView text_gzqx;
    @BindView(R.id.text_fs)
    TextView text_fs;
    @BindView(R.id.text_scd)
    TextView text_scd;
    @BindView(R.id.text_date)
    TextView text_date;
    /**
     * Popup labels, one array per dictionary: list_ for departure type, list_1 for boarding place,
     * list_2 for work period; each stays null until its dictionary callback fills it.
     */
    String[] list_;
    String[] list_1;
    String[] list_2;
    /**
     * Dictionary entries behind the labels, in the same order, so a popup position picks the entry
     * whose value is stored on selection; dictss pairs with list_, dictss1 with list_1, dictss2
     * with list_2.
     */
    List<DictsEntity> dictss;
    List<DictsEntity> dictss1;
    List<DictsEntity> dictss2;
    SeekerListNew1Adapter mSeekerListNew1Adapter;
    private List<SeekerCreate> mcheckBoxSeekerCreate_list;
    /**
     * Zero in any of these three ids means nothing has been chosen yet, and submit refuses to
     * proceed while one of them is zero.
     */
    int work_period=0;//工作期限
    int start_type=0;// 出发方式
    int start_place=0;// 乘车点
    /**
     * Stays empty until a day is tapped in the calendar; it is cleared again when a departure type
     * other than 1 is chosen or the calendar is cancelled.
     */
    String start_date=""; // 出发日期
    TitleBar mTitleBar;
    TitleBar.TextAction mEdit;

    @Override
    protected TitleBar initTitle() {
        mTitleBar = super.initTitle();
        return mTitleBar;
    }

    @Override
    protected HomeSignupListNew1Presenter createPresenter() {
        return new HomeSignupListNew1Presenter(this);
    }

    @Override
    protected int getLayoutId() {
        // Registration happens each time the layout id is requested, and onDestroy undoes it;
        // EventBus throws when an already registered subscriber registers again, so this must run
        // once per instance.
        EventBus.getDefault().register(this);
        return R.layout.fragment_home_wybm_new1;
    }

    @Override
    protected void initViews() {
        // The presenter used by every request in this screen is created here with this fragment as
        // its view.
        mPresenter = createPresenter();
        Bundle args = getArguments();
        // The fragment needs arguments: without a Bundle args.getString throws
        // NullPointerException, and this id string is parsed as an integer on submit.
        _id = args.getString("id");
        Log.d("_id", "_id>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + _id);
        //给选择对象赋值
        mcheckBoxSeekerCreate_list=(List<SeekerCreate>) args.getSerializable("mcheckBoxSeekerCreate_list");
        // The three dictionary lists start empty; each dictionary callback appends its entries.
        dictss=new ArrayList<>();
        dictss.clear();
        dictss1=new ArrayList<>();
        dictss1.clear();
        dictss2=new ArrayList<>();
        dictss2.clear();

        // The adapter shows the seekers passed in under mcheckBoxSeekerCreate_list; that list must
        // be present, since submit and row removal use it directly.
        mSeekerListNew1Adapter = new SeekerListNew1Adapter(getActivity());
        mSeekerListNew1Adapter.setData(mcheckBoxSeekerCreate_list);
        mRecyclerView.setAdapter(mSeekerListNew1Adapter);
        mSeekerListNew1Adapter.notifyDataSetChanged();

        // Each request names a dictionary by keyword: job_start_type fills list_ and dictss,
        // job_start_place fills list_1 and dictss1, job_work_period fills list_2 and dictss2.
        DictTypeEntity dict_type=new DictTypeEntity();
        dict_type.setKeywords("job_start_type");
        // The three dictionary requests answer through getDictType_list, getDictType_list1 and
        // getDictType_list2. Until those arrive, list_, list_1 and list_2 are null and a popup
        // opens empty.
        mPresenter.getDictType_list(dict_type);
        DictTypeEntity dict_type1=new DictTypeEntity();
        dict_type1.setKeywords("job_start_place");
        mPresenter.getDictType_list1(dict_type1);
        DictTypeEntity dict_type2=new DictTypeEntity();
        dict_type2.setKeywords("job_work_period");
        mPresenter.getDictType_list2(dict_type2);

        // Each row opens its picker: work period, departure type, boarding place, and the calendar
        // whose confirmed date is written into text_date.
        layout_gzqx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCFQXPopup();
            }
        });
        layout_fs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCFPopup();
            }
        });
        layout_scd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               showaddressPopup();
            }
        });
        layout_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAnimationdate(text_date);
            }
        });

        // Submit validates in a fixed order and stops at the first gap with one toast: no seekers,
        // then work period, departure type, boarding place, and, only when start_type is 1, the
        // departure date.
        layout_wybm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               if(mcheckBoxSeekerCreate_list.size()==0){
                   XToastUtils.info("请选择人员");
                   return;
               }
               if(work_period==0){
                   XToastUtils.info("请选择工作期限");
                   return;
               }
                if(start_type==0){
                    XToastUtils.info("请选择出发方式");
                    return;
                }
                if(start_place==0){
                    XToastUtils.info("请选择乘车点");
                    return;
                }
                if(start_type==1){
                    if(start_date.equals("")){
                        XToastUtils.info("请选择出发日期");
                        return;
                    }
                }
                // Builds the request body: each selected seeker's id goes into seeker_ids, and
                // has_yourself is set when any of them is flagged as the user.
                SeekerBMAdd mseekerBMAdd=new SeekerBMAdd();
                List<Integer> list_seeker_ids=new ArrayList<>();
                for(int i=0;i<mcheckBoxSeekerCreate_list.size();i++){
                    SeekerCreate mseekerCreate=mcheckBoxSeekerCreate_list.get(i);
                    if(mseekerCreate.isIs_self()){
                        mseekerBMAdd.setHas_yourself(true);
                        list_seeker_ids.add(Integer.valueOf(mseekerCreate.getId()));
                    }else{
                        list_seeker_ids.add(Integer.valueOf(mseekerCreate.getId()));
                    }
                }
                // Integer.parseInt throws NumberFormatException if the id argument is not numeric.
                mseekerBMAdd.setPosition_id(Integer.parseInt(_id));
                mseekerBMAdd.setStart_place(start_place); // 乘车点
                mseekerBMAdd.setStart_date(start_date); //  出发日期(start_type 是1时必填，格式yyyy-MM-dd)
                mseekerBMAdd.setStart_type(start_type); //  出发方式
                mseekerBMAdd.setWork_period(work_period); //  工作期限
                mseekerBMAdd.setMemo(text_memo.getText().toString()); // 备注
                mseekerBMAdd.setSeeker_ids(list_seeker_ids); //  求职人员ID
                // The server's answer arrives in getPositionOffer_create.
                mPresenter.getPositionOffer_create(mseekerBMAdd);
            }
        });

        // Tapping a row removes that seeker from the list itself, so the next submit sends the
        // shortened list; the adapter is then handed the same list and redrawn.
        mSeekerListNew1Adapter.setOnItemClickListener(new SeekerListNew1Adapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                mcheckBoxSeekerCreate_list.remove(position);
                mSeekerListNew1Adapter.setData(mcheckBoxSeekerCreate_list);
                mSeekerListNew1Adapter.notifyDataSetChanged();
            }
        });

        layout_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the seeker chooser with the position id; this screen takes a new selection
                // only through onDataSynEvent.
                openNewPage(HomeWYBMFragment.class, KEY_EVENT_NAME, _id+"");
            }
        });
    }
    //脱敏处理
    public static String tuoMin(String str, int frontLen, int endLen) {
        //两个字符时遮住第二个字符
        if (str.length() == 2) {
            // Two-character input is handled before the length check, so its second character is
            // masked whatever frontLen and endLen are: "ab" becomes "a*".
            StringBuilder sb = new StringBuilder(str);
            sb.replace(1, 2, "*");
            return sb.toString();
        }
        // Otherwise the text must be at least frontLen + endLen long; exactly that length yields
        // no stars, e.g. "abcd" with 2 and 2 comes back as "abcd".
        if (str.length() < frontLen + endLen) {
            throw new IllegalArgumentException("明文过短，无法脱敏");
        }
        // len counts the hidden middle characters: "abcdefgh" with 2 and 2 gives len 4 and the
        // result "ab****gh".
        int len = str.length() - frontLen - endLen;
        String xing = "";
        if (len > 0) {
            char[] strings = new char[len];
            AtomicInteger index = new AtomicInteger(0);
            // Fills the char array with len stars; the stream only supplies len iterations, and
            // the AtomicInteger carries the write position because a lambda cannot change a local
            // int.
            Arrays.asList(new Integer[len]).stream().forEach(i -> {
                strings[index.getAndIncrement()] = '*';
            });
            xing = new String(strings);

        }
        return str.substring(0, frontLen) + xing + str.substring(str.length() - endLen);
    }
    @Override
    public void getDictType_list(BaseModel<DictsLiatEntity> model) {
        // Only the first item of the response is read; missing data or an empty item list leaves
        // list_ null and the popup empty.
        if(model.getData()!=null&&model.getData().getItems().size()>0){
            List<DictsLiatEntity> mlist = model.getData().getItems();
            if(mlist.get(0).getDicts()!=null) {
                // Each label is stored at index i while its entry is appended to dictss, so popup
                // position i selects that entry.
                list_ = new String[mlist.get(0).getDicts().size()];
                for (int i = 0; i < mlist.get(0).getDicts().size(); i++) {
                    DictsEntity mcheckBoxModel = mlist.get(0).getDicts().get(i);
                    dictss.add(mcheckBoxModel);
                    list_[i] = mcheckBoxModel.getText();
                }
            }
        }
    }

    public void showCFQXPopup() {
        new XPopup.Builder(getContext())
                .isDarkTheme(false)
                .hasShadowBg(true) // 显示半透明背景
                .asBottomList("请选择", list_2 == null ? new String[0] : list_2,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // The chosen entry's text is shown in the row and its value
                                // becomes work_period, which submit requires to be non-zero.
                                text_gzqx.setText(dictss2.get(position).getText());
                                work_period=dictss2.get(position).getValue();
                            }
                        })
                .show();
    }

    public void showCFPopup() {
        new XPopup.Builder(getContext())
                .isDarkTheme(false)
                .hasShadowBg(true) // 显示半透明背景
                .asBottomList("请选择", list_ == null ? new String[0] : list_,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                               // Departure type 1 is the one case that needs a date: it reveals
                               // the date row, while any other type hides it and drops a date
                               // picked earlier, so that date is not sent.
                               text_fs.setText(dictss.get(position).getText());
                                start_type=dictss.get(position).getValue();
                               if(start_type==1){
                                   layout_date.setVisibility(View.VISIBLE);
                                }else{
                                   layout_date.setVisibility(View.GONE);
                                   start_date="";
                               }
                            }
                        })
                .show();
    }

    public void showaddressPopup() {
        new XPopup.Builder(getContext())
                .isDarkTheme(false)
                .hasShadowBg(true) // 显示半透明背景
                .asBottomList("请选择", list_1 == null ? new String[0] : list_1,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                text_scd.setText(dictss1.get(position).getText());
                                // Stores the boarding place value that submit checks for zero.
                                start_place =dictss1.get(position).getValue();
                            }
                        })
                .show();
    }
    //弹出日期选择
    public void showAnimationdate(TextView setoutdate){
        // Builds a calendar popup from activity_pop_date; the chosen day is written to start_date
        // as soon as it is tapped, and the confirm button only copies it into the given TextView.
        LayoutInflater mLayoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mLayoutInflater.inflate(R.layout.activity_pop_date, null, false);
        // The last constructor argument makes the window focusable, so it takes input focus from
        // the screen below.
        PopupWindow popupWindow_date = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        CalendarView    mCalendarView= view.findViewById(R.id.calendarView);
        TextView        tv_year_month= view.findViewById(R.id.tv_year_month);
        LinearLayout    icon_riqi_jt_left = view.findViewById(R.id.icon_riqi_jt_left);
        LinearLayout    icon_riqi_jt_right = view.findViewById(R.id.icon_riqi_jt_right);
        Button          cancel = view.findViewById(R.id.cancel);
        Button          goapprove = view.findViewById(R.id.goapprove);
        // The range and intercept listeners have empty bodies, and onCalendarIntercept returns
        // false, so no day is blocked beyond the range set further down.
        mCalendarView.setOnCalendarRangeSelectListener(new CalendarView.OnCalendarRangeSelectListener() {
            @Override
            public void onCalendarSelectOutOfRange(Calendar calendar) {

            }

            @Override
            public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {

            }
            @Override
            public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
            }
        });

        //日历月份变化
        mCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // Months below 10 get a leading zero in the header, e.g. month 3 is shown as 03.
                if (month>=10){
                    tv_year_month.setText(year+"年"+month+"月");
                }else{
                    tv_year_month.setText(year+"年"+"0"+month+"月");
                }
            }
        });
        mCalendarView.setOnCalendarInterceptListener(new CalendarView.OnCalendarInterceptListener() {
            @Override
            public boolean onCalendarIntercept(Calendar calendar) {
                return false;
            }
            @Override
            public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {

            }
        });
        //单选
        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {

                // Builds yyyy-MM-dd, the format the request expects: month 3 and day 7 give the
                // suffix -03-07. The value is stored at once, before confirm is pressed.
                int year=calendar.getYear();
                int month=calendar.getMonth();
                int day=calendar.getDay();

                String dateouts = "";
                dateouts = dateouts+ year;
                if(month>=10){
                    dateouts = dateouts + "-"+ month;
                }else{
                    dateouts = dateouts + "-" + "0"+month;
                }
                if(day>=10){
                    dateouts = dateouts + "-"+ day;
                }else{
                    dateouts = dateouts + "-" + "0"+day;
                }
                start_date=dateouts;
            }
        });

        goapprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm only updates the label with whatever start_date holds, which is empty if
                // no day was tapped.
                setoutdate.setText("出发日期: "+start_date);
                popupWindow_date.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel clears both the stored date and the label, so submit with departure type
                // 1 asks for a date again.
                start_date="";
                setoutdate.setText("");
                popupWindow_date.dismiss();
            }
        });
        //可选范围从今天开始
        mCalendarView.setRange(mCalendarView.getCurYear(), mCalendarView.getCurMonth(), mCalendarView.getCurDay(),
                2222, 1, 1);
        // Scrolling is posted so that it runs after the calendar view has been laid out.
        mCalendarView.post(new Runnable() {
            @Override
            public void run() {
                mCalendarView.scrollToCurrent();//滚动到当前日期
            }
        });
        // Initial header for the current month, zero-padded the same way as in onMonthChange.
        if (mCalendarView.getCurMonth()>=10){
            tv_year_month.setText(mCalendarView.getCurYear()+"年"+mCalendarView.getCurMonth()+"月");
        }else{
            tv_year_month.setText(mCalendarView.getCurYear()+"年"+"0"+mCalendarView.getCurMonth()+"月");
        }
        icon_riqi_jt_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCalendarView.scrollToPre();
            }
        });
        icon_riqi_jt_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCalendarView.scrollToNext();
            }
        });
        //设置背景变灰
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Dims the whole activity window while the popup shows; the dismiss listener sets alpha
        // back to 1, so confirm, cancel and any other dismissal restore it.
        lp.alpha = 0.7f;
        getActivity().getWindow().setAttributes(lp);
        //关闭时恢复背景
        popupWindow_date.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp2 = getActivity().getWindow().getAttributes();
                lp2.alpha = 1f;
                getActivity().getWindow().setAttributes(lp2);
            }
        });
        // 设置动画效果
        popupWindow_date.setAnimationStyle(R.style.PopupWindowAnimation);
        //居中显示
        popupWindow_date.showAtLocation(setoutdate, Gravity.CENTER, 0, 0);
    }

    /**
     * Same handling as getDictType_list, for the boarding-place dictionary: fills list_1 and
     * dictss1.
     */
    @Override
    public void getDictType_list1(BaseModel<DictsLiatEntity> model) {
        if(model.getData()!=null&&model.getData().getItems().size()>0){
            List<DictsLiatEntity> mlist = model.getData().getItems();
            if(mlist.get(0).getDicts()!=null) {
                list_1 = new String[mlist.get(0).getDicts().size()];
                for (int i = 0; i < mlist.get(0).getDicts().size(); i++) {
                    DictsEntity mcheckBoxModel = mlist.get(0).getDicts().get(i);
                    dictss1.add(mcheckBoxModel);
                    list_1[i] = mcheckBoxModel.getText();
                }
            }
        }
    }

    /**
     * Same handling as getDictType_list, for the work-period dictionary: fills list_2 and dictss2.
     */
    @Override
    public void getDictType_list2(BaseModel<DictsLiatEntity> model) {
        if(model.getData()!=null&&model.getData().getItems().size()>0){
            List<DictsLiatEntity> mlist = model.getData().getItems();
            if(mlist.get(0).getDicts()!=null) {
                list_2 = new String[mlist.get(0).getDicts().size()];
                for (int i = 0; i < mlist.get(0).getDicts().size(); i++) {
                    DictsEntity mcheckBoxModel = mlist.get(0).getDicts().get(i);
                    dictss2.add(mcheckBoxModel);
                    list_2[i] = mcheckBoxModel.getText();
                }
            }
        }
    }

    @Override
    public void getPositionOffer_create(BaseModel<SeekerCreate1> model) {
        // Only code 1 is handled; this method reports nothing for other codes.
        if(model.getCode()==1){
            String result="";
            SeekerCreate1 seekerCreate1 =model.getData().getParams();
            // The failure reason is appended only when the server sent a non-empty message, e.g. 2
            // succeeded and 1 failed, followed by that reason.
            if(seekerCreate1.getFailed_message().equals("")){
                result="你报名成功"+seekerCreate1.getSuccess_count()+"人,失败"+seekerCreate1.getFailed_count()+"人";
            }else{
                result="你报名成功"+seekerCreate1.getSuccess_count()+"人,失败"+seekerCreate1.getFailed_count()+"人,失败原因:"+seekerCreate1.getFailed_message();
            }

            new MaterialDialog.Builder(getContext())
                    .iconRes(R.drawable.icon_tip)
                    .title("提示")
                    .content(result)
                    .positiveColor(getActivity().getResources().getColor(R.color.tab_main_color))
                    .positiveText("确定")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            // Once the user acknowledges, the app moves on to MineWOBMragment.
                            openNewPage(MineWOBMragment.class);
                        }
                    }).show();
        }
    }
    //eventBus接收信息
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(List<SeekerCreate> seekerCreate_list) {
        // The posted list replaces the field, so later row removals and submit act on the sender's
        // list object. Priority 100 lets this subscriber get the event before lower-priority
        // subscribers in the same delivery.
        mcheckBoxSeekerCreate_list=seekerCreate_list;
        mSeekerListNew1Adapter.setData(mcheckBoxSeekerCreate_list);
        mSeekerListNew1Adapter.notifyDataSetChanged();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the registration in getLayoutId, so no event reaches the
        // fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        // Presenter errors are shown as a toast with the error code and message.
        XToastUtils.error("错误码:" + errorCode + "，错误信息:" + errorMsg);
    }
}

/*
 * Shows an attendance check-in screen that decides from the device's position and the time of day
 * whether the user may clock in or out, and submits the record through the presenter. Startup
 * chains presenter calls: the job-status reply asks for the customer, and that reply asks for the
 * customer's attendance list. The list supplies the target coordinates, the allowed radius and the
 * scheduled check times, which are cut into today's time slots. A background thread restarts
 * positioning every five seconds through the handler. Each fix measures the distance and picks the
 * slot, which sets the button text, its clickability and the check_type read by the click handler.
 */
package com.privolix.jct.fragment.mine.attendance;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.privolix.jct.R;
import com.privolix.jct.base.BaseNewFragment;
import com.privolix.jct.date.entity.CheckRecordSubmit;
import com.privolix.jct.date.entity.DictTypejsonEntity;
import com.privolix.jct.date.jsonentity.AttendanceConfigEntity;
import com.privolix.jct.date.jsonentity.AttendanceConfigNewEntity;
import com.privolix.jct.date.jsonentity.ByCustomerIdConfigEntity;
import com.privolix.jct.date.jsonentity.CheckRecordCreateEntity;
import com.privolix.jct.date.jsonentity.DateEntity;
import com.privolix.jct.date.jsonentity.DateEntity1;
import com.privolix.jct.date.jsonentity.DictsLiatEntity;
import com.privolix.jct.date.jsonentity.Group;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.fragment.Recruit.RecruitFragment;
import com.privolix.jct.fragment.mine.attendance.adapter.AttendanceAdapter;
import com.privolix.jct.fragment.mine.attendance.mvp.AttendancePresenter;
import com.privolix.jct.fragment.mine.attendance.mvp.AttendanceView;
import com.privolix.jct.utils.EquipmentUtil;
import com.privolix.jct.utils.XToastUtils;
import com.privolix.jct.widget.CustomSuccessDialog;
import com.privolix.jct.widget.MyGridView;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 考勤打卡
 */
@Page(name = "考勤打卡")
public class HomeKQDKFragment extends BaseNewFragment<AttendancePresenter> implements AttendanceView, AMapLocationListener {
    /**
     * Shows the address of the latest fix or the failure detail; tapping it opens location
     * settings when GPS is off.
     */
    @BindView(R.id.address)
    TextView address;
    /**
     * Check button area; its clickability and background are switched by each fix and slot result.
     */
    @BindView(R.id.layout_location)
    LinearLayout layout_location;
    @BindView(R.id.layout_kqtj)
    LinearLayout layout_kqtj;

    /**
     * Distance to the target, hidden while GPS is off or a fix fails.
     */
    @BindView(R.id.address_location)
    TextView address_location;

    @BindView(R.id.time)
    TextView time;
    /**
     * Label inside the check area; its text names the current slot or why checking is blocked.
     */
    @BindView(R.id.btn_check_in)
    TextView btn_check_in;

    @BindView(R.id.image)
    ImageView image;

    @BindView(R.id.layout_no)
    LinearLayout layout_no;
    @BindView(R.id.layout_kaoqi)
    LinearLayout layout_kaoqi;
    @BindView(R.id.textview_work)
    TextView textview_work;

    @BindView(R.id.real_name)
    TextView real_name; //姓名

    @BindView(R.id.enterprise_name)
    TextView enterprise_name; //单位


    @BindView(R.id.avatar_url)
    RadiusImageView avatar_url;

    @BindView(R.id.gridView)
    MyGridView mMyGridView;

    /**
     * Grid adapter that receives the attendance list and the dictionary items when the list
     * arrives.
     */
    AttendanceAdapter mAttendanceAdapter;

    /**
     * Customer returned by the lookup; fills the name, enterprise and avatar, and may be null.
     */
    ByCustomerIdConfigEntity mByCustomerIdConfigEntity;


    /**
     * Dictionary items for the check-type and time-result types; replaced only by a non-empty
     * reply, then handed to the adapter with each list.
     */
    List<DictsLiatEntity> dictss;
    /**
     * Attendance entries from the latest non-empty list reply; the first entry's group gives the
     * target position and radius.
     */
    List<AttendanceConfigNewEntity> mAttendanceConfigNewEntity_list;


    /**
     * Both threads are recreated on every onResume and stopped and joined in onPause.
     */
    TimeThread mTimeThread;
    AddressThread mAddresThread;

    AMapLocationClient locationClient = null;//实例化定位服务
    private LatLng locLatLng = null;//定位后的地理坐标存储类


    String mapLocation_address = "";

    private LatLng comLatLng = null;//企业的位置


    private float radius = 200;//打卡范围半径（米），默认200


    AMapLocation aMapLocation1;

    /**
     * Group of the first attendance entry, the source of comLatLng and radius.
     */
    private Group mAddressgroup;

    /**
     * One entry per attendance item: its scheduled time in milliseconds, 0 if it does not parse,
     * and whether the user has already checked that item.
     */
    private List<DateEntity1> mDate;

    /**
     * Slot boundaries: n items give n+1 values, starting with minDate_long, ending with
     * maxDate_long, with midpoints of neighbouring scheduled times between them.
     */
    private Long[] mDate1;

    /**
     * Today's window start as text, built in initViews as yyyy-MM-dd with a fixed 06:00:00 time.
     */
    String minDate = "";

    /**
     * Today's window end as text, with a fixed 23:59:00 time.
     */
    String maxDate = "";

    /**
     * Millisecond forms of minDate and maxDate; both stay 0 if parsing fails.
     */
    long minDate_long = 0;

    long maxDate_long = 0;

    int check_type = 0;//打卡类型（1：签到  2：签退）--暂时写的是0；

    int location_result = 0;//定位结果 （0正常  -1异常）请传0


    /**
     * Request code used when opening the location-source settings from the address text.
     */
    private final int GPS_REQUEST_CODE = 100;




    /**
     * Presenter bound to this fragment as its view; initViews assigns another one from here as
     * well.
     */
    @Override
    protected AttendancePresenter createPresenter() {
        return new AttendancePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_kqdk;
    }



    /**
     * 以下是动态权限申请
     **/
    private static final int PERMISSON_REQUESTCODE = 0;
    /**
     * Background location permission as a string; findDeniedPermissions skips it only while
     * needCheckBackLocation is false.
     */
    private static String BACKGROUND_LOCATION_PERMISSION = "android.permission.ACCESS_BACKGROUND_LOCATION";
    /**
     * 判断是否需要检测，防止不停的弹框
     **/
    private boolean isNeedCheck = true;



    /**
     * On Android M and later, with a target of M or later, collects the permissions still needed
     * and requests them under PERMISSON_REQUESTCODE. The answer arrives in
     * onRequestPermissionsResult. Any exception is swallowed, so a failed request simply shows no
     * dialog.
     */
    private void checkPermissions(String... permissions) {

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && getActivity().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
                List<String> needRequestPermissonList = findDeniedPermissions(permissions);
                if (null != needRequestPermissonList
                        && needRequestPermissonList.size() > 0) {
                    String[] array = needRequestPermissonList.toArray(new String[needRequestPermissonList.size()]);
                    // getMethod finds public methods, inherited ones included, so this resolves
                    // the fragment's public requestPermissions(String[], int).
                    Method method = getClass().getMethod("requestPermissions", new Class[]{String[].class, int.class});

                    method.invoke(this, array, PERMISSON_REQUESTCODE);
                }
            }
        } catch (Throwable e) {
        }
    }

    /**
     * 获取权限集中需要申请权限的列表
     *
     * @param
     * @return
     */
    private List<String> findDeniedPermissions(String[] permissions) {
        // A permission is listed when it is not granted, or when the system says a rationale
        // should be shown; on older platforms the list stays empty.
        List<String> needRequestPermissonList = new ArrayList<String>();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M
                && getActivity().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
            try {
                for (String perm : permissions) {
                    if (ContextCompat.checkSelfPermission(getActivity(), perm) != PackageManager.PERMISSION_GRANTED
                            || shouldShowRequestPermissionRationale(perm)) {
                        if (!needCheckBackLocation
                                && BACKGROUND_LOCATION_PERMISSION.equals(perm)) {
                            continue;
                        }
                        needRequestPermissonList.add(perm);
                    }
                }
            } catch (Throwable e) {

            }
        }
        return needRequestPermissonList;
    }

    /**
     * 检测是否所有的权限都已经授权
     *
     * @param grantResults
     * @return
     */
    private boolean verifyPermissions(int[] grantResults) {
        // An empty result array, as from a cancelled request, counts as all granted because the
        // loop never runs.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 当权限监测修改回调
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        Log.d("requestCode", "requestCode 回调>>>>>>>>>>>>>>" + requestCode);
        // Only the batch from checkPermissions is handled; the request made in initViews with code
        // 1 is not looked at here.
        if (requestCode == PERMISSON_REQUESTCODE) {
            if (!verifyPermissions(grantResults)) {
                showMissingPermissionDialog();
                // Stops onResume from asking again after a refusal, so the dialog does not come
                // back on every return to the screen.
                isNeedCheck = false;

            }
        }
    }

    /**
     * 显示提示对话框
     */
    private void showMissingPermissionDialog() {
        // Explains the refused permissions and offers either the app settings page or leaving.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.notifyTitle);
        builder.setMessage(R.string.notifyMsg);

        // 拒绝, 退出应用
        builder.setNegativeButton(R.string.cancel,
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel closes the whole host activity, not just this page.
                        getActivity().finish();
                    }
                });

        builder.setPositiveButton(R.string.setting,
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        startAppSettings();
                    }
                });

        // Not cancelable, so the user must pick one of the two buttons.
        builder.setCancelable(false);

        builder.show();
    }


    /**
     * 启动应用的设置
     */
    private void startAppSettings() {
        Intent intent = new Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI opens the details page of this app.
        intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
        startActivity(intent);
    }

    private boolean needCheckBackLocation = true;//是否需要检测后台定位权限，设置为true时，如果用户没有给予后台访问权限时，会弹窗询问用户

    /**
     * Requested together on each onResume while isNeedCheck stays true.
     */
    protected String[] needPermissions = {//需要动态申请的权限
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
    };


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the host activity and consumes the key.
        if(keyCode == KeyEvent.KEYCODE_BACK){
             getActivity().finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void initViews() {

        //判断当前任务的时间
        Calendar mCalendar = Calendar.getInstance();
        int mYear = mCalendar.get(Calendar.YEAR); // 获取当前年份
        // Calendar months count from 0, hence the +1.
        int mMonth = mCalendar.get(Calendar.MONTH) + 1;// 获取当前月份
        int mDay = mCalendar.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码

        // Pads month and day with a leading zero to fit the yyyy-MM-dd pattern parsed below; month
        // 3 and day 25 give -03-25.
        if (mMonth > 10) {
            if (mDay > 10) {//月  日 都大于10
                minDate = mYear + "-" + mMonth + "-" + mDay + " 06:00:00";
                maxDate = mYear + "-" + mMonth + "-" + mDay + " 23:59:00";
            } else {//月 大于10 月  日小于10
                minDate = mYear + "-" + mMonth + "-0" + mDay + " 06:00:00";
                maxDate = mYear + "-" + mMonth + "-0" + mDay + " 23:59:00";
            }
        } else {
            if (mDay > 10) {//月 小于10 日 大于10
                minDate = mYear + "-0" + mMonth + "-" + mDay + " 06:00:00";
                maxDate = mYear + "-0" + mMonth + "-" + mDay + " 23:59:00";
            } else {//月 小于10 日 小于10
                minDate = mYear + "-0" + mMonth + "-0" + mDay + " 06:00:00";
                maxDate = mYear + "-0" + mMonth + "-0" + mDay + " 23:59:00";
            }
        }

        try {
            //当前任务的时间  时间戳
            //注意format的格式要与日期String的格式相匹配
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // If parsing fails the exception is dropped and both millisecond bounds stay 0.
            Date date = sdf.parse(minDate);
            Date date1 = sdf.parse(maxDate);
            minDate_long = date.getTime();
            maxDate_long = date1.getTime();
        } catch (Exception e1) {
        }

        dictss = new ArrayList<>();
        dictss.clear();


        // Asks only for fine location here, with request code 1; the wider set is requested from
        // onResume.
        int permissionState1 = ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION);
        if (permissionState1 != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }

        mAttendanceConfigNewEntity_list = new ArrayList<>();
        mAttendanceConfigNewEntity_list.clear();


        mAttendanceAdapter = new AttendanceAdapter(getActivity());
        mMyGridView.setAdapter(mAttendanceAdapter);

        //创建实例
        mPresenter = createPresenter();
        // Asks for the two dictionary types; the reply lands in getDictType_dictionary.
        DictTypejsonEntity mDictTypejsonEntity = new DictTypejsonEntity();
        List<String> types = new ArrayList<>();
        types.add("hrm_attendance_check_type");
        types.add("hrm_attendance_time_result");
        mDictTypejsonEntity.setTypes(types);
        mPresenter.getDictType_dictionary(mDictTypejsonEntity);

        //获取考勤配置
        mPresenter.getBiz_job_induction_isJob();


        address.setText("正在定位......");

        // The fragment is its own listener, so every fix, successful or not, goes to
        // onLocationChanged.
        locationClient = new AMapLocationClient(getActivity());

        AMapLocationClientOption option = new AMapLocationClientOption();


        //如果您的应用适用场景为“签到”，强烈建议采用高精度定位模式并开启单次定位，再调用startLocation()方法，即可快速获得高精度定位结果。
        //如果您的应用需要实时定位服务，建议使用持续定位，并结合停止服务等接口调用一起使用。
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);

        //设置定位参数
        locationClient.setLocationOption(option);
        // 设置定位监听
        locationClient.setLocationListener(this);

        if (locationClient != null) {
            //启动定位
            locationClient.startLocation();
        }


        // Opens the statistics page.
        layout_kqtj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNewPage(HomeKQDKTJFragment.class);
            }
        });


        //判断定位服务是否开启
        if (checkGPSIsOpen(getActivity())) {
            // Only the GPS provider is checked; the button text set here is a placeholder until a
            // fix picks a slot.
            Log.d("开启定位", "开启定位>>>>>>>>>>>>>>");
            layout_location.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_selector_home_dkkq_bg1));
            image.setVisibility(View.VISIBLE);
            address_location.setVisibility(View.VISIBLE);
            btn_check_in.setText("打卡");

        } else {
            Log.d("没有开启定位", "没有开启定位>>>>>>>>>>>>>>");
            layout_location.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_selector_home_dkkq_bg2));
            image.setVisibility(View.GONE);
            address_location.setVisibility(View.GONE);
            btn_check_in.setText("没有开启定位功能不能打卡");
        }

        address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the location-source settings only when GPS is off; GPS_REQUEST_CODE tags
                // that launch.
                boolean mchcek = checkGPSIsOpen(getActivity());
                Log.d("address", "address>>>>>>>>>>>>>>");
                if(mchcek){
                    Log.d("address", "address 已经开启定位服务>>>>>>>>>>>>>>");
                } else {
                    Log.d("address", "address 未开启定位服务>>>>>>>>>>>>>>");
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, GPS_REQUEST_CODE);
                }


            }
        });

        // setOnClickListener makes the layout clickable, so the checks below guard submission even
        // before a fix has switched clickability.
        layout_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //进行打卡
                CheckRecordSubmit checkRecordSubmit = new CheckRecordSubmit();

                // Marks the record as coming from the user app and carries the address text of the
                // last fix.
                checkRecordSubmit.setSource_type("USER_APP");
                checkRecordSubmit.setUser_address(mapLocation_address);
                if (locLatLng == null) {
                    XToastUtils.error("不能打卡");
                    return;
                }
                // Reads the last successful fix; a failed fix leaves the button unclickable.
                checkRecordSubmit.setUser_latitude(locLatLng.latitude);
                checkRecordSubmit.setUser_longitude(locLatLng.longitude);

                // Builds device_sn from manufacturer, model and device id, each added only when
                // not empty and joined with underscores; an empty manufacturer with model M and id
                // D gives _M_D.
                String device_manufacturer = "";
                String device_manufacturer_name = EquipmentUtil.getDeviceManufacturer();
                String system_model = EquipmentUtil.getSystemModel();
                String device_manufacturer_id = EquipmentUtil.getDeviceId();

                if (!device_manufacturer_name.equals("")) {
                    device_manufacturer = EquipmentUtil.getDeviceManufacturer();
                }

                if (!system_model.equals("")) {
                    device_manufacturer = device_manufacturer + "_" + EquipmentUtil.getSystemModel();
                }

                if (!device_manufacturer_id.equals("")) {
                    device_manufacturer = device_manufacturer + "_" + device_manufacturer_id;
                }

                Log.i("TAG", ">>>>>>>>>>>>>>>" + "device_sn：" + device_manufacturer);

                checkRecordSubmit.setDevice_sn(device_manufacturer);

                // check_type 0 means the current slot allows no check, so nothing is sent; 1 and 2
                // are chosen by the slot logic.
                if(check_type ==0){
                    XToastUtils.error("不能打卡");
                }else{
                    checkRecordSubmit.setCheck_type(check_type);
                    checkRecordSubmit.setLocation_result(location_result);

                    // The reply arrives in getBiz_hrm_checkRecord_create.
                    mPresenter.getBiz_hrm_checkRecord_create(checkRecordSubmit);
                }


            }
        });


        // Opens the recruitment page.
        textview_work.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNewPage(RecruitFragment.class);
            }
        });


    }

    /**
     * 检查是否已经开启定位服务
     *
     * @param context
     * @return
     */
    public static boolean checkGPSIsOpen(Context context) {
        // Only the GPS provider is tested, so a device positioned by network alone counts as off.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_location = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return gps_location;
    }

    //定位回调监听器
    @Override
    public void onLocationChanged(AMapLocation location) {

        // Error code 0 is a successful fix; any other code goes to the failure branch.
        if (location.getErrorCode() == 0) {
            aMapLocation1 = location;
            //当前位置
            locLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            Log.d("locLatLng", "getLatitude：纬度>>>>>>>>>>>>>>" + location.getLatitude());
            Log.d("locLatLng", "getLongitude：经度>>>>>>>>>>>>>>" + location.getLongitude());
            address.setText("当前位置：" + location.getAddress());
            mapLocation_address = location.getAddress();
            image.setVisibility(View.VISIBLE);
            address_location.setVisibility(View.VISIBLE);
            // comLatLng is only set once the customer list has arrived (which locates again), so a
            // fix that comes earlier is not measured and does not enable the button.
            if (comLatLng == null) {
                layout_location.setClickable(false);
                return;
            }
            // Straight-line distance in metres, rounded to two decimals: 123.4567 becomes
            // 12345.67, rounds to 12346 and divides back to 123.46.
            float distance = AMapUtils.calculateLineDistance(locLatLng, comLatLng);
            //返回的距离单位为米
            distance = (float) Math.round(distance * 100) / 100;//四舍五入

            Log.d("连点之间的距离", "连点之间的距离 distance>>>>>>>>>>>>>>>>>>>>>>>>" + distance);
            address_location.setText("距离目标位置:" + distance + "米");

            // A point exactly on the radius still counts as inside.
            if (distance <= radius) {
                Log.d("打卡成功", "打卡成功>>>>>>>>>>>>>>>>>>>>>>>>");
                // Inside the radius the layout becomes clickable here, and the slot check below
                // may turn it off again.
                layout_location.setClickable(true);
                layout_location.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_selector_home_dkkq_bg1));
            } else {
                Log.d("当前位置不打卡范围内，打卡失败", "当前位置不打卡范围内，打卡失败>>>>>>>>>>>>>>>>>>>>>>>>");
                btn_check_in.setText("不在范围内");
                layout_location.setClickable(false);
                layout_location.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_selector_home_dkkq_bg3));
            }

            //判断当前的时间
            Date date = new Date();
            // The time slot sets text, clickability and background only within the radius;
            // outside it the "不在范围内" state set above stays.
            index = getbtn_check_in_Text(date);

            Log.d("index", "index>>>>>>>>>>>>>>" + index);


            // Outside the radius every slot is ignored. Inside it, -1 and 2 disable the button, 0
            // and -2 offer check-in with type 1, and 1 offers check-out with type 2.
            if (distance > radius) {//不在范围内
            } else if (index == -1) {//不能打卡
                btn_check_in.setText("不能打卡");
                layout_location.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_selector_home_dkkq_bg3));
                check_type = 0;
                layout_location.setClickable(false);
            } else if (index == 0) {
                btn_check_in.setText("上班打卡");
                check_type = 1;
                layout_location.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_selector_home_dkkq_bg1));
                layout_location.setClickable(true);
            } else if (index == 1) {
                btn_check_in.setText("下班打卡");
                check_type = 2;
                layout_location.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_selector_home_dkkq_bg1));
                layout_location.setClickable(true);
            } else if (index == 2) {
                btn_check_in.setText("你今天辛苦了");
                check_type = 0;
                layout_location.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_selector_home_dkkq_bg3));
                layout_location.setClickable(false);
            } else if (index == -2) {//还没有打卡区间
                btn_check_in.setText("上班打卡");
                check_type = 1;
                layout_location.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_selector_home_dkkq_bg1));
                layout_location.setClickable(true);
            }


        } else {

            //定位失败
            Log.d("AMap", "签到定位失败，错误码：>>>>>>>>>>>>>>" + location.getErrorCode() + ", " + location.getLocationDetail());
            // On failure the detail text replaces the address and the button is disabled;
            // locLatLng keeps the previous successful fix.
            address.setText(location.getLocationDetail());
            layout_location.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_selector_home_dkkq_bg2));
            image.setVisibility(View.GONE);
            address_location.setVisibility(View.GONE);
            btn_check_in.setText("没有开启定位功能不能打卡");
            layout_location.setClickable(false);

        }
    }


    /**
     * Slot result from getbtn_check_in_Text: -2 no slots yet, -1 outside every slot, 0 check-in, 1
     * check-out, 2 last slot already checked.
     */
    int index;


    /**
     * 定位线程，每隔5s重新定位一次
     */
    public class AddressThread extends Thread {
        /**
         * Loop flag cleared by onPause; volatile so the worker sees the write made on the main
         * thread.
         */
        public volatile boolean exit = true;

        @Override
        public void run() {
            // Sleeps and then posts message 2, which restarts positioning on the handler thread.
            // An interrupt skips the post and the loop then re-reads exit, so clearing the flag
            // before interrupting ends the thread.
            do {
                //每隔5秒钟刷新一次
                try {
                    Thread.sleep(5000);
                    Message msg = new Message();
                    msg.what = 2;
                    handler.sendMessage(msg);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } while (exit);
        }
    }


    /**
     * 时钟线程，每隔1s显示一次时间
     */
    public class TimeThread extends Thread {
        public volatile boolean exit = true;

        @Override
        public void run() {
            // Same loop shape as AddressThread, posting message 1 each second to redraw the clock.
            do {
                //每隔1秒钟刷新一次
                try {
                    Thread.sleep(1000);
                    Message msg = new Message();
                    msg.what = 1;
                    handler.sendMessage(msg);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } while (exit);
        }
    }

    /**
     * Created without a looper argument, so it binds to the looper of the thread that builds the
     * fragment; both worker threads post here so views and the location client are touched on that
     * thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    //更新时间
                    CharSequence sysTimeStr = DateFormat.format("HH:mm:ss", System.currentTimeMillis());
                    // Each tick shows the wall-clock time as HH:mm:ss.
                    time.setText(sysTimeStr);

                    break;
                case 2:
                    // Re-runs positioning every five seconds, so the distance and the slot are
                    // refreshed continuously.
                    if (locationClient != null) {
                        //启动定位
                        locationClient.startLocation();
                    }
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();


        //销毁定位客户端，同时销毁本地定位服务。
        if (locationClient != null) {
            locationClient.onDestroy();
        }
    }

    /**
     * Reply to the job-status request. State 1 shows the attendance layout and continues the chain
     * with the customer lookup, state 2 shows the empty layout, and any other state changes
     * nothing.
     */
    @Override public void getBiz_job_induction_isJob(BaseModel<AttendanceConfigEntity> result) {
        AttendanceConfigEntity checkResult = result.getData().getInfo();
        //state  1:客户已经发过考勤  2:未发过考勤
        if(checkResult.getState() == 1){
            layout_no.setVisibility(View.GONE);
            layout_kaoqi.setVisibility(View.VISIBLE);

            //获取个人signcustomer id
            mPresenter.getBiz_job_induction_getByCustomerId();

        }else if(checkResult.getState() == 2){
            layout_no.setVisibility(View.VISIBLE);
            layout_kaoqi.setVisibility(View.GONE);
        }
    }
    /**
     * After a record is created the list is fetched again, so its checked flags, and with them the
     * slots, reflect the new record; the dialog shows the check time from the reply.
     */
    @Override public void getBiz_hrm_checkRecord_create(BaseModel<CheckRecordCreateEntity> result) {
        //获取客户配置
        mPresenter.getBiz_hrm_attendance_getCustomerList();

        CheckRecordCreateEntity checkResult2 = result.getData().getEntity();
        showDialog2(checkResult2.getUser_check_time());
    }

    /**
     * Shows the success dialog titled with the given time; both buttons only dismiss it.
     */
    public void showDialog2(String mIime) {
        // Sets the host window to adjust-resize with the keyboard visible; closing the dialog does
        // not reset this.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        CustomSuccessDialog customDialog = new CustomSuccessDialog(getActivity());
        customDialog.setOnSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });
        customDialog.setOnCanlceListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });


        customDialog.setTile(mIime);
        customDialog.show();
    }
    /**
     * Fills the profile header, falling back to the default avatar and empty texts when no
     * customer comes back, and in every case requests the attendance list next.
     */
    @Override public void getBiz_job_induction_getByCustomerId(BaseModel<ByCustomerIdConfigEntity> result) {
        mByCustomerIdConfigEntity = result.getData().getEntity();
        if (mByCustomerIdConfigEntity != null) {
            real_name.setText(mByCustomerIdConfigEntity.getReal_name());//客户姓名
            if(mByCustomerIdConfigEntity.getEnterprise() != null){
                enterprise_name.setText(mByCustomerIdConfigEntity.getEnterprise().getName());//客户单位
            }else{
                enterprise_name.setText("");//客户单位
            }

            // An empty avatar URL shows the bundled default image instead of loading through
            // Glide.
            if (mByCustomerIdConfigEntity.getAvatar_url().equals("")) {
                avatar_url.setImageResource(R.mipmap.img_mrtx);
            } else {
                Glide.with(getActivity()).load(mByCustomerIdConfigEntity.getAvatar_url()).into(avatar_url);
            }
        } else {
            avatar_url.setImageResource(R.mipmap.img_mrtx);
            real_name.setText("");//客户姓名
            enterprise_name.setText("");//客户单位
        }



        mPresenter.getBiz_hrm_attendance_getCustomerList();



    }


    /**
     * Today's slots: entry i spans mDate1[i] to mDate1[i+1] and carries whether scheduled item i
     * was already checked.
     */
    List<DateEntity> mDateEntityLsit;


    @Override
    public void getDictType_dictionary(BaseModel<DictsLiatEntity> result) {
        // A missing or empty reply keeps the previous items.
        if(result.getData() != null && result.getData().getItems().size()>0){
            dictss = result.getData().getItems();
        }
    }
    @Override public void getBiz_hrm_attendance_getCustomerList(BaseModel<AttendanceConfigNewEntity> result) {
        // A non-empty list rebuilds the grid, target, radius and slots; any other reply only
        // resets the slot index.
        if (result.getData() != null && !result.getData().getItems().isEmpty()) {
            mAttendanceConfigNewEntity_list.clear();
            mAttendanceConfigNewEntity_list = result.getData().getItems();
            mAttendanceAdapter.setData(mAttendanceConfigNewEntity_list);
            mAttendanceAdapter.setSelected_dictss(dictss);

            // Only the first entry's group is used, and radius takes its offset.
            mAddressgroup = mAttendanceConfigNewEntity_list.get(0).getGroup();
            comLatLng = new LatLng(mAddressgroup.getLatitude(), mAddressgroup.getLongitude());
            radius = mAddressgroup.getOffset();
            // 目标位置已知，重新定位以计算距离
            locationClient.startLocation();


            mDate = new ArrayList<>();
            for (int i = 0; i < mAttendanceConfigNewEntity_list.size(); i++) {

                AttendanceConfigNewEntity mAttendanceConfigNewEntity = mAttendanceConfigNewEntity_list.get(i);
                // A parse failure leaves 0, which puts that scheduled time at the epoch.
                long millionSeconds = 0;//毫秒
                try {
                    //当前任务的时间  时间戳
                    //注意format的格式要与日期String的格式相匹配
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date = sdf.parse(mAttendanceConfigNewEntity.getBase_check_time());
                    millionSeconds = date.getTime();
                } catch (Exception e1) {
                }

                DateEntity1 mDateEntity1 = new DateEntity1();
                mDateEntity1.setSign_date(millionSeconds);

                // A non-empty user check time means this item is already checked.
                boolean all = mAttendanceConfigNewEntity.getUser_check_time().equals("");

                if(all){
                    mDateEntity1.setMine_sign_date(false);
                }else{
                    mDateEntity1.setMine_sign_date(true);
                }
                mDate.add(mDateEntity1);
            }

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            for (int i = 0; i<mDate.size() ; i++){
                Log.d("ddddddd", "ddddddd>>>>>>>>>>>>>>" + dateFormat.format(mDate.get(i).getSign_date()));
                Log.d("ddddddd", "ddddddd>>>>>>>>>>>>>>" + mDate.get(i).isMine_sign_date());
            }
            Log.d("上下班的值ddddd", "上班的值ddddd>>>>>>>>>>>>>>" + minDate +">>>>>时间戳>>>>>" + minDate_long);
            Log.d("上下班的值ddddd", "下班的值ddddd>>>>>>>>>>>>>>" + maxDate+ ">>>>>时间戳>>>>>" + maxDate_long);
            //拿到两头的  最小 和  最大的  时间戳 存到 数组里面
            mDate1 = new Long[(mDate.size() - 1) + 2];


            // The array has n+1 cells for n items: one bound at each end and n-1 midpoints between
            // them. With scheduled times 09:00 and 18:00 the boundaries are 06:00, 13:30 and
            // 23:59, so 06:00 to 13:30 is the check-in slot and 13:30 to 23:59 the check-out slot.
            mDate1[0] = minDate_long;
            mDate1[mDate1.length -1] = maxDate_long;

            //相邻两个打卡时间的中点作为区间分界
            for (int i=0;i<mDate.size();i++){
                Log.d("上下班的值", "上下班的值>>>>>>>>>>>>>>" + dateFormat.format(mDate.get(i).getSign_date()));
                if(i != 0){
                    long max = mDate.get(i).getSign_date();
                    long min = mDate.get(i-1).getSign_date();
                    // Midpoint of two neighbouring scheduled times in milliseconds.
                    long fsdf = (max+min)/2;
                    mDate1[i] = fsdf;
                }
            }

            for (int i = 0; i < mDate1.length; i++) {
                Log.d("区间值", "区间值>>>>>>>>>>>>>>" + dateFormat.format(mDate1[i]));
            }


            mDateEntityLsit = new ArrayList<>();
            // One slot per item from consecutive boundaries, so the list has as many entries as
            // the reply had items.
            for (int i = 0; i < mDate1.length; i++) {
                if (i != mDate1.length - 1) {
                    DateEntity mDateEntity = new DateEntity();
                    mDateEntity.setStart_date(mDate1[i]);
                    mDateEntity.setEnd_date(mDate1[i + 1]);


                    mDateEntity.setSign(mDate.get(i).isMine_sign_date());
                    mDateEntityLsit.add(mDateEntity);
                }

            }

            Date date = new Date();


            // Picks the slot at once so the button follows the new list when a fix is already in
            // range; the location restarted above decides again.
            index = getbtn_check_in_Text(date);
            Log.d("index", "index11111111111>>>>>>>>>>>>>>" + index);
            // Index -2 does not occur here because the slot list was just built.
            if (locLatLng == null || AMapUtils.calculateLineDistance(locLatLng, comLatLng) > radius) {//不在范围内
            } else if (index == -1) {//不能打卡
                btn_check_in.setText("不能打卡");
                layout_location.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_selector_home_dkkq_bg3));
                check_type = 0;
                layout_location.setClickable(false);

            } else if (index == 0) {
                btn_check_in.setText("上班打卡");
                check_type = 1;
                layout_location.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_selector_home_dkkq_bg1));
                layout_location.setClickable(true);
            } else if (index == 1) {
                btn_check_in.setText("下班打卡");
                check_type = 2;
                layout_location.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_selector_home_dkkq_bg1));
                layout_location.setClickable(true);
            } else if (index == 2) {
                btn_check_in.setText("你今天辛苦了");
                check_type = 0;
                layout_location.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_selector_home_dkkq_bg3));
                layout_location.setClickable(false);
            }

            for (int i = 0; i < mDateEntityLsit.size(); i++) {
                DateEntity mDateEntity = mDateEntityLsit.get(i);
                Log.d("cccccccccc", "cccccccccc>>>>>>>>>>>>>>" + dateFormat.format(mDateEntity.getStart_date()));
                Log.d("cccccccccc", "cccccccccc>>>>>>>>>>>>>>" + dateFormat.format(mDateEntity.getEnd_date()));
                Log.d("cccccccccc", "cccccccccc>>>>>>>>>>>>>>" + mDateEntity.isSign());
            }
        }else{
            // No data means no intervals. The same value -2 is what getbtn_check_in_Text returns
            // while mDateEntityLsit is null. With no check point, onLocationChanged leaves the
            // button unclickable.
            index = -2;
        }


    }

    /**
     * Finds the slot whose open interval contains the time; a time exactly on a boundary matches
     * none. An unchecked slot gives its parity, even for check-in and odd for check-out, and a
     * checked one gives the opposite. When several slots match, the last one wins. When the last
     * slot is already checked the day is done, and 2 is returned whatever the time.
     */
    private int getbtn_check_in_Text(Date date) {
        if (mDateEntityLsit != null) {
            int btn_check_in = -1;
            for (int i = 0; i < mDateEntityLsit.size(); i++) {
                DateEntity mDateEntity = mDateEntityLsit.get(i);
                if (date.getTime() > mDateEntity.getStart_date() && date.getTime() < mDateEntity.getEnd_date()) {
                    if (mDateEntity.isSign()) {
                        //本区间已打卡，取下一种打卡类型
                        btn_check_in = (i + 1) % 2;
                    } else {
                        btn_check_in = i % 2;
                    }
                }
            }

            // The list has at least one entry here, since it is built only from a non-empty reply.
            boolean signnun = mDateEntityLsit.get(mDateEntityLsit.size()-1).isSign();
            Log.d("signnun", "signnun>>>>>>>>>>>>>>" + signnun);

            if(signnun == false){
                return btn_check_in;
            }else{
                return 2;
            }



        } else {
            Log.d("cccccccccc", "cccccccccc>>>>>>>>>>>>>>" + mDateEntityLsit);
            // Returned until a slot list has been built.
            return -2;
        }

    }



    /**
     * The event name
     */
    public static final String KEY_EVENT_NAME = "event_name";


    @Override
    public void onPause() {
        super.onPause();
        Log.d("onPause", "onPause>>>>>>>>>>>>>>" + "onPause" + "==");
        // Clearing the flags and then joining means the threads end before the fragment is paused.
        // Interrupting wakes each thread from its current sleep, so the join returns promptly.
        mTimeThread.exit = false;
        mAddresThread.exit = false;
        mTimeThread.interrupt();
        mAddresThread.interrupt();
        try {
            mTimeThread.join();
            mAddresThread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("onResume", "onResume>>>>>>>>>>>>>>" + "onResume" + "==");

        // The permission batch is requested on each resume until a refusal clears isNeedCheck.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
                if (isNeedCheck) {
                    checkPermissions(needPermissions);
                }
            }
        }

        //重新启动线程
        mTimeThread = new TimeThread();
        // A Java Thread can be started only once, so fresh threads are created on every resume.
        mTimeThread.start();
        mAddresThread = new AddressThread();
        mAddresThread.start();

        // Resets the button to its neutral or GPS-off state; the next fix sets the slot text
        // again.
        if (checkGPSIsOpen(getActivity())) {
            Log.d("开启定位", "开启定位>>>>>>>>>>>>>>");
            layout_location.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_selector_home_dkkq_bg1));
            image.setVisibility(View.VISIBLE);
            address_location.setVisibility(View.VISIBLE);
            btn_check_in.setText("打卡");

        } else {
            Log.d("没有开启定位", "没有开启定位>>>>>>>>>>>>>>");
            layout_location.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_selector_home_dkkq_bg2));
            image.setVisibility(View.GONE);
            address_location.setVisibility(View.GONE);
            btn_check_in.setText("没有开启定位功能不能打卡");
        }


        address.setText("正在定位......");
        // A new location client is created on every resume. The previous one is destroyed first,
        // so onDestroy only has the one held in this field left.
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        locationClient = new AMapLocationClient(getActivity());
        AMapLocationClientOption option = new AMapLocationClientOption();
        //如果您的应用适用场景为“签到”，强烈建议采用高精度定位模式并开启单次定位，再调用startLocation()方法，即可快速获得高精度定位结果。
        //如果您的应用需要实时定位服务，建议使用持续定位，并结合停止服务等接口调用一起使用。
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        //设置定位参数
        locationClient.setLocationOption(option);
        // 设置定位监听
        locationClient.setLocationListener(this);
        if (locationClient != null) {
            //启动定位
            locationClient.startLocation();
        }


    }


    @Override
    public void showError(int errorCode, String errorMessage) {
        // Any presenter error is shown as a toast with its code and message.
        XToastUtils.error("错误码：" + errorCode  + ",提示错误信息:" + errorMessage);
    }


}

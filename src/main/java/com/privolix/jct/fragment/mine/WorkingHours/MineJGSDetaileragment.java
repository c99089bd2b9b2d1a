/*
 * Shows one working-hours record and lets the user delete it. initViews reads the record id from
 * the arguments, asks WorkingHoursDetailsPresenter for the record and wires the delete button.
 * getWorkHour_get fills in the date with its weekday, the duration and the memo. After a
 * successful delete, getWorkHour_delete notifies EventBus subscribers and leaves the page.
 */
package com.privolix.jct.fragment.mine.WorkingHours;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.privolix.jct.R;
import com.privolix.jct.base.BaseNewFragment;
import com.privolix.jct.date.entity.IdEntity;
import com.privolix.jct.date.entity.WorkingHoursAddEntity;
import com.privolix.jct.date.jsonentity.WorkingHours;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.fragment.mine.WorkingHours.MVP.WorkingHoursDetailsPresenter;
import com.privolix.jct.fragment.mine.WorkingHours.MVP.WorkingHoursDetailsView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.xuexiang.xpage.annotation.Page;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

@Page(name = "记工时详情")
public class MineJGSDetaileragment extends BaseNewFragment<WorkingHoursDetailsPresenter> implements WorkingHoursDetailsView {

    public static final String KEY_EVENT_NAME = "event_name";


    @BindView(R.id.layout_delete)
    LinearLayout layout_delete;

    @BindView(R.id.minutes)
    TextView minutes;

    @BindView(R.id.text_date)
    TextView text_date;

    @BindView(R.id.memo)
    TextView memo;

    /**
     * Record id taken from the fragment arguments; used for both the load and the delete request.
     */
    private  int _id;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_jgs_detaile;
    }

    @Override
    protected WorkingHoursDetailsPresenter createPresenter() {
        return new WorkingHoursDetailsPresenter(this);
    }

    @Override
    protected void initViews() {
         // The caller must pass an Integer under KEY_EVENT_NAME; the cast unboxes it, so a missing
         // or differently typed value fails here.
         _id = (int) getArguments().getSerializable(KEY_EVENT_NAME);

        Log.d("_id", "_id>>>>>>>>>>>>>>>>>>>>>>>>>>>><>>>>" + _id);
        mPresenter = createPresenter();
        IdEntity mIdEntity = new IdEntity();
        mIdEntity.setId(_id);
        mPresenter.getWorkHour_get(mIdEntity);


        IdEntity finalMIdEntity = mIdEntity;
        layout_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Deletion only happens from the confirm button; cancel has no listener, so it
                // just closes the dialog.
                new XPopup.Builder(getContext())
                        .isDestroyOnDismiss(true)
                        .asConfirm("是否删除", "是否删除这条工时信息", "取消", "确定",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {


                                        mPresenter.getWorkHour_delete(finalMIdEntity);


                                    }
                                }, null, false)
                        .show();
            }
        });


    }


    @Override
    public void getWorkHour_get(BaseModel<WorkingHours> entity) {
        WorkingHours mWorkingHours = entity.getData().getEntity();
        String dateTime = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");

        try {
            // record_date is expected as a date plus a time with seconds; only the date part is
            // kept, and if parsing fails dateTime stays empty so only the weekday shows.
            Date date = sdf.parse(mWorkingHours.getRecord_date());
            dateTime = sdf2.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        text_date.setText(dateTime + "(" + getWeek(mWorkingHours.getWeekday()) + ")");

        minutes.setText(getHour(mWorkingHours.getMinutes()));

        memo.setText(mWorkingHours.getMemo());


    }

    @Override
    public void getWorkHour_delete(BaseModel<WorkingHours> entity) {
        WorkingHoursAddEntity mWorkingHoursTabEntity = new WorkingHoursAddEntity();
        // Posts an empty WorkingHoursAddEntity before leaving, so subscribers to that type are
        // notified.
        EventBus.getDefault().post(mWorkingHoursTabEntity);

        popToBack();


    }





    /**
     * Formats minutes as hours and minutes: 45 gives 45分钟, 60 gives 1小时 and 120 gives 2小时. For
     * 150, 150 / 60 = 2 hours with 150 % 60 = 30 left, giving 2小时30分钟. A negative value keeps its
     * sign, e.g. -5 gives -5分钟.
     */
    public String getHour(int mMinutes) {

        String mh_minutes;
        if (mMinutes == 60) {
            mh_minutes = 1 + "小时";
        } else if (mMinutes > 60) {
            int tmp1 = mMinutes % 60;
            if (tmp1 == 0) {
                mh_minutes = mMinutes / 60 + "小时";
            } else {
                mh_minutes = mMinutes / 60 + "小时" + tmp1 + "分钟";
            }
        } else {
            mh_minutes = mMinutes % 60 + "分钟";
        }
        return mh_minutes;

    }

    /**
     * Divides v1 by v2 using BigDecimals built from the doubles' decimal strings, rounding half up
     * to scale places; for example, 100 / 60 at scale 2 gives 1.67. A negative scale throws
     * IllegalArgumentException, and a v2 of zero makes BigDecimal.divide throw
     * ArithmeticException.
     */
    public static double divHour(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Maps 0 to Sunday through 6 to Saturday in the short Chinese form; any other value gives an
     * empty string.
     */
    public String getWeek(int mWeek) {

        String weekType;
        switch (mWeek) {
            case 0:
                weekType = "周日";
                break;
            case 1:
                weekType = "周一";
                break;
            case 2:
                weekType = "周二";
                break;
            case 3:
                weekType = "周三";
                break;
            case 4:
                weekType = "周四";
                break;
            case 5:
                weekType = "周五";
                break;
            case 6:
                weekType = "周六";
                break;
            default:
                weekType = "";
                break;
        }
        return weekType;

    }

}

/*
 * Makes the requests behind the check-in screen and passes each response to AttendanceView:
 * dictionaries, employment status, check-in record creation, employment details by customer, and
 * the customer list. Each method builds an observer that sends success to the view method of the
 * same name. Errors go to showError only while the view is non-null. The server call and observer
 * are then passed to addDisposable. Dictionaries come from mCommonServer and the rest from
 * mMineServer. The class itself does not enforce any order between the calls.
 */
package com.privolix.jct.fragment.mine.attendance.mvp;

import com.privolix.jct.date.entity.CheckRecordSubmit;
import com.privolix.jct.date.entity.DictTypejsonEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseObserver;
import com.privolix.jct.date.mvp.BasePresenter;

/**
 * 打卡
 */

public class AttendancePresenter extends BasePresenter<AttendanceView> {

    public AttendancePresenter(AttendanceView baseView) {
        super(baseView);
    }

    /**
     * 字典
     */
    public void getDictType_dictionary(DictTypejsonEntity jsonEntity) {
        BaseObserver baseObserver = new BaseObserver(baseView) {

            @Override
            public void onSuccess(BaseModel o) {
                baseView.getDictType_dictionary(o);
            }

            @Override
            public void onError(int code, String msg) {
                if (baseView != null)
                    baseView.showError(code, msg);
            }
        };
        addDisposable(mCommonServer.getDictType_dictionary(jsonEntity), baseObserver);
    }

    /**
     * 是否入职
     */
    public void getBiz_job_induction_isJob() {
        // Takes no arguments, so the server call defines which employment status is checked.
        BaseObserver baseObserver = new BaseObserver(baseView) {

            @Override
            public void onSuccess(BaseModel o) {
                baseView.getBiz_job_induction_isJob(o);
            }

            @Override
            public void onError(int code, String msg) {
                if (baseView != null)
                    baseView.showError(code, msg);
            }
        };
        addDisposable(mMineServer.getBiz_job_induction_isJob(), baseObserver);
    }


    /**
     * 打卡
     *
     * @param submit
     */
    public void getBiz_hrm_checkRecord_create(CheckRecordSubmit submit) {
        // The submitted CheckRecordSubmit goes unchanged to the server, and the response is passed
        // to the view.
        BaseObserver baseObserver = new BaseObserver(baseView) {

            @Override
            public void onSuccess(BaseModel o) {
                baseView.getBiz_hrm_checkRecord_create(o);
            }

            @Override
            public void onError(int code, String msg) {
                if (baseView != null)
                    baseView.showError(code, msg);
            }
        };
        addDisposable(mMineServer.getBiz_hrm_checkRecord_create(submit), baseObserver);
    }

    /**
     * 按公司获取入职信息
     */
    public void getBiz_job_induction_getByCustomerId() {
        // Takes no customer argument, so the customer is decided by the server call.
        BaseObserver baseObserver = new BaseObserver(baseView) {

            @Override
            public void onSuccess(BaseModel o) {
                baseView.getBiz_job_induction_getByCustomerId(o);
            }

            @Override
            public void onError(int code, String msg) {
                if (baseView != null)
                    baseView.showError(code, msg);
            }
        };
        addDisposable(mMineServer.getBiz_job_induction_getByCustomerId(), baseObserver);
    }

    /**
     * 公司列表
     */
    public void getBiz_hrm_attendance_getCustomerList() {
        // The customer list is delivered as AttendanceConfigNewEntity items, the same type the
        // attendance adapters display.
        BaseObserver baseObserver = new BaseObserver(baseView) {

            @Override
            public void onSuccess(BaseModel o) {
                baseView.getBiz_hrm_attendance_getCustomerList(o);
            }

            @Override
            public void onError(int code, String msg) {
                if (baseView != null)
                    baseView.showError(code, msg);
            }
        };
        addDisposable(mMineServer.getBiz_hrm_attendance_getCustomerList(), baseObserver);
    }
}

/*
 * Fetches the data for the attendance census screen and passes each response to
 * AttendanceCensusView: day attendance by date, attendance records, and dictionaries. Each method
 * builds an observer that sends success to the view method of the same name. Errors go to
 * showError only while the view is non-null. The server call and observer are then handed to the
 * BasePresenter helpers.
 */
package com.privolix.jct.fragment.mine.attendance.mvp;

import com.privolix.jct.date.entity.DateSubmit;
import com.privolix.jct.date.entity.DateYMDSubmit;
import com.privolix.jct.date.entity.DictTypejsonEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseModelEntityAND;
import com.privolix.jct.date.mvp.BaseObserver;
import com.privolix.jct.date.mvp.BaseObserverEntityAndList;
import com.privolix.jct.date.mvp.BasePresenter;

/**
 * 出勤统计
 */

public class AttendanceCensusPresenter extends BasePresenter<AttendanceCensusView> {

    public AttendanceCensusPresenter(AttendanceCensusView baseView) {
        super(baseView);
    }

    /**
     * 出勤数据
     *
     * @param yMDSubmit
     */
    public void getBiz_hrm_dayAttendance_list(DateYMDSubmit yMDSubmit) {
        // Day attendance uses BaseObserverEntityAndList, which delivers a BaseModelEntityAND with
        // three entity types instead of the plain BaseModel of the other requests.
        BaseObserverEntityAndList baseObserver = new BaseObserverEntityAndList(baseView) {
            @Override
            public void onSuccess(BaseModelEntityAND o) {
                baseView.getBiz_hrm_dayAttendance_list(o);
            }

            @Override
            public void onError(int code, String msg) {
                if (baseView != null)
                    baseView.showError(code, msg);
            }
        };
        // This request goes through addDisposable1, which takes this observer type, while the
        // others use addDisposable.
        addDisposable1(mMineServer.getBiz_hrm_dayAttendance_list(yMDSubmit), baseObserver);
    }

    /**
     * 考勤记录
     *
     * @param baseSubmit
     */
    public void getBiz_hrm_attendance_getList(DateSubmit baseSubmit) {
        BaseObserver baseObserver = new BaseObserver(baseView) {

            @Override
            public void onSuccess(BaseModel o) {
                baseView.getBiz_hrm_attendance_getList(o);
            }

            @Override
            public void onError(int code, String msg) {
                if (baseView != null)
                    baseView.showError(code, msg);
            }
        };
        // Records come from mMineServer, while dictionaries below come from mCommonServer.
        addDisposable(mMineServer.getBiz_hrm_attendance_getList(baseSubmit), baseObserver);
    }

    /**
     * 字典
     *
     * @param submit
     */
    public void getDictType_dictionary(DictTypejsonEntity submit) {
        // The dictionary response carries the DictsLiatEntity lists used to turn codes into text.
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
        addDisposable(mCommonServer.getDictType_dictionary(submit), baseObserver);
    }
}

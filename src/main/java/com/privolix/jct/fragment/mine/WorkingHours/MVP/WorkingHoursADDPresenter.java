/*
 * Sends a new working-hours record to the server and reports the outcome to a WorkingHoursADDView.
 * getWorkHour_record hands the mMineServer request and a BaseObserver to addDisposable. The
 * observer forwards the server's BaseModel to the view on success, or the error code and message
 * on failure.
 */
package com.privolix.jct.fragment.mine.WorkingHours.MVP;

import com.privolix.jct.date.entity.WorkingHoursAddEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseObserver;
import com.privolix.jct.date.mvp.BasePresenter;

/**
 * mine-jsg的展示类
 */
public class WorkingHoursADDPresenter extends BasePresenter<WorkingHoursADDView> {

    public WorkingHoursADDPresenter(WorkingHoursADDView view) {
        super(view);
    }

    /**
     * 职位计工时添加
     */
    public void getWorkHour_record(WorkingHoursAddEntity workingHoursAddEntity) {
        addDisposable(mMineServer.getWorkHour_record(workingHoursAddEntity), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.getWorkHour_record(baseModel);
            }

            @Override
            public void onError(int code, String msg) {
                // showError is skipped when no view is attached.
                if (baseView != null) {
                    baseView.showError(code, msg);
                }
            }
        });
    }

}

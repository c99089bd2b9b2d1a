/*
 * Fetches the working-hours list for the search conditions held in a WorkingHoursEntity and
 * delivers it to a WorkingHoursListView. The mMineServer request is registered with addDisposable
 * together with a BaseObserver. On success the observer passes the resulting BaseModel to
 * getWorkHour_search; on failure it passes the code and message to showError.
 */
package com.privolix.jct.fragment.mine.WorkingHours.MVP;

import com.privolix.jct.date.entity.WorkingHoursEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseObserver;
import com.privolix.jct.date.mvp.BasePresenter;

/**
 * mine-jsg的展示类
 */
public class WorkingHoursListPresenter extends BasePresenter<WorkingHoursListView> {

    public WorkingHoursListPresenter(WorkingHoursListView view) {
        super(view);
    }

    /**
     * 获取计工时列表
     */
    public void getWorkHour_search(WorkingHoursEntity workingHoursEntity) {
        addDisposable(mMineServer.getWorkHour_search(workingHoursEntity), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.getWorkHour_search(baseModel);
            }

            @Override
            public void onError(int code, String msg) {
                // No error is shown once baseView is null.
                if (baseView != null) {
                    baseView.showError(code, msg);
                }
            }
        });
    }

}

/*
 * Loads and deletes a single working-hours record by id for a WorkingHoursDetailsView. Each method
 * passes the matching mMineServer request and a BaseObserver to addDisposable. The observer hands
 * a successful BaseModel to the view callback of the same name and routes failures to showError.
 * The two calls are independent, so the view tells a load result from a delete result only by
 * which callback fires.
 */
package com.privolix.jct.fragment.mine.WorkingHours.MVP;

import com.privolix.jct.date.entity.IdEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseObserver;
import com.privolix.jct.date.mvp.BasePresenter;

/**
 * mine-jsg调转详情 的展示类
 */
public class WorkingHoursDetailsPresenter extends BasePresenter<WorkingHoursDetailsView> {

    public WorkingHoursDetailsPresenter(WorkingHoursDetailsView view) {
        super(view);
    }


    /**
     * 职位计工时获取
     */
    public void getWorkHour_get(IdEntity idEntity) {
        addDisposable(mMineServer.getWorkHour_get(idEntity), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.getWorkHour_get(baseModel);
            }

            @Override
            public void onError(int code, String msg) {
                if (baseView != null) {
                    baseView.showError(code, msg);
                }
            }
        });
    }

    /**
     * 职位计工时删除
     */
    public void getWorkHour_delete(IdEntity idEntity) {
        addDisposable(mMineServer.getWorkHour_delete(idEntity), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.getWorkHour_delete(baseModel);
            }

            @Override
            public void onError(int code, String msg) {
                // Errors are dropped when no view is attached.
                if (baseView != null) {
                    baseView.showError(code, msg);
                }
            }
        });
    }

}

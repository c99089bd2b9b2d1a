/*
 * Loads one salary record's details for a PayrollListDetailsView. getSalary_get sends the given
 * IdEntity to the server and registers the request through addDisposable. The reply goes to the
 * view's getSalary_get; on failure, and only while a view is attached, the error code and message
 * go to showError.
 */
package com.privolix.jct.fragment.mine.Payroll_wdgzd.mvp;

import com.privolix.jct.date.entity.IdEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseObserver;
import com.privolix.jct.date.mvp.BasePresenter;

public class PayrollListDetailsPresenter extends BasePresenter<PayrollListDetailsView> {

    public PayrollListDetailsPresenter(PayrollListDetailsView view) {
        super(view);
    }

    /**
     * 详情
     *
     * @param intIdEntity
     */
    public void getSalary_get(IdEntity intIdEntity) {
        addDisposable(mMineServer.getSalary_get(intIdEntity), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel intBaseModel) {
                baseView.getSalary_get(intBaseModel);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (baseView != null)
                    baseView.showError(errorCode, errorMsg);
            }
        });
    }
}

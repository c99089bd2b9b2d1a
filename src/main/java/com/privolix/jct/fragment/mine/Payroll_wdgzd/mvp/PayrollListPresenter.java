/*
 * Runs the two server calls behind the payroll list and routes their replies to a PayrollListView.
 * The view calls getCustomerIdentity_get first. Its reply supplies the ID card and real name that
 * the view puts into each Salary passed to getSalary_search. Both methods register their request
 * with addDisposable and forward success to the matching view method; they report failures through
 * showError only while a view is attached.
 */
package com.privolix.jct.fragment.mine.Payroll_wdgzd.mvp;

import com.privolix.jct.date.entity.Salary;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseObserver;
import com.privolix.jct.date.mvp.BasePresenter;

public class PayrollListPresenter extends BasePresenter<PayrollListView> {

    public PayrollListPresenter(PayrollListView view) {
        super(view);
    }

    /**
     * 身份信息接口
     */
    public void getCustomerIdentity_get() {
        addDisposable(mMineServer.getCustomerIdentity_get(), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel intBaseModel) {
                baseView.getCustomerIdentity_get(intBaseModel);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (baseView != null)
                    baseView.showError(errorCode, errorMsg);
            }
        });

    }

    /**
     * 获取列表
     *
     * @param intSalary
     */
    public void getSalary_search(Salary intSalary) {
        addDisposable(mMineServer.getSalary_search(intSalary), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel intBaseModel) {
                baseView.getSalary_search(intBaseModel);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (baseView != null)
                    baseView.showError(errorCode, errorMsg);
            }
        });
    }
}

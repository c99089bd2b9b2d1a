/*
 * Requests distributor data through mCommonServer.getMyDistributor_get() and hands the outcome to
 * the ContractView. On success the whole BaseModel goes to the view's getMyDistributor_get. On
 * error the code and message go to showError, but only while a view is attached.
 */
package com.privolix.jct.fragment.mine.MineContract.mvp;

import com.privolix.jct.date.jsonentity.DistributorEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseObserver;
import com.privolix.jct.date.mvp.BasePresenter;

public class ContractPresenter extends BasePresenter<ContractView> {

    public ContractPresenter(ContractView baseView) {
        super(baseView);
    }

    public void getMyDistributor_get(){
        addDisposable(mCommonServer.getMyDistributor_get(), new BaseObserver<DistributorEntity>(baseView) {
            @Override
            public void onSuccess(BaseModel<DistributorEntity> valueModel) {
                baseView.getMyDistributor_get(valueModel);
            }

            @Override
            public void onError(int code, String msg) {
                if (baseView!=null){
                    baseView.showError(code,msg);
                }
            }
        });
    }
}

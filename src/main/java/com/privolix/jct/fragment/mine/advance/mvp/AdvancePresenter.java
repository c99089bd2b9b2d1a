/*
 * Drives the loan application screen behind an AdvanceView with two separate requests: submitting
 * a BorrowEntity application and fetching the borrow configuration. Each request registers its
 * subscription through addDisposable and forwards the response model to the matching view
 * callback. Failures go to showError, and only while the view is non-null.
 */
package com.privolix.jct.fragment.mine.advance.mvp;

import com.privolix.jct.date.entity.BorrowEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseObserver;
import com.privolix.jct.date.mvp.BasePresenter;

public class AdvancePresenter extends BasePresenter<AdvanceView> {


    public AdvancePresenter(AdvanceView baseView) {
        super(baseView);
    }

    /**
     * 提交借款申请
     * @param entity
     */
    public void getBorrow_submit(BorrowEntity entity){
        addDisposable(mCommonServer.getBorrow_submit(entity), new BaseObserver(baseView){
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getBorrow_submit(model);
            }

            @Override
            public void onError(int code, String msg) {
                if (baseView!=null){
                    baseView.showError(code, msg);
                }
            }
        });


    }

    /**
     * 获取额度设置
     */
    public void getBorrowConfig_get(){
        // Takes no arguments; the result arrives in the view's getBorrowConfig_get, typed there as
        // BorrowConfigEntity.
        addDisposable(mCommonServer.getBorrowConfig_get(), new BaseObserver(baseView){
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getBorrowConfig_get(model);
            }

            @Override
            public void onError(int code, String msg) {
                if (baseView!=null){
                    baseView.showError(code, msg);
                }
            }
        });


    }



}

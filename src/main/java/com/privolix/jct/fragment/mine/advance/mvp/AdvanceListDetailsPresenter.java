/*
 * Fetches one loan record's details for an AdvanceListDetailsView. getBorrow_get sends the
 * IdEntity through the shared server call and registers the subscription with the base presenter
 * through addDisposable. It then passes the response model to the view, or the error code and
 * message to showError while a view is attached.
 */
package com.privolix.jct.fragment.mine.advance.mvp;

import com.privolix.jct.date.entity.IdEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseObserver;
import com.privolix.jct.date.mvp.BasePresenter;

public class AdvanceListDetailsPresenter extends BasePresenter<AdvanceListDetailsView> {


    public AdvanceListDetailsPresenter(AdvanceListDetailsView baseView) {
        super(baseView);
    }

    /**
     * 获取借款详情
     * @param entity
     */
    public void getBorrow_get(IdEntity entity){
        addDisposable(mCommonServer.getBorrow_get(entity), new BaseObserver(baseView){
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getBorrow_get(model);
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

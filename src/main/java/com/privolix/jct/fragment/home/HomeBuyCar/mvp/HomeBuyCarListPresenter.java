/*
 * Fetches one page of buy-car entries for the list screen. getBuyCar sends the TypeEntity paging
 * query to the home service through addDisposable. It forwards the result to the view's getBuyCar,
 * or the error code and message to showError while a view is attached.
 */
package com.privolix.jct.fragment.home.HomeBuyCar.mvp;

import com.privolix.jct.date.entity.TypeEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseObserver;
import com.privolix.jct.date.mvp.BasePresenter;

public class HomeBuyCarListPresenter extends BasePresenter<HomeBuyCarListView> {
    public HomeBuyCarListPresenter(HomeBuyCarListView buyCarListView) {
        super(buyCarListView);
    }

    public void getBuyCar(TypeEntity Param) {
        addDisposable(mHomeServer.getBuyCar(Param), new com.privolix.jct.date.mvp.BaseObserver(this.baseView) {
            @Override
            public void onSuccess(BaseModel t) {
                baseView.getBuyCar(t);
            }

            @Override
            public void onError(int code, String msg) {
                if (baseView != null) {
                    baseView.showError(code,msg);
                }
            }
        });
    }

}

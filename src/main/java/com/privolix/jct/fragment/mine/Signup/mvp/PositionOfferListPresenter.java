/*
 * Loads data for a position-offer list screen through two separate requests: a PositionOffer
 * search on mMineServer and a dictionary lookup on mCommonServer. Each call is registered with
 * addDisposable and a BaseObserver tied to baseView. The success result is passed untouched to the
 * matching PositionOfferListView callback, and any error code and message go to showError. Neither
 * method waits for or uses the other's result, and the presenter keeps no state between calls.
 */
package com.privolix.jct.fragment.mine.Signup.mvp;

import com.privolix.jct.date.entity.DictTypejsonEntity;
import com.privolix.jct.date.entity.PositionOffer;
import com.privolix.jct.date.jsonentity.DictsLiatEntity;
import com.privolix.jct.date.jsonentity.PositionOfferEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseObserver;
import com.privolix.jct.date.mvp.BasePresenter;

public class PositionOfferListPresenter extends BasePresenter<PositionOfferListView> {

    public PositionOfferListPresenter(PositionOfferListView view) {
        super(view);
    }

    /**
     * 工作列表
     */
    public void getPositionOffer_search(PositionOffer jsonEntity){
        addDisposable(mMineServer.getPositionOffer_search(jsonEntity),new BaseObserver<PositionOfferEntity>(baseView) {
            @Override
            public void onSuccess(BaseModel<PositionOfferEntity> model) {
                baseView.getPositionOffer_search(model);
            }

            @Override
            public void onError(int code, String msg) {
                if (baseView != null) {
                    baseView.showError(code,msg);
                }
            }
        });
    }

    /**
     * 字典类型-字典列表
     */
    public void getDictType_dictionary(DictTypejsonEntity jsonEntity){
        // Dictionary requests go to mCommonServer rather than mMineServer, and their result type
        // is DictsLiatEntity.
        addDisposable(mCommonServer.getDictType_dictionary(jsonEntity),new BaseObserver<DictsLiatEntity>(baseView) {
            @Override
            public void onSuccess(BaseModel<DictsLiatEntity> model) {
                baseView.getDictType_dictionary(model);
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

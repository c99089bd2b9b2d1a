/*
 * Runs a loan-list search for an AdvanceListView. getBorrow_search sends the BorrowListEntity
 * query through the shared server call and registers the subscription through addDisposable. It
 * then hands the response model to the view's getBorrow_search, or routes the error code and
 * message to showError while a view is attached.
 */
package com.privolix.jct.fragment.mine.advance.mvp;

import com.privolix.jct.date.entity.BorrowListEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseObserver;
import com.privolix.jct.date.mvp.BasePresenter;

public class AdvanceListPresenter extends BasePresenter<AdvanceListView> {


    public AdvanceListPresenter(AdvanceListView baseView) {
        super(baseView);
    }

    /**
     * 查询借款列表
     * @param entity
     */
    public void getBorrow_search(BorrowListEntity entity){
        addDisposable(mCommonServer.getBorrow_search(entity), new BaseObserver(baseView){
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getBorrow_search(model);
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

/*
 * Fetches a page of induction records for an InductionListView. The Induction query goes to
 * mMineServer, the call is registered through addDisposable with a BaseObserver bound to baseView,
 * and the resulting BaseModel is handed to the view's getInduction_search callback while failures
 * go to showError.
 */
package com.privolix.jct.fragment.mine.Signup.mvp;

import com.privolix.jct.date.entity.Induction;
import com.privolix.jct.date.jsonentity.InductionEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseObserver;
import com.privolix.jct.date.mvp.BasePresenter;

public class InductionListPresenter extends BasePresenter<InductionListView> {
    public InductionListPresenter(InductionListView view) {
        super(view);
    }

    /**
     * 信息分页列表展示（信息报名表-查）
     */
    public void getInduction_search(Induction induction){
        addDisposable(mMineServer.getInduction_search(induction), new BaseObserver<InductionEntity>(baseView) {
            @Override
            public void onSuccess(BaseModel<InductionEntity> baseEntity) {
                baseView.getInduction_search(baseEntity);
            }

            @Override
            public void onError(int code, String msg) {
                // When no view is attached, the error is dropped.
                if (baseView != null) {
                    baseView.showError(code,msg);
                }
            }
        });
    }
}

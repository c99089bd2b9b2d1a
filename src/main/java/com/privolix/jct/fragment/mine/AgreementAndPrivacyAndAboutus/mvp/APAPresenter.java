/*
 * Fetches front-page content for the agreement, privacy and about-us screens. getFrontPageget
 * hands the inherited mCommonServer.frontPageget request for a NameEntity to addDisposable, and
 * the observer forwards a successful result to the APAView.
 */
package com.privolix.jct.fragment.mine.AgreementAndPrivacyAndAboutus.mvp;

import com.privolix.jct.date.entity.NameEntity;
import com.privolix.jct.date.jsonentity.AboutusANDAgreementEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseObserver;
import com.privolix.jct.date.mvp.BasePresenter;

public class APAPresenter extends BasePresenter<APAView> {
    public APAPresenter(APAView baseView) {
        super(baseView);
    }

    public void getFrontPageget(NameEntity nameEntity) {
        addDisposable(mCommonServer.frontPageget(nameEntity), new BaseObserver<AboutusANDAgreementEntity>(baseView)  {
            @Override
            public void onSuccess(BaseModel<AboutusANDAgreementEntity> o) {
                baseView.getFrontPageget(o);
            }

            @Override
            public void onError(int code, String msg) {
                // An error reaches the view's showError only while a view is attached.
                if (baseView != null) {
                    baseView.showError(code, msg);
                }
            }
        });

    }
}

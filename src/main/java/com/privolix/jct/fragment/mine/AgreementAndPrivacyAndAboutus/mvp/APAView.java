/*
 * Callback contract through which APAPresenter hands the fetched AboutusANDAgreementEntity result
 * back to its screen.
 */
package com.privolix.jct.fragment.mine.AgreementAndPrivacyAndAboutus.mvp;

import com.privolix.jct.date.jsonentity.AboutusANDAgreementEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseView;

public interface APAView extends BaseView {
    void getFrontPageget(BaseModel<AboutusANDAgreementEntity> jsonEntityBaseModel);
}

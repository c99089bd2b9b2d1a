/*
 * Screen-side callbacks for the verification-code reply and the bind result, called by
 * BindingPhonePresenter on success; errors arrive through showError from BaseView.
 */
package com.privolix.jct.fragment.mine.InFO.mvp;

import com.privolix.jct.date.jsonentity.AboutusANDAgreementEntity;
import com.privolix.jct.date.jsonentity.SmsSendEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseView;

public interface BindingPhoneView extends BaseView {

    void getSmsSend(BaseModel<SmsSendEntity> model);

    void bindMobile(BaseModel<AboutusANDAgreementEntity> model);
}

/*
 * The single success callback RealNamePresenter uses to deliver the identity-creation reply to the
 * screen.
 */
package com.privolix.jct.fragment.mine.InFO.mvp;

import com.privolix.jct.date.jsonentity.MembersInfo;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseView;

public interface RealNameView extends BaseView {

    void getCustomerIdentity_create(BaseModel<MembersInfo> model);
}

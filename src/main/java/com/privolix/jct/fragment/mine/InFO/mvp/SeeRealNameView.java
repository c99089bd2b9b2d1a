/*
 * The callback SeeRealNamePresenter uses to hand the fetched identity record to the screen as
 * BaseModel<CustomerIdentityEntity>.
 */
package com.privolix.jct.fragment.mine.InFO.mvp;

import com.privolix.jct.date.jsonentity.CustomerIdentityEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseView;

public interface SeeRealNameView extends BaseView {

    void getCustomerIdentity_get(BaseModel<CustomerIdentityEntity> model);
}

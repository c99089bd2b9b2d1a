/*
 * Success callbacks BankPresenter uses to hand the identity lookup reply and the bank-creation
 * reply to the screen, each wrapped in a BaseModel.
 */
package com.privolix.jct.fragment.mine.InFO.mvp;

import com.privolix.jct.date.jsonentity.CustomerIdentityEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseView;

public interface BankView extends BaseView {

    void getCustomerIdentity_get(BaseModel<CustomerIdentityEntity> model);

    void getCustomerBank_create(BaseModel<CustomerIdentityEntity> model);
}

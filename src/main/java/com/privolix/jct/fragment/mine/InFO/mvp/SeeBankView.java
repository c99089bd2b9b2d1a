/*
 * The callback SeeBankPresenter uses to deliver the bank-account reply, typed as
 * BaseModel<BankEntity>.
 */
package com.privolix.jct.fragment.mine.InFO.mvp;

import com.privolix.jct.date.jsonentity.BankEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseView;

public interface SeeBankView extends BaseView {

    void getCustomerBank_get(BaseModel<BankEntity> model);
}

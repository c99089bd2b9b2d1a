/*
 * Callback the contract presenter uses to deliver a successful distributor response; error
 * reporting comes from BaseView.
 */
package com.privolix.jct.fragment.mine.MineContract.mvp;

import com.privolix.jct.date.jsonentity.DistributorEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseView;

public interface ContractView extends BaseView {
        void getMyDistributor_get(BaseModel<DistributorEntity> model);
}

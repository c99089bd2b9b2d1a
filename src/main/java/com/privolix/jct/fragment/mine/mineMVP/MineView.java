/*
 * Receives the results of MinePresenter's four requests, one method per request, each taking a
 * BaseModel typed with that reply's entity: members info, apply rank, customer list and borrow
 * config.
 */
package com.privolix.jct.fragment.mine.mineMVP;

import com.privolix.jct.date.jsonentity.ApplyRankEntity;
import com.privolix.jct.date.jsonentity.BorrowConfigEntity;
import com.privolix.jct.date.jsonentity.CustomerEntityList;
import com.privolix.jct.date.jsonentity.MembersInfo;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseView;

public interface MineView extends BaseView {

    void getMembersInfo(BaseModel<MembersInfo> model);

    void getMyApplier_apply(BaseModel<ApplyRankEntity> model);

    void getCustomer_search(BaseModel<CustomerEntityList> model);

    void getBorrowConfig_get(BaseModel<BorrowConfigEntity> model);
}

/*
 * Callbacks the partner centre implements: the distributor account, which also carries withdrawal
 * replies, and the member profile, each wrapped in BaseModel.
 */
package com.privolix.jct.fragment.home.partner.mvp;

import com.privolix.jct.date.jsonentity.DistributorEntity;
import com.privolix.jct.date.jsonentity.MembersInfo;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseView;

public interface PartnerView extends BaseView {

    void getMyDistributor_get(BaseModel<DistributorEntity> result);

    void getMembersInfo(BaseModel<MembersInfo> result);
}

/*
 * Callbacks a presenter uses to deliver replies: a job list page, one area reply paired with the
 * job it was requested for, and member info. Errors arrive through showError, inherited from
 * BaseView.
 */
package com.privolix.jct.fragment.other.Redenvelopes.mvp;

import com.privolix.jct.date.jsonentity.AddresAreaEntity;
import com.privolix.jct.date.jsonentity.MembersInfo;
import com.privolix.jct.date.jsonentity.RecruitEntity;
import com.privolix.jct.date.jsonentity.RecruitEntityList;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseView;

public interface RedenvelopesView extends BaseView {
    void getrecruit_list_search(BaseModel<RecruitEntityList> recruitEntity);

    void getArea_get(BaseModel<AddresAreaEntity> recruitEntity, RecruitEntity mRecruitEntity);

    void getMembersInfo(BaseModel<MembersInfo> list);
}

/*
 * Callbacks the recruit presenter uses to deliver results. getArea_get also carries back the
 * RecruitEntity the caller passed in, and errors arrive through the inherited showError.
 */
package com.privolix.jct.fragment.home.CompanyRecruitDetails.mvp;

import com.privolix.jct.date.jsonentity.AddresAreaEntity;
import com.privolix.jct.date.jsonentity.MembersInfo;
import com.privolix.jct.date.jsonentity.RecruitEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseView;

public interface CompanyRecruitView extends BaseView {
    void getRecruit_get(BaseModel<RecruitEntity> mBaseModel);

    void getArea_get(BaseModel<AddresAreaEntity> mBaseModel, RecruitEntity mRecruitEntity);
    void getMembersInfo(BaseModel<MembersInfo> mBaseModel);

}

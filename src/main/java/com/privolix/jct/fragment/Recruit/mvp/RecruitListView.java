/*
 * Callbacks a recruitment list screen implements to receive the search result, and the region
 * result paired with the entity passed into that request.
 */
package com.privolix.jct.fragment.Recruit.mvp;

import com.privolix.jct.date.jsonentity.AddresAreaEntity;
import com.privolix.jct.date.jsonentity.RecruitEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseView;

//信息列表
public interface RecruitListView extends BaseView {
    void getrecruit_list_search(BaseModel<RecruitEntity> mAct);//查询信息列表

    void getArea_get(BaseModel<AddresAreaEntity> mAddresAreaEntity, RecruitEntity mRecruitEntity);//返回省市
}

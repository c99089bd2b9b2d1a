/*
 * Callbacks the recruitment screen implements to receive the classification list, the search
 * result and the region result. The region result comes paired with the RecruitEntity that was
 * passed into the request.
 */
package com.privolix.jct.fragment.Recruit.mvp;

import com.privolix.jct.date.jsonentity.AddresAreaEntity;
import com.privolix.jct.date.jsonentity.ClassifyEntity;
import com.privolix.jct.date.jsonentity.RecruitEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseView;

//招聘
public interface RecruitView extends BaseView {
    void getClassify_list(BaseModel<ClassifyEntity> mClassifyEntity);//返回分类列表
    void getrecruit_list_search(BaseModel<RecruitEntity> mAct);//查询信息列表

    void getArea_get(BaseModel<AddresAreaEntity> mAddresAreaEntity, RecruitEntity mRecruitEntity);//返回省市
}

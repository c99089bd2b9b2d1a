package com.privolix.jct.fragment.home.HomeDriversSchool.mvp;

import com.privolix.jct.date.jsonentity.DriverSchoolEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseView;

/**
 * 驾校列表主页
 */
public interface HomeDriversSchoolListView extends BaseView {
    //    驾校列表
    void getFrontSearch_search(BaseModel<DriverSchoolEntity> dailyEntityBaseModel);

}

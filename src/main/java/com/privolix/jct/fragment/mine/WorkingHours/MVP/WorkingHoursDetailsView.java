package com.privolix.jct.fragment.mine.WorkingHours.MVP;

import com.privolix.jct.date.jsonentity.WorkingHours;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseView;

/**
 * mine-jsg调转详情 的展示接口
 */
public interface WorkingHoursDetailsView extends BaseView {

    /**
     * 职位计工时获取
     */
    void getWorkHour_get(BaseModel<WorkingHours> baseModel);

    /**
     * 职位计工时删除
     */
    void getWorkHour_delete(BaseModel<WorkingHours> baseModel);

}

package com.privolix.jct.fragment.mine.WorkingHours.MVP;

import com.privolix.jct.date.jsonentity.WorkingHours;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseView;

/**
 * mine-jsg的展示接口
 */
public interface WorkingHoursListView extends BaseView {

    /**
     * 获取计工时列表
     */
    void getWorkHour_search(BaseModel<WorkingHours> baseModel);

}

package com.privolix.jct.fragment.mine.WorkingHours.MVP;

import com.privolix.jct.date.jsonentity.WorkingHours;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseView;

/**
 * mine-jsg的展示接口
 */
public interface WorkingHoursADDView extends BaseView {

    /**
     * 职位计工时添加
     */
    void getWorkHour_record(BaseModel<WorkingHours> baseModel);

}

package com.privolix.jct.fragment.mine.attendance.mvp;

import com.privolix.jct.date.jsonentity.AttendanceConfigEntity;
import com.privolix.jct.date.jsonentity.AttendanceConfigNewEntity;
import com.privolix.jct.date.jsonentity.ByCustomerIdConfigEntity;
import com.privolix.jct.date.jsonentity.CheckRecordCreateEntity;
import com.privolix.jct.date.jsonentity.DictsLiatEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseView;

/**
 * 打卡
 */

public interface AttendanceView extends BaseView {

    /**
     * 字典
     *
     * @param o
     */
    void getDictType_dictionary(BaseModel<DictsLiatEntity> o);


    /**
     * 是否入职
     *
     * @param o
     */
    void getBiz_job_induction_isJob(BaseModel<AttendanceConfigEntity> o);

    /**
     * 打卡
     *
     * @param o
     */
    void getBiz_hrm_checkRecord_create(BaseModel<CheckRecordCreateEntity> o);

    /**
     * 按公司获取入职信息
     *
     * @param o
     */
    void getBiz_job_induction_getByCustomerId(BaseModel<ByCustomerIdConfigEntity> o);

    /**
     * 公司列表
     *
     * @param o
     */
    void getBiz_hrm_attendance_getCustomerList(BaseModel<AttendanceConfigNewEntity> o);
}

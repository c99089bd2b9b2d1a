package com.privolix.jct.fragment.mine.attendance.mvp;

import com.privolix.jct.date.jsonentity.AttendanceConfigNewEntity;
import com.privolix.jct.date.jsonentity.DayAttendanceNewEntity;
import com.privolix.jct.date.jsonentity.DayAttendanceNewEntityEntity;
import com.privolix.jct.date.jsonentity.DayAttendanceNewEntityEntity1;
import com.privolix.jct.date.jsonentity.DictsLiatEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseModelEntityAND;
import com.privolix.jct.date.mvp.BaseView;

/**
 * 出勤统计
 */

public interface AttendanceCensusView extends BaseView {

    /**
     * 出勤数据
     *
     * @param o
     */
    void getBiz_hrm_dayAttendance_list(BaseModelEntityAND<DayAttendanceNewEntityEntity, DayAttendanceNewEntity,DayAttendanceNewEntityEntity1> o);

    /**
     * 考勤记录
     *
     * @param o
     */
    void getBiz_hrm_attendance_getList(BaseModel<AttendanceConfigNewEntity> o);

    /**
     * 字典
     *
     * @param o
     */
    void getDictType_dictionary(BaseModel<DictsLiatEntity> o);
}

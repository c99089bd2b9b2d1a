/*
 * Holds one person's attendance summary for a date. It has ids for group, enterprise, induction
 * and customer, the on_date, totals for work and salary time, work and rest days, counts and
 * durations, a status and timestamps. It also keeps that day's check entries as a list of
 * AttendanceConfigNewEntity. The counts are stored as received and never recomputed from the list,
 * so totals and entries can disagree unless the sender keeps them in step. Each entry carries its
 * own work_date in the same month-name form as on_date, which lets entries be matched to the day.
 */
package com.privolix.jct.date.jsonentity;

import java.util.List;

public class DayAttendanceNewEntity {

    /**
     * id : 1
     * group_id : 12
     * enterprise_id : 1212
     * induction_id : 12
     * customer_id : 1212
     * on_date : Dec 11, 2022
     * full_work_time : 1000
     * salary_time : 1000
     * work_days : 1000
     * rest_days : 100
     * lack_count : 100
     * late_count : 100
     * late_duration : 0
     * leave_early_count : 50
     * leave_early_duration : 30
     * absenteeism_count : 100
     * absenteeism_duration : 0
     * status : 0
     * created_at : Dec 11, 2022, 10:54:33 AM
     * updated_at : Dec 11, 2022, 10:54:33 AM
     * attendance : [{"id":1,"group_id":12,"induction_id":1,"customer_id":12,"work_date":"Dec 11, 2022","base_check_time":"2019-12-10 09:00:00","user_check_time":"2019-12-15 09:00:00","location_result":1,"user_address":"上海市南京西路","time_result":0,"check_type":1,"check_id":1,"record_id":1,"metas":{"address":"上海市南京西路"},"status":0,"created_at":"Dec 11, 2022, 10:54:33 AM","updated_at":"Dec 11, 2022, 10:54:33 AM"},{"id":1,"group_id":12,"induction_id":1,"customer_id":12,"work_date":"Dec 11, 2022","base_check_time":"2019-12-10 09:00:00","user_check_time":"2019-12-15 09:00:00","location_result":1,"user_address":"上海市南京西路","time_result":0,"check_type":1,"check_id":1,"record_id":1,"metas":{"address":"上海市南京西路"},"status":0,"created_at":"Dec 11, 2022, 10:54:33 AM","updated_at":"Dec 11, 2022, 10:54:33 AM"}]
     */

    private int id;
    private int group_id;
    private int enterprise_id;
    private int induction_id;
    private int customer_id;
    /**
     * Month-name form, such as Dec 11, 2022, matching work_date in each attendance entry.
     */
    private String on_date;
    /**
     * Time totals are ints with no unit recorded; the sample gives 1000 for both full_work_time
     * and salary_time.
     */
    private int full_work_time;
    private int salary_time;
    private int work_days;
    private int rest_days;
    /**
     * Counts pair with the durations below: late_count with late_duration, leave_early_count with
     * leave_early_duration, and absenteeism_count with absenteeism_duration. lack_count has no
     * matching duration.
     */
    private int lack_count;
    private int late_count;
    /**
     * A count can be above 0 while its duration is 0, as in the sample where late_count is 100 and
     * late_duration is 0.
     */
    private int late_duration;
    private int leave_early_count;
    /**
     * The sample's leave_early_count of 50 with leave_early_duration of 30 shows the duration is
     * not computed from the count here.
     */
    private int leave_early_duration;
    private int absenteeism_count;
    private int absenteeism_duration;
    /**
     * Bare int code, 0 in the sample and also the default for a missing key.
     */
    private int status;
    private String created_at;
    private String updated_at;
    /**
     * Null if the key is missing. Each sampled entry also has check_id, metas and status, which
     * AttendanceConfigNewEntity has no field for, so those values are not kept.
     */
    private List<AttendanceConfigNewEntity> attendance;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public int getEnterprise_id() {
        return enterprise_id;
    }

    public void setEnterprise_id(int enterprise_id) {
        this.enterprise_id = enterprise_id;
    }

    public int getInduction_id() {
        return induction_id;
    }

    public void setInduction_id(int induction_id) {
        this.induction_id = induction_id;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public String getOn_date() {
        return on_date;
    }

    public void setOn_date(String on_date) {
        this.on_date = on_date;
    }

    public int getFull_work_time() {
        return full_work_time;
    }

    public void setFull_work_time(int full_work_time) {
        this.full_work_time = full_work_time;
    }

    public int getSalary_time() {
        return salary_time;
    }

    public void setSalary_time(int salary_time) {
        this.salary_time = salary_time;
    }

    public int getWork_days() {
        return work_days;
    }

    public void setWork_days(int work_days) {
        this.work_days = work_days;
    }

    public int getRest_days() {
        return rest_days;
    }

    public void setRest_days(int rest_days) {
        this.rest_days = rest_days;
    }

    public int getLack_count() {
        return lack_count;
    }

    public void setLack_count(int lack_count) {
        this.lack_count = lack_count;
    }

    public int getLate_count() {
        return late_count;
    }

    public void setLate_count(int late_count) {
        this.late_count = late_count;
    }

    public int getLate_duration() {
        return late_duration;
    }

    public void setLate_duration(int late_duration) {
        this.late_duration = late_duration;
    }

    public int getLeave_early_count() {
        return leave_early_count;
    }

    public void setLeave_early_count(int leave_early_count) {
        this.leave_early_count = leave_early_count;
    }

    public int getLeave_early_duration() {
        return leave_early_duration;
    }

    public void setLeave_early_duration(int leave_early_duration) {
        this.leave_early_duration = leave_early_duration;
    }

    public int getAbsenteeism_count() {
        return absenteeism_count;
    }

    public void setAbsenteeism_count(int absenteeism_count) {
        this.absenteeism_count = absenteeism_count;
    }

    public int getAbsenteeism_duration() {
        return absenteeism_duration;
    }

    public void setAbsenteeism_duration(int absenteeism_duration) {
        this.absenteeism_duration = absenteeism_duration;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this object.
     */
    public List<AttendanceConfigNewEntity> getAttendance() {
        return attendance;
    }

    /**
     * Keeps the list passed in without copying it, so later changes by the caller show up here.
     */
    public void setAttendance(List<AttendanceConfigNewEntity> attendance) {
        this.attendance = attendance;
    }
}

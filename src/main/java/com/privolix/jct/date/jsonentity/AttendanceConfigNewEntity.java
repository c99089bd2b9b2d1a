/*
 * Holds one attendance check entry for a person in a group: ids linking it to group, enterprise,
 * induction and customer, the scheduled and actual check times, location and time result codes,
 * the check type, a display name and avatar, and the nested group settings. Values are kept as
 * received. Dates and times stay strings in two formats, for example Apr 25, 2022 and 2019-12-10
 * 17:30:00, so any comparison or arithmetic must parse them first. DayAttendanceNewEntity holds a
 * list of these under attendance, so a change here alters how every entry of a day summary is
 * read.
 */
package com.privolix.jct.date.jsonentity;

public class AttendanceConfigNewEntity {
    /**
     * id : 8
     * group_id : 22
     * enterprise_id : 1
     * induction_id : 1
     * customer_id : 12
     * work_date : Apr 25, 2022
     * base_check_time : 2019-12-10 17:30:00
     * user_check_time : 2019-12-10 17:30:00
     * location_result : 1
     * user_address :
     * time_result : 0
     * check_type : 2
     * real_name :
     * avatar_url :
     * group : {"id":22,"enterprise_id":1,"code":"A","name":"景秀园","desc":"更健康的饮水，更便捷的管理。","remark":"","passport_id":2,"leader_id":12,"mode":1,"mode_used":2,"check_mode":"0|0|0|0|1|0|0","check_time":"09:00:00|12:30:00|17:30:00|21:00:00","check_anomaly_time":0,"check_anomaly":0,"check_anomaly_notice":"","summary":"前年时丙分对人传象系术九少由区。采能般何原王层向收圆圆有表而公。","signature":"六西族采但门铁响广市农持科算。","check_scope":"上海","check_scope_type":3,"check_remark_from":0,"check_remark":"确别指实号济次最省把內即后四种行石路在票适须命及。","check_weight":50,"check_type":1,"builtin":true,"status":0,"created_at":"Apr 26, 2022, 8:08:47 PM","updated_at":"Apr 26, 2022, 8:08:47 PM"}
     * created_at : Apr 26, 2022, 8:09:35 PM
     * updated_at : Apr 29, 2022, 11:24:46 AM
     * enterprise_name : string
     */

    private int id;
    private int group_id;
    private int enterprise_id;
    private int induction_id;
    private int customer_id;
    /**
     * Uses the month-name form such as Apr 25, 2022, unlike the numeric check times below, so each
     * needs its own parse pattern.
     */
    private String work_date;
    /**
     * Scheduled time to set against user_check_time; in the sample both are 2019-12-10 17:30:00
     * and time_result is 0.
     */
    private String base_check_time;
    private String user_check_time;
    /**
     * Result codes are bare ints. A missing key leaves 0, which is also a value the sample uses
     * for time_result, so a missing key and a real 0 cannot be told apart.
     */
    private int location_result;
    /**
     * Empty in the sample, and a String field stays null when its key is missing, so check for
     * both null and empty before showing it.
     */
    private String user_address;
    private int time_result;
    private int check_type;
    private String real_name;
    private String avatar_url;
    /**
     * Nested group settings. Its check_time sample joins several times with |, so
     * 09:00:00|12:30:00|17:30:00|21:00:00 splits into four times.
     */
    private Group group;
    /**
     * Held as a String. It is absent from this class's sample but appears in the attendance
     * entries sampled under DayAttendanceNewEntity.
     */
    private String record_id;
    private String created_at;
    private String updated_at;
    private String enterprise_name;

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

    public String getWork_date() {
        return work_date;
    }

    public void setWork_date(String work_date) {
        this.work_date = work_date;
    }

    public String getBase_check_time() {
        return base_check_time;
    }

    public void setBase_check_time(String base_check_time) {
        this.base_check_time = base_check_time;
    }

    public String getUser_check_time() {
        return user_check_time;
    }

    public void setUser_check_time(String user_check_time) {
        this.user_check_time = user_check_time;
    }

    public int getLocation_result() {
        return location_result;
    }

    public void setLocation_result(int location_result) {
        this.location_result = location_result;
    }

    public String getUser_address() {
        return user_address;
    }

    public void setUser_address(String user_address) {
        this.user_address = user_address;
    }

    public int getTime_result() {
        return time_result;
    }

    public void setTime_result(int time_result) {
        this.time_result = time_result;
    }

    public int getCheck_type() {
        return check_type;
    }

    public void setCheck_type(int check_type) {
        this.check_type = check_type;
    }

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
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

    public String getEnterprise_name() {
        return enterprise_name;
    }

    public void setEnterprise_name(String enterprise_name) {
        this.enterprise_name = enterprise_name;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public Group getGroup() {
        return group;
    }

    public void setGroup(Group group) {
        this.group = group;
    }
}

/*
 * Holds one recorded check as returned after it is created. It records who checked (group,
 * induction, customer and attendance ids) and where the check came from (source type and device
 * serial). It also keeps the user's time and coordinates, the scheduled time and base coordinates,
 * and the resulting location and time codes. Values are stored as received with no validation.
 * Times and dates stay strings in the formats the sample shows.
 */
package com.privolix.jct.date.jsonentity;

public class CheckRecordCreateEntity {

    /**
     * id : 1
     * group_id : 12
     * induction_id : 12
     * customer_id : 1
     * attendance_id : 1
     * source_type : biomini
     * user_check_time : 2019-12-15 09:00:00
     * user_latitude : 0
     * user_longitude : 0
     * user_address : 上海市南京西路: 上海市黄浦区南京西路
     * device_sn : 1024409838
     * base_check_time : 2019-12-10 09:00:00
     * base_address : 上海普陀区
     * base_longitude : 120
     * base_latitude : 40
     * location_result : 1
     * time_result : 0
     * check_type : 7
     * work_date : Dec 11, 2022
     * created_at : Dec 11, 2022, 10:54:33 AM
     * updated_at : Dec 11, 2022, 10:54:33 AM
     */
    private int id;
    private int group_id;
    private int induction_id;
    /**
     * Free-form source label; the sample value is biomini.
     */
    private String source_type;
    private String user_check_time;
    /**
     * Coordinates are doubles. The sample sends 0 for both user values, which is also the default
     * for a missing key, so a 0,0 position looks the same as no position.
     */
    private double user_latitude;
    private double user_longitude;
    private String user_address;
    /**
     * Kept as a String although the sample is all digits, so leading zeros and long serials keep
     * their exact form.
     */
    private String device_sn;
    /**
     * Scheduled time in the form yyyy-MM-dd HH:mm:ss; in the sample it is 2019-12-10 09:00:00
     * while the user's time is 2019-12-15 09:00:00, five days later.
     */
    private String base_check_time;
    private String base_address;
    /**
     * Base longitude is declared before base latitude, the reverse of the user pair above, so
     * match each setter to the right field when filling this by hand.
     */
    private double base_longitude;
    private double base_latitude;
    /**
     * Outcome codes for position and time; the sample gives 1 and 0. Both default to 0 when
     * missing.
     */
    private int location_result;
    private int time_result;
    /**
     * Month-name form such as Dec 11, 2022, while created_at and updated_at add a time, as in Dec
     * 11, 2022, 10:54:33 AM.
     */
    private String work_date;
    private int check_type;//（1上班/2午休开始/3午休结束/4加班开始/5加班结束/6下班/7其它签到签退）
    private String created_at;
    private String updated_at;
    /**
     * customer_id and attendance_id are declared after the timestamps though the sample lists them
     * near the top. Both stay 0 if their keys are missing.
     */
    private int customer_id;
    private int attendance_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getSource_type() {
        return source_type;
    }

    public void setSource_type(String source_type) {
        this.source_type = source_type;
    }

    public String getUser_check_time() {
        return user_check_time;
    }

    public void setUser_check_time(String user_check_time) {
        this.user_check_time = user_check_time;
    }

    public double getUser_latitude() {
        return user_latitude;
    }

    public void setUser_latitude(double user_latitude) {
        this.user_latitude = user_latitude;
    }

    public double getUser_longitude() {
        return user_longitude;
    }

    public void setUser_longitude(double user_longitude) {
        this.user_longitude = user_longitude;
    }

    public String getUser_address() {
        return user_address;
    }

    public void setUser_address(String user_address) {
        this.user_address = user_address;
    }

    public String getDevice_sn() {
        return device_sn;
    }

    public void setDevice_sn(String device_sn) {
        this.device_sn = device_sn;
    }

    public String getBase_check_time() {
        return base_check_time;
    }

    public void setBase_check_time(String base_check_time) {
        this.base_check_time = base_check_time;
    }

    public String getBase_address() {
        return base_address;
    }

    public void setBase_address(String base_address) {
        this.base_address = base_address;
    }

    public double getBase_longitude() {
        return base_longitude;
    }

    public void setBase_longitude(double base_longitude) {
        this.base_longitude = base_longitude;
    }

    public double getBase_latitude() {
        return base_latitude;
    }

    public void setBase_latitude(double base_latitude) {
        this.base_latitude = base_latitude;
    }

    public int getLocation_result() {
        return location_result;
    }

    public void setLocation_result(int location_result) {
        this.location_result = location_result;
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

    public String getWork_date() {
        return work_date;
    }

    public void setWork_date(String work_date) {
        this.work_date = work_date;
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

    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public int getAttendance_id() {
        return attendance_id;
    }

    public void setAttendance_id(int attendance_id) {
        this.attendance_id = attendance_id;
    }
}

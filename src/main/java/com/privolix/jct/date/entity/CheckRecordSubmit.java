/*
 * Mutable holder for a check record: a source type, the user's coordinates and address, a device
 * serial, a check type and a location result, each with a getter and setter.
 */
package com.privolix.jct.date.entity;

public class CheckRecordSubmit {
    private String source_type;
    /**
     * Coordinates are doubles that stay 0.0 if never set, and here that cannot be told apart from
     * a real zero.
     */
    private double user_latitude;//纬度
    private double user_longitude;//经度
    private String user_address;
    private String device_sn;
    /**
     * check_type and location_result are plain ints with no range enforced here, and each stays 0
     * unless set.
     */
    private int check_type;
    private int location_result;

    public String getSource_type() {
        return source_type;
    }

    public void setSource_type(String source_type) {
        this.source_type = source_type;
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

    public int getCheck_type() {
        return check_type;
    }

    public void setCheck_type(int check_type) {
        this.check_type = check_type;
    }

    public int getLocation_result() {
        return location_result;
    }

    public void setLocation_result(int location_result) {
        this.location_result = location_result;
    }
}

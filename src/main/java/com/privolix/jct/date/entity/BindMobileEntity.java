package com.privolix.jct.date.entity;

/**
 * Mobile number and SMS code to bind; also posted empty on the EventBus as a refresh signal.
 */
public class BindMobileEntity {
    private String mobile;
    private String code;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCode(String code) {
        this.code = code;
    }
}

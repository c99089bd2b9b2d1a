package com.privolix.jct.date.entity;

/**
 * Mobile number an SMS code is sent to.
 */
public class MobilEntity {
    private String mobile;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}

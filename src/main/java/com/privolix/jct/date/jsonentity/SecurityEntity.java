package com.privolix.jct.date.jsonentity;

/**
 * The member's bound mobile number.
 */
public class SecurityEntity {
    private String mobile;

    public String getMobile() {
        return mobile;
    }
}

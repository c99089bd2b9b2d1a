/*
 * Read-only sign-up: applicant name and mobile, start date, gender and start type codes, and the
 * RecruitEntity position applied for.
 */
package com.privolix.jct.date.jsonentity;

/**
 * A sign-up for a position.
 */
public class PositionOfferEntity {
    private String real_name;
    private String mobile;
    private String start_date;
    /**
     * Unlike in CustomerIdentityEntity, no gender values are stated here; it reads 0 when absent.
     */
    private int gender;
    private int start_type;
    private RecruitEntity position;

    public String getReal_name() {
        return real_name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getStart_date() {
        return start_date;
    }

    public int getGender() {
        return gender;
    }

    public int getStart_type() {
        return start_type;
    }

    public RecruitEntity getPosition() {
        return position;
    }
}

/*
 * Read-only employment record: who was hired and their mobile, department, entry and quit dates,
 * state and work-type codes, hourly price and the employer.
 */
package com.privolix.jct.date.jsonentity;

/**
 * An employment record; dates are yyyy-MM-dd HH:mm:ss.
 */
public class InductionEntity {
    private String real_name;
    private String mobile;
    private String dept_name;
    private String demo;
    private String entry_date;
    /**
     * Uses the same date text as entry_date and is null when absent.
     */
    private String quit_date;
    /**
     * The values of state and work_type are not defined in this class; both read 0 when absent.
     */
    private int state;
    private int work_type;
    /**
     * Same field name as the inviter id set in User1Entity and WxAuthEntity.
     */
    private int recommender_id;
    /**
     * A float hourly price, like hour_price in GZDEntity.
     */
    private float hour_price;
    private RecruitCompanyEntity enterprise;

    public String getReal_name() {
        return real_name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getDept_name() {
        return dept_name;
    }

    public String getDemo() {
        return demo;
    }

    public String getEntry_date() {
        return entry_date;
    }

    public String getQuit_date() {
        return quit_date;
    }

    public int getState() {
        return state;
    }

    public int getWork_type() {
        return work_type;
    }

    public int getRecommender_id() {
        return recommender_id;
    }

    public float getHour_price() {
        return hour_price;
    }

    public RecruitCompanyEntity getEnterprise() {
        return enterprise;
    }
}

/*
 * Read-only record of one wage advance; money arrives as a string, while status is a numeric code.
 */
package com.privolix.jct.date.jsonentity;

/**
 * A wage advance with its status; dates are yyyy-MM-dd HH:mm:ss.
 */
public class BorrowSubmitEntity {
    private int id;
    /**
     * This is a String, not a number, so sums or comparisons need parsing first.
     */
    private String money;
    private String reason;
    private int status;
    private String created_at;
    private String repay_at;

    public int getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }

    public String getReason() {
        return reason;
    }

    public int getStatus() {
        return status;
    }

    public String getCreated_at() {
        return created_at;
    }

    /**
     * Uses the same date text as created_at and is null when absent.
     */
    public String getRepay_at() {
        return repay_at;
    }
}

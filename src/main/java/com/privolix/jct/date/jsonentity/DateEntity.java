/*
 * Mutable day range with start and end as epoch milliseconds and a signed flag, each with a getter
 * and a setter.
 */
package com.privolix.jct.date.jsonentity;

/**
 * A day range in milliseconds and whether it is signed.
 */
public class DateEntity {
    /**
     * A boxed Long, so an unset date is null, and unboxing it into a long throws
     * NullPointerException.
     */
    private Long start_date;
    private Long end_date;
    private boolean sign;

    public Long getStart_date() {
        return start_date;
    }

    public void setStart_date(Long start_date) {
        this.start_date = start_date;
    }

    public Long getEnd_date() {
        return end_date;
    }

    public void setEnd_date(Long end_date) {
        this.end_date = end_date;
    }

    public boolean isSign() {
        return sign;
    }

    public void setSign(boolean sign) {
        this.sign = sign;
    }
}

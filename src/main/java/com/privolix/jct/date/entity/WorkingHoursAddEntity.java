/*
 * One day's work record: the date as text, the duration in whole minutes and a memo.
 */
package com.privolix.jct.date.entity;

/**
 * Working time recorded for a day.
 */
public class WorkingHoursAddEntity {
    private String record_date;
    private int minutes;
    private String memo;

    public void setRecord_date(String record_date) {
        this.record_date = record_date;
    }

    /**
     * Only whole minutes fit, e.g. 7.5 hours is 450; a fraction of a minute cannot be stored.
     */
    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}

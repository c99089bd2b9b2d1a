/*
 * Setter-only body for the day attendance list; neither date is checked for format or order here.
 */
package com.privolix.jct.date.entity;

/**
 * Date range, yyyy-MM-dd.
 */
public class DateYMDSubmit {
    private String start_date;
    private String end_date;

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }
}

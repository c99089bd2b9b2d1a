/*
 * Wraps one work_date string, stored as given with no format check.
 */
package com.privolix.jct.date.entity;

public class DateSubmit {
    private String work_date;

    public String getWork_date() {
        return work_date;
    }

    public void setWork_date(String work_date) {
        this.work_date = work_date;
    }
}

package com.privolix.jct.date.entity;

/**
 * Paging plus the month to list.
 */
public class WorkingHoursEntity extends PageEntity {
    private int year;
    private int month;

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(int month) {
        this.month = month;
    }
}

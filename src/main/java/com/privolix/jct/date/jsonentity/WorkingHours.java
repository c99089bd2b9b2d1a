/*
 * Holds one day's working record as read-only fields: id, minutes, weekday, a memo, and the record
 * date kept as an unparsed string.
 */
package com.privolix.jct.date.jsonentity;

/**
 * Working time of a day; record_date is yyyy-MM-dd HH:mm:ss.
 */
public class WorkingHours {
    private int id;
    private int minutes;
    private int weekday;
    private String record_date;
    private String memo;

    public int getId() {
        return id;
    }

    public int getMinutes() {
        return minutes;
    }

    public int getWeekday() {
        return weekday;
    }

    public String getRecord_date() {
        return record_date;
    }

    public String getMemo() {
        return memo;
    }
}

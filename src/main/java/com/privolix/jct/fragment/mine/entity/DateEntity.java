package com.privolix.jct.fragment.mine.entity;

/**
 * A cell of the working-hours grid: its label and the whole hours it stands for.
 */
public class DateEntity {
    private String timeName;
    private int hour;

    public String getTimeName() {
        return timeName;
    }

    public void setTimeName(String timeName) {
        this.timeName = timeName;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }
}

package com.privolix.jct.date.jsonentity;

/**
 * Wage advance rules: open or not, maximum, period (month/week) and count per period.
 */
public class BorrowConfigEntity {
    private boolean is_open;
    private float max_amount;
    private String periodic_mode;
    private int number;

    public boolean isIs_open() {
        return is_open;
    }

    public float getMax_amount() {
        return max_amount;
    }

    public String getPeriodic_mode() {
        return periodic_mode;
    }

    public int getNumber() {
        return number;
    }
}

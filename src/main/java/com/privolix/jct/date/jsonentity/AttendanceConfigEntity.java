package com.privolix.jct.date.jsonentity;

/**
 * Whether the member has attendance: 1 yes, 2 no.
 */
public class AttendanceConfigEntity {
    private int state;

    public int getState() {
        return state;
    }
}

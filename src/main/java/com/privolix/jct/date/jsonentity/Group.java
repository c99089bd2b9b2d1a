/*
 * Read-only check-in point: double latitude and longitude with a float offset for the allowed
 * radius.
 */
package com.privolix.jct.date.jsonentity;

/**
 * Attendance group: check-in place and allowed radius.
 */
public class Group {
    private double latitude;
    private double longitude;
    private float offset;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getOffset() {
        return offset;
    }
}

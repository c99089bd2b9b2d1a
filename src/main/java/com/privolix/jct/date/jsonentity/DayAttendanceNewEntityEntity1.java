/*
 * Holds the same three attendance counts, with the same types and accessors, as
 * DayAttendanceNewEntityEntity, but as a separate type.
 */
package com.privolix.jct.date.jsonentity;

public class DayAttendanceNewEntityEntity1 {

    /**
     * lack_count : 1
     * late_count : 1
     * leave_early_count : 0
     */

    private int lack_count;
    /**
     * Each count is an int; the sample's lack_count 1, late_count 1 and leave_early_count 0 are
     * stored as given, and a missing key leaves 0.
     */
    private int late_count;
    private int leave_early_count;

    public int getLack_count() {
        return lack_count;
    }

    public void setLack_count(int lack_count) {
        this.lack_count = lack_count;
    }

    public int getLate_count() {
        return late_count;
    }

    public void setLate_count(int late_count) {
        this.late_count = late_count;
    }

    public int getLeave_early_count() {
        return leave_early_count;
    }

    public void setLeave_early_count(int leave_early_count) {
        this.leave_early_count = leave_early_count;
    }
}

/*
 * Holds a single int stage_id, which stays 0 until set.
 */
package com.privolix.jct.date.entity;

public class Subjectentity {
    private int stage_id;

    public int getStage_id() {
        return stage_id;
    }

    public void setStage_id(int stage_id) {
        this.stage_id = stage_id;
    }
}

/*
 * Carries a list of seeker ids. The setter keeps the caller's list rather than a copy, so later
 * changes to that list show through.
 */
package com.privolix.jct.date.entity;

import java.util.List;

public class IDjsonEntity {
    private List<Integer> seeker_ids;

    public List<Integer> getSeeker_ids() {
        return seeker_ids;
    }

    public void setSeeker_ids(List<Integer> seeker_ids) {
        this.seeker_ids = seeker_ids;
    }
}

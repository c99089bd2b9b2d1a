/*
 * Holds a single int rank_id, which stays 0 until set.
 */
package com.privolix.jct.date.entity;

public class RankIdEntity {
    private int rank_id;

    public int getRank_id() {
        return rank_id;
    }

    public void setRank_id(int rank_id) {
        this.rank_id = rank_id;
    }
}

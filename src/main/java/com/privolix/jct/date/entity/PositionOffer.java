/*
 * Adds a seeker id, a position id and an ID card string to the paging fields inherited from
 * PageEntity.
 */
package com.privolix.jct.date.entity;

public class PositionOffer extends PageEntity{
    private int seeker_id;
    private int position_id;
    /**
     * Kept as a String, so leading zeros and letters are stored exactly as entered.
     */
    private String id_card;

    public int getSeeker_id() {
        return seeker_id;
    }

    public void setSeeker_id(int seeker_id) {
        this.seeker_id = seeker_id;
    }

    public int getPosition_id() {
        return position_id;
    }

    public void setPosition_id(int position_id) {
        this.position_id = position_id;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }
}

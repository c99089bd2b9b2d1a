/*
 * Holds seven identity-card strings, each filled by its own setter; with no getters, the values
 * leave this object only through reflection.
 */
package com.privolix.jct.date.entity;

/**
 * Identity card data for real-name verification.
 */
public class MembersEntity {
    private String real_name;
    private String id_card;
    private String address;
    private String nation;
    private String issuer;
    /**
     * Both dates are plain strings: nothing here checks their format or order, so an end date
     * before the begin date is accepted.
     */
    private String begin_date;
    private String end_date;

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public void setBegin_date(String begin_date) {
        this.begin_date = begin_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }
}

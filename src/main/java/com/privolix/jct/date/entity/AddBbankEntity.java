/*
 * Setter-only body for the bank card create call; nothing here checks the card number, holder or
 * mobile, so any text, empty included, is sent as given.
 */
package com.privolix.jct.date.entity;

/**
 * Bank card the member adds.
 */
public class AddBbankEntity {
    private String bank_name;
    private String card_no;
    private String cardholder;
    private String reserve_mobile;

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public void setCardholder(String cardholder) {
        this.cardholder = cardholder;
    }

    public void setReserve_mobile(String reserve_mobile) {
        this.reserve_mobile = reserve_mobile;
    }
}

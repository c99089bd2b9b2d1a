/*
 * Read-only bank card details with getters only; each field stays null unless it is set through
 * reflection.
 */
package com.privolix.jct.date.jsonentity;

/**
 * The member's bank card.
 */
public class BankEntity {
    private String bank_name;
    private String card_no;
    private String cardholder;
    /**
     * The mobile registered with the card, kept as text.
     */
    private String reserve_mobile;

    public String getBank_name() {
        return bank_name;
    }

    public String getCard_no() {
        return card_no;
    }

    public String getCardholder() {
        return cardholder;
    }

    public String getReserve_mobile() {
        return reserve_mobile;
    }
}

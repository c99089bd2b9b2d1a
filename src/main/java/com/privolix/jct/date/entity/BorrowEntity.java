/*
 * Setter-only request; money is a float, so an amount such as 0.1 is held inexactly.
 */
package com.privolix.jct.date.entity;

/**
 * A wage advance request.
 */
public class BorrowEntity {
    private float money;
    private String reason;

    public void setMoney(float money) {
        this.money = money;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}

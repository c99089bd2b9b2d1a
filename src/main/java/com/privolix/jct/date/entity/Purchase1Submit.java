/*
 * Recharge order body: type, amount and subject, each set through a setter, with no getters.
 */
package com.privolix.jct.date.entity;

/**
 * A recharge order: type, amount and subject.
 */
public class Purchase1Submit {
    private String type;
    /**
     * The amount is a float, so 19.99 is held only approximately.
     */
    private float money;
    private String subject;

    public void setType(String type) {
        this.type = type;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}

/*
 * Pairs a withdrawal method name with a float amount.
 */
package com.privolix.jct.date.entity;

/**
 * A withdrawal request.
 */
public class MyWithdrawEntity {
    private String method;
    /**
     * A float keeps about seven significant digits, so 0.1 is stored only approximately.
     */
    private float money;

    public void setMethod(String method) {
        this.method = method;
    }

    public void setMoney(float money) {
        this.money = money;
    }
}

/*
 * Holds withdrawal settings: a disabled flag, minimum and maximum amounts, a service fee rate with
 * a minimum fee, and the current balance. It only stores these values and does no range check or
 * fee calculation, so callers must combine the rate, minimum fee and limits themselves.
 */
package com.privolix.jct.date.jsonentity;

public class WithdrawApplyEntity {

    private boolean disabled;
    /**
     * Every money field is a float that defaults to 0 when absent, so an unset max_money reads as
     * 0.
     */
    private float min_money;
    private float max_money;
    private float service_money_rate;
    private float min_service_money;
    private float balance;

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public float getMin_money() {
        return min_money;
    }

    public void setMin_money(float min_money) {
        this.min_money = min_money;
    }

    public float getMax_money() {
        return max_money;
    }

    public void setMax_money(float max_money) {
        this.max_money = max_money;
    }

    public float getService_money_rate() {
        return service_money_rate;
    }

    public void setService_money_rate(float service_money_rate) {
        this.service_money_rate = service_money_rate;
    }

    public float getMin_service_money() {
        return min_service_money;
    }

    public void setMin_service_money(float min_service_money) {
        this.min_service_money = min_service_money;
    }

    public float getBalance() {
        return balance;
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }
}

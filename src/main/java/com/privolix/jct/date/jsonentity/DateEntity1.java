/*
 * Pairs a sign_date value with the boolean mine_sign_date, each read and written as is.
 */
package com.privolix.jct.date.jsonentity;

public class DateEntity1 {

    /**
     * sign_date : 1644511200000
     * mine_sign_date : false
     */

    private long sign_date;
    private boolean mine_sign_date;

    /**
     * Held as a long because the sample's 1644511200000 is larger than int's maximum of
     * 2147483647.
     */
    public long getSign_date() {
        return sign_date;
    }

    public void setSign_date(long sign_date) {
        this.sign_date = sign_date;
    }

    public boolean isMine_sign_date() {
        return mine_sign_date;
    }

    public void setMine_sign_date(boolean mine_sign_date) {
        this.mine_sign_date = mine_sign_date;
    }
}

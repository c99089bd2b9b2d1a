package com.privolix.jct.date.jsonentity;

/**
 * Why a partner application was turned down.
 */
public class ApplyRankFailEntity {
    private String reason;

    public String getReason() {
        return reason;
    }
}

/*
 * Read-only set of seven strings for a WeChat app payment: app, partner and prepay ids, package,
 * nonce, timestamp and signature.
 */
package com.privolix.jct.date.jsonentity;

/**
 * WeChat pay parameters of an order.
 */
public class ParamsEntity {
    private String appId;
    private String partnerId;
    private String prepayId;
    /**
     * package is a Java keyword and cannot name a field, so the value lives in packageKey.
     */
    private String packageKey;
    private String nonceStr;
    /**
     * The timestamp is text, not a number.
     */
    private String timeStamp;
    private String sign;

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getPackageKey() {
        return packageKey;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getSign() {
        return sign;
    }
}

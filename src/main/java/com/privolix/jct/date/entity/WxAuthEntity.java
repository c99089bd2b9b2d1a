/*
 * Carries the same client credentials and inviter as User1Entity, paired with a WeChat auth code
 * instead of a mobile and SMS code.
 */
package com.privolix.jct.date.entity;

/**
 * WeChat auth code with client credentials and the inviter.
 */
public class WxAuthEntity {
    private String code;
    /**
     * Stays 0 when setRecommender_id is never called, since an int cannot be null.
     */
    private int recommender_id;
    private String client_id;
    private String client_secret;

    public void setCode(String code) {
        this.code = code;
    }

    public void setRecommender_id(int recommender_id) {
        this.recommender_id = recommender_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public void setClient_secret(String client_secret) {
        this.client_secret = client_secret;
    }
}

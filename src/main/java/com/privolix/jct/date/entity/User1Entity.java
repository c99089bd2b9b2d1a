/*
 * Collects the values of one SMS login: the mobile as username, the texted code, the client
 * credentials and an inviter id.
 */
package com.privolix.jct.date.entity;

/**
 * SMS login: mobile, code, client credentials and the inviter.
 */
public class User1Entity {
    private String username;
    private String code;
    private String client_id;
    private String client_secret;
    /**
     * This is a primitive int, so when no inviter is set it stays 0 rather than null.
     */
    private int recommender_id;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public void setClient_secret(String client_secret) {
        this.client_secret = client_secret;
    }

    public void setRecommender_id(int recommender_id) {
        this.recommender_id = recommender_id;
    }
}

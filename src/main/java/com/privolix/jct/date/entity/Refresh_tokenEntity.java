package com.privolix.jct.date.entity;

/**
 * The refresh token to revoke at logout.
 */
public class Refresh_tokenEntity {
    private String refresh_token;

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }
}

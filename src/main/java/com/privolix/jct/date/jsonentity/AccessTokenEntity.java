/*
 * Read-only token holder: with no setters, fields get values only through reflection, and an
 * unfilled field reads null or 0.
 */
package com.privolix.jct.date.jsonentity;

/**
 * An OAuth token as the auth endpoints return it.
 */
public class AccessTokenEntity {
    private String access_token;
    /**
     * In OAuth this is a lifetime in seconds, e.g. 7200 for two hours; it reads 0 when absent.
     */
    private int expires_in;
    private String refresh_token;
    private String scope;
    private String token_type;

    public String getAccess_token() {
        return access_token;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getScope() {
        return scope;
    }

    public String getToken_type() {
        return token_type;
    }
}

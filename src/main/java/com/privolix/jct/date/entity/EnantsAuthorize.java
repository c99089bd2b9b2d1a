/*
 * Holds the two client credential strings; with setters and no getters, the fields can be read
 * only through reflection.
 */
package com.privolix.jct.date.entity;

/**
 * Client credentials of the app.
 */
public class EnantsAuthorize {
    private String client_id;
    private String client_secret;

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public void setClient_secret(String client_secret) {
        this.client_secret = client_secret;
    }
}

package com.privolix.jct.date.entity;

/**
 * Request body carrying one id.
 */
public class IdEntity {
    private int id;

    public void setId(int id) {
        this.id = id;
    }
}

/*
 * Setter-only body for the name update; id stays 0 unless setId is called.
 */
package com.privolix.jct.date.entity;

/**
 * New nickname of the member.
 */
public class CustomerNameEntity {
    private int id;
    private String name;

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}

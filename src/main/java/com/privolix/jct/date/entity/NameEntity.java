package com.privolix.jct.date.entity;

/**
 * Name of a page (agreement, privacy).
 */
public class NameEntity {
    private String name;

    public void setName(String name) {
        this.name = name;
    }
}

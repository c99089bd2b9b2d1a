package com.privolix.jct.date.entity;

/**
 * Name of the navigation tree to fetch.
 */
public class HomeTreeEntity {
    private String name;

    public void setName(String name) {
        this.name = name;
    }
}

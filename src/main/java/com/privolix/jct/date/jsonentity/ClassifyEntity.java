package com.privolix.jct.date.jsonentity;

/**
 * A category of the recruit tab: its id filters the positions, its name titles the tab.
 */
public class ClassifyEntity {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

/*
 * Holds a subject's name, with a getter but no setter.
 */
package com.privolix.jct.date.jsonentity;

/**
 * A subject.
 */
public class SubjectEntity {
    private String name;

    public String getName() {
        return name;
    }
}

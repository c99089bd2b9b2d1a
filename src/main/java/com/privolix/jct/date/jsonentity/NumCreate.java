/*
 * Mutable pair of a name and a count, with a getter and a setter for each.
 */
package com.privolix.jct.date.jsonentity;

/**
 * A name with a number.
 */
public class NumCreate {
    private String name;
    /**
     * An int count that stays 0 until it is set.
     */
    private int num;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}

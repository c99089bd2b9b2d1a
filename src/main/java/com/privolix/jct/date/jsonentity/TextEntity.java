/*
 * Holds a single textname string with a getter and setter; it is null until set.
 */
package com.privolix.jct.date.jsonentity;

public class TextEntity{
    private String textname;

    public String getTextname() {
        return textname;
    }

    public void setTextname(String textname) {
        this.textname = textname;
    }
}

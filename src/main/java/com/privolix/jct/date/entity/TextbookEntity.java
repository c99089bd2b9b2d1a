/*
 * Holds a single int textbook_id, which stays 0 until set.
 */
package com.privolix.jct.date.entity;

public class TextbookEntity {
    private int textbook_id;

    public int getTextbook_id() {
        return textbook_id;
    }

    public void setTextbook_id(int textbook_id) {
        this.textbook_id = textbook_id;
    }
}

package com.privolix.jct.date.jsonentity;

/**
 * One dictionary entry: shown text and stored value.
 */
public class DictsEntity {
    private String text;
    private int value;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /** the text a picker shows */
    @Override
    public String toString() {
        return text;
    }
}

package com.privolix.jct.date.jsonentity;

/**
 * A rendered poster as base64 PNG with its size.
 */
public class PosterEntity {
    private String content;
    private int weight;
    private int height;

    public String getContent() {
        return content;
    }

    public int getWeight() {
        return weight;
    }

    public int getHeight() {
        return height;
    }
}

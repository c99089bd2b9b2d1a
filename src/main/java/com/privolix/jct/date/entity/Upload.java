package com.privolix.jct.date.entity;

/**
 * An uploaded file: media id and url.
 */
public class Upload {
    private int id;
    private String url;

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}

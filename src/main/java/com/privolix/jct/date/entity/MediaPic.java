package com.privolix.jct.date.entity;

/**
 * An uploaded picture: media id and url.
 */
public class MediaPic {
    private int media_id;
    private String media_url;

    public void setMedia_id(int media_id) {
        this.media_id = media_id;
    }

    public void setMedia_url(String media_url) {
        this.media_url = media_url;
    }
}

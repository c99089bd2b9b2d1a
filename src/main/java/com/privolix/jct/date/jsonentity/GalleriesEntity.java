/*
 * Mutable media entry: a type string and a url, each with a getter and a setter.
 */
package com.privolix.jct.date.jsonentity;

/**
 * A picture or video of an offer.
 */
public class GalleriesEntity {
    /**
     * The type is free text; nothing here limits it to picture or video.
     */
    private String media_type;
    private String media_url;

    public String getMedia_type() {
        return media_type;
    }

    public void setMedia_type(String media_type) {
        this.media_type = media_type;
    }

    public String getMedia_url() {
        return media_url;
    }

    public void setMedia_url(String media_url) {
        this.media_url = media_url;
    }
}

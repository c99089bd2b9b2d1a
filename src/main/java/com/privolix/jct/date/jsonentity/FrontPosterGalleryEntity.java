/*
 * Read-only poster template: an int id and the url of its preview image.
 */
package com.privolix.jct.date.jsonentity;

/**
 * A poster template.
 */
public class FrontPosterGalleryEntity {
    private int id;
    private String preview_url;

    public int getId() {
        return id;
    }

    public String getPreview_url() {
        return preview_url;
    }
}

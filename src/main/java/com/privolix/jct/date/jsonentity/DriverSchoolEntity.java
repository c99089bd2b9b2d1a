/*
 * Read-only offer: name, thumbnail, content, price, an is_sku flag, a gallery list and the ext31
 * and ext32 strings. BuyCarEntity inherits all of it unchanged.
 */
package com.privolix.jct.date.jsonentity;

import java.util.List;

/**
 * A driving school offer: ext31 address, ext32 telephone.
 */
public class DriverSchoolEntity {
    private int id;
    private String name;
    private String ext31;
    private String ext32;
    private String thumb_url;
    private String content;
    /**
     * The price is a float, so 99.9 is held only approximately.
     */
    private float price;
    /**
     * Reads false when absent, since a boolean defaults to false.
     */
    private boolean is_sku;
    /**
     * Gallery entries reuse RecruitCompanyGalleriesEntity, the same type the employer record
     * holds.
     */
    private List<RecruitCompanyGalleriesEntity> galleries;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getExt31() {
        return ext31;
    }

    public String getExt32() {
        return ext32;
    }

    public String getThumb_url() {
        return thumb_url;
    }

    public String getContent() {
        return content;
    }

    public float getPrice() {
        return price;
    }

    public boolean isIs_sku() {
        return is_sku;
    }

    public List<RecruitCompanyGalleriesEntity> getGalleries() {
        return galleries;
    }
}

package com.privolix.jct.date.jsonentity;

/**
 * A car offer: ext31 address, ext32 telephone.
 */
public class BuyCarEntity {
    private int id;
    private String name;
    private String ext31;
    private String ext32;
    private String thumb_url;
    private String content;
    private float price;
    private boolean is_sku;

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
}

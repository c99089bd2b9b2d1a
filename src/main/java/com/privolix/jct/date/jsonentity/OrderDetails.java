/*
 * Read-only order line: goods name, thumbnail url and price as a float.
 */
package com.privolix.jct.date.jsonentity;

/**
 * One line of an order.
 */
public class OrderDetails {
    private String name;
    private String thumb_url;
    private float price;

    public String getName() {
        return name;
    }

    public String getThumb_url() {
        return thumb_url;
    }

    public float getPrice() {
        return price;
    }
}

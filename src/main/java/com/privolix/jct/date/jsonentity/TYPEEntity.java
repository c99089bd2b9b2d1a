/*
 * Holds one class option of an offer: an id, a name and a float price. All three can be set, but
 * only the name and price can be read back.
 */
package com.privolix.jct.date.jsonentity;

/**
 * A class option of an offer.
 */
public class TYPEEntity {
    private int id;
    private String name;
    private float price;

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }
}

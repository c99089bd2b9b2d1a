/*
 * Holds one cat_slug string with a getter and setter.
 */
package com.privolix.jct.date.entity;

public class CEntity {
    private String cat_slug;

    public String getCat_slug() {
        return cat_slug;
    }

    public void setCat_slug(String cat_slug) {
        this.cat_slug = cat_slug;
    }
}

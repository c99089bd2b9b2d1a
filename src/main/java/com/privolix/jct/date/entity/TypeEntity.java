/*
 * Adds a cat_slug string to the paging fields inherited from PageEntity.
 */
package com.privolix.jct.date.entity;

public class TypeEntity extends PageEntity {
    private String cat_slug;

    public String getCat_slug() {
        return cat_slug;
    }

    public void setCat_slug(String cat_slug) {
        this.cat_slug = cat_slug;
    }
}

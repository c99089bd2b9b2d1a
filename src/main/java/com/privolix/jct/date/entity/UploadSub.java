/*
 * Carries a category id and a taxonomy string, each with a getter and setter. The id stays 0 and
 * the taxonomy stays null until set.
 */
package com.privolix.jct.date.entity;

public class UploadSub {
    private int cat_id;
    private String taxonomy;
    public int getCat_id() {
        return cat_id;
    }

    public void setCat_id(int cat_id) {
        this.cat_id = cat_id;
    }

    public String getTaxonomy() {
        return taxonomy;
    }

    public void setTaxonomy(String taxonomy) {
        this.taxonomy = taxonomy;
    }
}

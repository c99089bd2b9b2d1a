package com.privolix.jct.date.entity;

/**
 * Dictionary type key to list.
 */
public class DictTypeEntity {
    private String keywords;

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }
}

package com.privolix.jct.date.entity;

import java.util.List;

/**
 * Dictionary type keys to fetch.
 */
public class DictTypejsonEntity {
    private List<String> types;

    public void setTypes(List<String> types) {
        this.types = types;
    }
}

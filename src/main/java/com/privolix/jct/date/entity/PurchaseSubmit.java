/*
 * Goods order body: type and source strings plus a list of GoodEntity lines, each an item id with
 * a quantity.
 */
package com.privolix.jct.date.entity;

import java.util.List;

/**
 * A goods order: type, source and lines.
 */
public class PurchaseSubmit {
    private String type;
    private String source;
    private List<GoodEntity> goods_list;

    public void setType(String type) {
        this.type = type;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Stores the caller's list reference as given; an empty list or null is accepted without any
     * check.
     */
    public void setGoods_list(List<GoodEntity> goods_list) {
        this.goods_list = goods_list;
    }
}

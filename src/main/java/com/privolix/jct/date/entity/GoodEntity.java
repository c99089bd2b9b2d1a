package com.privolix.jct.date.entity;

/**
 * One line of an order: item and quantity.
 */
public class GoodEntity {
    private int item_id;
    private int num;

    public void setItem_id(int item_id) {
        this.item_id = item_id;
    }

    public void setNum(int num) {
        this.num = num;
    }
}

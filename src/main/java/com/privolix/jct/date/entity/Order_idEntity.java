package com.privolix.jct.date.entity;

/**
 * The order to pay.
 */
public class Order_idEntity {
    private int order_id;

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }
}

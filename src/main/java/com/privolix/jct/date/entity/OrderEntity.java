package com.privolix.jct.date.entity;

/**
 * Paging plus the order status filter.
 */
public class OrderEntity extends PageEntity {
    private int status;

    public void setStatus(int status) {
        this.status = status;
    }
}

/*
 * Paged response envelope pairing a PagerEntity and an ErrorEntity with a list of VipItemsEntity,
 * laid out the same way as TemplateNewEntity.
 */
package com.privolix.jct.date.jsonentity;

import java.util.List;

public class VipItemsNewEntity {
    private PagerEntity pager;
    private ErrorEntity error;
    /**
     * Null until set; the getter returns the stored list itself.
     */
    private List<VipItemsEntity> items;

    public PagerEntity getPager() {
        return pager;
    }

    public void setPager(PagerEntity pager) {
        this.pager = pager;
    }

    public ErrorEntity getError() {
        return error;
    }

    public void setError(ErrorEntity error) {
        this.error = error;
    }

    public List<VipItemsEntity> getItems() {
        return items;
    }

    public void setItems(List<VipItemsEntity> items) {
        this.items = items;
    }
}

/*
 * Same paged envelope as TemplateNewEntity, with pager, error and item list, except that its items
 * are TemplateEntity objects instead of PreviewAssetItemBean.
 */
package com.privolix.jct.date.jsonentity;

import java.util.List;

public class TemplateNewEntity1 {

    private PagerEntity pager;
    private ErrorEntity error;
    /**
     * Stored and returned by reference, with no copy.
     */
    private List<TemplateEntity> items;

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

    public List<TemplateEntity> getItems() {
        return items;
    }

    public void setItems(List<TemplateEntity> items) {
        this.items = items;
    }
}

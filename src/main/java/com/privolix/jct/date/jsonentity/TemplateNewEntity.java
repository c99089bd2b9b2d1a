/*
 * Paged response envelope holding a PagerEntity, an ErrorEntity and a list of PreviewAssetItemBean
 * items, each with a plain getter and setter and no defaults.
 */
package com.privolix.jct.date.jsonentity;

import java.util.List;

public class TemplateNewEntity {

    private PagerEntity pager;
    private ErrorEntity error;
    /**
     * Null until set, so callers that iterate it need a null check.
     */
    private List<PreviewAssetItemBean> items;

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

    public List<PreviewAssetItemBean> getItems() {
        return items;
    }

    public void setItems(List<PreviewAssetItemBean> items) {
        this.items = items;
    }
}

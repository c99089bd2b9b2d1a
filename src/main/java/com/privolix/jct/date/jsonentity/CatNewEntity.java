/*
 * Wraps a paged list reply: pager details, an error object with a code and message, and the items,
 * which in the sample are categories that nest subcategories under sub.
 */
package com.privolix.jct.date.jsonentity;

import java.util.List;

public class CatNewEntity {

    /**
     * pager : {"total":2,"offset":0,"page":1,"page_size":20,"pages":1,"page_prev":1,"page_next":1}
     * error : {"Code":0,"Message":"Success!"}
     * items : [{"id":1,"name":"早点","code":"A","sub":[{"id":1,"name":"早点-坚果","code":"A01","sub":[]},{"id":2,"name":"早点-饮品","code":"A02","sub":[]}]},{"id":2,"name":"晚餐","code":"B","sub":[{"id":3,"name":"晚餐-零食","code":"B01","sub":[]}]}]
     */

    private PagerEntity pager;
    /**
     * In the sample, Code 0 comes with the message Success!, so read this before trusting items.
     */
    private ErrorEntity error;
    /**
     * Stays null if the reply has no items key, so guard before iterating.
     */
    private List<CatEntity> items;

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

    public List<CatEntity> getItems() {
        return items;
    }

    public void setItems(List<CatEntity> items) {
        this.items = items;
    }
}

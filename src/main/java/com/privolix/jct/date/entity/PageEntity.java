/*
 * Base for list requests, holding the page number and page size that subclasses inherit. Both are
 * ints that stay 0 until set.
 */
package com.privolix.jct.date.entity;

public class PageEntity {
    private int paged;
    private int page_size;

    public int getPaged() {
        return paged;
    }

    public void setPaged(int paged) {
        this.paged = paged;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }
}

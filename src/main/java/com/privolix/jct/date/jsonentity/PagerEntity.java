/*
 * Holds paging figures for a list result: current page, total count, number of pages and page
 * size. Each setter stores its int unchanged, and nothing derives page_count from total and
 * page_size, so the caller must keep them consistent.
 */
package com.privolix.jct.date.jsonentity;

public class PagerEntity {
    private int paged;
    private int total;
    private int page_count;
    private int page_size;

    public void setPaged(int paged) {
        this.paged = paged;
    }

    public int getPaged() {
        return paged;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotal() {
        return total;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    public int getPage_count() {
        return page_count;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public int getPage_size() {
        return page_size;
    }
}

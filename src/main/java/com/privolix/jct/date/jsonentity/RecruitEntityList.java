/*
 * Holds one page of positions: the item list and the pager for that page. Both have getters but no
 * setters, so they stay null unless a parser fills them.
 */
package com.privolix.jct.date.jsonentity;

import java.util.List;

/**
 * A page of positions.
 */
public class RecruitEntityList {
    private List<RecruitEntity> items;
    private PagerEntity pager;

    public List<RecruitEntity> getItems() {
        return items;
    }

    public PagerEntity getPager() {
        return pager;
    }
}

package com.privolix.jct.date.jsonentity;

import java.util.List;

/**
 * A page of job seekers.
 */
public class SeekerCreateList {
    private List<SeekerCreate> items;
    private PagerEntity pager;
}

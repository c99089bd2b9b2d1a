package com.privolix.jct.date.jsonentity;

/**
 * A page of invited members; only the pager is read.
 */
public class CustomerEntityList {
}

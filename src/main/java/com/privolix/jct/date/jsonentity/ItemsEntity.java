package com.privolix.jct.date.jsonentity;

import java.util.List;

/**
 * A list of items.
 */
public class ItemsEntity<T> {
    private List<T> items;
}

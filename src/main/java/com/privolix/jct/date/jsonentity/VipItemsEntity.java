package com.privolix.jct.date.jsonentity;

/**
 * A VIP goods item; no caller reads it.
 */
public class VipItemsEntity {
}

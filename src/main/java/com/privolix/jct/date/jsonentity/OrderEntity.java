package com.privolix.jct.date.jsonentity;

/**
 * A submitted order; no caller reads it.
 */
public class OrderEntity {
}

package com.privolix.jct.date.jsonentity;

/**
 * A template category; no caller reads it.
 */
public class CatItemEntity {
}

package com.privolix.jct.date.entity;

/**
 * Body of the favorite calls; no caller builds it.
 */
public class FavoriteEntity {
}

package com.privolix.jct.date.entity;

/**
 * Body of the media file search; no caller builds it.
 */
public class CatEEntity {
}

package com.privolix.jct.date.jsonentity;

/**
 * An article; no caller reads it.
 */
public class ArticleEntity {
}

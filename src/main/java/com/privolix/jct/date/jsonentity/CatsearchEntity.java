package com.privolix.jct.date.jsonentity;

/**
 * A media category; no caller reads it.
 */
public class CatsearchEntity {
}

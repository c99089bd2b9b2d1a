package com.privolix.jct.date.jsonentity;

/**
 * A version update; no caller reads it.
 */
public class UpdateEntity {
}

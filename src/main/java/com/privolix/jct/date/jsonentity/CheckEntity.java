package com.privolix.jct.date.jsonentity;

/**
 * Result of a check or cancel; only the code is read.
 */
public class CheckEntity {
}

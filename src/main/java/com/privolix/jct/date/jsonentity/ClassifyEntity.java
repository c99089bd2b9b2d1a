package com.privolix.jct.date.jsonentity;

/**
 * A category of the recruit tab; only the code is read.
 */
public class ClassifyEntity {
}

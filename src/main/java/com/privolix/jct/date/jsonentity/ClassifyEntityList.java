package com.privolix.jct.date.jsonentity;

/**
 * A page of categories; only the code is read.
 */
public class ClassifyEntityList {
}

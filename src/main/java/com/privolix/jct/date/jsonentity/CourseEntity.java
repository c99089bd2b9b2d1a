package com.privolix.jct.date.jsonentity;

/**
 * A course video; no caller reads it.
 */
public class CourseEntity {
}

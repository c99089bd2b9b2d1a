package com.privolix.jct.date.jsonentity;

/**
 * A course; no caller reads it.
 */
public class RMCourse {
}

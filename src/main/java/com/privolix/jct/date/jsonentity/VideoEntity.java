package com.privolix.jct.date.jsonentity;

/**
 * A video preview; no caller reads it.
 */
public class VideoEntity {
}

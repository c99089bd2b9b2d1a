package com.privolix.jct.date.entity;

/**
 * Body of the video preview; no caller builds it.
 */
public class VideoId {
}

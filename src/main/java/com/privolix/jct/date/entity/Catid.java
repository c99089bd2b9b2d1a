package com.privolix.jct.date.entity;

/**
 * Body of the media category lookup; no caller builds it.
 */
public class Catid {
}

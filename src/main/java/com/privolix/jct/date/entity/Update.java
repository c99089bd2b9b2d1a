package com.privolix.jct.date.entity;

/**
 * Body of the version check; no caller builds it.
 */
public class Update {
}

package com.privolix.jct.date.entity;

/**
 * Body of the course search; no caller builds it.
 */
public class RMentity {
}

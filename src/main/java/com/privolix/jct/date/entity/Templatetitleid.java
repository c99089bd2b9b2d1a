package com.privolix.jct.date.entity;

/**
 * Body of the template search; no caller builds it.
 */
public class Templatetitleid {
}

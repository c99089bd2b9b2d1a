package com.privolix.jct.date.jsonentity;

/**
 * A template; no caller reads it.
 */
public class TemplateEntity {
}

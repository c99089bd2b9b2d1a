package com.privolix.jct.date.jsonentity;

/**
 * A school stage; no caller reads it.
 */
public class StageEntity {
}

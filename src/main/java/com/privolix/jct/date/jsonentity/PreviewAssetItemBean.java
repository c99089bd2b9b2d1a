package com.privolix.jct.date.jsonentity;

/**
 * A template preview; no caller reads it.
 */
public class PreviewAssetItemBean {
}

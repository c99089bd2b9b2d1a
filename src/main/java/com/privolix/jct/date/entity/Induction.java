/*
 * Paging-only request body that declares no fields beyond those of PageEntity.
 */
package com.privolix.jct.date.entity;

public class Induction extends PageEntity {
}

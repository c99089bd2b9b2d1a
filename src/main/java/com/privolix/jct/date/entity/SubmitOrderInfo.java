package com.privolix.jct.date.entity;

/**
 * Body of CommonApi.getPurchaseSubmit; no caller builds it.
 */
public class SubmitOrderInfo {
}

package com.privolix.jct.date.entity;

/**
 * Body of CommonApi.getPaymentWxApp; no caller builds it.
 */
public class OrderId {
}

package com.privolix.jct.date;

/**
 * Body of the mobile login by device id.
 */
public class Tokenentity {
    private String udid;
}

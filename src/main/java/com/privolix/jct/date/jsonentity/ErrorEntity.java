package com.privolix.jct.date.jsonentity;

/**
 * Error part of the older list envelopes.
 */
public class ErrorEntity {
    private int Code;
    private String Message;
}

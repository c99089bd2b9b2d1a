package com.privolix.jct.date.jsonentity;

/**
 * Result of a feedback submit; only the code is read.
 */
public class FeedbackEntity {
}

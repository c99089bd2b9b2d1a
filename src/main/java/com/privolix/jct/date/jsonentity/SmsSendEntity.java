package com.privolix.jct.date.jsonentity;

/**
 * What the SMS send returns to show.
 */
public class SmsSendEntity {
    private String content;

    public String getContent() {
        return content;
    }
}

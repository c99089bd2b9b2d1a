package com.privolix.jct.date.jsonentity;

/**
 * A page of HTML content.
 */
public class AboutusANDAgreementEntity {
    private String content;

    public String getContent() {
        return content;
    }
}

/*
 * Read-only textbook purchase: an expiry date string and a nested Textbook with its name and cover
 * url.
 */
package com.privolix.jct.date.jsonentity;

/**
 * A bought textbook and when access expires (yyyy-MM-dd).
 */
public class BuyTookEntity {
    private String expired_at;
    private Textbook textbook;

    public String getExpired_at() {
        return expired_at;
    }

    public Textbook getTextbook() {
        return textbook;
    }

    /**
     * Static nested class, so a Textbook can exist without an enclosing BuyTookEntity instance.
     */
    public static class Textbook {
        private String name;
        private String cover_url;

        public String getName() {
            return name;
        }

        public String getCover_url() {
            return cover_url;
        }
    }
}

/*
 * Holds one list article's title, publish time, body and thumbnail address as read-only values
 * with no setters.
 */
package com.privolix.jct.fragment.mine.entity;

/**
 * An article of a list (notices, banner, questions).
 */
public class CommonProblem {
    private String title;
    private String published_at;
    private String content;
    private String thumb_url;

    public String getTitle() {
        return title;
    }

    public String getPublished_at() {
        return published_at;
    }

    public String getContent() {
        return content;
    }

    public String getThumb_url() {
        return thumb_url;
    }
}

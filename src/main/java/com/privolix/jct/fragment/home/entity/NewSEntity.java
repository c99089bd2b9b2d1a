/*
 * Holds one article's fields as read-only values: id, title, thumbnail address, publish time, view
 * count and body. There are no setters, so nothing in this class changes them once they are
 * filled.
 */
package com.privolix.jct.fragment.home.entity;

/**
 * An article (news or project).
 */
public class NewSEntity {
    private int id;
    private String title;
    private String thumb_url;
    private String published_at;
    private int view_count;
    private String content;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb_url() {
        return thumb_url;
    }

    public String getPublished_at() {
        return published_at;
    }

    public int getView_count() {
        return view_count;
    }

    public String getContent() {
        return content;
    }
}

/*
 * Carries a feedback description and the list of already uploaded MediaPic pictures; both are set
 * through setters and there are no getters.
 */
package com.privolix.jct.date.entity;

import java.util.List;

/**
 * Feedback text with its uploaded pictures.
 */
public class FeedbackSubmit {
    private String description;
    private List<MediaPic> galleries;

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The setter keeps the caller's list reference rather than a copy, so later changes to that
     * list show through here.
     */
    public void setGalleries(List<MediaPic> galleries) {
        this.galleries = galleries;
    }
}

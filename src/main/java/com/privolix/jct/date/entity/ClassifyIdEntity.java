package com.privolix.jct.date.entity;

/**
 * Paging plus the article category slug (notice, rotation, news, projects, network, question).
 */
public class ClassifyIdEntity extends PageEntity {
    private String cat_slug;

    public void setCat_slug(String cat_slug) {
        this.cat_slug = cat_slug;
    }
}

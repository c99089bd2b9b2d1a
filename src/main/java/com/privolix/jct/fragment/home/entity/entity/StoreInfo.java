package com.privolix.jct.fragment.home.entity.entity;

/**
 * A group of the old sign-up list: one per seeker, keyed by id.
 */
public class StoreInfo {
    private String id;
    private String name;
    private boolean isChoosed;

    public StoreInfo(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setChoosed(boolean choosed) {
        isChoosed = choosed;
    }
}

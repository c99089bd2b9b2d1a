package com.privolix.jct.date.entity;

/**
 * New avatar: the uploaded media id.
 */
public class CustomerAvatarEntity {
    private int id;
    private int avatar_id;

    public void setId(int id) {
        this.id = id;
    }

    public void setAvatar_id(int avatar_id) {
        this.avatar_id = avatar_id;
    }
}

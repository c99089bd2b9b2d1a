/*
 * Read-only invited member: display name, avatar url and creation time as text, each with a getter
 * only.
 */
package com.privolix.jct.date.jsonentity;

/**
 * A member the caller invited.
 */
public class CustomerEntity {
    private String name;
    private String avatar_url;
    private String created_at;

    public String getName() {
        return name;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getCreated_at() {
        return created_at;
    }
}

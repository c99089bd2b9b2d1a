/*
 * Read-only signed-in member: id, name and avatar plus three boolean flags.
 */
package com.privolix.jct.date.jsonentity;

/**
 * The signed-in member; trusted means identity verified.
 */
public class MembersInfo {
    /**
     * The id is a String here, while the other records carry int ids.
     */
    private String id;
    private String name;
    private String avatar_url;
    /**
     * Each flag reads false when absent, so a missing trusted reads as not verified.
     */
    private boolean bound_mobile;
    private boolean bound_wx;
    private boolean trusted;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public boolean isBound_mobile() {
        return bound_mobile;
    }

    public boolean isBound_wx() {
        return bound_wx;
    }

    public boolean isTrusted() {
        return trusted;
    }
}

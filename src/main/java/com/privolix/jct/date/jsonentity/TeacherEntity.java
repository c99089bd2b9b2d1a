/*
 * Holds a teacher's name, avatar URL and achievement text. All three are read-only from Java.
 */
package com.privolix.jct.date.jsonentity;

/**
 * A teacher.
 */
public class TeacherEntity {
    private String name;
    private String avatar_url;
    private String achievement;

    public String getName() {
        return name;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getAchievement() {
        return achievement;
    }
}

/*
 * Holds success and failure counts, a failure message and an is_yourself value, all as Strings.
 * Callers must parse failed_count and success_count before doing arithmetic, and must allow for a
 * NumberFormatException or a null.
 */
package com.privolix.jct.date.jsonentity;

import java.io.Serializable;

public class SeekerCreate1 implements Serializable {
    private String failed_count;
    /**
     * is_yourself is a String, not a boolean, so callers compare its text.
     */
    private String is_yourself;
    private String success_count;
    private String failed_message;

    public String getFailed_count() {
        return failed_count;
    }

    public void setFailed_count(String failed_count) {
        this.failed_count = failed_count;
    }

    public String getIs_yourself() {
        return is_yourself;
    }

    public void setIs_yourself(String is_yourself) {
        this.is_yourself = is_yourself;
    }

    public String getSuccess_count() {
        return success_count;
    }

    public void setSuccess_count(String success_count) {
        this.success_count = success_count;
    }

    public String getFailed_message() {
        return failed_message;
    }

    public void setFailed_message(String failed_message) {
        this.failed_message = failed_message;
    }
}

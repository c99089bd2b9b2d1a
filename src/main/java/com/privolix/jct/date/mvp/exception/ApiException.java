/*
 * Wraps a throwable together with a numeric code. It copies the throwable's message into its own
 * field, and getMessage returns that field, so setMessage can replace the text later.
 */
package com.privolix.jct.date.mvp.exception;

/**
 * The code and message an observer hands to the page.
 */
public class ApiException extends Exception {
    private int code;
    private String message;

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
        // Copied once at construction; a null message stays null.
        this.message = throwable.getMessage();
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

package com.privolix.jct.date;

/**
 * Paged response envelope whose data is the list object itself (items and pager).
 */
public class ResultNewPageEntity<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}

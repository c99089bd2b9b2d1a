package com.privolix.jct.date.mvp;

import java.util.List;

/**
 * Envelope whose data holds one entity of type T next to a list of K items.
 */
public class BaseModelEntityAND<T, K, U> {
    private int code;
    private String message;
    private DataBean<T, K> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean<T, K> getData() {
        return data;
    }

    public static class DataBean<T, K> {
        private T entity;
        private List<K> items;

        public T getEntity() {
            return entity;
        }

        public List<K> getItems() {
            return items;
        }
    }
}

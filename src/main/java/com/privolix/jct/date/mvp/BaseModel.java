package com.privolix.jct.date.mvp;

import com.privolix.jct.date.jsonentity.PagerEntity;

import java.util.List;

/**
 * Response envelope {code, message, data}. The payload sits in data under entity (one object),
 * items plus pager (a page), params or info, as the endpoint sends it.
 */
public class BaseModel<T> {
    private int code;
    private String message;
    private DataBean<T> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean<T> getData() {
        return data;
    }

    public static class DataBean<T> {
        private T entity;
        private List<T> items;
        private PagerEntity pager;
        private T params;
        private T info;

        public T getEntity() {
            return entity;
        }

        public List<T> getItems() {
            return items;
        }

        public PagerEntity getPager() {
            return pager;
        }

        public T getParams() {
            return params;
        }

        public T getInfo() {
            return info;
        }
    }
}

package com.privolix.jct.date;

import com.privolix.jct.date.mvp.BaseModel;

/**
 * Response envelope {code, message, data{entity|items+pager|params|info}}.
 */
public class ResultNewEntity<T> extends BaseModel<T> {
}

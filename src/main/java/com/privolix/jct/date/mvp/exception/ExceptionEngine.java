package com.privolix.jct.date.mvp.exception;

import com.privolix.jct.date.mvp.BaseObserver;

/**
 * Turns an error into the code and message shown to the page; a server error keeps both.
 */
public class ExceptionEngine {

    public static ApiException handleException(Throwable e) {
        if (e instanceof ServerException) {
            return new ApiException(e, ((ServerException) e).getCode());
        }
        return new ApiException(e, BaseObserver.NOT_TRUE_OVER);
    }
}

/*
 * Same request lifecycle as BaseObserver, but for responses wrapped in BaseModelEntityAND with
 * three type parameters. On subscription the optional BaseView shows loading. onNext hides it and
 * passes the model to onSuccess when its code equals BaseUrlApi.basecode; otherwise it builds a
 * ServerException, maps it through ExceptionEngine and reports the result to onError(int, String).
 * onError(Throwable) sorts network, HTTP, parse and unknown failures into fixed codes and messages
 * and ends in the same abstract onError, so a subclass sees one error path.
 */
package com.privolix.jct.date.mvp;

import android.net.ParseException;
import android.util.Log;
import android.util.MalformedJsonException;

import com.google.gson.JsonParseException;
import com.privolix.jct.date.BaseUrlApi;
import com.privolix.jct.date.mvp.exception.ApiException;
import com.privolix.jct.date.mvp.exception.ExceptionEngine;
import com.privolix.jct.date.mvp.exception.ServerException;

import io.reactivex.observers.DisposableObserver;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * T, K and U are passed straight through to BaseModelEntityAND; this class never reads the payload
 * itself.
 */
public abstract class BaseObserverEntityAndList<T,K,U> extends DisposableObserver<BaseModelEntityAND<T, K, U>> {

    /**
     * Null is allowed, in which case the show and hide calls are skipped.
     */
    protected BaseView view;
    /**
     * Reused across calls and replaced on every failure before it is read.
     */
    private ApiException ex;

    public BaseObserverEntityAndList(BaseView view) {
        this.view = view;
    }

    @Override
    protected void onStart() {
        // Runs once when the observer is subscribed, before onNext or onError.
        if (view != null) {
            view.showLoading();
        }
    }

    @Override
    public void onComplete() {
    }


    @Override
    public void onNext(BaseModelEntityAND<T,K,U> base) {
        // A throw from onSuccess, hideLoading or the subclass's onError is caught and logged here
        // instead of going to onError(Throwable), so such failures show up only in the log.
        try {
            if (base.getCode() == BaseUrlApi.basecode) {
                try {
                    if (view != null) {
                        // Hiding comes first, so onSuccess runs after the loading indicator is
                        // dismissed.
                        view.hideLoading();
                    }
                    if (base.getCode() == BaseUrlApi.basecode) {
                        onSuccess(base);
                    } else {
                        ex = ExceptionEngine.handleException(new ServerException(base.getCode(), base.getMessage()));
                        onError(ex.getCode(), ex.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("Exception", "Exception>>>>>>>>>>>>>>>>>>>>>>>>>>>><Exception>>>>" + e.getMessage());
                }
            } else {
                // A server-side failure code is mapped through ExceptionEngine via
                // ServerException. Loading is hidden before the error is reported.
                if (view != null) {
                    view.hideLoading();
                }
                ex = ExceptionEngine.handleException(new ServerException(base.getCode(), base.getMessage()));
                onError(ex.getCode(), ex.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("Exception", "Exception>>>>>>>>>>>>>>>>>>>>>>>>>>>><Exception>>>>" + e.getMessage());
        }


    }

    @Override
    public void onError(Throwable e) {
        // Loading is hidden on every error path before the exception is classified.
        Log.d("ex", "ex>>>>>>>>>>>>>>>>>>>>>>>>>>>><onError()>>>>" + e.getMessage());
        if (view != null) {
            view.hideLoading();
        }

        if (e instanceof HttpException) {     //HTTP错误
            HttpException httpException = (HttpException) e;
            ex = new ApiException(e, httpException.code());
            ex.setMessage("网络错误，请稍后再试");

        } else if (e instanceof ServerException) {    //服务器返回的错误
            ServerException resultException = (ServerException) e;
            // A ServerException keeps its own code and message, so server-supplied text reaches
            // the subclass unchanged.
            ex = new ApiException(resultException, resultException.getCode());
            ex.setMessage(resultException.getMessage());
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException
                        || e instanceof MalformedJsonException) {

            ex = new ApiException(e, ANALYTIC_SERVER_DATA_ERROR);
            ex.setCode(ANALYTIC_SERVER_DATA_ERROR);
            ex.setMessage("客户端异常，请稍后再试");
        } else if (e instanceof ConnectException) {

            // A failed connection maps to 1002, a timeout to 1004 and an unknown host to 1001.
            ex = new ApiException(e, BAD_NETWORK);
            ex.setCode(BAD_NETWORK);
            ex.setMessage("网络连接错误，请稍后再试");
        } else if (e instanceof SocketTimeoutException) {
            ex = new ApiException(e, CONNECT_TIMEOUT);
            ex.setCode(CONNECT_TIMEOUT);
            ex.setMessage("网络连接超时，请稍后再试");

        } else if (e instanceof UnknownHostException) {
            ex = new ApiException(e, NETWORK_ERROR);
            ex.setCode(NETWORK_ERROR);
            ex.setMessage("网络异常，请检查您的网络连接");
        } else {                                      //未知错误
             // Anything unmatched, runtime exceptions included, falls through to 1005.
             ex = new ApiException(e, NOT_TRUE_OVER);
            ex.setCode(NOT_TRUE_OVER);
            ex.setMessage("系统异常，请稍后再试");

        }
        onError(ex.getCode(), ex.getMessage());
    }

    /**
     * 请求成功
     *
     * @param BaseModelEntityAND 服务器返回的数据
     */
    public abstract void onSuccess(BaseModelEntityAND<T,K,U> BaseModelEntityAND);

    /**
     * 请求失败，包含具体错误信息
     *
     * @param code 错误码
     * @param msg  错误信息
     */
    public abstract void onError(int code, String msg);


    //自定义错误码
    public static final int NETWORK_ERROR = 1001;
    public static final int BAD_NETWORK = 1002;
    public static final int PARSE_ERROR = 1001;
    public static final int CONNECT_TIMEOUT = 1004;
    public static final int NOT_TRUE_OVER = 1005;
    /**
     * The parse branch above uses 1006 rather than PARSE_ERROR.
     */
    public static final int ANALYTIC_SERVER_DATA_ERROR = 1006;


}

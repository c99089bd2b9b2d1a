/*
 * Base RxJava observer for requests whose responses arrive wrapped in BaseModel. Subscribing
 * triggers onStart, which asks the optional BaseView to show loading. onNext hides it and compares
 * the response code with BaseUrlApi.basecode: a match hands the model to the subclass's onSuccess,
 * otherwise the code and message become an ApiException through ExceptionEngine. Transport and
 * parse failures come through onError(Throwable), which maps exception types to fixed codes and
 * messages. Both failure paths end in the abstract onError(int, String), so subclasses handle a
 * single error shape.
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

public abstract class BaseObserver<T> extends DisposableObserver<BaseModel<T>> {

    /**
     * May be null; every use checks it first, so observers without a screen still work.
     */
    protected BaseView view;
    /**
     * Overwritten by each failure and read right after, so it holds only the latest mapped error.
     */
    private ApiException ex;
    public int conut = 0;

    public BaseObserver(BaseView view) {
        this.view = view;
    }

    @Override
    protected void onStart() {
        if (view != null) {
            view.showLoading();
        }
    }

    @Override
    public void onComplete() {
    }


    @Override
    public void onNext(BaseModel<T> base) {
        // Exceptions thrown inside onNext, including those from onSuccess or a subclass's onError,
        // are logged and swallowed here. They never reach onError(Throwable) or end the stream.
        try {
            if (base.getCode() == BaseUrlApi.basecode) {
                try {
                    if (view != null) {
                        // Loading is hidden before onSuccess runs, so the success handler works
                        // with the indicator already gone.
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
                // Non-success code: the code and message are wrapped in ServerException and mapped
                // by ExceptionEngine. Loading is hidden on this path too.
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
        Log.d("ex", "ex>>>>>>>>>>>>>>>>>>>>>>>>>>>><onError()>>>>" + e.getMessage());
        if (view != null) {
            view.hideLoading();
        }

        // Checks run in order and the first matching type wins; every branch sets ex, so the final
        // onError call always has a value.
        if (e instanceof HttpException) {     //HTTP错误
            HttpException httpException = (HttpException) e;
            // The HTTP status becomes the error code; for example, a 503 response reaches onError
            // as 503 with the fixed network message.
            ex = new ApiException(e, httpException.code());
            ex.setMessage("网络错误，请稍后再试");

        } else if (e instanceof ServerException) {    //服务器返回的错误
            ServerException resultException = (ServerException) e;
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
             ex = new ApiException(e, NOT_TRUE_OVER);
            ex.setCode(NOT_TRUE_OVER);
            ex.setMessage("系统异常，请稍后再试");

        }
        onError(ex.getCode(), ex.getMessage());
    }

    /**
     * 请求成功
     *
     * @param BaseModel 服务器返回的数据
     */
    public abstract void onSuccess(BaseModel<T> BaseModel);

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
     * Parse failures in onError(Throwable) are reported with this code, 1006, not with
     * PARSE_ERROR.
     */
    public static final int ANALYTIC_SERVER_DATA_ERROR = 1006;


}

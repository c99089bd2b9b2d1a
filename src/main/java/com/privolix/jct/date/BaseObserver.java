package com.privolix.jct.date;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Plain Rx observer for direct ApiRetrofit calls: the value goes to Success, any error to Fail.
 * The response code is not checked here; callers check it.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        Success(t);
    }

    @Override
    public void onError(Throwable e) {
        Fail(e);
    }

    @Override
    public void onComplete() {
    }

    public abstract void Success(T t);

    public abstract void Fail(Throwable e);
}

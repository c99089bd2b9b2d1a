/*
 * Gives each presenter its view and the four server interfaces, taken from the shared ApiRetrofit
 * when it is built. It also subscribes requests to their observers. Every observer goes into one
 * CompositeDisposable, created on the first request. detachView drops the view and disposes that
 * container, so no observer receives a result after it.
 */
package com.privolix.jct.date.mvp;

import com.privolix.jct.date.CommonApi;
import com.privolix.jct.date.HomeApi;
import com.privolix.jct.date.MineApi;
import com.privolix.jct.date.RecruitApi;
import com.privolix.jct.date.mvp.api.ApiRetrofit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter base: holds the view and the server interfaces, and runs each request on the io
 * thread with its result delivered on the main thread until the view is detached.
 */
public class BasePresenter<V extends BaseView> {
    protected V baseView;
    protected CommonApi mCommonServer;
    protected HomeApi mHomeServer;
    protected MineApi mMineServer;
    protected RecruitApi mRecruitServer;
    private CompositeDisposable compositeDisposable;

    public BasePresenter(V baseView) {
        this.baseView = baseView;
        // getInstance is read only once, here. If the base URL changes later, this presenter keeps
        // the interfaces of the old Retrofit.
        ApiRetrofit api = ApiRetrofit.getInstance();
        mCommonServer = api.getCommonApi();
        mHomeServer = api.getHomeApi();
        mMineServer = api.getMineApi();
        mRecruitServer = api.getRecruitApi();
    }

    public void detachView() {
        baseView = null;
        if (compositeDisposable != null) {
            // A disposed CompositeDisposable disposes anything added to it later. A request made
            // after detachView therefore never reaches its observer.
            compositeDisposable.dispose();
        }
    }

    public void addDisposable(Observable<?> observable, BaseObserver observer) {
        subscribe(observable, observer);
    }

    /**
     * Differs from addDisposable only in the observer type it accepts. Both go through the same
     * subscribe path.
     */
    public void addDisposable1(Observable<?> observable, BaseObserverEntityAndList observer) {
        subscribe(observable, observer);
    }

    @SuppressWarnings("unchecked")
    private void subscribe(Observable<?> observable, DisposableObserver observer) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        // The observer is registered before subscribing, so detachView can cancel it while the
        // request is still running.
        compositeDisposable.add(observer);
        ((Observable<Object>) observable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}

/*
 * Presenter for the splash screen that only hands its view to BasePresenter.
 */
package com.privolix.jct.activity.Splash;

import com.privolix.jct.date.mvp.BasePresenter;

public class SplashPresenter extends BasePresenter<SplashView> {

    public SplashPresenter(SplashView view) {
        super(view);
    }

}

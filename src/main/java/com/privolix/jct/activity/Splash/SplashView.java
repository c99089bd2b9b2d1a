/*
 * Marker view contract for the splash screen that adds nothing to BaseView.
 */
package com.privolix.jct.activity.Splash;

import com.privolix.jct.date.mvp.BaseView;

public interface SplashView extends BaseView {

}

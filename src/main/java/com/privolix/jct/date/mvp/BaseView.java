/*
 * Screen callbacks the observers drive: showLoading on subscription, then hideLoading before any
 * result or error.
 */
package com.privolix.jct.date.mvp;

public interface BaseView {

    void showLoading();

    void hideLoading();

    void showError(int errorCode, String errorMsg);



}

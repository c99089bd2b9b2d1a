/*
 * Callback contract through which SettingsPresenter delivers the logout response model, alongside
 * the base error callback.
 */
package com.privolix.jct.fragment.mine.Settings.mvp;

import com.privolix.jct.date.jsonentity.BorrowConfigEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseView;

public interface SettingsView extends BaseView {

    void getWeb_oauth_token_logout(BaseModel<BorrowConfigEntity> borrowConfig);

}

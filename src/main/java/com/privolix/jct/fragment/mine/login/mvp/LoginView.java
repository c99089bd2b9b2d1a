/*
 * Callback that receives the SMS-send reply as a BaseModel typed with SmsSendEntity.
 */
package com.privolix.jct.fragment.mine.login.mvp;

import com.privolix.jct.date.jsonentity.SmsSendEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseView;

public interface LoginView extends BaseView {

    void getSmsSend(BaseModel<SmsSendEntity> model);

}

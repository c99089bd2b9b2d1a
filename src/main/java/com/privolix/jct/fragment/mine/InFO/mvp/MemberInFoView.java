/*
 * Success callbacks MemberInFoPresenter invokes, one per request, each named after the presenter
 * method that triggers it; failures come through showError inherited from BaseView.
 */
package com.privolix.jct.fragment.mine.InFO.mvp;

import com.privolix.jct.date.entity.Upload;
import com.privolix.jct.date.jsonentity.BankEntity;
import com.privolix.jct.date.jsonentity.CustomerIdentityEntity;
import com.privolix.jct.date.jsonentity.MembersInfo;
import com.privolix.jct.date.jsonentity.SecurityEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseView;

public interface MemberInFoView extends BaseView {

    /**
     * The avatar update, the name update and the profile fetch all deliver MembersInfo payloads.
     */
    void getCustomer_updateAvatar(BaseModel<MembersInfo> model);

    void getCustomer_updateName(BaseModel<MembersInfo> model);

    void getMembersInfo(BaseModel<MembersInfo> model);

    void getCustomerBank_get(BaseModel<BankEntity> model);

    void getSecurity_display(BaseModel<SecurityEntity> model);

    void getCustomerIdentity_get(BaseModel<CustomerIdentityEntity> model);

    void getUploadimage(BaseModel<Upload> model);
}

/*
 * Callback the invitation list screen implements to receive customer search results from
 * InvitationListPresenter.
 */
package com.privolix.jct.fragment.mine.invitation.mvp;

import com.privolix.jct.date.jsonentity.CustomerEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseView;

public interface InvitationListView extends BaseView {
    void getCustomer_search(BaseModel<CustomerEntity>  customerEntityBaseModel);
}

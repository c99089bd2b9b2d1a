/*
 * Callback the team presenter uses to deliver a page of team search results to the screen.
 */
package com.privolix.jct.fragment.mine.Teamr.mvp;

import com.privolix.jct.date.jsonentity.CustomerTramEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseView;

public interface TeamrView extends BaseView {

    void getMyDistributor_teamSearch(BaseModel<CustomerTramEntity> entity);

}

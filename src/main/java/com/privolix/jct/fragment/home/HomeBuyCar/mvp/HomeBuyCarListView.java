/*
 * Callback through which the list presenter delivers one page of buy-car entries to the screen.
 */
package com.privolix.jct.fragment.home.HomeBuyCar.mvp;

import com.privolix.jct.date.jsonentity.BuyCarEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseView;

public interface HomeBuyCarListView extends BaseView {
    void getBuyCar(BaseModel<BuyCarEntity> response);
}

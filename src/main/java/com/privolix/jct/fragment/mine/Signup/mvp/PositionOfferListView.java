/*
 * Receiver for the position-offer presenter's two results, with one callback per request, plus the
 * error reporting inherited from BaseView.
 */
package com.privolix.jct.fragment.mine.Signup.mvp;

import com.privolix.jct.date.jsonentity.DictsLiatEntity;
import com.privolix.jct.date.jsonentity.PositionOfferEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseView;

public interface PositionOfferListView extends BaseView {

    void getPositionOffer_search(BaseModel<PositionOfferEntity> model);

    void getDictType_dictionary(BaseModel<DictsLiatEntity> model);

}

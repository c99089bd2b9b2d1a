/*
 * Callback contract through which AdvanceListDetailsPresenter delivers a fetched loan record,
 * typed as BorrowSubmitEntity.
 */
package com.privolix.jct.fragment.mine.advance.mvp;

import com.privolix.jct.date.jsonentity.BorrowSubmitEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseView;

public interface AdvanceListDetailsView extends BaseView {
    void getBorrow_get(BaseModel<BorrowSubmitEntity> model);

}

/*
 * Callback contract for AdvancePresenter: one method receives the submitted application's result
 * as BorrowSubmitEntity, the other receives the borrow configuration as BorrowConfigEntity.
 */
package com.privolix.jct.fragment.mine.advance.mvp;

import com.privolix.jct.date.jsonentity.BorrowConfigEntity;
import com.privolix.jct.date.jsonentity.BorrowSubmitEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseView;

public interface AdvanceView extends BaseView {
    void getBorrow_submit(BaseModel<BorrowSubmitEntity> model);

    void getBorrowConfig_get(BaseModel<BorrowConfigEntity> model);

}

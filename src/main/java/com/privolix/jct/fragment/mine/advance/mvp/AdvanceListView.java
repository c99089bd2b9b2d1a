/*
 * Callback contract through which AdvanceListPresenter delivers loan search results to the screen.
 */
package com.privolix.jct.fragment.mine.advance.mvp;

import com.privolix.jct.date.jsonentity.BorrowSubmitEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseView;

public interface AdvanceListView extends BaseView {
    void getBorrow_search(BaseModel<BorrowSubmitEntity> model);
}

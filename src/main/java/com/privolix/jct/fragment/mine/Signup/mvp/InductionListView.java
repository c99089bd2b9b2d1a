/*
 * Callback contract the induction presenter reports into; results arrive through
 * getInduction_search and errors through the showError inherited from BaseView.
 */
package com.privolix.jct.fragment.mine.Signup.mvp;

import com.privolix.jct.date.jsonentity.InductionEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseView;

public interface InductionListView extends BaseView {

    void getInduction_search(BaseModel<InductionEntity> baseModel);
}

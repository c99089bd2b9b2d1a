/*
 * Callback contract for the failed-application screen, which receives the application record
 * fetched by its presenter.
 */
package com.privolix.jct.fragment.home.partner.mvp;

import com.privolix.jct.date.jsonentity.ApplyRankFailEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseView;

/**
 * 类说明  申请合伙人态 失败
 */
public interface HomeApplierPpplyFailView extends BaseView {
    void getMyApplier_get(BaseModel<ApplyRankFailEntity> result);
}

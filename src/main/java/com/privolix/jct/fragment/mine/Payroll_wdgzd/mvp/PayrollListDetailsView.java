/*
 * Callback through which the details presenter delivers one salary record wrapped in a BaseModel.
 */
package com.privolix.jct.fragment.mine.Payroll_wdgzd.mvp;

import com.privolix.jct.date.jsonentity.GZDEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseView;

public interface PayrollListDetailsView extends BaseView {
    /**
     * 详情
     *
     * @param intBaseModel
     */
    void getSalary_get(BaseModel<GZDEntity> intBaseModel);
}

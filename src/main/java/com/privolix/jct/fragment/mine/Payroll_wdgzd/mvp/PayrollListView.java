package com.privolix.jct.fragment.mine.Payroll_wdgzd.mvp;

import com.privolix.jct.date.jsonentity.CustomerIdentityEntity;
import com.privolix.jct.date.jsonentity.GZDEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseView;

/**
 * 我的-工资单列表
 */
public interface PayrollListView extends BaseView {
    /**
     * 身份信息接口
     */
    void getCustomerIdentity_get(BaseModel<CustomerIdentityEntity> intBaseModel);

    /**
     * 获取列表
     *
     * @param intBaseModel
     */
    void getSalary_search(BaseModel<GZDEntity> intBaseModel);
}

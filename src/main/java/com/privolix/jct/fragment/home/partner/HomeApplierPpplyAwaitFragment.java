/*
 * A page fragment that only inflates fragment_home_apply_await. initViews and initListeners are
 * empty, so the layout is shown as it is, with nothing wired.
 */
package com.privolix.jct.fragment.home.partner;

import com.privolix.jct.R;
import com.privolix.jct.base.BaseFragment;
import com.xuexiang.xpage.annotation.Page;

@Page(name = "等待审核")
public class HomeApplierPpplyAwaitFragment extends BaseFragment {


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_apply_await;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}

/*
 * Shows the fragment_home_tkxx layout with no view setup, and declares the event_name key for
 * arguments that nothing here reads.
 */
package com.privolix.jct.fragment.home;

import com.privolix.jct.R;
import com.privolix.jct.base.BaseFragment;
import com.xuexiang.xpage.annotation.Page;

@Page(name = "填卡信息")
public class HomeTKXXFragment extends BaseFragment {
    /**
     * 事件名
     */
    public static final String KEY_EVENT_NAME = "event_name";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_tkxx;
    }

    @Override
    protected void initViews() {

    }
}

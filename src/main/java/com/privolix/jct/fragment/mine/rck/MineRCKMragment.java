/*
 * Fragment page that inflates fragment_mine_rck and acts as the view of a RckListPresenter; it
 * issues no requests and shows no data of its own.
 */
package com.privolix.jct.fragment.mine.rck;

import com.privolix.jct.R;
import com.privolix.jct.base.BaseNewFragment;
import com.privolix.jct.fragment.mine.rck.mvp.RckListPresenter;
import com.privolix.jct.fragment.mine.rck.mvp.RckListView;
import com.xuexiang.xpage.annotation.Page;

/**
*人才库
**/


@Page(name = "人才库")
public class MineRCKMragment extends BaseNewFragment<RckListPresenter> implements RckListView {

    public static final String KEY_EVENT_NAME = "event_name";



    @Override
    protected RckListPresenter createPresenter() {
        return new RckListPresenter(this);
    }

    @Override
    protected void initViews() {
        // Builds the presenter through createPresenter, which passes this fragment in as its view.
        mPresenter = createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_rck;
    }


}

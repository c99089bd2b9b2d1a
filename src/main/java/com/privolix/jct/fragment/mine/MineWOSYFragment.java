/*
 * Shows a tabbed pager with one page for each entry in the pages array, three in all, each a
 * SimpleTabwFragment created from that label. initViews builds the pager adapter and links it to
 * the tab strip. The tab listener callbacks do nothing, so switching tabs relies only on the link
 * between the TabLayout and the ViewPager.
 */
package com.privolix.jct.fragment.mine;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.privolix.jct.R;
import com.privolix.jct.base.BaseFragment;
import com.privolix.jct.fragment.mine.wdsy.SimpleTabwFragment;
import com.privolix.jct.fragment.mine.wdsy.adapter.FragmentStateViewPagerAdapter;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.utils.WidgetUtils;

@Page(name = "我的收益")
public class MineWOSYFragment extends BaseFragment implements TabLayout.OnTabSelectedListener {

    /**
     * 事件名称
     */
    public static final String KEY_EVENT_NAME = "event_name";
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Each label is both the argument for its page fragment and that page's tab title; the order
     * here is the tab order.
     */
    private String[] pages = {"全部", "收入", "支出"};
    private FragmentStateViewPagerAdapter mAdapter;

    private boolean mIsShowNavigationView = true;
    @Override
    protected void initViews() {

        initTabLayout();
    }

    private void initTabLayout() {
        // The child fragment manager nests the page fragments under this fragment rather than
        // under the activity.
        FragmentAdapter<Fragment> mAdapter = new FragmentAdapter<>(getChildFragmentManager());
        for(String page:pages){
            mAdapter.addFragment(SimpleTabwFragment.newInstance(page),page);
        }

        mTabLayout.addOnTabSelectedListener(this);
        mViewPager.setAdapter(mAdapter);
        // Runs after the adapter is set, so the tabs are built from the adapter's page titles,
        // here the pages labels in order.
        mTabLayout.setupWithViewPager(mViewPager);
        WidgetUtils.setTabLayoutTextFont(mTabLayout);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_wdsy;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }





}

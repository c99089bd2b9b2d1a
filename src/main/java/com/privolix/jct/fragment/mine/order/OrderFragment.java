/*
 * Builds the order screen as three tabs over a ViewPager, one child fragment per tab:
 * OrderAllFragment, OrderCreatedFragment and OrderFinishedFragment. Tab titles are added by hand
 * from pages, the fragments go in through FragmentAdapter, and TabSegment is then tied to the
 * pager so that selecting a tab or swiping a page moves the other.
 */
package com.privolix.jct.fragment.mine.order;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.privolix.jct.R;
import com.privolix.jct.base.BaseFragment;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.tabbar.TabSegment;

import java.util.ArrayList;
import java.util.List;

@Page(name = "我的订单")
public class OrderFragment extends BaseFragment {
    /**
     * Labels match mFragmentList by position, so their order here must follow the add calls below.
     */
    private String[] pages = {"全部","待付款","已付款"};
    @BindView(R.id.tabSegment)
    TabSegment mTabSegment;
    @BindView(R.id.contentViewPager)
    ViewPager mContentViewPager;
    private BaseFragment oneChildFragment;
    private BaseFragment twoChildFrament;
    private BaseFragment threeChildFrament;
    private List<BaseFragment> mFragmentList;
    @Override
    protected void initViews() {
        mFragmentList = new ArrayList<>();
        oneChildFragment = new OrderAllFragment();
        twoChildFrament = new OrderCreatedFragment();
        threeChildFrament = new OrderFinishedFragment();
        mFragmentList.add(oneChildFragment);
        mFragmentList.add(twoChildFrament);
        mFragmentList.add(threeChildFrament);
        FragmentAdapter mAdapter = new FragmentAdapter<>(getChildFragmentManager());
        for (String str : pages) {
            mTabSegment.addTab(new TabSegment.Tab(str));
        }
        mAdapter.addFragments(mFragmentList);
        mContentViewPager.setAdapter(mAdapter);
        // 16 dp converted to pixels for this device, used both as the gap between tabs and as the
        // segment's left and right padding.
        int space = DensityUtils.dp2px(getContext(), 16);
        mTabSegment.setHasIndicator(true);
        mTabSegment.setMode(1);
        mTabSegment.setItemSpaceInScrollMode(space);
        // Passing false keeps the hand-added tabs instead of taking titles from the adapter.
        mTabSegment.setupWithViewPager(mContentViewPager, false);
        mTabSegment.setPadding(space, 0, space, 0);
        // The limit equals the page count, so all three child fragments stay alive as the user
        // swipes.
        mContentViewPager.setOffscreenPageLimit(mFragmentList.size());
        mContentViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mContentViewPager.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

}

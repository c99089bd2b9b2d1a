/*
 * Builds the recruit page's tab strip. initViews asks the presenter for job categories, and
 * getClassify_list turns each returned category into a tab titled with its name. The strip is
 * wired to the pager only when that reply arrives, so there are no tabs until then. The other two
 * view callbacks are implemented with empty bodies here.
 */
package com.privolix.jct.fragment.Recruit;

import androidx.viewpager.widget.ViewPager;

import com.privolix.jct.R;
import com.privolix.jct.base.BaseNewFragment;
import com.privolix.jct.date.entity.ClassifyIdEntity;
import com.privolix.jct.date.jsonentity.AddresAreaEntity;
import com.privolix.jct.date.jsonentity.ClassifyEntity;
import com.privolix.jct.date.jsonentity.RecruitEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.fragment.Recruit.mvp.RecruitPresenter;
import com.privolix.jct.fragment.Recruit.mvp.RecruitView;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.tabbar.TabSegment;

import java.util.List;

/**
 * 招聘：每个职位分类一个标签页（SimpleTabFragment，标题参数为分类id）
 */
@Page(anim = CoreAnim.none, name = "招聘")
public class RecruitFragment extends BaseNewFragment<RecruitPresenter> implements RecruitView {

    private TabSegment mTabSegment;
    private ViewPager mContentViewPager;

    @Override
    protected RecruitPresenter createPresenter() {
        return new RecruitPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recruit;
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initViews() {
        mTabSegment = findViewById(R.id.shell_tab_segment);
        mContentViewPager = findViewById(R.id.shell_view_pager);
        // The presenter is created here so the category request below has one to call.
        mPresenter = createPresenter();
        ClassifyIdEntity classifyIdEntity = new ClassifyIdEntity();
        // One request for page 1 with up to 100 categories. A 101st category would get no tab.
        classifyIdEntity.setPaged(1);
        classifyIdEntity.setPage_size(100);
        classifyIdEntity.setCat_slug("job");
        mPresenter.getClassify_list(classifyIdEntity);
    }

    @Override
    public void getClassify_list(BaseModel<ClassifyEntity> baseModel) {
        FragmentAdapter<SimpleTabFragment> adapter = new FragmentAdapter<>(getChildFragmentManager());
        // A null item list still installs an empty adapter, so the pager and strip are set up with
        // no tabs.
        List<ClassifyEntity> items = baseModel.getData().getItems();
        if (items != null) {
            for (ClassifyEntity item : items) {
                // Each tab fragment receives only the category id, as a string; the category name
                // becomes the tab title.
                adapter.addFragment(SimpleTabFragment.newInstance(String.valueOf(item.getId())), item.getName());
            }
        }
        mContentViewPager.setAdapter(adapter);
        // 16 dp converted to pixels for this screen; at density 2.0 that is 32 px. The value is
        // used both as the gap between tabs and as the strip's left and right padding.
        int space = DensityUtils.dp2px(getContext(), 16);
        mTabSegment.setHasIndicator(true);
        mTabSegment.setMode(TabSegment.MODE_SCROLLABLE);
        mTabSegment.setItemSpaceInScrollMode(space);
        // Called after setAdapter so the strip sees the tabs just added. The true argument makes
        // it take the tab titles from the adapter's page titles, which are the category names.
        mTabSegment.setupWithViewPager(mContentViewPager, true);
        mTabSegment.setPadding(space, 0, space, 0);
    }

    @Override
    public void getrecruit_list_search(BaseModel<RecruitEntity> baseModel) {
    }

    @Override
    public void getArea_get(BaseModel<AddresAreaEntity> baseModel, RecruitEntity recruitEntity) {
    }
}

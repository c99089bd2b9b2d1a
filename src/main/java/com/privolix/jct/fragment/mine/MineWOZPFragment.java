/*
 * Lists recruitment entries in a vertical RecyclerView. initViews fills a list with three fixed
 * RecruitEntity records, hands it to a MineWDZPAdapter and attaches that adapter with a vertical
 * linear layout manager. No data is loaded anywhere else in this class.
 */
package com.privolix.jct.fragment.mine;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.privolix.jct.R;
import com.privolix.jct.base.BaseFragment;
import com.privolix.jct.fragment.mine.adapter.MineWDZPAdapter;
import com.privolix.jct.fragment.mine.entity.RecruitEntity;
import com.xuexiang.xpage.annotation.Page;

import java.util.ArrayList;
import java.util.List;

@Page(name = "我的招聘")
public class MineWOZPFragment extends BaseFragment{
    /**
     * 事件名称
     */
    public static final String KEY_EVENT_NAME = "event_name";
    @BindView(R.id.wdzp_ist)
    RecyclerView recyclerView;
    MineWDZPAdapter mMineWDZPAdapter;
    private LinearLayoutManager linearLayoutManager;
    private List<RecruitEntity> mRecruitEntity_list;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_wdzp;
    }

    @Override
    protected void initViews() {
        // A new list is built on every initViews call, so the three records are set up again each
        // time the view is created rather than piling up.
        mRecruitEntity_list=new ArrayList<>();
        mRecruitEntity_list.clear();
        RecruitEntity recruitEntity1 = new RecruitEntity();
        recruitEntity1.setNane("王五");
        recruitEntity1.setCompanyname("贵阳好的很公司222");
        recruitEntity1.setTime("2021年01月30日");
        mRecruitEntity_list.add(recruitEntity1);
        RecruitEntity recruitEntity = new RecruitEntity();
        recruitEntity.setNane("李四");
        recruitEntity.setCompanyname("贵阳好的很公司11");
        recruitEntity.setTime("2021年06月30日");
        mRecruitEntity_list.add(recruitEntity);
        RecruitEntity recruitEntity2 = new RecruitEntity();
        recruitEntity2.setNane("张三");
        recruitEntity2.setCompanyname("贵阳好的很公司");
        recruitEntity2.setTime("2021年07月30日");
        mRecruitEntity_list.add(recruitEntity2);

        // getActivity() is dereferenced here, so this method must only run while the fragment is
        // attached to an activity. The adapter receives the same list object that was just filled.
        mMineWDZPAdapter=new MineWDZPAdapter(mRecruitEntity_list,getActivity().getApplicationContext());
        linearLayoutManager=new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mMineWDZPAdapter);
        // Turns off the overscroll effect at both ends of the list.
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The click callback is empty, so this fragment takes no action when a row is tapped.
        mMineWDZPAdapter.setOnItemClickListener(new MineWDZPAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int index) {

            }
        });
    }
}

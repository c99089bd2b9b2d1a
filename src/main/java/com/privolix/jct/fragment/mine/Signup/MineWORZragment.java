/*
 * Shows induction records in a list with pull-to-refresh, loading everything as a single page.
 * initViews configures the list and sets a listener, then starts a refresh. Each refresh posts a
 * page-1 request for up to 100 items two seconds later on the main thread. getInduction_search
 * either adds each answer to the adapter or shows the empty view. Load-more only marks the list as
 * finished.
 */
package com.privolix.jct.fragment.mine.Signup;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.privolix.jct.R;
import com.privolix.jct.base.BaseNewFragment;
import com.privolix.jct.date.entity.Induction;
import com.privolix.jct.date.jsonentity.InductionEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.fragment.home.adapter.InductionListAdapter;
import com.privolix.jct.fragment.mine.Signup.mvp.InductionListPresenter;
import com.privolix.jct.fragment.mine.Signup.mvp.InductionListView;
import com.privolix.jct.widget.MyScrollView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.xuexiang.xpage.annotation.Page;

import java.util.ArrayList;
import java.util.List;

@Page(name = "我的入职")
public class MineWORZragment extends BaseNewFragment<InductionListPresenter> implements InductionListView {

    public static final String KEY_EVENT_NAME = "event_name";
    /*数据*/
    private List<InductionEntity> mInductionEntity_list;
    InductionListAdapter mInductionListAdapter;

    @BindView(R.id.empty)
    View emptyView;

    @BindView(R.id.recyclerview_wdrz)
    XRecyclerView mRecyclerView;
    @BindView(R.id.my_MyScrollView)
    MyScrollView my_MyScrollView;

    private int pageTotal = 0;
    private int pageNo = 1;
    /**
     * Tied to the main looper so the delayed refresh touches views on the UI thread; onDestroy
     * empties its queue.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected InductionListPresenter createPresenter() {
        return new InductionListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_wdrz;
    }

    @Override
    public void onDestroy() {
        // Drops a pending delayed refresh so it cannot run after the fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        mPresenter = createPresenter();

        mInductionEntity_list = new ArrayList<>();
        mInductionEntity_list.clear();

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setLoadingMoreProgressStyle(7);
        mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        mRecyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        mRecyclerView.getDefaultFootView().setLoadingHint(getResources().getString(R.string.jia_z));
        mRecyclerView.getDefaultFootView().setNoMoreHint(getResources().getString(R.string.jia_wc));

        mRecyclerView.setLimitNumberToCallLoadMore(2);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

                mHandler.postDelayed(new Runnable() {
                    public void run() {
                        // Old rows are cleared before the request so that the answer replaces the
                        // list instead of extending it.
                        mInductionEntity_list.clear();
                        mInductionListAdapter.clear();
                        mInductionListAdapter.notifyDataSetChanged();
                        pageNo = 1;
                        Induction induction = new Induction();
                        induction.setPaged(pageNo);
                        // Only page 1 is ever requested, so this size caps the list at 100
                        // records.
                        induction.setPage_size(100);
                        mPresenter.getInduction_search(induction);
                        mInductionListAdapter.notifyDataSetChanged();//刷新完
                        // Unbinding sets this field to null, so the delayed runnable checks it
                        // first.
                        if (mRecyclerView != null) {
                            mRecyclerView.refreshComplete();
                        }
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore() {// 加载更多
                // No further pages are requested; the footer shows the no-more hint once the list
                // end is reached.
                mRecyclerView.setNoMore(true);
            }
        });

        // Built with the empty list; the refresh runnable uses it only after the two-second delay,
        // by which time it is set.
        mInductionListAdapter = new InductionListAdapter(mInductionEntity_list, getActivity());
        mRecyclerView.setAdapter(mInductionListAdapter);
        mRecyclerView.refresh();
    }

    /**
     * 获取入职信息
     */
    @Override
    public void getInduction_search(BaseModel<InductionEntity> data) {

        // Null items show the empty view and hide the scroll view; a non-null empty list takes the
        // other branch and adds nothing.
        if (data.getData().getItems() == null) {
            emptyView.setVisibility(View.VISIBLE);
            my_MyScrollView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            my_MyScrollView.setVisibility(View.VISIBLE);
            mInductionEntity_list = data.getData().getItems();

            pageTotal = data.getData().getPager().getPage_count();

            mInductionListAdapter.addData(mInductionEntity_list);
        }
    }
}

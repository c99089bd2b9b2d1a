/*
 * Shows the user's advance records as a paged list with pull-to-refresh and load-more. Both
 * gestures post a request to the presenter after a two-second delay on the main-thread handler.
 * The presenter answers through getBorrow_search, which hands the returned page to the adapter and
 * records the page count in pageTotal. pageNo and pageTotal are shared by the refresh, load-more
 * and response paths: refresh resets pageNo to 1, and each load-more moves it forward. Tapping a
 * row opens the detail page with that record's id.
 */
package com.privolix.jct.fragment.mine.advance;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.privolix.jct.R;
import com.privolix.jct.base.BaseNewFragment;
import com.privolix.jct.date.entity.BorrowListEntity;
import com.privolix.jct.date.jsonentity.BorrowSubmitEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.fragment.mine.advance.adapter.BorrowListAdapter;
import com.privolix.jct.fragment.mine.advance.mvp.AdvanceListPresenter;
import com.privolix.jct.fragment.mine.advance.mvp.AdvanceListView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.xuexiang.xpage.annotation.Page;

import java.util.ArrayList;
import java.util.List;

@Page(name = "预支记录")
public class MineSQJCListFragment extends BaseNewFragment<AdvanceListPresenter> implements AdvanceListView {
    @BindView(R.id.recyclerview_borrow)
    XRecyclerView mRecyclerView;

    /**
     * Page count from the most recent response that had items; it stays 0 until then, and
     * load-more reads 0 as nothing to load.
     */
    private int pageTotal = 0;
    /**
     * Page number for the next request; the delayed runnables read it when they run, not when they
     * are posted.
     */
    private int pageNo = 1;
    private String news = "news";
    public static final String KEY_EVENT_NAME = "event_name";


    @BindView(R.id.empty)
    View emptyView;

    List<BorrowSubmitEntity> mBorrowSubmitEntity_list;
    BorrowListAdapter mBorrowListAdapter;
    /**
     * Runs the delayed requests on the main thread; onDestroy clears it.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected AdvanceListPresenter createPresenter() {
        return new AdvanceListPresenter(this);
    }

    @Override
    public void onDestroy() {
        // Drops any refresh or load-more runnable still waiting, so none of them touches the views
        // or the presenter after the fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        mPresenter = createPresenter();
        mBorrowSubmitEntity_list = new ArrayList<>();
        mBorrowSubmitEntity_list.clear();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setLoadingMoreProgressStyle(7);
        mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);

        // 显示刷新时间
        mRecyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        // 设置底部加载文本
        mRecyclerView.getDefaultFootView().setLoadingHint(getResources().getString(R.string.jia_z));
        mRecyclerView.getDefaultFootView().setNoMoreHint(getResources().getString(R.string.jia_wc));
        // 距底部还剩2项时触发加载更多
        mRecyclerView.setLimitNumberToCallLoadMore(2);

        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The whole reset happens after the two-second delay: the old rows are cleared,
                // pageNo goes back to 1, and page 1 is requested with 20 rows per page.
                mHandler.postDelayed(new Runnable() {
                    public void run() {
                        mBorrowSubmitEntity_list.clear();
                        mBorrowListAdapter.clear();
                        mBorrowListAdapter.notifyDataSetChanged();
                        pageNo = 1;
                        BorrowListEntity borrowListEntity = new BorrowListEntity();
                        borrowListEntity.setPaged(pageNo);
                        borrowListEntity.setPage_size(20);
                        mPresenter.getBorrow_search(borrowListEntity);
                        mBorrowListAdapter.notifyDataSetChanged();
                        //刷新结束
                        if (mRecyclerView != null) {
                            // The refresh indicator closes right after getBorrow_search is called
                            // on the presenter.
                            mRecyclerView.refreshComplete();
                        }
                    }

                }, 2000);
            }

            @Override
            public void onLoadMore() {
                // pageTotal 0 means no response with items has set it yet, so there is nothing
                // more to load and nothing is requested.
                if (pageTotal == 0) {
                    if (mRecyclerView != null) {
                        mRecyclerView.loadMoreComplete();
                    }
                    return;
                }
                // Reached once the page numbered pageTotal has been requested. For example, with
                // pageTotal 3 this happens after pages 2 and 3 have been loaded.
                if (pageNo == pageTotal) { //说明 最后一页
                    if (mRecyclerView != null) {
                        mRecyclerView.setNoMore(true);
                        mBorrowListAdapter.notifyDataSetChanged();
                    }
                    return;
                }
                // Example with pageTotal 3: pageNo is 1, the runnable is posted, the pageNo++
                // below makes it 2, and two seconds later the runnable requests page 2. The next
                // call requests page 3, and the call after that stops at the check above.
                if (pageNo < pageTotal) {
                    mHandler.postDelayed(new Runnable() {
                        public void run() {
                            BorrowListEntity borrowListEntity = new BorrowListEntity();
                            borrowListEntity.setPaged(pageNo);
                            borrowListEntity.setPage_size(20);
                            mPresenter.getBorrow_search(borrowListEntity);
                            if (mRecyclerView != null) {
                                mRecyclerView.loadMoreComplete();
                                mBorrowListAdapter.notifyDataSetChanged();
                            }
                        }
                    }, 2000);
                } else {
                    // Reached only when pageNo has gone past pageTotal. The current pageNo is
                    // still requested, and the list is marked as having no more.
                    mHandler.postDelayed(new Runnable() {
                        public void run() {
                            BorrowListEntity borrowListEntity = new BorrowListEntity();
                            borrowListEntity.setPaged(pageNo);
                            borrowListEntity.setPage_size(20);
                            mPresenter.getBorrow_search(borrowListEntity);
                            if (mRecyclerView != null) {
                                mRecyclerView.setNoMore(true);
                                mBorrowListAdapter.notifyDataSetChanged();
                            }
                        }
                    }, 2000);
                }
                // Runs right after the runnable is posted, so the runnable later reads the
                // incremented value.
                pageNo++;
            }
        });
        mBorrowListAdapter = new BorrowListAdapter(mBorrowSubmitEntity_list, getActivity());
        mRecyclerView.setAdapter(mBorrowListAdapter);
        // Starts the first load through the refresh path, so the first request for page 1 also
        // waits two seconds.
        mRecyclerView.refresh();

        mBorrowListAdapter.setOnItemClickListener(new BorrowListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The record's id is passed under KEY_EVENT_NAME, the key the detail page reads
                // its id from.
                openNewPage(MineSQJCListDetaileragment.class, KEY_EVENT_NAME, mBorrowListAdapter.getAddData().get(position).getId());
            }
        });
    }

    @Override
    public void getBorrow_search(BaseModel<BorrowSubmitEntity> borrowListEntity) {
        // When items is null, the empty view replaces the list, and pageTotal and the adapter stay
        // as they were.
        if (borrowListEntity.getData().getItems() == null){
            emptyView.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            return;
        }else {
            emptyView.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
        // The field now refers to this page's items, which go to the adapter through addData.
        // onRefresh clears the adapter before it requests page 1 again.
        mBorrowSubmitEntity_list = borrowListEntity.getData().getItems();
        pageTotal = borrowListEntity.getData().getPager().getPage_count();
        mBorrowListAdapter.addData(mBorrowSubmitEntity_list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_borrow;
    }
}

/*
 * Lists articles of the projects category in an XRecyclerView, 20 per page, with pull-to-refresh
 * and load-more. Each gesture posts a delayed request on a main-thread handler. The presenter
 * answers through getEntrepreneurialProjects, which either records the page count in pageTotal and
 * appends the items or swaps in the empty view when there are none. The listener and that callback
 * share pageNo and pageTotal: refresh resets pageNo to 1, and load-more compares the two before
 * requesting. Tapping a row opens the detail fragment with that row's id.
 */
package com.privolix.jct.fragment.home.HomeEntrepreneurialProjectsDetailed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.privolix.jct.R;
import com.privolix.jct.base.BaseNewFragment;
import com.privolix.jct.date.entity.ClassifyIdEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.fragment.home.HomeEntrepreneurialProjectsDetailed.mvp.HomeEntrepreneurialProjectsDetailedListPresenter;
import com.privolix.jct.fragment.home.HomeEntrepreneurialProjectsDetailed.mvp.HomeEntrepreneurialProjectsDetailedListView;
import com.privolix.jct.fragment.home.adapter.HomeEntrepreneurialProjectsAdapter;
import com.privolix.jct.fragment.home.entity.NewSEntity;
import com.privolix.jct.widget.MyScrollView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.xuexiang.xpage.annotation.Page;

import java.util.ArrayList;
import java.util.List;

/**
 * 创业项目
 */

@Page(name = "创业项目")
public class HomeEntrepreneurialProjectsFragment extends BaseNewFragment<HomeEntrepreneurialProjectsDetailedListPresenter> implements HomeEntrepreneurialProjectsDetailedListView {


    /**
     * Same key string that the detail fragment reads its article id from.
     */
    public static final String KEY_EVENT_NAME = "event_name";

    @BindView(R.id.recyclerview_EntrepreneurialProjects)
    XRecyclerView mRecyclerView;
    @BindView(R.id.my_MyScrollView)
    MyScrollView my_MyScrollView;

    /**
     * Shown in place of my_MyScrollView when a response carries no item list.
     */
    @BindView(R.id.empty)
    View emptyView;

    HomeEntrepreneurialProjectsAdapter mHomeEntrepreneurialProjectsAdapter;

    /**
     * Backing list handed to the adapter; item clicks read ids from it by position, so onRefresh
     * clears it together with the adapter.
     */
    List<NewSEntity> mNewSEntity_list;

    /**
     * Page count from the pager of the last response that had items; it stays 0 until such a
     * response arrives.
     */
    private int pageTotal = 0;
    /**
     * Page to request next: 1 after a refresh, and incremented at the end of each onLoadMore that
     * passes the pageTotal check.
     */
    private int pageNo = 1;
    /**
     * Category slug sent as cat_slug with every request.
     */
    private String projects = "projects";
    /**
     * Tied to the main looper, so the delayed runnables touch views on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_entrepreneurialprojects;
    }

    @Override
    protected HomeEntrepreneurialProjectsDetailedListPresenter createPresenter() {
        return new HomeEntrepreneurialProjectsDetailedListPresenter(this);
    }

    @Override
    public void onDestroy() {
        // Drops any refresh or load-more runnable still pending, so none of them runs against this
        // fragment's views or presenter after it is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void initViews() {

        mPresenter = createPresenter();

        mNewSEntity_list = new ArrayList<>();
        mNewSEntity_list.clear();

        //初始化RecyclerView
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);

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
                        // Emptying the list and adapter first means the page-1 response appended
                        // in getEntrepreneurialProjects starts from an empty list.
                        mNewSEntity_list.clear();
                        mHomeEntrepreneurialProjectsAdapter.clear();
                        mHomeEntrepreneurialProjectsAdapter.notifyDataSetChanged();

                        // Resetting pageNo makes later load-more requests count on from page 1
                        // again.
                        pageNo = 1;
                        ClassifyIdEntity mClassifyIdEntity = new ClassifyIdEntity();
                        mClassifyIdEntity.setPaged(pageNo);
                        mClassifyIdEntity.setPage_size(20);
                        mClassifyIdEntity.setCat_slug(projects);
                        mPresenter.getEntrepreneurialProjects(mClassifyIdEntity);

                        mHomeEntrepreneurialProjectsAdapter.notifyDataSetChanged();

                        // refreshComplete runs as soon as the request is sent, not when the
                        // response arrives. The null check covers the view field having been
                        // cleared by unbind before the delayed runnable runs.
                        if (mRecyclerView != null) {
                            mRecyclerView.refreshComplete();
                        }
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore() {

                // pageTotal stays 0 until a response sets it from the pager. Until then there is
                // nothing more to load, and nothing is requested.
                if (pageTotal == 0) {
                    if (mRecyclerView != null) {
                        mRecyclerView.loadMoreComplete();
                    }
                    return;
                }


                // Example: with pageTotal 3, a load-more that finds pageNo at 3 marks the list as
                // having no more items and sends no request.
                if (pageNo == pageTotal) {
                    if (mRecyclerView != null) {
                        mRecyclerView.setNoMore(true);
                        mHomeEntrepreneurialProjectsAdapter.notifyDataSetChanged();
                    }
                    return;
                } else if (pageNo < pageTotal) {
                    // Example: after a refresh pageNo is 1 and pageTotal is 3. This branch posts a
                    // request, and pageNo++ below runs before it, so the runnable sends paged 2
                    // two seconds later.
                    mHandler.postDelayed(new Runnable() {
                        public void run() {

                            ClassifyIdEntity mClassifyIdEntity = new ClassifyIdEntity();
                            mClassifyIdEntity.setPaged(pageNo);
                            mClassifyIdEntity.setPage_size(20);
                            mClassifyIdEntity.setCat_slug(projects);
                            mPresenter.getEntrepreneurialProjects(mClassifyIdEntity);

                            if (mRecyclerView != null) {
                                mRecyclerView.loadMoreComplete();
                                mHomeEntrepreneurialProjectsAdapter.notifyDataSetChanged();
                            }
                        }
                    }, 2000);
                } else {
                    // Covers pageNo above pageTotal. A pageTotal of 0 has already returned above.
                    mHandler.postDelayed(new Runnable() {
                        public void run() {
                            ClassifyIdEntity mClassifyIdEntity = new ClassifyIdEntity();
                            mClassifyIdEntity.setPaged(pageNo);
                            mClassifyIdEntity.setPage_size(20);
                            mClassifyIdEntity.setCat_slug(projects);
                            mPresenter.getEntrepreneurialProjects(mClassifyIdEntity);

                            if (mRecyclerView != null) {

                                mRecyclerView.setNoMore(true);
                                mHomeEntrepreneurialProjectsAdapter.notifyDataSetChanged();
                            }
                        }
                    }, 2000);
                }
                // Runs before any posted runnable fires, so that runnable reads the incremented
                // value.
                pageNo++;
            }
        });

        // The adapter must be assigned before refresh() below, because the refresh runnable calls
        // clear() on it.
        mHomeEntrepreneurialProjectsAdapter = new HomeEntrepreneurialProjectsAdapter(mNewSEntity_list, getActivity());
        //为XRecyclerView设置适配器
        mRecyclerView.setAdapter(mHomeEntrepreneurialProjectsAdapter);
        // refresh() triggers onRefresh, so the first page loads through the same delayed path as a
        // manual pull.
        mRecyclerView.refresh();// 刷新时显示

        mHomeEntrepreneurialProjectsAdapter.setOnItemClickListener(new HomeEntrepreneurialProjectsAdapter.ItemClickListener() {

            @Override
            public void onItemClick(int position) {
                // The row's id is passed under KEY_EVENT_NAME, and the detail fragment casts it
                // back to int.
                openNewPage(HomeEntrepreneurialProjectsDetailedFragment.class, KEY_EVENT_NAME, (mNewSEntity_list.get(position).getId()));
            }

        });


    }


    @Override
    public void getEntrepreneurialProjects(BaseModel<NewSEntity> model) {

        // A null item list switches to the empty view and leaves pageTotal unchanged.
        if (model.getData().getItems() == null) {
            emptyView.setVisibility(View.VISIBLE);
            my_MyScrollView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            my_MyScrollView.setVisibility(View.VISIBLE);

            // page_count from the pager is the value onLoadMore compares pageNo against.
            this.pageTotal = model.getData().getPager().getPage_count();
            // Items are added to what is already shown; the list is emptied only in onRefresh.
            mHomeEntrepreneurialProjectsAdapter.addData(model.getData().getItems());

        }

    }
}

/*
 * Shows a paged list of items from the news category, twenty per page, with pull-to-refresh and
 * load-more. Both gestures post a request to the presenter on a main-thread handler after two
 * seconds. The presenter answers in getNewsList, which appends the page to the adapter and records
 * the page count. pageNo and pageTotal are shared by the loading listener and getNewsList and
 * decide whether load-more requests anything. Tapping an item opens HomeNewsDetailedFragment with
 * that item's id under KEY_EVENT_NAME.
 */
package com.privolix.jct.fragment.home.news;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.privolix.jct.R;
import com.privolix.jct.base.BaseNewFragment;
import com.privolix.jct.date.entity.ClassifyIdEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.fragment.home.adapter.HomeNewsAdapter;
import com.privolix.jct.fragment.home.entity.NewSEntity;
import com.privolix.jct.fragment.home.news.mvp.HomeNewsListPresenter;
import com.privolix.jct.fragment.home.news.mvp.HomeNewsListView;
import com.privolix.jct.widget.MyScrollView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.xuexiang.xpage.annotation.Page;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 最新动态
 */

@Page(name = "最新动态")
public class HomeNewsFragment extends BaseNewFragment<HomeNewsListPresenter> implements HomeNewsListView {
    @BindView(R.id.recyclerview_new)
    XRecyclerView mRecyclerView;
    @BindView(R.id.my_MyScrollView)
    MyScrollView my_MyScrollView;
    @BindView(R.id.empty)
    View emptyView;
    List<NewSEntity> mNewSEntity_list;
    HomeNewsAdapter mHomeNewsAdapter;
    public static final String KEY_EVENT_NAME = "event_name";
    /**
     * Page count from the last answer with items; it stays 0 until such an answer arrives, and
     * onLoadMore then requests nothing.
     */
    private int pageTotal = 0;
    /**
     * Page last asked for; refresh resets it to 1 and each load-more that passes the checks adds
     * one.
     */
    private int pageNo = 1;
    private String news="news";//新闻栏目参数
    /**
     * Main-looper handler for the two-second delayed requests; onDestroy drops its pending
     * runnables so none of them runs after the fragment is gone.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected HomeNewsListPresenter createPresenter() {
        return new HomeNewsListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_news;
    }

    @Override
    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        mPresenter = createPresenter();
        mNewSEntity_list = new ArrayList<>();
        mNewSEntity_list.clear();
        //定义一个线性布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);//设置为垂直布局
        mRecyclerView.setLayoutManager(manager);
        // 下拉样式
        mRecyclerView.setRefreshProgressStyle(22);
        //上拉样式
        mRecyclerView.setLoadingMoreProgressStyle(7);
        mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        // 下拉布局
        mRecyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        // 上拉布局
        mRecyclerView.getDefaultFootView().setLoadingHint(getResources().getString(R.string.jia_z));
        mRecyclerView.getDefaultFootView().setNoMoreHint(getResources().getString(R.string.jia_wc));
        // 设置取多少判断上拉加载
        mRecyclerView.setLimitNumberToCallLoadMore(2);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // After two seconds this clears the list, resets to page 1 and sends that request.
                // refreshComplete runs right after sending, before getNewsList receives the
                // answer.
                mHandler.postDelayed(new Runnable() {
                    public void run() {
                        mNewSEntity_list.clear();
                        mHomeNewsAdapter.clear();
                        mHomeNewsAdapter.notifyDataSetChanged();
                        pageNo = 1;
                        ClassifyIdEntity entity = new ClassifyIdEntity();
                        entity.setPaged(pageNo);//第几页
                        entity.setPage_size(20);//每页条数
                        entity.setCat_slug(news);//新闻栏目
                        mPresenter.getNewsList(entity);
                        mHomeNewsAdapter.notifyDataSetChanged();
                        // Unbinding sets mRecyclerView to null, so a runnable that fires late
                        // checks it first.
                        if (mRecyclerView != null) {
                            mRecyclerView.refreshComplete();
                        }
                    }
                }, 2000);
            }
            @Override
            public void onLoadMore() {
                // With no page count known yet, there is nothing more to load. Nothing is
                // requested.
                if (pageTotal == 0) {
                    if (mRecyclerView != null) {
                        mRecyclerView.loadMoreComplete();
                    }
                    return;
                }
                // On the last loaded page, for example pageNo 3 of 3, the footer switches to
                // no-more and pageNo is not advanced.
                if (pageNo == pageTotal) {//循环的条件等于最后一页的时候
                    if (mRecyclerView != null) {
                        mRecyclerView.setNoMore(true);
                        mHomeNewsAdapter.notifyDataSetChanged();
                    }
                    return;
                } else if (pageNo < pageTotal) {//循环的条件小于最后一页的时候
                    mHandler.postDelayed(new Runnable() {
                        public void run() {
                            ClassifyIdEntity entity = new ClassifyIdEntity();
                            entity.setPaged(pageNo);//第几页
                            entity.setPage_size(20);//每页条数
                            entity.setCat_slug(news);//新闻栏目
                            mPresenter.getNewsList(entity);
                            if (mRecyclerView != null) {
                                mRecyclerView.loadMoreComplete();
                                mHomeNewsAdapter.notifyDataSetChanged();
                            }
                        }
                    }, 2000);
                } else {
                    // Reached when pageNo is past pageTotal; a pageTotal of 0 has returned above.
                    // The next page is still requested, and the list is marked no-more.
                    mHandler.postDelayed(new Runnable() {
                        public void run() {
                            ClassifyIdEntity entity = new ClassifyIdEntity();
                            entity.setPaged(pageNo);//第几页
                            entity.setPage_size(20);//每页条数
                            entity.setCat_slug(news);//新闻栏目
                            mPresenter.getNewsList(entity);
                            if (mRecyclerView != null) {
                                mRecyclerView.setNoMore(true);
                                mHomeNewsAdapter.notifyDataSetChanged();
                            }
                        }
                    }, 2000);
                }
                // This runs at once, before the posted runnable reads pageNo two seconds later.
                // With pageNo 1 and pageTotal 3, the request therefore asks for page 2.
                pageNo++;
            }
        });
        // Created after the listener that uses it and before refresh(), which starts the first
        // load of page 1 through onRefresh.
        mHomeNewsAdapter = new HomeNewsAdapter(mNewSEntity_list, getActivity());
        mRecyclerView.setAdapter(mHomeNewsAdapter);
        mRecyclerView.refresh();

        //点击内容
        mHomeNewsAdapter.setOnItemClickListener(new HomeNewsAdapter.ItemClickListener() {
            // The detail page reads this id back under the same key and casts it to Integer.
            @Override
            public void onItemClick(int position) {
                // Indexes mNewSEntity_list, the adapter's list of every appended page.
                openNewPage(HomeNewsDetailedFragment.class, KEY_EVENT_NAME, mNewSEntity_list.get(position).getId());
            }
        });
    }


    @Override
    public void getNewsList(BaseModel<NewSEntity> model) {
        // A null items list shows the empty view in place of the scroll view and leaves pageTotal
        // and the adapter unchanged.
        if (model.getData().getItems() == null) {
            emptyView.setVisibility(View.VISIBLE);
            my_MyScrollView.setVisibility(View.GONE);

        } else {
            emptyView.setVisibility(View.GONE);
            my_MyScrollView.setVisibility(View.VISIBLE);
            // Every answer with items overwrites pageTotal with the returned page count and
            // appends its items after those already shown.
            pageTotal = model.getData().getPager().getPage_count();
            mHomeNewsAdapter.addData(model.getData().getItems());
        }

    }
}

/*
 * Shows a paged list of buy-car entries in the "car" category, 20 per page, with pull-to-refresh
 * and load-more. Both listeners post a delayed task on the main-thread handler. That task builds a
 * TypeEntity and asks the presenter for a page. The result arrives in getBuyCar, which either
 * shows the empty view or stores the page count and appends the items to the adapter. pageNo and
 * pageTotal are shared between the listeners and getBuyCar, and together they decide whether
 * another page is requested. Tapping a row opens the detail page with that row's id.
 */
package com.privolix.jct.fragment.home.HomeBuyCar;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.privolix.jct.R;
import com.privolix.jct.base.BaseNewFragment;
import com.privolix.jct.date.entity.TypeEntity;
import com.privolix.jct.date.jsonentity.BuyCarEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.fragment.home.HomeBuyCar.mvp.HomeBuyCarListPresenter;
import com.privolix.jct.fragment.home.HomeBuyCar.mvp.HomeBuyCarListView;
import com.privolix.jct.fragment.home.adapter.BuyCarAdapter;
import com.privolix.jct.widget.MyScrollView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.xuexiang.xpage.annotation.Page;

import java.util.ArrayList;
import java.util.List;

@Page(name = "我要购车")
public class HomeBuyCarFragment extends BaseNewFragment<HomeBuyCarListPresenter> implements HomeBuyCarListView {

    /**
     * Extra key under which the tapped entry's id is passed to HomeBuyCarDetailedFragment.
     */
    public static final String KEY_EVENT_NAME = "event_name";
    @BindView(R.id.recyclerview_buycar)
    XRecyclerView mRecyclerView;
    BuyCarAdapter mBuyCarAdapter;
    private List<BuyCarEntity> mBuyCarEntity_list;
    /**
     * Page count reported by the server; it stays 0 until a response with items arrives, and
     * onLoadMore treats 0 as nothing to load.
     */
    private int pageTotal = 0;
    /**
     * Page number sent with the next request; refresh resets it to 1 and onLoadMore advances it.
     */
    private int pageNo = 1;
    /**
     * Category slug sent with every page request.
     */
    private String car = "car";
    @BindView(R.id.my_MyScrollView)
    MyScrollView my_MyScrollView;
    @BindView(R.id.empty)
    View emptyView;

    private LinearLayoutManager linearLayoutManager;
    /**
     * Bound to the main looper so the delayed requests and the view updates inside them run on the
     * UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_buycar;
    }

    @Override
    protected HomeBuyCarListPresenter createPresenter() {
        return new HomeBuyCarListPresenter(this);
    }

    @Override
    public void onDestroy() {
        // Removes the pending 2-second request tasks so none of them runs after the fragment is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        mPresenter = createPresenter();
        // Backing list handed to the adapter; onItemClick reads ids from it by position.
        mBuyCarEntity_list = new ArrayList<>();
        mBuyCarEntity_list.clear();
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setLoadingMoreProgressStyle(7);
        mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        mRecyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        mRecyclerView.getDefaultFootView().setLoadingHint(this.getResources().getString(R.string.jia_z));
        mRecyclerView.getDefaultFootView().setNoMoreHint(this.getResources().getString(R.string.jia_wc));
        // Load-more is triggered once scrolling comes within 2 items of the end of the list.
        mRecyclerView.setLimitNumberToCallLoadMore(2);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mHandler.postDelayed(() -> {
                    // Both the backing list and the adapter are cleared so a refresh starts from
                    // an empty page 1 rather than appending to the old rows.
                    mBuyCarEntity_list.clear();
                    mBuyCarAdapter.clear();
                    mBuyCarAdapter.notifyDataSetChanged();
                    pageNo = 1;
                    TypeEntity typeEntity = new TypeEntity();
                    typeEntity.setPaged(pageNo);
                    typeEntity.setPage_size(20);
                    typeEntity.setCat_slug(car);
                    // This only starts the request; rows are added later, when getBuyCar receives
                    // the result.
                    mPresenter.getBuyCar(typeEntity);
                    mBuyCarAdapter.notifyDataSetChanged();
                    if (mRecyclerView != null) {
                        // Null-checked because the task runs 2 seconds later, and the view may
                        // have been unbound by then.
                        mRecyclerView.refreshComplete();
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore() {
                // With no page count yet, or zero pages, there is nothing more to load.
                if (pageTotal == 0) {
                    if (mRecyclerView != null) {
                        mRecyclerView.loadMoreComplete();
                    }
                    return;
                }
                // Example with pageTotal 3: the first two load-mores request pages 2 and 3 and
                // leave pageNo at 3. The third call therefore lands here and shows the no-more
                // footer without sending a request.
                if (pageNo == pageTotal) {
                    if (mRecyclerView != null) {
                        mRecyclerView.setNoMore(true);//最后一页
                        mBuyCarAdapter.notifyDataSetChanged();
                    }
                    return;
                } else {
                    Log.d("pageTotal", "pageTotal>>>>>>>>>>>>>>>>>>>>>>>>总的页数=" + pageTotal + "页");
                }
                if (pageNo < pageTotal) {
                    Log.d("请求", "pageNo>>>>>>>>>>>>>>>>>>>>>>>>请求第=" + pageNo + "页");
                    // The task reads pageNo when it runs, which is after the increment below, so
                    // with pageNo 1 it requests page 2.
                    mHandler.postDelayed(() -> {
                        TypeEntity typeEntity = new TypeEntity();
                        typeEntity.setPaged(pageNo);
                        typeEntity.setPage_size(20);
                        typeEntity.setCat_slug(car);
                        mPresenter.getBuyCar(typeEntity);
                        if (mRecyclerView != null) {
                            mRecyclerView.loadMoreComplete();
                            mBuyCarAdapter.notifyDataSetChanged();
                        }
                    }, 2000);
                } else {
                    // Reached when pageNo is past pageTotal; a pageTotal of 0 has returned above.
                    Log.d("请求", "请求最后一页 pageNo>>>>>>>>>>>>>>>>>>>>>>>>请求最后一页=" + pageNo + "页");
                    mHandler.postDelayed(() -> {
                        TypeEntity typeEntity = new TypeEntity();
                        typeEntity.setPaged(pageNo );
                        typeEntity.setPage_size(20);
                        typeEntity.setCat_slug(car);
                        mPresenter.getBuyCar(typeEntity);
                        if (mRecyclerView != null) {
                            mRecyclerView.setNoMore(true);
                            mBuyCarAdapter.notifyDataSetChanged();
                        }
                    }, 2000);
                }
                // Runs synchronously, before either posted task executes, which is why those tasks
                // send the incremented page number.
                pageNo++;
            }
        });

        // Created after the listener is registered; the listener's tasks only dereference
        // mBuyCarAdapter when they run.
        mBuyCarAdapter = new BuyCarAdapter(mBuyCarEntity_list, getActivity());
        mRecyclerView.setAdapter(mBuyCarAdapter);
        // Starts the first load through the onRefresh listener set above.
        mRecyclerView.refresh();

        mBuyCarAdapter.setOnItemClickListener(new BuyCarAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Opens the detail page and passes the tapped entry's id under KEY_EVENT_NAME.
                openNewPage(HomeBuyCarDetailedFragment.class, KEY_EVENT_NAME,mBuyCarEntity_list.get(position).getId());
            }
        });
    }

    @Override
    public void getBuyCar(BaseModel<BuyCarEntity> response) {
        // A null items list shows the empty view and leaves pageTotal unchanged, so load-more
        // keeps its previous limit.
        if (null == response.getData().getItems()) {
            emptyView.setVisibility(View.VISIBLE);
            my_MyScrollView.setVisibility(View.GONE);
        }else {
            emptyView.setVisibility(View.GONE);
            my_MyScrollView.setVisibility(View.VISIBLE);
            // Storing the page count here is what lets onLoadMore get past its pageTotal == 0
            // guard.
            pageTotal = response.getData().getPager().getPage_count();
            // Items are appended, so rows appear in the order in which the responses arrive.
            mBuyCarAdapter.addData(response.getData().getItems());
        }
    }
}

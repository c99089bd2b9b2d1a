/*
 * Shows a paged list of service points, each of which appears only after a second request fetches
 * its area. A refresh or load-more waits 2 seconds on the main-thread handler and then asks the
 * presenter for a page of 20. getServiceNetwork records each returned entry in mOrderList and
 * requests its area, and getArea_get inserts the entry into the shown rows in request order once
 * that area arrives. pageNo and pageTotal decide whether load-more requests another page or marks
 * the list as finished. Tapping a row opens the detail page with that row's id.
 */
package com.privolix.jct.fragment.home.HomeServiceNetworkDetailed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.privolix.jct.R;
import com.privolix.jct.base.BaseNewFragment;
import com.privolix.jct.date.entity.ClassifyIdEntity;
import com.privolix.jct.date.entity.IdEntity;
import com.privolix.jct.date.jsonentity.AddresAreaEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.fragment.home.HomeServiceNetworkDetailed.mvp.HomeServiceNetworkListPresenter;
import com.privolix.jct.fragment.home.HomeServiceNetworkDetailed.mvp.HomeServiceNetworkListView;
import com.privolix.jct.fragment.home.adapter.ServiceNetworkAdapter;
import com.privolix.jct.fragment.home.entity.ServiceNetworkEntity;
import com.privolix.jct.widget.MyScrollView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.xuexiang.xpage.annotation.Page;

import java.util.ArrayList;
import java.util.List;

@Page(name = "服务网点")
public class HomeServiceNetworkFragment extends BaseNewFragment<HomeServiceNetworkListPresenter> implements HomeServiceNetworkListView {
    /**
     * Argument key under which the tapped row's id is passed to the detail page.
     */
    public static final String KEY_EVENT_NAME = "event_name";
    @BindView(R.id.recyclerview_st)
    XRecyclerView mRecyclerView;
    @BindView(R.id.my_MyScrollView)
    MyScrollView my_MyScrollView;
    @BindView(R.id.empty)
    View emptyView;
    List<ServiceNetworkEntity> mServiceNetworkEntity_list;
    ServiceNetworkAdapter mServiceNetworkAdapter;

    /**
     * Page count from the latest list reply whose items are non-null; it is 0 until such a reply
     * arrives.
     */
    private int pageTotal = 0;
    /**
     * Page number that the delayed load-more request reads when it runs; a refresh resets it to 1.
     */
    private int pageNo = 1;

    /**
     * Category slug sent with every list request.
     */
    private String network = "network";
    private LinearLayoutManager linearLayoutManager;
    /** Entries requested since the last refresh, in list order; area replies are placed by it. */
    private final List<ServiceNetworkEntity> mOrderList = new ArrayList<>();
    /**
     * Runs the delayed requests on the main thread; onDestroy drops any that are still pending.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_servicenetwork;
    }

    @Override
    protected HomeServiceNetworkListPresenter createPresenter() {
        return new HomeServiceNetworkListPresenter(this);
    }

    @Override
    public void onDestroy() {
        // Without this, a request posted up to 2 seconds earlier could still run after the
        // fragment is destroyed and touch its views.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        mPresenter = createPresenter();

        mServiceNetworkEntity_list = new ArrayList<>();
        mServiceNetworkEntity_list.clear();

        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mRecyclerView.setRefreshProgressStyle(22);//设置下拉刷新样式
        mRecyclerView.setLoadingMoreProgressStyle(7);//设置加载更多样式
        mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        mRecyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);//显示下拉刷新时间
        mRecyclerView.getDefaultFootView().setLoadingHint(getResources().getString(R.string.jia_z));//表示正在加载..文案
        mRecyclerView.getDefaultFootView().setNoMoreHint(getResources().getString(R.string.jia_wc));
        mRecyclerView.setLimitNumberToCallLoadMore(2);//距底部2项时触发加载更多
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {//下拉刷新
                mHandler.postDelayed(new Runnable() {
                    public void run() {
                        // Both lists are emptied, so area replies to earlier requests no longer
                        // find their entries in mOrderList and are dropped by getArea_get.
                        mServiceNetworkEntity_list.clear();
                        mOrderList.clear();
                        mServiceNetworkAdapter.clear();
                        mServiceNetworkAdapter.notifyDataSetChanged();


                        pageNo= 1;
                        ClassifyIdEntity mClassifyIdEntity = new ClassifyIdEntity();
                        mClassifyIdEntity.setPaged(pageNo);
                        mClassifyIdEntity.setPage_size(20);
                        mClassifyIdEntity.setCat_slug(network);
                        mPresenter.getServiceNetwork(mClassifyIdEntity);

                        mServiceNetworkAdapter.notifyDataSetChanged();


                        // refreshComplete runs as soon as the request is sent, not when it
                        // answers, so rows appear afterwards as their area replies come in.
                        if (mRecyclerView != null) {
                            mRecyclerView.refreshComplete();

                        }
                    }
                }, 2000);  //refresh data here
            }

            @Override
            public void onLoadMore() {//上拉加载
                // 0 means no list response with items has set pageTotal yet, so there is nothing
                // more to load and nothing is requested.
                if (pageTotal == 0) {
                    if (mRecyclerView != null) {
                        mRecyclerView.loadMoreComplete();
                    }
                    return;
                }

                // At the last page, load-more shows the no-more footer and returns without
                // requesting anything or advancing pageNo.
                if (pageNo == pageTotal) {
                    if (mRecyclerView != null) {
                        mRecyclerView.setNoMore(true);
                        mServiceNetworkAdapter.notifyDataSetChanged();
                    }
                    return;
                }

                if (pageNo < pageTotal) {//上拉加载
                    // The runnable reads pageNo when it runs, which is after the increment below,
                    // so it fetches the next page. With pageNo 1 and pageTotal 3, this call raises
                    // pageNo to 2 and page 2 is fetched. The next call raises it to 3 and fetches
                    // page 3, and a further call hits the equality check above.
                    mHandler.postDelayed(new Runnable() {
                        public void run() {
                            ClassifyIdEntity mClassifyIdEntity = new ClassifyIdEntity();
                            mClassifyIdEntity.setPaged(pageNo);
                            mClassifyIdEntity.setPage_size(20);
                            mClassifyIdEntity.setCat_slug(network);
                            mPresenter.getServiceNetwork(mClassifyIdEntity);
                            if (mRecyclerView != null) {
                                mRecyclerView.loadMoreComplete();
                                mServiceNetworkAdapter.notifyDataSetChanged();
                            }
                        }
                    }, 2000);
                } else {
                    // Reached when pageNo is past pageTotal; a pageTotal of 0 has returned above.
                    // It still requests that page, then marks the list as having no more.
                    mHandler.postDelayed(new Runnable() {
                        public void run() {
                            ClassifyIdEntity mClassifyIdEntity = new ClassifyIdEntity();
                            mClassifyIdEntity.setPaged(pageNo);
                            mClassifyIdEntity.setPage_size(20);
                            mClassifyIdEntity.setCat_slug(network);
                            mPresenter.getServiceNetwork(mClassifyIdEntity);
                            if (mRecyclerView != null) {
                                mRecyclerView.setNoMore(true);
                                mServiceNetworkAdapter.notifyDataSetChanged();
                            }
                        }
                    }, 2000);
                }
                // Runs straight away, about 2 seconds before the posted request reads pageNo.
                pageNo++;
            }
        });
        mServiceNetworkAdapter = new ServiceNetworkAdapter(mServiceNetworkEntity_list, getActivity());
        mRecyclerView.setAdapter(mServiceNetworkAdapter);
        // Starts the first load through the refresh listener, so page 1 is requested 2 seconds
        // after the views are set up.
        mRecyclerView.refresh();

        mServiceNetworkAdapter.setOnItemClickListener(new ServiceNetworkAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes mServiceNetworkEntity_list, which holds the entries whose area
                // lookups succeeded, in list order.
                openNewPage(HomeServiceNetworkDetailedFragment.class,KEY_EVENT_NAME, Integer.valueOf(mServiceNetworkEntity_list.get(position).getId()));
            }
        });
    }


    @Override
    public void getServiceNetwork(BaseModel<ServiceNetworkEntity> result) {
        // A null item list shows the empty view in place of the list. An empty but non-null list
        // shows the list and adds nothing.
        List<ServiceNetworkEntity> mServiceNetwork_list = result.getData().getItems();
        if (mServiceNetwork_list == null){
            emptyView.setVisibility(View.VISIBLE);
            my_MyScrollView.setVisibility(View.GONE);
        }else {
            emptyView.setVisibility(View.GONE);
            my_MyScrollView.setVisibility(View.VISIBLE);
            List<ServiceNetworkEntity> mServiceNetwork_list1 = result.getData().getItems();
            // Every reply with non-null items updates pageTotal, including replies for later
            // pages.
            pageTotal = result.getData().getPager().getPage_count();

            if (mServiceNetwork_list1.size()>0){
                for (int i = 0; i < mServiceNetwork_list1.size(); i++) {
                    ServiceNetworkEntity mServiceNetworkEntity = mServiceNetwork_list1.get(i);
                    IdEntity mIdEntity = new IdEntity();
                    mIdEntity.setId(mServiceNetworkEntity.getArea_id());
                    // The entry is recorded before its area is requested, so its reply finds it in
                    // mOrderList unless a refresh has cleared the list in the meantime. Nothing is
                    // shown yet: getArea_get adds each entry when its area arrives, so an entry
                    // whose lookup fails goes to showError and never appears.
                    mOrderList.add(mServiceNetworkEntity);
                    mPresenter.getArea_get(mIdEntity,mServiceNetwork_list1.get(i));
                }
            }
        }
    }

    @Override
    public void getArea_get(BaseModel<AddresAreaEntity> result, ServiceNetworkEntity mServiceNetworkEntity) {
        // Attaches the area to the entry and inserts it into the shown rows at its place in list
        // order. Entities keep Object's identity equality, so indexOf finds the very entry
        // requested; entries requested before the last refresh are ignored.
        int order = mOrderList.indexOf(mServiceNetworkEntity);
        if (order < 0) {
            return;
        }
        mServiceNetworkEntity.setmAddresAreaEntity(result.getData().getEntity());
        // Walks the shown rows until it reaches the first one requested later than this entry.
        // Example: A, B, C are requested and their replies come back as C, A, B. C goes at 0,
        // giving [C]. A (order 0) stops at C (order 2), giving [A, C]. B (order 1) passes A and
        // stops at C, giving [A, B, C].
        int at = 0;
        while (at < mServiceNetworkEntity_list.size()
                && mOrderList.indexOf(mServiceNetworkEntity_list.get(at)) < order) {
            at++;
        }
        mServiceNetworkEntity_list.add(at, mServiceNetworkEntity);
        mServiceNetworkAdapter.notifyDataSetChanged();
    }
}

/*
 * Shows a paged list of orders with status 2 in a pull-to-refresh XRecyclerView, and handles the
 * actions on each row. Refresh and load-more post delayed runnables on a main-thread Handler, and
 * these ask OrderListPresenter for a page of 20. The presenter answers through the OrderListView
 * callbacks, where getMyOrder_search hands the page to the adapter and updates pageTotal. pageNo
 * and pageTotal are shared between the loading listener and that callback. Row buttons open the
 * detail page, delete an order and then refresh, or fetch WeChat payment parameters that
 * getPayment_wxApp turns into a PayReq.
 */
package com.privolix.jct.fragment.mine.order;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.privolix.jct.R;
import com.privolix.jct.base.BaseNewFragment;
import com.privolix.jct.date.BaseUrlApi;
import com.privolix.jct.date.entity.IdEntity;
import com.privolix.jct.date.entity.OrderEntity;
import com.privolix.jct.date.entity.Order_idEntity;
import com.privolix.jct.date.jsonentity.CheckEntity;
import com.privolix.jct.date.jsonentity.OrderDetailsEntity;
import com.privolix.jct.date.jsonentity.ParamsEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.fragment.mine.adapter.Orderall_created_finishedAdapter;
import com.privolix.jct.fragment.mine.order.mvp.OrderListPresenter;
import com.privolix.jct.fragment.mine.order.mvp.OrderListView;
import com.privolix.jct.widget.MyScrollView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**订单列表----已付款订单
 *
 */
@Page(name = "已付款")
public class OrderFinishedFragment extends BaseNewFragment<OrderListPresenter> implements OrderListView {
    /**
     * Extra key under which the order id is passed, as a string, to OrderDetailedFragment.
     */
    public static final String KEY_EVENT_NAME = "event_name";
    /**
     * Page count reported by the last search result; it stays 0 until the first response arrives,
     * and while it is 0 onLoadMore does nothing.
     */
    private int pageTotal = 0;//总页数
    /**
     * One-based page number; refresh resets it to 1, and onLoadMore increments it before its
     * delayed request runs, so the request reads the incremented value.
     */
    private int pageNo = 1; // 页数
    private int mPaytype;
    List<OrderDetailsEntity> mOrder_list;
    Orderall_created_finishedAdapter mOrderall_created_finishedAdapter;

    @BindView(R.id.recyclerview_order2)
    XRecyclerView mRecyclerView;//订单列表
    @BindView(R.id.my_MyScrollView)
    MyScrollView my_MyScrollView;
    @BindView(R.id.empty)
    View emptyView;
    private boolean isInit = false;
    /**
     * Bound to the main looper so the delayed loading runnables run on the UI thread, where they
     * touch the list and adapter.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    @Override
    protected OrderListPresenter createPresenter() {
        return new OrderListPresenter(this);
    }

    @Override
    public void onDestroy() {
        // Drops every pending delayed refresh or load runnable, so none fires against the
        // presenter and views after destroy.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        // Rebuilt on each call, including the repeat calls from setUserVisibleHint.
        mPresenter = createPresenter();
        // Creates the WeChat API object and registers the app id, keeping both in static fields
        // shared by all instances of this fragment.
        msgApi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID");
        req = new PayReq();
        msgApi.registerApp("YOUR_WX_APP_ID");
        sb = new StringBuffer();
        mOrder_list = new ArrayList<>();
        mOrder_list.clear();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setRefreshProgressStyle(22);// 刷新动画
        mRecyclerView.setLoadingMoreProgressStyle(7);//加载更多动画
        mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);  //下拉图标
        mRecyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        mRecyclerView.getDefaultFootView().setLoadingHint(getResources().getString(R.string.jia_z));      //设置加载中的文字
        mRecyclerView.getDefaultFootView().setNoMoreHint(getResources().getString(R.string.jia_wc));         //数据加载完毕时的文字
        mRecyclerView.setLimitNumberToCallLoadMore(2);
        // The listener is attached before the adapter field is assigned below; it reads the
        // adapter only when its callbacks run later.
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The reload is delayed by 2000 ms, and refreshComplete is called right after the
                // request is issued, not from the result callback.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Emptying the list and adapter and resetting pageNo before requesting
                        // page 1 means the result callback fills an empty adapter.
                        mOrder_list.clear();
                        mOrderall_created_finishedAdapter.clear();
                        mOrderall_created_finishedAdapter.notifyDataSetChanged();
                        pageNo = 1;
                        //创建listview data需要的参数实体对象
                        OrderEntity entity = new OrderEntity();
                        entity.setPaged(pageNo);
                        entity.setPage_size(20);
                        // Same status and page size as onLoadMore, so both paths query the same
                        // list.
                        entity.setStatus(2);
                        mPresenter.getMyOrder_search(entity);
                        mOrderall_created_finishedAdapter.notifyDataSetChanged();
                        if (mRecyclerView != null) {
                            mRecyclerView.refreshComplete();
                        }
                    }
                }, 2000);            //refresh data here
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
                // Example: with pageTotal 3, the first two load-mores request pages 2 and 3 and
                // raise pageNo to 3; the next call lands here and shows the no-more footer without
                // sending a request.
                if (pageNo == pageTotal) {
                    if (mRecyclerView != null) {
                        mRecyclerView.setNoMore(true);//就显示数据加载完毕，不会在显示点击加载更多了
                        mOrderall_created_finishedAdapter.notifyDataSetChanged();
                    }
                    return;
                }
                Log.d("pageTotal", "pageTotal>>>>>>>>>>>>>>>>>>>>>>>>总的页数=" + pageTotal + "页");
                if (pageNo < pageTotal) {
                    //获取更多
                    Log.d("请求", "pageNo>>>>>>>>>>>>>>>>>>>>>>>>请求第=" + pageNo + "页");
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //创建listview data需要的参数实体对象
                            OrderEntity entity = new OrderEntity();
                            entity.setPaged(pageNo);
                            entity.setPage_size(20);
                            entity.setStatus(2);
                            mPresenter.getMyOrder_search(entity);
                            if (mRecyclerView != null) {
                                mRecyclerView.loadMoreComplete();
                                mOrderall_created_finishedAdapter.notifyDataSetChanged();

                            }

                        }
                    }, 2000);           //load more data here
                } else {
                    // Only reached when pageNo exceeds pageTotal, for example after a newer
                    // response reported fewer pages; it still requests pageNo and then marks the
                    // list as complete.
                    Log.d("请求", "请求最后一页 pageNo>>>>>>>>>>>>>>>>>>>>>>>>请求最后一页=" + pageNo + "页");
                    //获取更多
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //创建listview data需要的参数实体对象
                            OrderEntity entity = new OrderEntity();
                            entity.setPaged(pageNo);
                            entity.setPage_size(20);
                            entity.setStatus(2);
                            mPresenter.getMyOrder_search(entity);
                            if (mRecyclerView != null) {
                                mRecyclerView.setNoMore(true);//就显示数据加载完毕，不会在显示点击加载更多了
                                mOrderall_created_finishedAdapter.notifyDataSetChanged();
                            }
                        }
                    }, 2000);           //load more data here
                }
                // Runs after the runnable is posted but before it executes, so the delayed request
                // sees this incremented page.
                pageNo++;

            }

        });
        mOrderall_created_finishedAdapter = new Orderall_created_finishedAdapter(mOrder_list, getActivity());
        mRecyclerView.setAdapter(mOrderall_created_finishedAdapter);
        // Fires onRefresh through the listener, which loads page 1 after the delay; it comes after
        // the adapter is assigned because that runnable uses the adapter field.
        mRecyclerView.refresh();
        mOrderall_created_finishedAdapter.setOnItemClickListener(new Orderall_created_finishedAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes the adapter's own data list, so the id comes from the row that
                // was tapped.
                int id = mOrderall_created_finishedAdapter.getAddData().get(position).getId();
                openNewPage(OrderDetailedFragment.class, KEY_EVENT_NAME, id + "");

            }
        });

        mOrderall_created_finishedAdapter.setItemCancelClickListener(new Orderall_created_finishedAdapter.ItemCancelClickListener() {
            @Override
            public void onItemCancelClickListener(int position) {
                int order_id = mOrderall_created_finishedAdapter.getAddData().get(position).getId();
                String order_sn = mOrderall_created_finishedAdapter.getAddData().get(position).getOrder_sn();

            }
        });
        mOrderall_created_finishedAdapter.setItemDeleteClickListener(new Orderall_created_finishedAdapter.ItemDeleteClickListener() {
            @Override
            public void onItemDeleteClickListener(int position) {
                IdEntity entity = new IdEntity();
                entity.setId(mOrderall_created_finishedAdapter.getAddData().get(position).getId());
                // The delete result comes back in getMyOrder_delete, which reloads the whole list.
                mPresenter.getMyOrder_delete(entity);
            }
        });
        mOrderall_created_finishedAdapter.setItemPAYClickListener(new Orderall_created_finishedAdapter.ItemPAYClickListener() {
            @Override
            public void onItemPAYClickListener(int position) {
                int order_id = mOrderall_created_finishedAdapter.getAddData().get(position).getId();
                Order_idEntity entity = new Order_idEntity();
                entity.setOrder_id(order_id);
                // The order id and an orderType of 0 are stored in shared static fields of
                // BaseUrlApi before the payment request is sent.
                BaseUrlApi.order_id = order_id;
                BaseUrlApi.orderType = 0;
                mPresenter.getPayment_wxApp(entity);

            }
        });
        mOrderall_created_finishedAdapter.setItemDetailsClickListener(new Orderall_created_finishedAdapter.ItemDetailsClickListener() {
            @Override
            public void onItemDetailsClickListener(int position) {
                int id = mOrderall_created_finishedAdapter.getAddData().get(position).getId();
                openNewPage(OrderDetailedFragment.class, KEY_EVENT_NAME, id + "");
            }
        });
     // From now on setUserVisibleHint reruns initViews each time the page becomes visible, which
     // rebuilds the adapter and triggers a fresh refresh.
     isInit = true;
    }

    @Override
    public void getMyOrder_search(BaseModel<OrderDetailsEntity> orderDetailsEntityBaseModel) {
        // A null item list counts as empty, so the empty view replaces the scroll view; an empty
        // but non-null list still shows the scroll view.
        if (orderDetailsEntityBaseModel.getData().getItems() != null) {
            emptyView.setVisibility(View.GONE);
            my_MyScrollView.setVisibility(View.VISIBLE);

        } else {
            emptyView.setVisibility(View.VISIBLE);
            my_MyScrollView.setVisibility(View.GONE);
        }
        mOrder_list = orderDetailsEntityBaseModel.getData().getItems() != null
                ? orderDetailsEntityBaseModel.getData().getItems() : new ArrayList<OrderDetailsEntity>();
        // getPager() must be non-null here; the page count it reports is what onLoadMore compares
        // pageNo against.
        pageTotal = orderDetailsEntityBaseModel.getData().getPager().getPage_count();
        mOrderall_created_finishedAdapter.addData(mOrder_list);

    }

    @Override
    public void getMyOrder_cancel(BaseModel<CheckEntity> checkEntityBaseModel) {

    }

    @Override
    public void getMyOrder_delete(BaseModel<CheckEntity> checkEntityBaseModel) {
        // Reloads from page 1 so the deleted order disappears; this happens whatever the returned
        // CheckEntity contains.
        mRecyclerView.refresh();
    }

    @Override
    public void getPayment_wxApp(BaseModel<ParamsEntity> paramsEntityBaseModel) {
        ParamsEntity paramsEntity = paramsEntityBaseModel.getData().getParams();
        // A local IWXAPI shadows the static msgApi field, and each field of the PayReq is copied
        // unchanged from the server-supplied ParamsEntity.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID");
        PayReq request = new PayReq();
        request.appId = paramsEntity.getAppId();
        request.partnerId = paramsEntity.getPartnerId();
        request.prepayId = paramsEntity.getPrepayId();
        request.packageValue = paramsEntity.getPackageKey();
        request.nonceStr = paramsEntity.getNonceStr();
        request.timeStamp = paramsEntity.getTimeStamp();
        request.sign = paramsEntity.getSign();
        // Hands the request to the WeChat app; no payment result is handled in this fragment.
        msgApi.sendReq(request);
    }
    @Override
    protected TitleBar initTitle() {
        return null;
    }
    /**
     * Static, so these are shared by every instance and overwritten on each initViews call.
     */
    public static IWXAPI msgApi;
    public static PayReq req;
    public static StringBuffer sb;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_finished;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isInit stops this from running before the first initViews has bound the views.
        if(isVisibleToUser && isInit){
            initViews();
        }
    }

}

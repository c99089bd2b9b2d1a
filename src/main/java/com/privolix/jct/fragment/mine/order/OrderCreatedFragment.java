/*
 * Lists the user's unpaid orders (status 1) page by page in a pull-to-refresh list, and lets each
 * row open its details, cancel the order, or start an app payment. Pull-to-refresh and load-more
 * post delayed requests through mHandler to OrderListPresenter. The presenter calls back
 * getMyOrder_search, which updates pageTotal and hands each page to the adapter. A cancel result
 * triggers a fresh refresh from page 1. A pay click asks the presenter for signed payment
 * parameters, and getPayment_wxApp forwards them to the payment SDK.
 */
package com.privolix.jct.fragment.mine.order;

import android.os.Handler;
import android.os.Looper;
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

@Page(name = "待付款")
public class OrderCreatedFragment extends BaseNewFragment<OrderListPresenter> implements OrderListView {


    /**
     * Argument key under which the clicked order's id is passed as a string to
     * OrderDetailedFragment, which reads it back with the same key.
     */
    public static final String KEY_EVENT_NAME = "event_name";
    @BindView(R.id.recyclerview_order1)
    XRecyclerView mRecyclerView;
    @BindView(R.id.my_MyScrollView)
    MyScrollView my_MyScrollView;
    Orderall_created_finishedAdapter mOrderall_created_finishedAdapter;
    List<OrderDetailsEntity> mOrder_list;
    @BindView(R.id.empty)
    View emptyView;
    /**
     * Page count from the last search response; it stays 0 until the first response arrives, and
     * while it is 0 onLoadMore loads nothing.
     */
    private int pageTotal = 0;
    /**
     * 1-based number of the page last requested; refresh resets it to 1 and onLoadMore advances
     * it.
     */
    private int pageNo = 1;
    /**
     * Set at the end of initViews, so setUserVisibleHint rebuilds the screen only after the first
     * setup has run.
     */
    private boolean isInit = false;
    public static StringBuffer sb;

    public static IWXAPI msgApi;

    public static PayReq req;

    private int mPaytype;
    /**
     * Main-thread handler that delays refresh and load-more requests by 2 seconds; onDestroy drops
     * its pending callbacks.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_created;
    }

    @Override
    protected OrderListPresenter createPresenter() {
        return new OrderListPresenter(this);
    }


    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    public void onDestroy() {
        // Drops pending delayed requests so none of them runs after the fragment and its views are
        // gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    @Override
    protected void initViews() {
        mPresenter = createPresenter();
        msgApi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
        req = new PayReq();
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        sb = new StringBuffer();

        mOrder_list = new ArrayList<>();
        mOrder_list.clear();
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
                // After a 2-second delay, empties the list and the adapter, resets to page 1 and
                // requests 20 unpaid orders. The rows arrive later through getMyOrder_search,
                // while refreshComplete is called right after the request is issued.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        if (mOrder_list != null) {
                            mOrder_list.clear();
                        }
                        mOrderall_created_finishedAdapter.clear();
                        mOrderall_created_finishedAdapter.notifyDataSetChanged();
                        pageNo = 1;
                        OrderEntity entity = new OrderEntity();
                        entity.setPaged(pageNo);//页号
                        entity.setPage_size(20);//页面大小
                        entity.setStatus(1);//订单状态:1待支付
                        mPresenter.getMyOrder_search(entity);
                        mOrderall_created_finishedAdapter.notifyDataSetChanged();

                        if (mRecyclerView != null) {
                            mRecyclerView.refreshComplete();
                        }
                    }
                }, 2000L);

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
                // On the last page, shows the no-more footer and returns without advancing pageNo.
                if (pageNo == pageTotal) {
                    if (mRecyclerView != null) {
                        mRecyclerView.setNoMore(true);
                        mOrderall_created_finishedAdapter.notifyDataSetChanged();
                    }
                    return;
                } else if (pageNo < pageTotal) {
                    // The runnable reads pageNo when it runs, which is after the increment at the
                    // end of onLoadMore, so it requests the next page. For example, with pageNo 1
                    // and pageTotal 3, the runnable is posted, pageNo becomes 2, and page 2 is
                    // fetched 2 seconds later.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            OrderEntity entity = new OrderEntity();
                            entity.setPaged(pageNo);//页号
                            entity.setPage_size(20);//页面大小
                            entity.setStatus(1);//订单状态:1待支付
                            mPresenter.getMyOrder_search(entity);
                            if (mRecyclerView != null) {
                                mRecyclerView.loadMoreComplete();
                                mOrderall_created_finishedAdapter.notifyDataSetChanged();
                            }

                        }
                    }, 2000L);
                } else {
                    // Reached when pageNo is already past pageTotal; it still requests pageNo
                    // after the increment, then marks the list as having no more.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            OrderEntity entity = new OrderEntity();
                            entity.setPaged(pageNo);//页号
                            entity.setPage_size(20);//页面大小
                            entity.setStatus(1);//订单状态:1待支付
                            mPresenter.getMyOrder_search(entity);
                            if (mRecyclerView != null) {
                                mRecyclerView.setNoMore(true);
                                mOrderall_created_finishedAdapter.notifyDataSetChanged();
                            }
                        }
                    }, 2000L);
                }
                pageNo++;
            }
        });

        // The adapter starts on mOrder_list, which is empty at this point.
        mOrderall_created_finishedAdapter = new Orderall_created_finishedAdapter(mOrder_list, getActivity());
        mRecyclerView.setAdapter(mOrderall_created_finishedAdapter);
        // Starts the first load through onRefresh, so page 1 is requested about 2 seconds after
        // setup.
        mRecyclerView.refresh();

        mOrderall_created_finishedAdapter.setOnItemClickListener(new Orderall_created_finishedAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes the adapter's own data list, not mOrder_list, because
                // getMyOrder_search replaces mOrder_list with each response's page.
                int order_id = mOrderall_created_finishedAdapter.getAddData().get(position).getId();

                openNewPage(OrderDetailedFragment.class, KEY_EVENT_NAME, order_id + "");//订单详情
            }
        });


        mOrderall_created_finishedAdapter.setItemCancelClickListener(new Orderall_created_finishedAdapter.ItemCancelClickListener() {
            @Override
            public void onItemCancelClickListener(int position) {
                int order_id = mOrderall_created_finishedAdapter.getAddData().get(position).getId();
                String order_sn = mOrderall_created_finishedAdapter.getAddData().get(position).getOrder_sn();
                // Cancels by id only; the result arrives in getMyOrder_cancel, which reloads the
                // list.
                IdEntity mIdEntity = new IdEntity();
                mIdEntity.setId(order_id);
                mPresenter.getMyOrder_cancel(mIdEntity);
            }
        });


        mOrderall_created_finishedAdapter.setItemPAYClickListener(new Orderall_created_finishedAdapter.ItemPAYClickListener() {
            @Override
            public void onItemPAYClickListener(int position) {
                int order_id = mOrderall_created_finishedAdapter.getAddData().get(position).getId();
                Order_idEntity entity = new Order_idEntity();
                entity.setOrder_id(order_id);
                // The order id and order type 0 are stored in static BaseUrlApi fields, shared
                // state outside this fragment, before the payment parameters are requested.
                BaseUrlApi.order_id = order_id;
                BaseUrlApi.orderType = 0;
                mPresenter.getPayment_wxApp(entity);


            }
        });

        mOrderall_created_finishedAdapter.setItemDetailsClickListener(new Orderall_created_finishedAdapter.ItemDetailsClickListener() {
            @Override
            public void onItemDetailsClickListener(int position) {
                int order_id = mOrderall_created_finishedAdapter.getAddData().get(position).getId();
                openNewPage(OrderDetailedFragment.class, KEY_EVENT_NAME, order_id + "");//订单详情


            }
        });

        isInit = true;
    }

    @Override
    public void getPayment_wxApp(BaseModel<ParamsEntity> model) {
        // Copies each field supplied by the server, already signed, into a new PayReq and sends it
        // through a freshly created IWXAPI; nothing is signed on the device.
        ParamsEntity paramsEntity = model.getData().getParams();

        final IWXAPI msgApi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
        PayReq request = new PayReq();
        //应用APPID
        request.appId = paramsEntity.getAppId();
        //商户号
        request.partnerId = paramsEntity.getPartnerId();
        //预支付交易会话ID
        request.prepayId = paramsEntity.getPrepayId();
        //扩展字段
        request.packageValue = paramsEntity.getPackageKey();
        //随机字符串
        request.nonceStr = paramsEntity.getNonceStr();
        //时间戳
        request.timeStamp = paramsEntity.getTimeStamp();
        //签名
        request.sign = paramsEntity.getSign();
        //发起微信支付请求
        msgApi.sendReq(request);

    }

    @Override
    public void getMyOrder_search(BaseModel<OrderDetailsEntity> model) {
        // A null item list shows the empty view instead of the scroll view; an empty but non-null
        // list still shows the scroll view.
        if (model.getData().getItems() != null) {
            emptyView.setVisibility(View.GONE);
            my_MyScrollView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            my_MyScrollView.setVisibility(View.GONE);
        }

        // After this line mOrder_list refers only to this page's list. pageTotal comes from the
        // pager, so onLoadMore can tell when the last page is reached.
        mOrder_list = model.getData().getItems();
        pageTotal = model.getData().getPager().getPage_count();
        mOrderall_created_finishedAdapter.addData(mOrder_list);
    }

    @Override
    public void getMyOrder_cancel(BaseModel<CheckEntity> model) {
        // Any cancel response, whatever its content, reloads the list from page 1 after the
        // refresh delay.
        mRecyclerView.refresh();
    }

    @Override
    public void getMyOrder_delete(BaseModel<CheckEntity> model) {
        // A delete response triggers the same reload.
        mRecyclerView.refresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the page becomes visible after setup, initViews runs again. It creates a new
        // presenter, new payment handles and a new adapter, and its refresh() reloads page 1.
        if (isVisibleToUser && isInit) {
            initViews();
        }
    }
}

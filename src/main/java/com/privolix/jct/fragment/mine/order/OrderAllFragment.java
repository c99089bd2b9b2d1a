/*
 * Shows the user's full order list in a paged pull-to-refresh XRecyclerView and routes each item
 * action to OrderListPresenter. Refresh and load-more each wait two seconds on a main-thread
 * Handler, then request a page of 20 orders. Replies come back through the OrderListView methods:
 * the search reply toggles the empty view, records the page count and appends items, while cancel
 * and delete trigger a fresh refresh. The pay action asks for WeChat payment params, which
 * getPayment_wxApp turns into a PayReq. initViews runs again each time the fragment becomes
 * visible after its first setup.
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

@Page(name = "全部")
public class OrderAllFragment extends BaseNewFragment<OrderListPresenter> implements OrderListView {


    /**
     * Pull-to-refresh list whose loading listener drives all paging; its adapter is replaced each
     * time initViews runs.
     */
    @BindView(R.id.recyclerview_order)
    XRecyclerView mRecyclerView;

    @BindView(R.id.my_MyScrollView)
    MyScrollView my_MyScrollView;
    /**
     * Shown instead of my_MyScrollView when a page of orders comes back with no item list.
     */
    @BindView(R.id.empty)
    View emptyView;

    List<OrderDetailsEntity> mOrder_list;
    Orderall_created_finishedAdapter mOrderall_created_finishedAdapter;


    /**
     * Page count from the last search reply; stays 0 until a reply arrives.
     */
    private int pageTotal = 0;
    /**
     * Page number read by the next delayed request; reset to 1 on refresh and increased by
     * onLoadMore before its request runs.
     */
    private int pageNo = 1;
    /**
     * Set at the end of the first initViews, so a visibility change before setup does not build
     * the views.
     */
    private boolean isInit = false;  //是否已初始化


    //传给详情页的参数键
    public static final String KEY_EVENT_NAME = "event_name";  //订单id
    private int mPaytype;   //支付的类型

    /**
     * These three are static, so one instance is shared by every fragment of this class, and
     * initViews replaces them each time it runs.
     */
    public static IWXAPI msgApi;   //微信支付
    public static PayReq req;  //微信支付
    public static StringBuffer sb;
    /**
     * Bound to the main looper, so the delayed refresh and load-more work runs on the UI thread
     * and can touch views.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());


    @Override
    protected OrderListPresenter createPresenter() {
        return new OrderListPresenter(this);
    }

    /*获取订单列表*/
    @Override
    public void getMyOrder_search(BaseModel<OrderDetailsEntity> model) {
        // A null item list, not an empty one, is what switches to the empty view.
        if (model.getData().getItems()!=null){
            emptyView.setVisibility(View.GONE);
            my_MyScrollView.setVisibility(View.VISIBLE);

        }else {
            emptyView.setVisibility(View.VISIBLE);
            my_MyScrollView.setVisibility(View.GONE);

        }

        mOrder_list = model.getData().getItems();
        // Overwritten on every reply, so the newest pager decides when onLoadMore stops.
        pageTotal = model.getData().getPager().getPage_count();  //总页数
        // Items are appended; only onRefresh clears the adapter, so pages accumulate until the
        // next refresh.
        mOrderall_created_finishedAdapter.addData(mOrder_list);
    }

    @Override
    public void getMyOrder_cancel(BaseModel<CheckEntity> model) {
        // Reloads from page 1 through onRefresh so the cancelled order's new state is shown;
        // delete below does the same.
        mRecyclerView.refresh();
    }

    @Override
    public void getMyOrder_delete(BaseModel<CheckEntity> model) {
        mRecyclerView.refresh();
    }



    /*微信支付*/
    @Override
    public void getPayment_wxApp(BaseModel<ParamsEntity> model) {
        // Copies each field of the server-supplied params into a PayReq and sends it through an
        // IWXAPI created here, not the static msgApi.
        ParamsEntity params = model.getData().getParams();
        IWXAPI msgApi = WXAPIFactory.createWXAPI(getActivity(), "WX_APP_ID_PLACEHOLDER");
        PayReq req = new PayReq();
        req.appId = params.getAppId();
        req.partnerId = params.getPartnerId();
        req.prepayId = params.getPrepayId();
        req.packageValue = params.getPackageKey();
        req.nonceStr = params.getNonceStr();
        req.timeStamp = params.getTimeStamp();
        req.sign = params.getSign();
        msgApi.sendReq(req);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    public void onDestroy() {
        // Drops pending delayed refresh or load-more runnables so none runs against a destroyed
        // fragment.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    //初始化视图
    @Override
    protected void initViews() {
        // Everything below is rebuilt on every call, including presenter, adapter and listeners.
        mPresenter = createPresenter();
        //微信支付
        msgApi = WXAPIFactory.createWXAPI(getActivity(), "WX_APP_ID_PLACEHOLDER");
        req = new PayReq();
        msgApi.registerApp("WX_APP_ID_PLACEHOLDER");
        sb = new StringBuffer();


        mOrder_list = new ArrayList<>();
        mOrder_list.clear();

        //布局管理器
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        //刷新样式
        mRecyclerView.setRefreshProgressStyle(22);//下拉刷新进度样式
        mRecyclerView.setLoadingMoreProgressStyle(7);//上拉加载进度样式

        mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        mRecyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);//显示上次刷新时间

        mRecyclerView.getDefaultFootView().setLoadingHint(getResources().getString(R.string.jia_z));  //加载中...
        mRecyclerView.getDefaultFootView().setNoMoreHint(getResources().getString(R.string.jia_wc));//加载完成...


        //上拉加载+下拉刷新
        mRecyclerView.setLimitNumberToCallLoadMore(2);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                //延时两秒加载
                mHandler.postDelayed(new Runnable() {
                    public void run() {
                        //第一页
                        if (mOrder_list != null) {
                            mOrder_list.clear();
                        }
                        // Clears the old pages and resets paging before asking for page 1 with 20
                        // items per page.
                        mOrderall_created_finishedAdapter.clear();
                        mOrderall_created_finishedAdapter.notifyDataSetChanged();
                        pageNo = 1;
                        //请求
                        OrderEntity mOrderEntity = new OrderEntity();
                        mOrderEntity.setPaged(pageNo);
                        mOrderEntity.setPage_size(20);
                        mPresenter.getMyOrder_search(mOrderEntity);
                        mOrderall_created_finishedAdapter.notifyDataSetChanged();
                        if (mRecyclerView != null) {
                            // The refresh indicator is ended right after the request is sent, not
                            // when the reply arrives.
                            mRecyclerView.refreshComplete();
                        }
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
                //已到最后一页
                if (pageNo == pageTotal) {
                    if (mRecyclerView != null) {
                        mRecyclerView.setNoMore(true);
                        mOrderall_created_finishedAdapter.notifyDataSetChanged();
                    }
                    return;
                }
                // Example with pageTotal 3 after a refresh: pageNo 1 is below 3, a request is
                // posted and pageNo becomes 2 at once, so the runnable asks for page 2 when it
                // runs; the next call asks for page 3 and leaves pageNo at 3; the call after that
                // hits the equality check and sets no-more.
                Log.d("pageTotal", "pageTotal>>>>>>>>>>>>>>>>>>>>>>>>总的页数=" + pageTotal + "页");
                //延时两秒加载
                if (pageNo < pageTotal) {
                    Log.d("请求", "pageNo>>>>>>>>>>>>>>>>>>>>>>>>请求第=" + pageNo + "页");
                    // The runnable reads the field pageNo when it runs, after the pageNo++ below
                    // has already executed, so it requests the following page.
                    mHandler.postDelayed(new Runnable() {
                        public void run() {
                            OrderEntity mOrderEntity = new OrderEntity();
                            mOrderEntity.setPaged(pageNo);
                            mOrderEntity.setPage_size(20);
                            mPresenter.getMyOrder_search(mOrderEntity);
                            if (mRecyclerView != null) {
                                mRecyclerView.loadMoreComplete();
                                mOrderall_created_finishedAdapter.notifyDataSetChanged();

                            }
                        }
                    }, 2000);
                } else {
                    // Taken only when pageNo has already passed pageTotal; it still requests
                    // pageNo and then marks the list as having no more.
                    Log.d("请求", "请求最后一页 pageNo>>>>>>>>>>>>>>>>>>>>>>>>请求最后一页=" + pageNo + "页");
                    mHandler.postDelayed(new Runnable() {
                        public void run() {
                            OrderEntity mOrderEntity = new OrderEntity();
                            mOrderEntity.setPaged(pageNo);
                            mOrderEntity.setPage_size(20);
                            mPresenter.getMyOrder_search(mOrderEntity);
                            if (mRecyclerView != null) {
                                mRecyclerView.setNoMore(true);
                                mOrderall_created_finishedAdapter.notifyDataSetChanged();
                            }
                        }
                    }, 2000);
                }
                pageNo++;
            }
        });

        //适配器
        mOrderall_created_finishedAdapter = new Orderall_created_finishedAdapter(mOrder_list, getActivity());
        // Set before refresh() is called, so the delayed onRefresh runnable finds an adapter to
        // clear.
        mRecyclerView.setAdapter(mOrderall_created_finishedAdapter);
        //请求数据
        mRecyclerView.refresh();
        // Item positions index the adapter's getAddData list; the order id goes to
        // OrderDetailedFragment as a string under KEY_EVENT_NAME.
        mOrderall_created_finishedAdapter.setOnItemClickListener(new Orderall_created_finishedAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //开启Fragment
                openNewPage(OrderDetailedFragment.class, KEY_EVENT_NAME, mOrderall_created_finishedAdapter.getAddData().get(position).getId() + "");
            }
        });
        //取消
        mOrderall_created_finishedAdapter.setItemCancelClickListener(new Orderall_created_finishedAdapter.ItemCancelClickListener() {
            @Override
            public void onItemCancelClickListener(int position) {
                int id = mOrderall_created_finishedAdapter.getAddData().get(position).getId();
                String order_sn = mOrderall_created_finishedAdapter.getAddData().get(position).getOrder_sn();
                IdEntity mIdEntity = new IdEntity();
                mIdEntity.setId(id);
                // Cancel sends only the order id; the reply arrives in getMyOrder_cancel, which
                // reloads the list.
                mPresenter.getMyOrder_cancel(mIdEntity);
            }
        });
        //删除
        mOrderall_created_finishedAdapter.setItemDeleteClickListener(new Orderall_created_finishedAdapter.ItemDeleteClickListener() {
            @Override
            public void onItemDeleteClickListener(int position) {
                IdEntity mIdEntity = new IdEntity();
                mIdEntity.setId(mOrderall_created_finishedAdapter.getAddData().get(position).getId());
                mPresenter.getMyOrder_delete(mIdEntity);
            }
        });
        //支付
        mOrderall_created_finishedAdapter.setItemPAYClickListener(new Orderall_created_finishedAdapter.ItemPAYClickListener() {
            @Override
            public void onItemPAYClickListener(int position) {
                int id = mOrderall_created_finishedAdapter.getAddData().get(position).getId();
                Order_idEntity mOrderIdEntity = new Order_idEntity();
                mOrderIdEntity.setOrder_id(id);  //订单id
                // Stores the order id and orderType 0 in static, app-wide BaseUrlApi fields before
                // requesting the payment params that come back in getPayment_wxApp.
                BaseUrlApi.order_id = id;
                BaseUrlApi.orderType = 0;
                mPresenter.getPayment_wxApp(mOrderIdEntity);
            }
        });
        //详情
        mOrderall_created_finishedAdapter.setItemDetailsClickListener(new Orderall_created_finishedAdapter.ItemDetailsClickListener() {
            @Override
            public void onItemDetailsClickListener(int position) {
                int id = mOrderall_created_finishedAdapter.getAddData().get(position).getId();
                //开启Fragment
                openNewPage(OrderDetailedFragment.class, KEY_EVENT_NAME, id + "");

            }
        });
        isInit = true;
    }

    //判断该Fragment是否显示用户可见.
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isInit keeps this from running before the first setup; after that, each time the page
        // becomes visible initViews rebuilds the adapter and reloads from page 1.
        if (isVisibleToUser && isInit) {
            initViews();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_all;
    }


}

/*
 * Shows the customer's payroll list as a pull-to-refresh, paged list and opens a detail page when
 * an item is tapped. initViews asks the presenter for the customer's identity. A successful
 * identity reply sets up the XRecyclerView and adapter, then triggers a refresh that requests page
 * 1 of salary records using the identity's ID card and real name. Each salary reply passes its
 * items to the adapter and records the total page count, which onLoadMore compares with pageNo to
 * fetch later pages or stop. Refresh and load-more requests run 2 seconds later on a main-thread
 * Handler.
 */
package com.privolix.jct.fragment.mine.Payroll_wdgzd;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.privolix.jct.R;
import com.privolix.jct.base.BaseNewFragment;
import com.privolix.jct.date.entity.Salary;
import com.privolix.jct.date.jsonentity.CustomerIdentityEntity;
import com.privolix.jct.date.jsonentity.GZDEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.fragment.mine.Payroll_wdgzd.mvp.PayrollListPresenter;
import com.privolix.jct.fragment.mine.Payroll_wdgzd.mvp.PayrollListView;
import com.privolix.jct.fragment.mine.adapter.MineGZDAdapter;
import com.privolix.jct.widget.MyScrollView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.xuexiang.xpage.annotation.Page;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 我的工资单
 */
@Page(name = "工资单")
public class MineWOGZDragment extends BaseNewFragment<PayrollListPresenter> implements PayrollListView {
    /**
     * Argument key under which the tapped item's id is passed to the detail page.
     */
    public static final String KEY_EVENT_NAME = "event_name";

    /**
     * Created in getCustomerIdentity_get after the loading listener is registered but before
     * refresh() fires it, so the delayed runnables find it set.
     */
    MineGZDAdapter mMineGZDAdapter;
    /**
     * Overwritten by the page_count of each salary reply; while it is still 0, onLoadMore shows
     * the empty view instead of sending a request.
     */
    private int pageTotal = 0;//总页数，默认为0
    /**
     * Refresh resets this to 1, and each load-more call adds 1 before its delayed request reads
     * it.
     */
    private int pageNo = 1;//页码，默认从1开始
    /**
     * Starts as the list handed to the adapter, then is replaced by each salary reply's items.
     */
    private List<GZDEntity> mGZDEntity_list;

    @BindView(R.id.recyclerview_gzd)
    XRecyclerView mRecyclerView;
    @BindView(R.id.my_MyScrollView)
    MyScrollView my_MyScrollView;
    @BindView(R.id.empty)
    View emptyView;
    /**
     * Tied to the main looper so the delayed runnables can touch views; onDestroy empties it.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());


    @Override
    protected PayrollListPresenter createPresenter() {
        return new PayrollListPresenter(this);
    }

    @Override
    public void onDestroy() {
        // Drops pending refresh and load-more runnables so they do not run against a destroyed
        // fragment.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 身份信息接口
     *
     * @param intBaseModel
     */
    @Override
    public void getCustomerIdentity_get(final BaseModel<CustomerIdentityEntity> intBaseModel) {
        // Only a code of 1 sets up the list; any other code leaves the recycler view without
        // adapter or loading listener.
        if (intBaseModel.getCode() == 1) {
            final CustomerIdentityEntity mCustomerIdentityEntity = intBaseModel.getData().getEntity();
            mGZDEntity_list = new ArrayList<>();
            mGZDEntity_list.clear();//初始化数据集合
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());  // 创建线性布局,并设置方向为纵向,默认也是纵向
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(layoutManager);   //设置线性布局管理器
            mRecyclerView.setRefreshProgressStyle(22);//设置刷新样式
            mRecyclerView.setLoadingMoreProgressStyle(7);
            mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);//设置刷新图片
            mRecyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
            mRecyclerView.getDefaultFootView().setLoadingHint(getResources().getString(R.string.jia_z));//自定义底部提示信息
            mRecyclerView.getDefaultFootView().setNoMoreHint(getResources().getString(R.string.jia_wc));
            mRecyclerView.setLimitNumberToCallLoadMore(2);//当倒数第几个时开始加载
            // 刷新，加载监听
            mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
                /**
                 * 刷新
                 */
                @Override
                public void onRefresh() {
                    // After 2 seconds this clears the shown items, resets to page 1 and asks for
                    // 20 records. refreshComplete runs as soon as the request is issued, while the
                    // items arrive later in getSalary_search.
                    mHandler.postDelayed(new Runnable() {
                        public void run() {
                            if (mGZDEntity_list != null) {
                                mGZDEntity_list.clear();//初始化数据集合
                            }
                            mMineGZDAdapter.clear();
                            mMineGZDAdapter.notifyDataSetChanged();
                            pageNo = 1;
                            Salary mSalary = new Salary();
                            mSalary.setPaged(pageNo);
                            mSalary.setId_card(mCustomerIdentityEntity.getId_card());
                            mSalary.setReal_name(mCustomerIdentityEntity.getReal_name());
                            mSalary.setPage_size(20);//每页显示的条目数
                            mPresenter.getSalary_search(mSalary);
                            //通知更新
                            mMineGZDAdapter.notifyDataSetChanged();
                            if (mRecyclerView != null) {
                                mRecyclerView.refreshComplete();
                            }
                        }
                    }, 2000);
                }

                /**
                 * 加载更多
                 */
                @Override
                public void onLoadMore() {
                    // No salary reply has set a page count yet, or the reply reported 0 pages: the
                    // empty state is shown and the method returns before pageNo is incremented.
                    if (pageTotal == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                        my_MyScrollView.setVisibility(View.GONE);
                        return;
                    }
                    //设置更新标识
                    if (pageNo == pageTotal) {
                        // On the last page nothing is requested and the footer switches to its
                        // no-more hint.
                        if (mRecyclerView != null) {
                            mRecyclerView.setNoMore(true);
                            mMineGZDAdapter.notifyDataSetChanged();
                        }
                        return;
                    } else if (pageNo < pageTotal) {
                        // Example: with pageTotal 3 and pageNo 1, this runnable is posted, pageNo
                        // becomes 2 below, and 2 seconds later page 2 is requested, because the
                        // runnable reads pageNo when it runs.
                        mHandler.postDelayed(new Runnable() {
                            public void run() {
                                Salary mSalary = new Salary();
                                mSalary.setPaged(pageNo);
                                mSalary.setPage_size(20);//每页显示的条目数
                                mSalary.setId_card(mCustomerIdentityEntity.getId_card());
                                mSalary.setReal_name(mCustomerIdentityEntity.getReal_name());
                                mPresenter.getSalary_search(mSalary);
                                if (mRecyclerView != null) {
                                    mRecyclerView.loadMoreComplete();
                                    mMineGZDAdapter.notifyDataSetChanged();
                                }
                            }
                        }, 2000);
                    } else {
                        // When pageNo is beyond pageTotal, a request is still sent with the
                        // current pageNo and the footer is marked no-more.
                        mHandler.postDelayed(new Runnable() {
                            public void run() {
                                Salary mSalary = new Salary();
                                mSalary.setPaged(pageNo);
                                mSalary.setPage_size(20);//每页显示的条目数
                                mSalary.setId_card(mCustomerIdentityEntity.getId_card());
                                mSalary.setReal_name(mCustomerIdentityEntity.getReal_name());
                                mPresenter.getSalary_search(mSalary);
                                if (mRecyclerView != null) {
                                    mRecyclerView.setNoMore(true);
                                    mMineGZDAdapter.notifyDataSetChanged();
                                }
                            }
                        }, 2000);
                    }
                    //页数累加
                    pageNo = pageNo + 1;
                }
            });

            // The adapter receives the freshly created empty list; refresh() below then fires
            // onRefresh to load page 1.
            mMineGZDAdapter = new MineGZDAdapter(mGZDEntity_list, getActivity());
            mRecyclerView.setAdapter(mMineGZDAdapter);
            mRecyclerView.refresh();
            mMineGZDAdapter.setOnItemClickListener(new MineGZDAdapter.ItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Finds the item in the adapter's data by its list position and passes its id
                    // to the detail page.
                    openNewPage(MineWOGZDDetaileragment.class, KEY_EVENT_NAME, mMineGZDAdapter.getAddData().get(position).getId());
                }
            });
        }
    }

    /**
     * 获取列表
     *
     * @param intBaseModel
     */
    @Override
    public void getSalary_search(BaseModel<GZDEntity> intBaseModel) {
        // A null items list shows the empty view; any non-null list, even an empty one, shows the
        // scroll view.
        if (intBaseModel.getData().getItems() != null) {
            emptyView.setVisibility(View.GONE);
            my_MyScrollView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            my_MyScrollView.setVisibility(View.GONE);
        }
        mGZDEntity_list = intBaseModel.getData().getItems();
        // This page count drives the load-more checks against pageNo.
        pageTotal = intBaseModel.getData().getPager().getPage_count();
        // Hands this page to the adapter; only onRefresh clears the adapter before page 1 is
        // requested again.
        mMineGZDAdapter.addData(mGZDEntity_list);
    }

    @Override
    protected void initViews() {
        // The presenter is built here before the identity request, which starts the whole load
        // chain.
        mPresenter = createPresenter();
        mPresenter.getCustomerIdentity_get();//身份接口
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        // A failure of either the identity request or the list request swaps in the empty view.
        emptyView.setVisibility(View.VISIBLE);
        my_MyScrollView.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_gzd;
    }


}

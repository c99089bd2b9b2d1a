/*
 * Shows a paged list of invitation records with pull-to-refresh and load-more, plus the total
 * record count sent by the server. Both gestures post a request to a main-thread Handler with a
 * 2-second delay. The request is a Customer query built from the page number in pageNo and a page
 * size of 20, and it goes to the presenter. Results come back through getCustomer_search, which
 * switches between the empty view and the list, stores the page count in pageTotal and appends the
 * page to the adapter. The first load starts from refresh() at the end of initViews, and onDestroy
 * drops any delayed request still waiting.
 */
package com.privolix.jct.fragment.mine.invitation;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import butterknife.BindView;

import com.privolix.jct.R;
import com.privolix.jct.base.BaseNewFragment;
import com.privolix.jct.date.entity.Customer;
import com.privolix.jct.date.jsonentity.CustomerEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.fragment.mine.adapter.MineWDTDAdapter;
import com.privolix.jct.fragment.mine.invitation.mvp.InvitationListPresenter;
import com.privolix.jct.fragment.mine.invitation.mvp.InvitationListView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.xuexiang.xpage.annotation.Page;

import java.util.ArrayList;
import java.util.List;

//邀请 列表
@Page(name = "我的邀请")
public class MineWOYQragment extends BaseNewFragment<InvitationListPresenter>implements InvitationListView {

    public static final String KEY_EVENT_NAME = "event_name";
    @BindView(R.id.recyclerview_td)
    XRecyclerView mRecyclerView;


    @BindView(R.id.empty)
    View emptyView;

    @BindView(R.id.pageTotal)
    TextView pageTotal_textview;

    private LinearLayoutManager linearLayoutManager;

    /**
     * Starts as the list handed to the adapter. getCustomer_search later points it at the items of
     * the latest response, while each page reaches the adapter through addData.
     */
    private List<CustomerEntity> mCustomerEntity_list;

    //页码
    private int pageTotal=0;
    /**
     * Next page number to request; it starts at 1 and is reset to 1 on every refresh.
     */
    private int pageNo=1;

    MineWDTDAdapter mMineWDTDAdapter;
    private final Handler mHandler = new Handler(Looper.getMainLooper());


    @Override
    protected InvitationListPresenter createPresenter() {
        return new InvitationListPresenter(this);
    }

    @Override
    public void onDestroy() {
        // Removes every pending delayed refresh or load-more runnable, so none of them runs
        // against the presenter and views after the fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        mPresenter=createPresenter();

        mCustomerEntity_list=new ArrayList<CustomerEntity>();
        mCustomerEntity_list.clear();
        /*
         * 初始化recyclerView
         */
        linearLayoutManager=new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);

        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setLoadingMoreProgressStyle(7);
        // 设置下拉刷新箭头
        mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        mRecyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        mRecyclerView.getDefaultFootView().setLoadingHint(getResources().getString(R.string.jia_z));
        mRecyclerView.getDefaultFootView().setNoMoreHint(getResources().getString(R.string.jia_wc));

        mRecyclerView.setLimitNumberToCallLoadMore(2);

        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Refresh starts over by dropping the held items and the adapter's items
                        // before asking for page 1 again, so the new first page is not appended to
                        // old rows.
                        mCustomerEntity_list.clear();
                        mMineWDTDAdapter.clear();
                        mMineWDTDAdapter.notifyDataSetChanged();

                        pageNo=1;

                        Customer bcc=new Customer();
                        bcc.setPaged(pageNo);
                        bcc.setPage_size(20);

                        mPresenter.getCustomer_search(bcc);
                        mMineWDTDAdapter.notifyDataSetChanged();

                        // The refresh indicator is closed as soon as the request is handed to the
                        // presenter; the data itself arrives later in getCustomer_search.
                        if(mRecyclerView!=null) mRecyclerView.refreshComplete();

                    }
                },2000);
            }

            @Override
            public void onLoadMore() {

                // With no page count yet, or zero pages, there is nothing more to load.
                if(pageTotal==0) {
                    if(mRecyclerView!=null) {
                        mRecyclerView.loadMoreComplete();
                    }
                    return;
                }

                /*
                 * 上拉加载
                 */
                if(pageNo==pageTotal) {
                    // The last page has already been requested, so this marks that there is no
                    // more data. It returns before the pageNo increment, so further swipes keep
                    // landing in this branch.
                    if(mRecyclerView!=null) {
                        mRecyclerView.setNoMore(true);
                        mMineWDTDAdapter.notifyDataSetChanged();
                    }
                    return;

                } else if(pageNo<pageTotal) {

                    // The runnable reads pageNo when it runs, 2 seconds later, not when it is
                    // posted; by then the increment at the end of onLoadMore has already happened.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {


                            Customer bcc=new Customer();
                            bcc.setPaged(pageNo);
                            bcc.setPage_size(20);

                            mPresenter.getCustomer_search(bcc);


                            if(mRecyclerView!=null) {
                                mRecyclerView.loadMoreComplete();
                                mMineWDTDAdapter.notifyDataSetChanged();
                            }

                        }
                    },2000);

                } else {

                    // Reached when pageNo is past pageTotal (a pageTotal of 0 has returned above);
                    // it requests once more, then marks no more data.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {


                            Customer bcc=new Customer();
                            bcc.setPaged(pageNo);
                            bcc.setPage_size(20);

                            mPresenter.getCustomer_search(bcc);




                            if(mRecyclerView!=null) {
                                mRecyclerView.setNoMore(true);
                                mMineWDTDAdapter.notifyDataSetChanged();
                            }

                        }
                    },2000);

                }
                // Example: after a refresh pageNo is 1 and a response sets pageTotal to 3. A
                // load-more posts its runnable, pageNo becomes 2, and the runnable requests page
                // 2. The next load-more requests page 3 and leaves pageNo at 3, so a further swipe
                // takes the pageNo==pageTotal branch.
                pageNo++;
            }

        });




        // Created before refresh() below, because the refresh runnable clears and notifies this
        // adapter.
        mMineWDTDAdapter=new MineWDTDAdapter(mCustomerEntity_list,getActivity());
        mRecyclerView.setAdapter(mMineWDTDAdapter);

        // Triggers onRefresh from code, which loads page 1 after the 2-second delay.
        mRecyclerView.refresh();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_wdyq;
    }

    @Override
    public void getCustomer_search(BaseModel<CustomerEntity> msg) {
        // A null item list counts as empty and hides the list; pageTotal and the total label then
        // keep their previous values.
        if (msg.getData().getItems() == null) {
            emptyView.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);

            //数据
            mCustomerEntity_list=msg.getData().getItems();
            //总页数
            pageTotal=msg.getData().getPager().getPage_count();

            // Shows the server's total record count, not the page count.
            pageTotal_textview.setText(msg.getData().getPager().getTotal()+"");

            // Each response is appended, so load-more pages pile up; refresh depends on its own
            // clearing to start over.
            mMineWDTDAdapter.addData(mCustomerEntity_list);
        }

    }
}

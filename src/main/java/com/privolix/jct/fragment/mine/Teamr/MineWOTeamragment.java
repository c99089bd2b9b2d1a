/*
 * Shows the team search results as a list with pull-to-refresh and load-more. Both gestures post a
 * 2000 ms delayed runnable on a main-thread handler. That runnable builds a Customer query for
 * page pageNo with 20 rows and passes it to TeamrPresenter, which calls back into
 * getMyDistributor_teamSearch to append the items, store the page count and show the total. pageNo
 * and pageTotal are the shared state that decide whether another page is requested.
 */
package com.privolix.jct.fragment.mine.Teamr;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.privolix.jct.R;
import com.privolix.jct.base.BaseNewFragment;
import com.privolix.jct.date.entity.Customer;
import com.privolix.jct.date.jsonentity.CustomerTramEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.fragment.mine.Teamr.mvp.TeamrPresenter;
import com.privolix.jct.fragment.mine.Teamr.mvp.TeamrView;
import com.privolix.jct.fragment.mine.adapter.MineWDTeamAdapter;
import com.jcodecraeer.xrecyclerview.ProgressStyle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.xuexiang.xpage.annotation.Page;

import java.util.ArrayList;
import java.util.List;

@Page(name = "我的团队")
public class MineWOTeamragment extends BaseNewFragment<TeamrPresenter> implements TeamrView {

    public static final String KEY_EVENT_NAME = "event_name";
    MineWDTeamAdapter mMineWDTeamAdapter;
    private List<CustomerTramEntity> mCustomerEntity_list;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Page count from the latest response; it is 0 until one arrives, and while it is 0 onLoadMore
     * does nothing.
     */
    private int pageTotal = 0;
    /**
     * Next page to request: reset to 1 on refresh and raised by onLoadMore before its runnable
     * runs.
     */
    private int pageNo = 1;


    @BindView(R.id.recyclerview_td)
    XRecyclerView mRecyclerView;

    @BindView(R.id.empty)
    View emptyView;

    @BindView(R.id.pageTotal)
    TextView pageTotal_textview;
    /**
     * Tied to the main looper so the delayed runnables run on the UI thread and can touch views.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_wdtd;
    }

    @Override
    protected TeamrPresenter createPresenter() {
        return new TeamrPresenter(MineWOTeamragment.this);
    }

    @Override
    public void onDestroy() {
        // Drops every pending delayed request so none runs after the fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        mPresenter = createPresenter();
        mCustomerEntity_list = new ArrayList<>();
        mCustomerEntity_list.clear();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        mRecyclerView.setRefreshProgressStyle(ProgressStyle.BallSpinFadeLoader);
        mRecyclerView.setLoadingMoreProgressStyle(ProgressStyle.BallRotate);
        mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        mRecyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        mRecyclerView.getDefaultFootView().setLoadingHint(getResources().getString(R.string.jia_z));
        mRecyclerView.getDefaultFootView().setNoMoreHint(getResources().getString(R.string.jia_wc));
        // Sets how close to the end of the list scrolling must get before onLoadMore fires.
        mRecyclerView.setLimitNumberToCallLoadMore(2);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // After the delay, empties the list and adapter, resets to page 1 and requests it;
                // the refresh indicator stops right after the request is sent, without waiting for
                // the reply.
                mHandler.postDelayed(new Runnable() {
                    public void run() {
                        mCustomerEntity_list.clear();
                        mMineWDTeamAdapter.clear();
                        mMineWDTeamAdapter.notifyDataSetChanged();
                        pageNo = 1;

                        Customer mCustomerEntity = new Customer();
                        mCustomerEntity.setPaged(pageNo);
                        mCustomerEntity.setPage_size(20);
                        mPresenter.getMyDistributor_teamSearch(mCustomerEntity);
                        mMineWDTeamAdapter.notifyDataSetChanged();

                        // The view binding may be cleared before the delay ends, so views are
                        // checked first.
                        if (mRecyclerView == null) {
                            return;
                        }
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
                if (pageNo == pageTotal) {
                    if (mRecyclerView == null) {
                        return;
                    }
                    mRecyclerView.setNoMore(true);
                    mMineWDTeamAdapter.notifyDataSetChanged();

                    return;
                } else if (pageNo < pageTotal) {
                    mHandler.postDelayed(new Runnable() {
                        public void run() {

                            Customer mCustomerEntity = new Customer();
                            mCustomerEntity.setPaged(pageNo);
                            mCustomerEntity.setPage_size(20);
                            mPresenter.getMyDistributor_teamSearch(mCustomerEntity);
                            if (mRecyclerView == null) {
                                return;
                            }

                            mRecyclerView.loadMoreComplete();
                            mMineWDTeamAdapter.notifyDataSetChanged();

                        }
                    }, 2000);
                } else {
                    mHandler.postDelayed(new Runnable() {
                        public void run() {

                            Customer mCustomerEntity = new Customer();
                            mCustomerEntity.setPaged(pageNo);
                            mCustomerEntity.setPage_size(20);
                            mPresenter.getMyDistributor_teamSearch(mCustomerEntity);
                            if (mRecyclerView == null) {  // 视图已解绑时不再更新
                                return;
                            }
                            mRecyclerView.setNoMore(true);
                            mMineWDTeamAdapter.notifyDataSetChanged();

                        }
                    }, 2000);


                }
                pageNo++;
            }
        });
        mMineWDTeamAdapter = new MineWDTeamAdapter(mCustomerEntity_list, getActivity());
        mRecyclerView.setAdapter(mMineWDTeamAdapter);
        // Starts the refresh flow through the listener set above, so page 1 loads after the delay;
        // the listener must be in place before this call.
        mRecyclerView.refresh();

    }


    @Override
    public void getMyDistributor_teamSearch(BaseModel<CustomerTramEntity> entity) {
        // Null items show the empty view and leave pageTotal, the total text and the adapter
        // unchanged.
        if (entity.getData().getItems() == null) {
            emptyView.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);

            return;
        } else {
            emptyView.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);

            // The field now points at this response's items, which are appended, so each page adds
            // to the rows already shown.
            mCustomerEntity_list = entity.getData().getItems();

            pageTotal = entity.getData().getPager().getPage_count();


            // Shows the pager's total record count, not this page's size.
            pageTotal_textview.setText(entity.getData().getPager().getTotal() + "");


            mMineWDTeamAdapter.addData(mCustomerEntity_list);
            return;
        }
    }
}

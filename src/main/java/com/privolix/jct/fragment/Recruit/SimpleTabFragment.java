/*
 * Shows one category of recruit listings as a paged, pull-to-refresh list and opens a company
 * detail page when an item is tapped. The category comes from the title argument: "0" means
 * category 0, and any other value is parsed as an integer cat_id. Refresh and load-more each wait
 * two seconds on a main-thread Handler, then ask the presenter for a page of 20. Page replies are
 * handled in getrecruit_list_search, which records each item's request order and asks for that
 * item's area. Each area reply in getArea_get inserts its item into the shown list at its
 * requested place, so items appear in page order whatever order the replies come in.
 */
package com.privolix.jct.fragment.Recruit;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.Unbinder;

import com.privolix.jct.R;
import com.privolix.jct.adapter.RecruitAdapter;
import com.privolix.jct.base.BaseNewFragment;
import com.privolix.jct.date.entity.IdEntity;
import com.privolix.jct.date.entity.Recruit1Entity;
import com.privolix.jct.date.jsonentity.AddresAreaEntity;
import com.privolix.jct.date.jsonentity.RecruitEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.fragment.Recruit.mvp.RecruitListPresenter;
import com.privolix.jct.fragment.Recruit.mvp.RecruitListView;
import com.privolix.jct.fragment.home.CompanyRecruitDetails.CompanyDetailedFragment;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class SimpleTabFragment extends BaseNewFragment<RecruitListPresenter> implements RecruitListView {

    private static final String TAG = "SimpleTabFragment";
    private static final String KEY_TITLE = "title";
    @BindView(R.id.recyclerview_gs)
    XRecyclerView mRecyclerView;
    RecruitAdapter mRecruitAdapter;

    @AutoWired
    String title;
    private Unbinder mUnbinder;


    /**
     * Stores title under the "title" key, the same key the router injection reads back into the
     * title field.
     */
    public static SimpleTabFragment newInstance(String title) {
        Bundle args = new Bundle();
        Log.d(KEY_TITLE, "title>>>>>>>>>>>>>>>>>>>>>>>>>>>><>>>>" + title);
        args.putString(KEY_TITLE, title);
        Log.d("KEY_TITLE", "KEY_TITLE>>>>>>>>>>>>>>>>>>>>>>>>>>>><>>>>" + KEY_TITLE);
        SimpleTabFragment fragment = new SimpleTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected RecruitListPresenter createPresenter() {
        return new RecruitListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_simple_tab;
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets title from the "title" argument; the refresh and load-more runnables read title, so
        // it must be set before they run.
        XRouter.getInstance().inject(this);
    }

    @Override
    public void onDestroy() {
        // Drops refresh and load-more runnables still waiting out their two seconds, so none of
        // them runs against a destroyed fragment.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Items whose area has arrived, kept in request order; this list is handed to RecruitAdapter
     * when the adapter is built.
     */
    private List<RecruitEntity> mRecruitEntity_list_l;
    /** Items requested since the last refresh, in list order; area replies are placed by it. */
    private final List<RecruitEntity> mOrderList = new ArrayList<>();
    /**
     * Page count from the last page reply; it stays 0 until a reply arrives, and while it is 0
     * onLoadMore requests nothing.
     */
    private int pageTotal = 0;
    /**
     * Next page to request; refresh resets it to 1 and each load-more that posts a request
     * increments it.
     */
    private int pageNo = 1;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void initViews() {
        Log.d(KEY_TITLE, "title initViews>>>>>>>>>>>>>>>>>>>>>>>>>>>><>>>>" + title);
        mPresenter=createPresenter();
        mRecruitEntity_list_l=new ArrayList<>();
        mRecruitEntity_list_l.clear();

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager1);

        //刷新样式
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setLoadingMoreProgressStyle(7);

        mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        mRecyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        mRecyclerView.getDefaultFootView().setLoadingHint(getResources().getString(R.string.jia_z));
        mRecyclerView.getDefaultFootView().setNoMoreHint(getResources().getString(R.string.jia_wc));
        mRecyclerView.setLimitNumberToCallLoadMore(2);//设置还剩多少条时加载


        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                // After two seconds this empties both lists and the adapter, then requests page 1
                // again. Clearing mOrderList first means area replies still due from older
                // requests find no index in getArea_get and are dropped.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Recruit1Entity mRecruit1Entity = new Recruit1Entity();
                        mRecruitEntity_list_l.clear();
                        mOrderList.clear();
                        mRecruitAdapter.clear();
                        mRecruitAdapter.notifyDataSetChanged();
                        pageNo = 1;
                        mRecruit1Entity.setPaged(pageNo);
                        mRecruit1Entity.setPage_size(20);
                        Log.d(KEY_TITLE, "titletitle  title>>>>>>>>>>>>>>>>>>>>>>>>>>>><>>>>" + title);
                        // A title of "0" gives cat_id 0; any other value must be a decimal
                        // integer, such as "12" giving 12, or parseInt throws
                        // NumberFormatException.
                        if (!title.equals("0")) {
                            mRecruit1Entity.setCat_id(Integer.parseInt(title));
                        } else {
                            mRecruit1Entity.setCat_id(0);
                        }
                        mPresenter.getrecruit_list_search(mRecruit1Entity);

                        mRecruitAdapter.notifyDataSetChanged();
                        if (mRecyclerView != null) {
                            // refreshComplete runs as soon as the request call returns, not when
                            // the page reply is handled.
                            mRecyclerView.refreshComplete();
                        }

                    }
                }, 2000);
            }

            @Override
            public void onLoadMore() {
                // With no page count yet, or zero pages, there is nothing more to load.
                if (pageTotal == 0) {
                    mRecyclerView.loadMoreComplete();
                    return;
                }
                // On the last page no request is made; the footer only switches to its no-more
                // hint.
                if (pageNo == pageTotal) {
                    mRecyclerView.setNoMore(true);
                    mRecruitAdapter.notifyDataSetChanged();
                } else {
                    if (pageNo < pageTotal) {
                        // The runnable reads pageNo when it runs, after the increment below, so
                        // with pageNo 1 and pageTotal 3 this asks for page 2 two seconds later.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Recruit1Entity mRecruit1Entity = new Recruit1Entity();

                                mRecruit1Entity.setPaged(pageNo);
                                mRecruit1Entity.setPage_size(20);
                                if (!title.equals("0")) {
                                    mRecruit1Entity.setCat_id(Integer.parseInt(title));
                                } else {
                                    mRecruit1Entity.setCat_id(0);
                                }
                                mPresenter.getrecruit_list_search(mRecruit1Entity);

                                if (mRecyclerView != null) {
                                    mRecyclerView.loadMoreComplete();
                                    mRecruitAdapter.notifyDataSetChanged();
                                }
                            }
                        }, 2000);
                    } else {

                        // This branch runs when pageNo is past pageTotal; a pageTotal of 0 has
                        // returned above. It still requests pageNo and marks the footer as having
                        // no more items.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Recruit1Entity mRecruit1Entity = new Recruit1Entity();
                                if (!title.equals("0")) {
                                    mRecruit1Entity.setCat_id(Integer.parseInt(title));
                                } else {
                                    mRecruit1Entity.setCat_id(0);
                                }
                                mRecruit1Entity.setPaged(pageNo);
                                mRecruit1Entity.setPage_size(20);
                                mPresenter.getrecruit_list_search(mRecruit1Entity);

                                if (mRecyclerView != null) {
                                    mRecyclerView.setNoMore(true);
                                    mRecruitAdapter.notifyDataSetChanged();
                                }
                            }
                        }, 2000);
                    }
                    // Runs in both posting branches before either runnable fires, which is why
                    // each runnable requests the incremented page.
                    pageNo++;
                }
            }
        });

        // The adapter is built after the listener is set, so refresh() can start the first page-1
        // load through onRefresh.
        mRecruitAdapter = new RecruitAdapter(mRecruitEntity_list_l, getActivity());
        mRecyclerView.setAdapter(mRecruitAdapter);
        mRecyclerView.refresh();
        mRecruitAdapter.setOnItemClickListener(new RecruitAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, int id) {
                // Opens the company detail page, passing the tapped item's id under "event_name".
                openNewPage(CompanyDetailedFragment.class, "event_name", id);
            }
        });


    }

    @Override
    public void getrecruit_list_search(BaseModel<RecruitEntity> baseModel) {


        // A reply with null items returns early and leaves pageTotal unchanged.
        if (baseModel.getData().getItems() == null) {
            return;
        }

        List<RecruitEntity> mList = baseModel.getData().getItems();
        // Taken from the pager on every non-null reply, including one with an empty item list.
        pageTotal = baseModel.getData().getPager().getPage_count();
        if (mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                // Each item is recorded in mOrderList before its area request, so getArea_get can
                // find its place; items are not shown until their area reply arrives.
                mOrderList.add(mList.get(i));
                IdEntity idEntity = new IdEntity();
                idEntity.setId(mList.get(i).getEnterprise().getArea_id());
                // The entity goes along with the area id because getArea_get needs that same
                // entity back to place it.
                mPresenter.getArea_get(idEntity, mList.get(i));

            }
        }

    }

    /**
     * The item is inserted into the adapter's backing list at its place in list order and shown
     * at once. Items requested before the last refresh are ignored.
     */
    @Override
    public void getArea_get(BaseModel<AddresAreaEntity> baseModel, RecruitEntity recruitEntity) {
        // Entities keep Object's identity equality, so indexOf finds the very item requested.
        int order = mOrderList.indexOf(recruitEntity);
        if (order < 0) {
            return;
        }
        AddresAreaEntity mAddresAreaEntity = baseModel.getData().getEntity();
        // Attaches the area to the item's enterprise before the item becomes visible.
        recruitEntity.getEnterprise().setmAddresAreaEntity(mAddresAreaEntity);
        // Finds the first shown item requested after this one. Example: A, B, C requested, replies
        // come C, A, B; C goes at 0, A (order 0) stops at C and goes at 0, B (order 1) passes A,
        // stops at C and goes at 1, giving A, B, C.
        int at = 0;
        while (at < mRecruitEntity_list_l.size()
                && mOrderList.indexOf(mRecruitEntity_list_l.get(at)) < order) {
            at++;
        }
        mRecruitEntity_list_l.add(at, recruitEntity);
        mRecruitAdapter.notifyDataSetChanged();
    }
}

/*
 * Runs a keyword search for job postings and shows the results page by page in a pull-to-refresh
 * list. Pressing the keyboard's search key sets up the list, its adapter and a paging listener,
 * then triggers a refresh that asks the presenter for page 1. Further pages are requested as the
 * user scrolls, each one posted on the main-thread handler with a 2000 ms delay. Each job page
 * reply fans out into one area request per job, and a job is shown only once its area arrives,
 * inserted in the order recorded in mOrderList. pageNo, pageTotal, mOrderList and
 * mRecruitEntity_list_l are shared by the listener callbacks and the reply handlers.
 */
package com.privolix.jct.fragment.other.Search;

import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.privolix.jct.R;
import com.privolix.jct.adapter.RecruitAdapter;
import com.privolix.jct.base.BaseNewFragment;
import com.privolix.jct.date.entity.IdEntity;
import com.privolix.jct.date.entity.Recruit1Entity;
import com.privolix.jct.date.jsonentity.AddresAreaEntity;
import com.privolix.jct.date.jsonentity.RecruitEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.fragment.home.CompanyRecruitDetails.CompanyDetailedFragment;
import com.privolix.jct.fragment.other.Search.mvp.SearchListPresenter;
import com.privolix.jct.fragment.other.Search.mvp.SearchListView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

@Page(name = "搜索")
public class SearchFragment extends BaseNewFragment<SearchListPresenter> implements SearchListView {
    @BindView(R.id.edit_search)
    EditText et_search;
    @BindView(R.id.recyclerview_ss)
    XRecyclerView mRecyclerView;
    /**
     * Holds only the jobs whose area reply has arrived, kept in mOrderList order; getArea_get
     * inserts into this list and then notifies the adapter.
     */
    private List<RecruitEntity> mRecruitEntity_list_l;
    /** Items requested since the last refresh, in list order; area replies are placed by it. */
    private final List<RecruitEntity> mOrderList = new ArrayList<>();
    private String title;
    /**
     * Page number of the latest page requested. It is set to 1 on refresh and raised by onLoadMore
     * before its delayed request runs.
     */
    private int pageNo;
    /**
     * Page count from the latest job list reply. It stays 0 until a reply arrives, and while it is
     * 0 onLoadMore does nothing.
     */
    private int pageTotal = 0;
    RecruitAdapter mRecruitAdapter;
    /**
     * Runs the delayed requests on the main thread, the same thread that touches the lists, the
     * adapter and the paging fields.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());


    public SearchFragment() {
        pageNo = 1;
    }


    @Override
    protected SearchListPresenter createPresenter() {
        return new SearchListPresenter(this);
    }

    @Override
    protected void initViews() {
        mPresenter = createPresenter();
        et_search.setFocusable(true);
        et_search.setFocusableInTouchMode(true);
        et_search.requestFocus();
        //自动弹出键盘问题解决
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; every other editor action goes straight to
                // return false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//根据动作来执行代码

                    // The query is read once here, and every later refresh and load-more request
                    // reuses this title until the next search.
                    title = et_search.getText().toString();

                    KeyboardUtils.hideSoftInput(v);


                    //不要漏了这句
                    mRecruitEntity_list_l = new ArrayList<>();
                    mRecruitEntity_list_l.clear();
                    LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
                    layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
                    mRecyclerView.setLayoutManager(layoutManager1);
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
                            // Runs after 2000 ms. It empties the shown list, mOrderList and the
                            // adapter first, so area replies still pending from earlier pages find
                            // no entry in mOrderList and are dropped.
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Recruit1Entity mRecruit1Entity = new Recruit1Entity();
                                    mRecruitEntity_list_l.clear();
                                    mOrderList.clear();
                                    mRecruitAdapter.clear();
                                    mRecruitAdapter.notifyDataSetChanged();
                                    pageNo = 1;
                                    mRecruit1Entity.setTitle(title);
                                    mRecruit1Entity.setPaged(pageNo);
                                    mRecruit1Entity.setPage_size(20);
                                    mPresenter.getrecruit_list_search(mRecruit1Entity);
                                    mRecruitAdapter.notifyDataSetChanged();
                                    if (mRecyclerView != null) {
                                        mRecyclerView.refreshComplete();
                                    }
                                }

                            }, 2000);
                        }

                        @Override
                        public void onLoadMore() {
                            // No response has set the page count yet, so there is nothing more
                            // to load.
                            if (pageTotal == 0) {
                                mRecyclerView.loadMoreComplete();
                                return;
                            }
                            // Paging trace with pageTotal 3 after the refresh has loaded page 1:
                            // the first load-more sees 1 < 3, so pageNo becomes 2 and page 2 is
                            // requested. The next sees 2 < 3 and requests page 3. The next sees 3
                            // == 3 and marks the list as having no more.
                            if (pageNo == pageTotal) {
                                mRecyclerView.setNoMore(true);
                                mRecruitAdapter.notifyDataSetChanged();
                            } else {
                                if (pageNo < pageTotal) {
                                    mHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            Recruit1Entity mRecruit1Entity = new Recruit1Entity();
                                            mRecruit1Entity.setTitle(title);
                                            // pageNo is read when the runnable runs, 2000 ms
                                            // later. By then the pageNo++ below has already raised
                                            // it, so this requests the next page rather than the
                                            // current one.
                                            mRecruit1Entity.setPaged(pageNo);
                                            mRecruit1Entity.setPage_size(20);
                                            mPresenter.getrecruit_list_search(mRecruit1Entity);
                                            if (mRecyclerView != null) {
                                                mRecyclerView.loadMoreComplete();
                                                mRecruitAdapter.notifyDataSetChanged();
                                            }
                                        }

                                    }, 2000);

                                } else {
                                    // Reached only when pageNo is already above pageTotal. The
                                    // request still goes out with the raised pageNo, and
                                    // afterwards the footer is set to no more.
                                    mHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            Recruit1Entity mRecruit1Entity = new Recruit1Entity();
                                            mRecruit1Entity.setTitle(title);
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
                                pageNo++;
                            }
                        }
                    });

                    // The adapter is given mRecruitEntity_list_l, the list that getArea_get later
                    // inserts into before calling notifyDataSetChanged.
                    mRecruitAdapter = new RecruitAdapter(mRecruitEntity_list_l, getActivity());

                    mRecyclerView.setAdapter(mRecruitAdapter);
                    // Starts a refresh through the listener set above, which clears the old
                    // results and loads page 1 for the new title.
                    mRecyclerView.refresh();

                    mRecruitAdapter.setOnItemClickListener(new RecruitAdapter.ItemClickListener() {
                        @Override
                        public void onItemClick(int year, int poistion) {
                            // The clicked poistion value is passed to CompanyDetailedFragment
                            // under the "event_name" key.
                            openNewPage(CompanyDetailedFragment.class, "event_name", poistion);
                        }
                    });
                }

                // Returning false leaves the action unconsumed, so the system's default handling
                // for it still runs.
                return false;
            }
        });
    }

    /**
     * Returns the host activity's focused view when it is an EditText. Returns null when the
     * fragment has no activity or when focus sits on another kind of view.
     */
    private EditText getFocusEditText() {
        if (getActivity() != null) {
            View view = getActivity().getCurrentFocus();
            if (view instanceof EditText) {
                return (EditText) view;
            }
        }
        return null;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;

    }

    @Override
    protected void initListeners() {
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        // Removes every pending delayed refresh or load-more request, since a null token matches
        // all callbacks and messages, so none of them runs after the fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    @Override
    public void getrecruit_list_search(BaseModel<RecruitEntity> recruitEntity) {

        // A reply without items returns here and leaves pageTotal unchanged.
        if (recruitEntity.getData().getItems() == null) {
            return;
        }
        List<RecruitEntity> invoiceEntityList = recruitEntity.getData().getItems();

        // pageTotal is updated before any item is handled, so the next onLoadMore compares against
        // this reply's page count even while its area replies are still pending.
        pageTotal = recruitEntity.getData().getPager().getPage_count();
        // An empty page still updates pageTotal but sends no area request and adds nothing to the
        // list.
        if (invoiceEntityList.size() > 0) {
            /***********************查看企业list*********************************************/
            for (int i = 0; i < invoiceEntityList.size(); i++) {

                // One area request is sent per job, keyed by its enterprise's area_id. Jobs enter
                // the list only when their area response arrives, each at its place in list order.
                IdEntity mIdEntity = new IdEntity();
                mIdEntity.setId(invoiceEntityList.get(i).getEnterprise().getArea_id());
                mOrderList.add(invoiceEntityList.get(i));
                mPresenter.getArea_get(mIdEntity, invoiceEntityList.get(i));
            }
        }
    }

    @Override
    public void getArea_get(BaseModel<AddresAreaEntity> recruitEntity, RecruitEntity mRecruitEntity) {
        // Entities keep Object's identity equality, so indexOf finds the very item requested.
        // Items requested before the last refresh are ignored.
        int order = mOrderList.indexOf(mRecruitEntity);
        if (order < 0) {
            return;
        }
        AddresAreaEntity mAddresAreaEntity = recruitEntity.getData().getEntity();
        // The area is attached to the job's enterprise before the job enters the displayed list.
        mRecruitEntity.getEnterprise().setmAddresAreaEntity(mAddresAreaEntity);
        // The loop scans past every shown job that was requested earlier and stops at the first
        // one requested later. Example: jobs requested as orders 0, 1, 2 whose replies arrive as
        // 2, 0, 1. Job 2 goes in at 0, giving [2]. Job 0 stops at once on 2, giving [0, 2]. Job 1
        // passes 0 and stops on 2, giving [0, 1, 2].
        int at = 0;
        while (at < mRecruitEntity_list_l.size()
                && mOrderList.indexOf(mRecruitEntity_list_l.get(at)) < order) {
            at++;
        }
        mRecruitEntity_list_l.add(at, mRecruitEntity);
        mRecruitAdapter.notifyDataSetChanged();
    }

}

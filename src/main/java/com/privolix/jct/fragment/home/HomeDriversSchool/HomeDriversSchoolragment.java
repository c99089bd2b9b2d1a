/*
 * Shows a paged list of driving schools in a pull-to-refresh XRecyclerView and opens a detail page
 * when a row is tapped. Pull-to-refresh and load-more each post a delayed runnable on a
 * main-thread Handler. That runnable builds a TypeEntity query (page size 20, category slug
 * "drive") and hands it to the list presenter. The result comes back through
 * getFrontSearch_search, which stores the server's page count in pageTotal and appends the items
 * to the adapter. pageNo and pageTotal are shared by both listeners and that callback, and they
 * decide whether load-more asks for another page or marks the list finished.
 */
package com.privolix.jct.fragment.home.HomeDriversSchool;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.privolix.jct.R;
import com.privolix.jct.base.BaseNewFragment;
import com.privolix.jct.date.entity.TypeEntity;
import com.privolix.jct.date.jsonentity.DriverSchoolEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.fragment.home.HomeDriversSchool.mvp.HomeDriversSchoolListPresenter;
import com.privolix.jct.fragment.home.HomeDriversSchool.mvp.HomeDriversSchoolListView;
import com.privolix.jct.fragment.home.adapter.DriversSschoolAdapter;
import com.privolix.jct.widget.MyScrollView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.xuexiang.xpage.annotation.Page;

import java.util.ArrayList;
import java.util.List;

/**
 * 驾校列表
 */
@Page(name = "驾校列表")
public class HomeDriversSchoolragment extends BaseNewFragment<HomeDriversSchoolListPresenter> implements HomeDriversSchoolListView {

    @BindView(R.id.recyclerview_dschool)
    XRecyclerView mRecyclerView;
    /**
     * Argument key under which the tapped school's id is handed to
     * HomeDriversSchoolDetailedFragment.
     */
    public static final String KEY_EVENT_NAME = "event_name";

    /**
     * The adapter's own list: every page received, in order.
     */
    private List<DriverSchoolEntity> mDriverSchoolEntity_list;
    DriversSschoolAdapter mDriversSschoolAdapter;

    /**
     * Page count from the last non-empty result; it stays 0 until one arrives, and while it is 0
     * load-more requests nothing.
     */
    private int pageTotal = 0;
    /**
     * Page number the delayed requests read; reset to 1 on refresh and advanced by load-more
     * before its runnable runs.
     */
    private int pageNo = 1;

    @BindView(R.id.my_MyScrollView)
    MyScrollView my_MyScrollView;
    @BindView(R.id.empty)
    View emptyView;
    /**
     * Bound to the main looper so the delayed runnables touch views on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_driversschool;
    }

    @Override
    protected HomeDriversSchoolListPresenter createPresenter() {
        return new HomeDriversSchoolListPresenter(this);
    }

    @Override
    public void onDestroy() {
        // A null token matches everything, so every pending delayed runnable is dropped and no
        // request or view update runs after the fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        mPresenter = createPresenter();

        mDriverSchoolEntity_list = new ArrayList<>();
        mDriverSchoolEntity_list.clear();

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        //设置为垂直布局，这也是默认的
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setLoadingMoreProgressStyle(7);
        mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        mRecyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);//显示上次刷新时间
        mRecyclerView.getDefaultFootView().setLoadingHint(getResources().getString(R.string.jia_z));
        mRecyclerView.getDefaultFootView().setNoMoreHint(getResources().getString(R.string.jia_wc));
        mRecyclerView.setLimitNumberToCallLoadMore(2);//设置最后一项还有两个的时候加载更多数据

        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

                mHandler.postDelayed(new Runnable() {

                    public void run() {
                        // A refresh starts over: the list and the adapter are emptied and the
                        // counter returns to 1 before page 1 is requested.
                        mDriverSchoolEntity_list.clear();
                        mDriversSschoolAdapter.clear();
                        mDriversSschoolAdapter.notifyDataSetChanged();
                        pageNo = 1;
                        TypeEntity typeEntity = new TypeEntity();
                        typeEntity.setPaged(pageNo);
                        typeEntity.setPage_size(20);
                        typeEntity.setCat_slug("drive");

                        mPresenter.getFrontSearch_search(typeEntity);

                        mDriversSschoolAdapter.notifyDataSetChanged();
                        if (mRecyclerView != null) {
                            mRecyclerView.refreshComplete();
                        }
                    }

                }, 2000);


            }

            @Override
            public void onLoadMore() {

                // No page count has arrived yet, so there is nothing more to load. Nothing is
                // requested.
                if (pageTotal == 0) {
                    if (mRecyclerView != null) {
                        mRecyclerView.loadMoreComplete();
                    }
                    return;
                }

                // Example with pageTotal 3: after a refresh pageNo is 1; the first load-more posts
                // a runnable and bumps pageNo to 2, so page 2 is requested; the next requests page
                // 3; the third finds pageNo equal to pageTotal and only shows the no-more footer.
                if (pageNo == pageTotal) {
                    if (mRecyclerView != null) {
                        mRecyclerView.setNoMore(true);
                        mDriversSschoolAdapter.notifyDataSetChanged();
                    }


                } else {

                    if (pageNo < pageTotal) {
                        mHandler.postDelayed(new Runnable() {

                            public void run() {


                                // pageNo is read when the runnable runs, after the increment
                                // below, so this requests the page after the last one loaded.
                                TypeEntity typeEntity = new TypeEntity();
                                typeEntity.setPaged(pageNo);
                                typeEntity.setPage_size(20);
                                typeEntity.setCat_slug("drive");

                                mPresenter.getFrontSearch_search(typeEntity);

                                if (mRecyclerView != null) {
                                    mRecyclerView.loadMoreComplete();
                                    mDriversSschoolAdapter.notifyDataSetChanged();
                                }
                            }

                        }, 2000);
                    } else {
                        // Reached only when pageNo already exceeds pageTotal; it still requests
                        // pageNo and then shows the no-more footer.
                        mHandler.postDelayed(new Runnable() {

                            public void run() {
                                TypeEntity typeEntity = new TypeEntity();
                                typeEntity.setPaged(pageNo);
                                typeEntity.setPage_size(20);
                                typeEntity.setCat_slug("drive");

                                mPresenter.getFrontSearch_search(typeEntity);

                                if (mRecyclerView != null) {
                                    mRecyclerView.setNoMore(true);
                                    mDriversSschoolAdapter.notifyDataSetChanged();
                                }
                            }

                        }, 2000);

                    }

                    // Runs at once, before the delayed runnable of either branch reads pageNo.
                    pageNo = pageNo + 1;
                }
            }
        });
        // Built after the listener is registered; the listener only uses the adapter from later
        // callbacks or delayed runnables.
        mDriversSschoolAdapter = new DriversSschoolAdapter(mDriverSchoolEntity_list, getActivity());


        mRecyclerView.setAdapter(mDriversSschoolAdapter);

        // Starts the first load through the refresh path, which requests page 1 after the 2-second
        // delay.
        mRecyclerView.refresh();

        mDriversSschoolAdapter.setOnItemClickListener(new DriversSschoolAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Finds the tapped row in the fragment's list by position and passes only its id
                // to the detail page.
                openNewPage(HomeDriversSchoolDetailedFragment.class, KEY_EVENT_NAME, mDriverSchoolEntity_list.get(position).getId());

            }
        });


    }

    @Override
    public void getFrontSearch_search(BaseModel<DriverSchoolEntity> data) {
        // A null item list counts as no results: the empty view replaces the scroll view and
        // pageTotal keeps its old value.
        if (data.getData().getItems() == null) {
            emptyView.setVisibility(View.VISIBLE);
            my_MyScrollView.setVisibility(View.GONE);
            return;
        } else {
            emptyView.setVisibility(View.GONE);
            my_MyScrollView.setVisibility(View.VISIBLE);
        }
        // Set on each non-empty response, so load-more compares against the latest count; items
        // are appended, and only a refresh clears them.
        pageTotal = data.getData().getPager().getPage_count();
        mDriversSschoolAdapter.addData(data.getData().getItems());

    }


}

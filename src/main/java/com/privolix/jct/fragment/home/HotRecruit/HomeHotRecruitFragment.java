/*
 * Lists positions twenty at a time in an XRecyclerView. A refresh clears the list and asks for
 * page 1, and load-more asks for the next page until the reply's page count is reached. Each reply
 * goes through getrecruit_list_search. Rows without an enterprise are appended at once; for each
 * row with one, its area is requested and the row is appended when getArea_get returns. The list
 * object is shared with RecruitAdapter, so appending to it and calling notifyDataSetChanged is how
 * rows appear. Both kinds of request wait two seconds on a main-thread handler that is emptied in
 * onDestroy.
 */
package com.privolix.jct.fragment.home.HotRecruit;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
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
import com.xuexiang.xpage.annotation.Page;

import java.util.ArrayList;
import java.util.List;

/**
 * The recruit list of every category, 20 positions a page, with pull-to-refresh and load-more.
 * A row opens the position's details.
 */
@Page(name = "热门招聘")
public class HomeHotRecruitFragment extends BaseNewFragment<RecruitListPresenter> implements RecruitListView {

    private XRecyclerView mRecyclerView;
    private RecruitAdapter mRecruitAdapter;
    private List<RecruitEntity> mRecruitEntity_list;
    /**
     * The page count from the last reply's pager. It is 0 until the first reply, so a load-more
     * before then stops at once.
     */
    private int pageTotal = 0;
    /**
     * The page the next search asks for. Refresh resets it to 1 and each load-more raises it by
     * one.
     */
    private int pageNo = 1;
    /**
     * Bound to the main looper, so the delayed runnables touch the views and adapter on the UI
     * thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected RecruitListPresenter createPresenter() {
        return new RecruitListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment_hot_recruit;
    }

    @Override
    protected void initViews() {
        mPresenter = createPresenter();
        mRecruitEntity_list = new ArrayList<>();
        mRecyclerView = findViewById(R.id.home_recyclerview_hot);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        mRecyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        mRecyclerView.getDefaultFootView().setLoadingHint(getResources().getString(R.string.jia_z));
        mRecyclerView.getDefaultFootView().setNoMoreHint(getResources().getString(R.string.jia_wc));
        // Makes XRecyclerView start load-more when 2 items remain before the end.
        mRecyclerView.setLimitNumberToCallLoadMore(2);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mHandler.postDelayed(() -> {
                    // Cleared inside the delayed runnable, so the old rows stay visible for the
                    // two seconds before the new request.
                    mRecruitAdapter.clear();
                    pageNo = 1;
                    search();
                    if (mRecyclerView != null) {
                        // Runs as soon as the request is sent, not when its reply arrives. The
                        // null check covers a view destroyed during the delay.
                        mRecyclerView.refreshComplete();
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore() {
                // The last page is in: only the no-more footer shows.
                if (pageNo >= pageTotal) {
                    mRecyclerView.setNoMore(true);
                    return;
                }
                // Raised before the delayed search reads it. Example: with pageTotal 3, load-more
                // asks for pages 2 and 3, and the next attempt sees 3 >= 3 and stops.
                pageNo++;
                mHandler.postDelayed(() -> {
                    search();
                    if (mRecyclerView != null) {
                        mRecyclerView.loadMoreComplete();
                    }
                }, 2000);
            }
        });
        mRecruitAdapter = new RecruitAdapter(mRecruitEntity_list, getActivity());
        mRecyclerView.setAdapter(mRecruitAdapter);
        mRecruitAdapter.setOnItemClickListener((position, id) ->
                openNewPage(CompanyDetailedFragment.class, "event_name", id));
        // Calls onRefresh, so the first page is requested after the two-second delay.
        mRecyclerView.refresh();
    }

    private void search() {
        Recruit1Entity entity = new Recruit1Entity();
        entity.setPaged(pageNo);
        // The page size is fixed at 20; only the reply's page count bounds pageNo.
        entity.setPage_size(20);
        mPresenter.getrecruit_list_search(entity);
    }

    /**
     * A row with an enterprise is shown once its area has arrived (getArea_get); one without is
     * shown at once.
     */
    @Override
    public void getrecruit_list_search(BaseModel<RecruitEntity> baseModel) {
        // A reply with no item list leaves pageTotal unchanged and adds no rows.
        if (baseModel.getData().getItems() == null) {
            return;
        }
        // The pager must be present whenever items are, or this line throws.
        pageTotal = baseModel.getData().getPager().getPage_count();
        for (RecruitEntity entity : baseModel.getData().getItems()) {
            if (entity.getEnterprise() != null) {
                IdEntity idEntity = new IdEntity();
                idEntity.setId(entity.getEnterprise().getArea_id());
                // One area request per enterprise row, carrying the row along. Rows are appended
                // in the order the area replies arrive, which need not match their order on the
                // page.
                mPresenter.getArea_get(idEntity, entity);
            } else {
                mRecruitEntity_list.add(entity);
                mRecruitAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getArea_get(BaseModel<AddresAreaEntity> baseModel, RecruitEntity recruitEntity) {
        // The area is attached before the row is added, so an enterprise row never appears without
        // its area.
        recruitEntity.getEnterprise().setmAddresAreaEntity(baseModel.getData().getEntity());
        mRecruitEntity_list.add(recruitEntity);
        mRecruitAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        // The field is nulled after destroy so the pending runnables' null checks skip the
        // completion calls.
        mRecyclerView.destroy();
        mRecyclerView = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Drops any pending delayed refresh or load-more, so no search starts after the fragment
        // is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

/*
 * Loads two dictionary types, then shows position offers in a paged list with pull-to-refresh and
 * load-more. initViews only asks the presenter for the dictionaries. getDictType_dictionary then
 * builds the list and starts the first refresh. Each refresh or load-more posts its search request
 * two seconds later through a main-thread Handler, and getPositionOffer_search stores the returned
 * page count and appends the items. pageNo and pageTotal are shared between the load-more listener
 * and that result callback.
 */
package com.privolix.jct.fragment.mine.Signup;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.privolix.jct.R;
import com.privolix.jct.base.BaseNewFragment;
import com.privolix.jct.date.entity.DictTypejsonEntity;
import com.privolix.jct.date.entity.PositionOffer;
import com.privolix.jct.date.jsonentity.DictsLiatEntity;
import com.privolix.jct.date.jsonentity.PositionOfferEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.fragment.mine.Signup.mvp.PositionOfferListPresenter;
import com.privolix.jct.fragment.mine.Signup.mvp.PositionOfferListView;
import com.privolix.jct.fragment.mine.adapter.MinePositionOfferAdapter;
import com.privolix.jct.widget.MyScrollView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.xuexiang.xpage.annotation.Page;

import java.util.ArrayList;
import java.util.List;

@Page(name = "工作报名")
public class MineWOBMragment extends BaseNewFragment<PositionOfferListPresenter> implements PositionOfferListView {

    public static final String KEY_EVENT_NAME = "event_name";
    /*数据*/
    private List<PositionOfferEntity> mPositionOfferEntity_list;
    MinePositionOfferAdapter mMinePositionOfferAdapter;

    @BindView(R.id.empty)
    View emptyView;

    @BindView(R.id.recyclerview_bm)
    XRecyclerView mRecyclerView;
    @BindView(R.id.my_MyScrollView)
    MyScrollView my_MyScrollView;

    /**
     * Page count from the last search result; it stays 0 until one arrives, and onLoadMore treats
     * 0 as nothing to load.
     */
    private int pageTotal = 0;
    /**
     * Page number for load-more requests; refresh resets it to 1, and onLoadMore increments it
     * right after posting its delayed request.
     */
    private int pageNo = 1;

    /**
     * Dictionary entries for the two types requested in initViews, passed to the adapter before
     * each page is added.
     */
    List<DictsLiatEntity> dictss;
    /**
     * Tied to the main looper, so the delayed runnables touch views on the UI thread; onDestroy
     * empties its queue.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected PositionOfferListPresenter createPresenter() {
        return new PositionOfferListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_wdbm;
    }

    @Override
    public void onDestroy() {
        // Drops any pending delayed refresh or load-more so it cannot run after the fragment is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        mPresenter = createPresenter();
        mPositionOfferEntity_list = new ArrayList<>();
        mPositionOfferEntity_list.clear();

        dictss = new ArrayList<>();
        dictss.clear();

        // Only dictionaries are requested here; the list is set up when getDictType_dictionary
        // gets a non-empty answer, so without one no search is ever made.
        DictTypejsonEntity dictTypejsonEntity = new DictTypejsonEntity();
        List<String> mDictsTypes_list = new ArrayList<>();
        mDictsTypes_list.add("job_start_type");//开工方式
        mDictsTypes_list.add("com_gender");//性别

        dictTypejsonEntity.setTypes(mDictsTypes_list);
        mPresenter.getDictType_dictionary(dictTypejsonEntity);

    }

    @Override
    public void getPositionOffer_search(BaseModel<PositionOfferEntity> baseModel) {//获取招聘信息
        // A null item list shows the empty view and hides the scroll view; an empty but non-null
        // list takes the other branch and adds nothing.
        if (baseModel.getData().getItems() == null) {
            emptyView.setVisibility(View.VISIBLE);
            my_MyScrollView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            my_MyScrollView.setVisibility(View.VISIBLE);
            mPositionOfferEntity_list = baseModel.getData().getItems();
            Log.d("mSeekerCreate_list", "mSeekerCreate_list>>>>>>>>>>>>>>>>>>>>>>>>" + mPositionOfferEntity_list.size());
            // Keeps the page count current for the comparisons in onLoadMore.
            pageTotal = baseModel.getData().getPager().getPage_count();

            Log.d("dictss", "dictss>>>>>>>>>>>>>>>>>>>>>>>>" + dictss.size());

            // The dictionaries are in place on the adapter before the new items are added.
            mMinePositionOfferAdapter.setSelected_dictss(dictss);
            mMinePositionOfferAdapter.addData(mPositionOfferEntity_list);
        }

    }

    /**
     * 获取数据字典后初始化列表
     */
    @Override
    public void getDictType_dictionary(BaseModel<DictsLiatEntity> data) {
        // Both checks must pass; a null or empty dictionary answer leaves the recycler view
        // without a layout manager, listener or adapter.
        if (data.getData() != null) {
            if (data.getData().getItems().size() > 0) {//数据字典

                dictss = data.getData().getItems();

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

                        // After two seconds the runnable clears the old rows, resets pageNo to 1
                        // and requests page 1 with 20 items. It then ends the refresh animation
                        // straight after sending the request.
                        mHandler.postDelayed(new Runnable() {
                            public void run() {
                                mPositionOfferEntity_list.clear();
                                mMinePositionOfferAdapter.clear();
                                mMinePositionOfferAdapter.notifyDataSetChanged();
                                pageNo = 1;
                                PositionOffer positionOffer = new PositionOffer();
                                positionOffer.setPaged(pageNo);
                                positionOffer.setPage_size(20);
                                mPresenter.getPositionOffer_search(positionOffer);
                                mMinePositionOfferAdapter.notifyDataSetChanged();//刷新完
                                // Unbinding sets this field to null, so the delayed runnable
                                // checks it first.
                                if (mRecyclerView != null) {
                                    mRecyclerView.refreshComplete();
                                }
                            }
                        }, 2000);



                    }

                    @Override
                    public void onLoadMore() {// 加载更多
                        // With no page count yet, or zero pages, there is nothing more to load.
                        if (pageTotal==0){
                            mRecyclerView.loadMoreComplete();
                            return;
                        }
                        // On the last page the footer switches to the no-more hint and pageNo is
                        // not incremented, so every later call also ends here.
                        if (pageNo == pageTotal) {
                            mRecyclerView.setNoMore(true);
                            mMinePositionOfferAdapter.notifyDataSetChanged();
                            return;
                        } else if (pageNo < pageTotal) {
                            // The runnable reads pageNo when it runs, after the pageNo++ below.
                            // For example, with pageNo 1 and pageTotal 3 the increment makes it 2,
                            // so page 2 is requested two seconds later.
                            mHandler.postDelayed(new Runnable() {
                                public void run() {
                                    PositionOffer positionOffer = new PositionOffer();
                                    positionOffer.setPaged(pageNo);
                                    positionOffer.setPage_size(20);
                                    mPresenter.getPositionOffer_search(positionOffer);
                                    if (mRecyclerView != null) {
                                        mRecyclerView.loadMoreComplete();
                                        mMinePositionOfferAdapter.notifyDataSetChanged();
                                    }
                                }
                            }, 2000);

                        } else {
                            // Reached when pageNo is past pageTotal. It still sends one request and
                            // then marks the list as having no more.
                            Log.d("请求", "请求最后一页 pageNo>>>>>>>>>>>>>>>>>>>>>>>>请求最后一页=" + pageNo + "页");
                            mHandler.postDelayed(new Runnable() {
                                public void run() {
                                    PositionOffer positionOffer = new PositionOffer();
                                    positionOffer.setPaged(pageNo);
                                    positionOffer.setPage_size(20);
                                    mPresenter.getPositionOffer_search(positionOffer);
                                    if (mRecyclerView != null) {

                                        mRecyclerView.setNoMore(true);
                                        mMinePositionOfferAdapter.notifyDataSetChanged();
                                    }
                                }
                            }, 2000);
                        }
                        // Reached from both posting branches, and always before their runnables
                        // read pageNo.
                        pageNo++;
                    }
                });
                // The adapter is created after the listener is set, but the listener uses it only
                // inside delayed runnables, by which time this field is assigned.
                mMinePositionOfferAdapter = new MinePositionOfferAdapter(mPositionOfferEntity_list, getActivity());
                mRecyclerView.setAdapter(mMinePositionOfferAdapter);
                // Starts the first load through the listener's onRefresh.
                mRecyclerView.refresh();

                mMinePositionOfferAdapter.setItemPositionClickListener(new MinePositionOfferAdapter.ItemPositionClickListener() {
                    @Override
                    public void onItemPositionClickListener(int position) {

                    }
                });

            }

        }
    }

}

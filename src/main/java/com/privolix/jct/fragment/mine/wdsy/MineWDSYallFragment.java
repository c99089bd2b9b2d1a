/*
 * Shows a paged recruitment list in an XRecyclerView. Pull-to-refresh reloads page 1 and scrolling
 * to the end loads later pages, each after a 2-second delay on a main-thread Handler. Every list
 * reply starts one area lookup per item, and an item is shown only once its lookup returns code 1,
 * with the area attached to its enterprise. Replies can arrive in any order, so mOrderList records
 * request order and placeInOrder inserts each item at its place. mListGeneration, together with
 * the clearing of mOrderList on refresh, keeps replies to requests made before a refresh out of
 * the list.
 */
package com.privolix.jct.fragment.mine.wdsy;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import butterknife.BindView;
import butterknife.Unbinder;

import com.privolix.jct.R;
import com.privolix.jct.adapter.RecruitAdapter;
import com.privolix.jct.base.BaseFragment;
import com.privolix.jct.date.BaseObserver;
import com.privolix.jct.date.ResultNewEntity;
import com.privolix.jct.date.ResultNewPageEntity;
import com.privolix.jct.date.entity.IdEntity;
import com.privolix.jct.date.entity.Recruit1Entity;
import com.privolix.jct.date.jsonentity.AddresAreaEntity;
import com.privolix.jct.date.jsonentity.RecruitEntity;
import com.privolix.jct.date.jsonentity.RecruitEntityList;
import com.privolix.jct.date.mvp.api.ApiRetrofit;
import com.privolix.jct.fragment.home.CompanyRecruitDetails.CompanyDetailedFragment;
import com.privolix.jct.utils.Toasts;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MineWDSYallFragment extends BaseFragment {

    private static final String TAG = "SimpleTabFragment";
    private static final String KEY_TITLE = "title";
    @BindView(R.id.recyclerview_gs)
    XRecyclerView mRecyclerView;
    private Unbinder mUnbinder;
    /**
     * Rows shown by the adapter, each with its area filled in; it holds only items found in
     * mOrderList, kept in request order by placeInOrder.
     */
    private List<RecruitEntity> mRecruitEntity_list_l;
    /**
     * Page count from the latest list reply; 0 until one arrives, and a refresh does not reset it.
     */
    private int pageTotal = 0;// 总的页数
    /**
     * Page number the next delayed request sends; onLoadMore advances it right after posting,
     * before the runnable reads it.
     */
    private int pageNo = 1;// 当前访问的是第几页
    /**
     * Bumped on each refresh; list replies compare it with the value captured at request time and
     * are dropped if it changed.
     */
    private int mListGeneration = 0;
    /** Items requested since the last refresh, in list order; area replies are placed by it. */
    private final List<RecruitEntity> mOrderList = new ArrayList<>();
    RecruitAdapter mRecruitAdapter;
    String title;
    /**
     * Main-looper Handler that runs the 2-second delayed refresh and load-more runnables, so those
     * runnables touch the list and adapter on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
	/**
	 * Puts the title under the "title" argument key, which the XRouter injector copies into the
	 * title field.
	 */
	public static MineWDSYallFragment newInstance(String title) {
        Bundle bundle = new Bundle();
        Log.d("title", "title>>>>>>>>>>>>>>>>>>>>>>>>>>>><>>>>" + title);
        bundle.putString("title", title);
        MineWDSYallFragment mSimpleTabFragment = new MineWDSYallFragment();
        mSimpleTabFragment.setArguments(bundle);
        return mSimpleTabFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_wdsy_tab;
    }

    @Override
    public void onDestroy() {
        // Drops any refresh or load-more runnable still waiting, so none runs after the fragment
        // is destroyed; requests already sent still deliver their replies.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        mRecruitEntity_list_l = new ArrayList<>();
        mRecruitEntity_list_l.clear();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // 刷新风格
        mRecyclerView.setRefreshProgressStyle(22);
        // 加载风格
        mRecyclerView.setLoadingMoreProgressStyle(7);

        //自定义下拉的箭头
        mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);

        // 自定义刷新头部显示文本
        mRecyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);

        // 自定义加载更多布局提示信息
        mRecyclerView.getDefaultFootView().setLoadingHint(getResources().getString(R.string.jia_z));
        mRecyclerView.getDefaultFootView().setNoMoreHint(getResources().getString(R.string.jia_wc));

        // 设置加载更多item个数
        mRecyclerView.setLimitNumberToCallLoadMore(2);
        // 刷新加载
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() { // 下拉刷新
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Recruit1Entity recruit1Entity = new Recruit1Entity();
                        mRecruitEntity_list_l.clear();
                        // Bumping the generation before the new request starts lets that request
                        // capture the new value, while replies to earlier list requests fail the
                        // check and are ignored.
                        mListGeneration++;
                        // Clearing mOrderList makes placeInOrder discard area replies for items
                        // requested before this refresh.
                        mOrderList.clear();
                        mRecruitAdapter.clear();
                        mRecruitAdapter.notifyDataSetChanged();
                        // Page 1 with 20 rows per page; pageTotal keeps its old value until the
                        // reply sets it.
                        pageNo = 1;
                        recruit1Entity.setPaged(pageNo);
                        recruit1Entity.setPage_size(20);
                        getrecruit_list_search_onRefresh(recruit1Entity);
                        mRecruitAdapter.notifyDataSetChanged();
                        if (mRecyclerView != null) {
                            // refreshComplete runs as soon as the request is sent, not when its
                            // reply arrives; rows appear later as area lookups return.
                            mRecyclerView.refreshComplete();
                        }
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore() {//上拉加载更多

                // No list response has set pageTotal yet, so there is nothing more to load.
                if (pageTotal == 0) {
                    mRecyclerView.loadMoreComplete();
                    return;
                }
                // pageNo equal to pageTotal means the last page has already been requested.
                if (pageNo == pageTotal) {
                    mRecyclerView.setNoMore(true);
                    mRecruitAdapter.notifyDataSetChanged();
                } else {
                    Log.d("pageTotal", "pageTotal>>>>>>>>>>>>>>>>>>>>>>>>总的页数=" + pageTotal + "页");
                    if (pageNo < pageTotal) {
                        Log.d("请求", "pageNo>>>>>>>>>>>>>>>>>>>>>>>>请求第=" + (pageNo) + "页");
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Recruit1Entity recruit1Entity = new Recruit1Entity();
                                recruit1Entity.setPaged(pageNo);
                                recruit1Entity.setPage_size(20);
                                getrecruit_list_search(recruit1Entity);
                                if (mRecyclerView != null) {
                                    // loadMoreComplete is called as soon as the request is sent;
                                    // the rows arrive later through the area lookups.
                                    mRecyclerView.loadMoreComplete();
                                    mRecruitAdapter.notifyDataSetChanged();
                                }
                            }
                        }, 2000);
                    } else {
                        // Reached when pageNo exceeds pageTotal; a pageTotal of 0 has returned
                        // above. The runnable then requests the incremented pageNo and marks no
                        // more.
                        Log.d("请求", "请求最后一页 pageNo>>>>>>>>>>>>>>>>>>>>>>>>请求最后一页=" + pageNo + "页");
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Recruit1Entity recruit1Entity = new Recruit1Entity();
                                recruit1Entity.setPaged(pageNo);
                                recruit1Entity.setPage_size(20);
                                getrecruit_list_search(recruit1Entity);
                                if (mRecyclerView != null) {
                                    mRecyclerView.setNoMore(true);
                                    mRecruitAdapter.notifyDataSetChanged();
                                }
                            }
                        }, 2000);
                    }
                    // Runs right after posting, so the runnable, which reads pageNo when it fires
                    // two seconds later, sends the incremented page. Example with pageTotal 3:
                    // after a refresh pageNo is 1; the first call posts and sets pageNo to 2, so
                    // page 2 is sent; the next call sends page 3; the third sees pageNo equal to
                    // pageTotal and marks no more.
                    pageNo++;
                }

            }
        });

        // The adapter is built over mRecruitEntity_list_l, the list placeInOrder inserts into
        // before notifying it.
        RecruitAdapter jobAdapter = new RecruitAdapter(mRecruitEntity_list_l,getActivity());
        mRecyclerView.setAdapter(jobAdapter);
        // refresh() comes before mRecruitAdapter is assigned, yet any onRefresh it triggers only
        // posts a delayed runnable, so the field is set by the time that runnable uses it.
        mRecyclerView.refresh();
        mRecruitAdapter = jobAdapter;
        jobAdapter.setOnItemClickListener(new RecruitAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int key_id, int position) {
                // Opens the detail page with the row position under event_name; key_id is not
                // passed.
                openNewPage(CompanyDetailedFragment.class, "event_name", position);
            }
        });

    }

    //获得招聘信息集合--------------------------------------------------
    public void getrecruit_list_search_onRefresh(Recruit1Entity Recruit1Entity) {
        // Captured now so that a reply arriving after a later refresh can be recognised and
        // dropped.
        final int generation = mListGeneration;
        BaseObserver observer = new BaseObserver<ResultNewPageEntity<RecruitEntityList>>() {
            @Override
            public void Success(ResultNewPageEntity<RecruitEntityList> mResultNewEntity) {
                if (generation != mListGeneration) {
                    return;
                }
                // Any exception from missing data, pager or enterprise ends the loop and shows a
                // toast. Lookups that already started still complete and place their items.
                try {
                    int code = mResultNewEntity.getCode();
                    // Replies with any other code, or with null items, change nothing and show no
                    // message; a null items list also leaves pageTotal as it was.
                    if (code == 1) {
                        if (mResultNewEntity.getData().getItems() == null) {
                            return;
                        }
                        List<RecruitEntity> mRecruitEntity_list = mResultNewEntity.getData().getItems();
                        pageTotal = mResultNewEntity.getData().getPager().getPage_count();// 获得总的页码
                        if (mRecruitEntity_list.size() > 0) {
                            // Each item is appended to mOrderList in server order and gets its own
                            // area lookup keyed by its enterprise's area_id; the item shows only
                            // when that lookup succeeds.
                            for (int i = 0; i < mRecruitEntity_list.size(); i++) {
                                IdEntity id = new IdEntity();
                                id.setId(mRecruitEntity_list.get(i).getEnterprise().getArea_id());
                                mOrderList.add(mRecruitEntity_list.get(i));
                                getArea_get_onRefresh(id, mRecruitEntity_list.get(i), i, mRecruitEntity_list.size());
                            }
                        }

                    }
                } catch (Exception e) {
                    Log.d("异常", "异常>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + e.getMessage());
                    Toasts.showShort(getActivity(), "获得首页的招聘信息失败");
                }
            }

            @Override
            public void Fail(Throwable e) {
                Log.d("异常", "异常>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + e.getMessage());
                Toasts.showShort(getActivity(), "异常失败");
            }
        };
        ApiRetrofit.getInstance().getHomeApi().getrecruit_list_search(Recruit1Entity)
                .subscribeOn(Schedulers.io())               //请求执行在io线程
                .observeOn(AndroidSchedulers.mainThread())  //结果回调在主线程
                .subscribe(observer);
    }

    //获得招聘信息集合--------------------------------------------------
    public void getrecruit_list_search(Recruit1Entity Recruit1Entity) {
        // Same handling as the refresh variant, except that items go through getArea_get. Both
        // place into the same list.
        final int generation = mListGeneration;
        BaseObserver observer = new BaseObserver<ResultNewPageEntity<RecruitEntityList>>() {
            @Override
            public void Success(ResultNewPageEntity<RecruitEntityList> mResultNewEntity) {
                // Load-more replies are also dropped after a refresh, so a stale page cannot mix
                // into the new list.
                if (generation != mListGeneration) {
                    return;
                }
                try {
                    int code = mResultNewEntity.getCode();
                    if (code == 1) {
                        if (mResultNewEntity.getData().getItems() == null) {
                            return;
                        }
                        List<RecruitEntity> mRecruitEntity_list = mResultNewEntity.getData().getItems();
                        pageTotal = mResultNewEntity.getData().getPager().getPage_count();// 获得总的页码
                        if (mRecruitEntity_list.size() > 0) {
                            for (int i = 0; i < mRecruitEntity_list.size(); i++) {
                                IdEntity id = new IdEntity();
                                id.setId(mRecruitEntity_list.get(i).getEnterprise().getArea_id());
                                // mOrderList keeps growing across pages, so every item of page 2
                                // sorts after every item of page 1, whatever order the area
                                // replies come in.
                                mOrderList.add(mRecruitEntity_list.get(i));
                                getArea_get(id, mRecruitEntity_list.get(i), i, mRecruitEntity_list.size());
                            }
                        }

                    }
                } catch (Exception e) {
                    Log.d("异常", "异常>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + e.getMessage());
                    Toasts.showShort(getActivity(), "获得首页的招聘信息失败");
                }
            }

            @Override
            public void Fail(Throwable e) {
                Log.d("异常", "异常>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + e.getMessage());
                Toasts.showShort(getActivity(), "异常失败");
            }
        };
        ApiRetrofit.getInstance().getHomeApi().getrecruit_list_search(Recruit1Entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Inserts the entry at its place in list order and shows it. Entities keep Object's identity
     * equality, so indexOf finds the very item requested; items requested before the last
     * refresh are ignored.
     */
    private void placeInOrder(RecruitEntity entity) {
        int order = mOrderList.indexOf(entity);
        if (order < 0) {
            return;
        }
        int at = 0;
        // Scans to the first shown item requested at or after this one and inserts before it,
        // keeping shown rows in request order. Example: mOrderList [A, B, C], shown [A, C], reply
        // for B has order 1; A has index 0 so at becomes 1, C has index 2 so the scan stops, and B
        // goes in at 1, giving [A, B, C].
        while (at < mRecruitEntity_list_l.size()
                && mOrderList.indexOf(mRecruitEntity_list_l.get(at)) < order) {
            at++;
        }
        mRecruitEntity_list_l.add(at, entity);
        mRecruitAdapter.notifyDataSetChanged();
    }

    //拿招聘信息集合中的所在地的中文数据onRefresh------------------------------------------------------------------
    public void getArea_get_onRefresh(IdEntity mIdEntity, RecruitEntity mRecruitEntity, int i, int count) {
        // Shows the entry only when the area lookup returns code 1. Entries whose lookup fails
        // or errors never appear. Entries take their place in the server's order.
        BaseObserver observer = new BaseObserver<ResultNewEntity<AddresAreaEntity>>() {
            @Override
            public void Success(ResultNewEntity<AddresAreaEntity> mResultNewEntity) {
                try {
                    int code = mResultNewEntity.getCode();
                    if (code == 1) {
                        AddresAreaEntity mAddresAreaEntity = mResultNewEntity.getData().getEntity();
                        // The area is stored on the enterprise before placeInOrder, so the redraw
                        // it triggers already has the area for this row.
                        mRecruitEntity.getEnterprise().setmAddresAreaEntity(mAddresAreaEntity);
                        placeInOrder(mRecruitEntity);
                    } else {
                        String message = mResultNewEntity.getMessage();
                        Toasts.showShort(getActivity(), message);
                    }
                } catch (Exception e) {
                    // Any exception here, such as from a reply without data, shows a toast instead
                    // of the row.
                    Toasts.showShort(getActivity(), "获得区域信息失败");
                }
            }

            @Override
            public void Fail(Throwable e) {
                Toasts.showShort(getActivity(), "异常失败");
            }
        };
        ApiRetrofit.getInstance().getCommonApi().getArea_get(mIdEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //拿招聘信息集合中的所在地的中文数据--------------------------------------------------------------------------
    public void getArea_get(IdEntity mIdEntity, RecruitEntity mRecruitEntity, int i, int count) {
        // Same handling as getArea_get_onRefresh, placing into the same shared list.
        BaseObserver observer = new BaseObserver<ResultNewEntity<AddresAreaEntity>>() {
            @Override
            public void Success(ResultNewEntity<AddresAreaEntity> mResultNewEntity) {
                try {
                    int code = mResultNewEntity.getCode();
                    if (code == 1) {
                        AddresAreaEntity mAddresAreaEntity = mResultNewEntity.getData().getEntity();
                        // Attaching the area before placing gives the redraw the row's area, as in
                        // the refresh variant.
                        mRecruitEntity.getEnterprise().setmAddresAreaEntity(mAddresAreaEntity);
                        placeInOrder(mRecruitEntity);
                    } else {
                        String message = mResultNewEntity.getMessage();
                        Toasts.showShort(getActivity(), message);
                    }
                } catch (Exception e) {
                    Toasts.showShort(getActivity(), "获得区域信息失败");
                }
            }

            @Override
            public void Fail(Throwable e) {
                Toasts.showShort(getActivity(), "异常失败");
            }
        };
        ApiRetrofit.getInstance().getCommonApi().getArea_get(mIdEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

   
    @Override
    protected TitleBar initTitle() {
        // No TitleBar is provided for this fragment.
        return null;
    }

}

/*
 * Shows a paged list of SeekerCreate records fetched through SignupListPresenter, with
 * pull-to-refresh, load-more, delete and edit actions. Refresh and load-more each post a request
 * on mHandler after a 2 s delay. The presenter answers through getseeker_search_list, which
 * appends the page to the adapter and stores the page count that later load-more calls compare
 * pageNo against. A successful delete, and a result from the add or edit page that carries the
 * matching back_data, both call mRecyclerView.refresh(), which restarts from page 1. EventBus
 * registration in getLayoutId is paired with unregistration in onDestroy, which also drops any
 * requests still waiting on mHandler.
 */
package com.privolix.jct.fragment.mine.Signup;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.privolix.jct.R;
import com.privolix.jct.base.BaseNewFragment;
import com.privolix.jct.date.entity.IdEntity;
import com.privolix.jct.date.entity.SeekerlistEntity;
import com.privolix.jct.date.jsonentity.SeekerCreate;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.fragment.home.adapter.SeekerListMineAdapter;
import com.privolix.jct.fragment.mine.Signup.mvp.SignupListPresenter;
import com.privolix.jct.fragment.mine.Signup.mvp.SignupListView;
import com.privolix.jct.utils.Toasts;
import com.privolix.jct.widget.MyScrollView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Declared as an XPage page so PageOption can open it. Implementing SignupListView lets the
 * presenter deliver list and delete results back here.
 */
@Page(name = "报名档案")
public class MineBMDAragment extends BaseNewFragment<SignupListPresenter> implements SignupListView {

    /**
     * Key under which the edit page receives the chosen record's id, as a string.
     */
    public static final String KEY_EVENT_NAME = "event_name";

    //请求参数
    private int pageTotal = 0;
    /**
     * Next page to request. A refresh resets it to 1, and each load-more that issues a request
     * moves it forward by one.
     */
    private int pageNo = 1;
    /**
     * Handed to the adapter when the adapter is built, then reassigned to each response's items
     * before they are appended.
     */
    private List<SeekerCreate> mSeekerCreate_list;
    private List<IdEntity> IDlist;

    //适配器
    SeekerListMineAdapter mSeekerListAdapter;

    @BindView(R.id.recyclerview_bmda)
    XRecyclerView mRecyclerView;
    @BindView(R.id.my_MyScrollView)
    MyScrollView my_MyScrollView;
    @BindView(R.id.empty)
    View emptyView;
    /**
     * Bound to the main looper, so the delayed runnables may touch the adapter and views directly.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        // Adds a title-bar button that opens the add page with request code 100, so its result
        // comes back through onFragmentResult. @SingleClick drops rapid repeat taps.
        titleBar.addAction(new TitleBar.ImageAction(R.mipmap.icon_ryxz_tjry) {
            @Override
            @SingleClick
            public void performAction(View view) {
                PageOption.to(MineBMDAAddFragment.class)
                        .putBoolean("is_need_back", true)
                        .setRequestCode(100)
                        .open(MineBMDAragment.this);

            }

        });
        return titleBar;
    }

    @Override
    public void onDestroy() {
        // Removes pending delayed requests so none of them run after the fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected SignupListPresenter createPresenter() {
        return new SignupListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        // Registration happens here, once per layout inflation, and is undone in onDestroy.
        EventBus.getDefault().register(this);
        return R.layout.fragment_mine_wdmp;
    }

    @Override
    protected void initViews() {

        mPresenter = createPresenter();

        mSeekerCreate_list = new ArrayList<>();
        mSeekerCreate_list.clear();
        IDlist = new ArrayList<>();
        IDlist.clear();

        //下拉刷新
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        //创建新的LinearLayoutManager
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);//这里用线性显示 类似于listview
        mRecyclerView.setRefreshProgressStyle(22);//设置下拉刷新动画
        mRecyclerView.setLoadingMoreProgressStyle(7);
        mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);//设置下拉刷新箭头

        mRecyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        mRecyclerView.getDefaultFootView().setLoadingHint(getResources().getString(R.string.jia_z));
        mRecyclerView.getDefaultFootView().setNoMoreHint(getResources().getString(R.string.jia_wc));
        //滚动监听加载一页
        mRecyclerView.setLimitNumberToCallLoadMore(2);
        // onRefresh always starts over at page 1. onLoadMore chooses between showing the empty
        // state, marking the list finished, or fetching the next page.
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //清除数据
                        mSeekerCreate_list.clear();
                        // Both the backing list and the adapter are emptied before page 1 is
                        // requested, so the response is not appended to stale rows.
                        mSeekerListAdapter.clear();
                        mSeekerListAdapter.notifyDataSetChanged();
                        //初始化请求参数
                        pageNo = 1;
                        //请求服务器
                        SeekerlistEntity seekerlistEntity = new SeekerlistEntity();
                        seekerlistEntity.setPaged(pageNo);
                        seekerlistEntity.setPage_size(20);
                        // The response arrives later through getseeker_search_list. The refresh
                        // indicator is closed at once rather than when that data lands.
                        mPresenter.getseeker_search_list(seekerlistEntity);
                        mSeekerListAdapter.notifyDataSetChanged();
                        if (mRecyclerView != null) {
                            mRecyclerView.refreshComplete();
                        }
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore() {

                // pageTotal is still 0 until a response with items has arrived, so this branch
                // shows the empty view instead of paging.
                if (pageTotal == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    my_MyScrollView.setVisibility(View.GONE);
                    return;
                }
                // Example with pageTotal 3: after a refresh pageNo is 1. The first load-more
                // requests page 2, the second requests page 3, and the third sees pageNo == 3 and
                // only sets no-more.
                if (pageNo == pageTotal) {
                    if (mRecyclerView != null) {
                        mRecyclerView.setNoMore(true);
                        mSeekerListAdapter.notifyDataSetChanged();
                    }

                } else {
                    Log.d("pageTotal", "pageTotal>>>>>>>>>>>>>>>>>>>>>>>>总的页数=" + pageTotal + "页");
                    //数据大于0翻译下一页
                    if (pageNo < pageTotal) {
                        // The runnable reads pageNo when it runs, 2 s later, after the pageNo++
                        // below has already run, so it requests the page after the one logged
                        // here.
                        Log.d("请求", "pageNo>>>>>>>>>>>>>>>>>>>>>>>>请求第=" + pageNo + "页");

                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //请求服务器
                                SeekerlistEntity seekerlistEntity = new SeekerlistEntity();
                                seekerlistEntity.setPaged(pageNo);
                                seekerlistEntity.setPage_size(20);
                                mPresenter.getseeker_search_list(seekerlistEntity);
                                if (mRecyclerView != null) {
                                    mRecyclerView.loadMoreComplete();
                                    mSeekerListAdapter.notifyDataSetChanged();
                                }
                            }
                        }, 2000);
                    } else {
                        // Reached only when pageNo has already passed pageTotal, for example after
                        // a later response reported fewer pages. One more request is made and the
                        // list is marked finished.
                        Log.d("请求", "请求最后一页 pageNo>>>>>>>>>>>>>>>>>>>>>>>>请求最后一页=" + pageNo + "页");
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //请求服务器
                                SeekerlistEntity seekerlistEntity = new SeekerlistEntity();
                                seekerlistEntity.setPaged(pageNo);
                                seekerlistEntity.setPage_size(20);
                                mPresenter.getseeker_search_list(seekerlistEntity);
                                if (mRecyclerView != null) {
                                    mRecyclerView.setNoMore(true);
                                    mSeekerListAdapter.notifyDataSetChanged();
                                }
                            }
                        }, 2000);
                    }
                    // This runs before any posted runnable, which is what makes those runnables
                    // request the next page.
                    pageNo++;
                }
            }
        });
        mSeekerListAdapter = new SeekerListMineAdapter(mSeekerCreate_list, getActivity());
        mRecyclerView.setAdapter(mSeekerListAdapter);
        // Triggers onRefresh, so the first page loads, after the delay, as soon as the views are
        // set up.
        mRecyclerView.refresh();//进去app自动刷新

        mSeekerListAdapter.setItemDeleteClickListener(new SeekerListMineAdapter.ItemDeleteClickListener() {
            @Override
            public void onItemDeleteClickListener(int position) {
                // Reads the record from the adapter's own data, so position must index into what
                // the adapter currently shows.
                SeekerCreate mSeekerCreate_ = mSeekerListAdapter.getAddData().get(position);
                int id = mSeekerCreate_.getId();

                IdEntity idEntity = new IdEntity();
                idEntity.setId(id);
                // Only the id is sent to the server. On success getSeeker_delete reloads the list
                // rather than removing the row locally.
                mPresenter.getSeeker_delete(idEntity);

            }

        });

        mSeekerListAdapter.setItemEditClickListener(new SeekerListMineAdapter.ItemEditClickListener() {
            @Override
            public void onItemEditClickListener(int position) {
                SeekerCreate mSeekerCreate_ = mSeekerListAdapter.getAddData().get(position);
                // The id is converted to a string for KEY_EVENT_NAME. Request code 100 routes the
                // edit page's result into onFragmentResult.
                PageOption.to(MineBMDAEditFragment.class)
                        .putString(KEY_EVENT_NAME, mSeekerCreate_.getId() + "")
                        .putBoolean("is_need_back", true)
                        .setRequestCode(100)
                        .open(MineBMDAragment.this);
            }

        });
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // A result with no data leaves the list unchanged. Only a back_data value equal to the
        // literal below triggers a reload from page 1.
        if (data != null) {
            String msg = data.getExtras().getString("back_data");
            if (msg.equals("刷新")) {
                mRecyclerView.refresh();
            }
        }
    }

    @Override
    public void getseeker_search_list(BaseModel<SeekerCreate> mSeekerCreateBaseModel) {
        // A null items list switches to the empty view and leaves pageTotal and the adapter
        // untouched.
        if (mSeekerCreateBaseModel.getData().getItems() == null) {
            emptyView.setVisibility(View.VISIBLE);
            my_MyScrollView.setVisibility(View.GONE);
            return;
        }
        emptyView.setVisibility(View.GONE);
        my_MyScrollView.setVisibility(View.VISIBLE);
        mSeekerCreate_list = mSeekerCreateBaseModel.getData().getItems();
        // The page count from the pager becomes the bound that onLoadMore checks pageNo against.
        pageTotal = mSeekerCreateBaseModel.getData().getPager().getPage_count();
        // Rows are appended, not replaced, so each page extends the list until a refresh clears
        // it.
        mSeekerListAdapter.addData(mSeekerCreate_list);
    }

    @Override
    public void getSeeker_delete(BaseModel<SeekerCreate> baseModel) {
        Toasts.showShort(getActivity(), "删除成功");
        // Reloads from page 1 so the deleted record disappears and the paging state is reset.
        mRecyclerView.refresh();
    }

    private final static int KEY = 1;
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(SeekerCreate seekerCreate) {

    }

    /**
     * 处理信息的Handler
     */
    private Handler handler = new Handler() {
        // Shows msg.obj, cast to a String, as a long toast when msg.what equals KEY. Any other
        // message only goes to the superclass.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String mMessage = null;
            // 处理message
            if (msg.what == KEY) {
                mMessage = (String) msg.obj;
                Log.d("msg.objmMessage", "mMessage>>>>>>>>>>>>>>>>>>>>>>>>>>>>>" + mMessage);
                Toast.makeText(getActivity(), mMessage, Toast.LENGTH_LONG).show();
            }


        }
    };

}

/*
 * Shows a paged list of common-question articles from the "question" category, loaded 20 at a time
 * through QuestionListPresenter. initViews sets up the XRecyclerView and calls refresh, which
 * starts the first load through onRefresh. onLoadMore chooses what to do from pageNo and
 * pageTotal. pageTotal is set from each response in getFrontArticle_search, which also appends
 * that response's items to the adapter. Every request is posted with a two-second delay on a
 * main-thread Handler, and onDestroy drops any posts still pending.
 */
package com.privolix.jct.fragment.mine.question;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.privolix.jct.R;
import com.privolix.jct.base.BaseNewFragment;
import com.privolix.jct.date.entity.ClassifyIdEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.fragment.mine.adapter.MineSJWTAdapter;
import com.privolix.jct.fragment.mine.entity.CommonProblem;
import com.privolix.jct.fragment.mine.question.mvp.QuestionListPresenter;
import com.privolix.jct.fragment.mine.question.mvp.QuestionListView;
import com.privolix.jct.widget.MyScrollView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.xuexiang.xpage.annotation.Page;

import java.util.ArrayList;
import java.util.List;

@Page(name = "常见问题")
public class MineGZGMragment extends BaseNewFragment<QuestionListPresenter> implements QuestionListView {

    public static final String KEY_EVENT_NAME = "event_name";

    @BindView(R.id.recyclerview_cjwt)
    XRecyclerView mRecyclerView;
    MineSJWTAdapter mMineSJWTAdapter;
    /**
     * A value of 0 means no response has set the page count yet.
     */
    private int pageTotal = 0;
    /**
     * This is the page number the next delayed request will read when it runs.
     */
    private int pageNo = 1;
    List<CommonProblem> mCommonProblem_list;

    @BindView(R.id.my_MyScrollView)
    MyScrollView my_MyScrollView;
    @BindView(R.id.empty)
    View emptyView;
    /**
     * This category slug is sent with every request.
     */
    private String question = "question";
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_gzgm;
    }

    @Override
    protected QuestionListPresenter createPresenter() {
        return new QuestionListPresenter(this);
    }

    @Override
    public void onDestroy() {
        // Pending delayed requests are removed so they cannot run after the fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        mPresenter = createPresenter();
        mCommonProblem_list = new ArrayList<>();
        mCommonProblem_list.clear();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setLoadingMoreProgressStyle(7);
        mRecyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
        //设置顶部刷新时间是否可见
        mRecyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        mRecyclerView.getDefaultFootView().setLoadingHint(getResources().getString(R.string.jia_z));
        mRecyclerView.getDefaultFootView().setNoMoreHint(getResources().getString(R.string.jia_wc));
        mRecyclerView.setLimitNumberToCallLoadMore(2);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The reset and the page-1 request run 2000 ms later, on the main thread.
                mHandler.postDelayed(new Runnable() {
                    public void run() {
                        if (mCommonProblem_list != null) {
                            mCommonProblem_list.clear();
                        }
                        // Both the field list and the adapter are cleared first, so page 1 is not
                        // added after the old rows.
                        mMineSJWTAdapter.clear();//清空，防止重复
                        mMineSJWTAdapter.notifyDataSetChanged();
                        pageNo = 1;
                        ClassifyIdEntity classifyIdEntity = new ClassifyIdEntity();
                        classifyIdEntity.setPaged(pageNo);
                        classifyIdEntity.setPage_size(20);
                        classifyIdEntity.setCat_slug(question);
                        // The result comes back through getFrontArticle_search. refreshComplete
                        // below is called right after the request is sent, not when the result
                        // arrives.
                        mPresenter.getFrontArticle_search(classifyIdEntity);
                        mMineSJWTAdapter.notifyDataSetChanged();
                        if (mRecyclerView != null) {
                            mRecyclerView.refreshComplete();
                        }
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore() {
                // No response has arrived yet, so the page count is unknown. Nothing is requested.
                if (pageTotal == 0) {
                    if (mRecyclerView != null) {
                        mRecyclerView.loadMoreComplete();
                    }
                    return;
                }
                // This branch returns before the pageNo++ at the end. pageNo stays equal to
                // pageTotal, so later load-more calls end up here again.
                if (pageNo == pageTotal) {
                    if (mRecyclerView != null) {
                        mRecyclerView.setNoMore(true);
                        mMineSJWTAdapter.notifyDataSetChanged();
                    }
                    return;
                } else if (pageNo < pageTotal) {
                    // The runnable reads the pageNo field when it runs, after the increment below.
                    // With pageTotal 3, the first load-more finds pageNo 1 < 3, raises it to 2 and
                    // requests page 2. The next one requests page 3. The one after that hits the
                    // equality branch.
                    mHandler.postDelayed(new Runnable() {
                        public void run() {
                            ClassifyIdEntity classifyIdEntity = new ClassifyIdEntity();
                            classifyIdEntity.setPaged(pageNo);
                            classifyIdEntity.setPage_size(20);
                            classifyIdEntity.setCat_slug(question);
                            mPresenter.getFrontArticle_search(classifyIdEntity);
                            if (mRecyclerView != null) {
                                mRecyclerView.loadMoreComplete();
                                mMineSJWTAdapter.notifyDataSetChanged();
                            }
                        }
                    }, 2000);
                } else {
                    // This covers pageNo above pageTotal. Page pageNo is still requested, and the
                    // list is marked as having no more.
                    mHandler.postDelayed(new Runnable() {
                        public void run() {
                            ClassifyIdEntity classifyIdEntity = new ClassifyIdEntity();
                            classifyIdEntity.setPaged(pageNo);
                            classifyIdEntity.setPage_size(20);
                            classifyIdEntity.setCat_slug(question);
                            mPresenter.getFrontArticle_search(classifyIdEntity);
                            if (mRecyclerView != null) {
                                mRecyclerView.setNoMore(true);
                                mMineSJWTAdapter.notifyDataSetChanged();
                            }
                        }
                    }, 2000);
                }
                // This runs straight away, before either delayed runnable reads pageNo.
                pageNo++;
            }
        });
        // The adapter exists before refresh is called, so the delayed refresh runnable can use it.
        mMineSJWTAdapter = new MineSJWTAdapter(mCommonProblem_list, getActivity(), getActivity());
        mRecyclerView.setAdapter(mMineSJWTAdapter);
        mRecyclerView.refresh();
    }

    //文章搜索请求
    @Override
    public void getFrontArticle_search(BaseModel<CommonProblem> baseModel) {
        // Only a null item list counts as empty. An empty, non-null list still shows the scroll
        // view.
        if (baseModel.getData().getItems() == null) {
            emptyView.setVisibility(View.VISIBLE);
            my_MyScrollView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            my_MyScrollView.setVisibility(View.VISIBLE);
        }
        // The field now points at this response's list. The adapter gets the same items through
        // addData.
        mCommonProblem_list = baseModel.getData().getItems();
        // The page count from the response's pager is what onLoadMore compares pageNo against.
        pageTotal = baseModel.getData().getPager().getPage_count();
        mMineSJWTAdapter.addData(mCommonProblem_list);

    }
}

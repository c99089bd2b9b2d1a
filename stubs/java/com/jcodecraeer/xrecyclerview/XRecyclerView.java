// Stands in for XRecyclerView (com.jcodecraeer.xrecyclerview), which no registry here serves: a
// RecyclerView whose adapter is shown after a pull-to-refresh header and the header views added to
// it, and before a load-more footer. A pull past the header's height, or refresh(), calls
// onRefresh(); scrolling down until the last `limit` rows come into view calls onLoadMore() once,
// until loadMoreComplete(), setNoMore() or refreshComplete() (which also clears no-more).
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class XRecyclerView extends RecyclerView {
    private static final float DRAG_RATE = 3;

    private final ArrowRefreshHeader mRefreshHeader;
    private final LoadingMoreFooter mFootView;
    private final FixedViews mHeaderViews = new FixedViews();
    private Adapter mAdapter;
    private LoadingListener mLoadingListener;
    private boolean isLoadingData;
    private boolean isNoMore;
    private int limitNumberToCallLoadMore = 1;
    private float mLastY = -1;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mRefreshHeader = new ArrowRefreshHeader(context);
        mRefreshHeader.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        mFootView = new LoadingMoreFooter(context);
        mFootView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        mAdapter = adapter;
        super.setAdapter(adapter == null ? null
                : new ConcatAdapter(new FixedViews(mRefreshHeader), mHeaderViews, adapter, new FixedViews(mFootView)));
    }

    public void addHeaderView(View view) {
        mHeaderViews.views.add(view);
        mHeaderViews.notifyItemInserted(mHeaderViews.views.size() - 1);
    }

    public ArrowRefreshHeader getDefaultRefreshHeaderView() {
        return mRefreshHeader;
    }

    public LoadingMoreFooter getDefaultFootView() {
        return mFootView;
    }

    public void setArrowImageView(int resId) {
        mRefreshHeader.setArrowImageView(resId);
    }

    /** Every ProgressStyle is shown with the platform's spinner. */
    public void setRefreshProgressStyle(int style) {
    }

    /** Every ProgressStyle is shown with the platform's spinner. */
    public void setLoadingMoreProgressStyle(int style) {
    }

    public void setLimitNumberToCallLoadMore(int limit) {
        limitNumberToCallLoadMore = limit;
    }

    /** Shows the refreshing header and calls onRefresh(). */
    public void refresh() {
        if (mLoadingListener != null) {
            mRefreshHeader.setState(ArrowRefreshHeader.STATE_REFRESHING);
            mRefreshHeader.setVisibleHeight(mRefreshHeader.getContentHeight());
            mLoadingListener.onRefresh();
        }
    }

    public void refreshComplete() {
        mRefreshHeader.refreshComplete();
        setNoMore(false);
    }

    public void loadMoreComplete() {
        isLoadingData = false;
        mFootView.setState(LoadingMoreFooter.STATE_COMPLETE);
    }

    public void setNoMore(boolean noMore) {
        isLoadingData = false;
        isNoMore = noMore;
        mFootView.setState(noMore ? LoadingMoreFooter.STATE_NOMORE : LoadingMoreFooter.STATE_COMPLETE);
    }

    /** Drops the listener, the adapter and the header views. */
    public void destroy() {
        mLoadingListener = null;
        mRefreshHeader.cancelPending();
        setAdapter(null);
        mHeaderViews.views.clear();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        boolean onTop = mRefreshHeader.getParent() != null;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float delta = mLastY == -1 ? 0 : e.getRawY() - mLastY;
                mLastY = e.getRawY();
                if (onTop && mLoadingListener != null && mRefreshHeader.getState() < ArrowRefreshHeader.STATE_REFRESHING) {
                    mRefreshHeader.onMove(delta / DRAG_RATE);
                    if (mRefreshHeader.getVisibleHeight() > 0) {
                        return false;
                    }
                }
                break;
            default:
                mLastY = -1;
                if (onTop && mLoadingListener != null && mRefreshHeader.releaseAction()) {
                    mLoadingListener.onRefresh();
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dy > 0) {
            checkLoadMore();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            checkLoadMore();
        }
    }

    private void checkLoadMore() {
        LayoutManager lm = getLayoutManager();
        if (mLoadingListener == null || isLoadingData || isNoMore || mAdapter == null || mAdapter.getItemCount() == 0
                || mRefreshHeader.getState() >= ArrowRefreshHeader.STATE_REFRESHING || !(lm instanceof LinearLayoutManager)) {
            return;
        }
        int last = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        if (last >= lm.getItemCount() - 1 - limitNumberToCallLoadMore) {
            isLoadingData = true;
            mFootView.setState(LoadingMoreFooter.STATE_LOADING);
            mLoadingListener.onLoadMore();
        }
    }

    /** Rows that are fixed views: the refresh header, the header views, the footer. */
    private static final class FixedViews extends Adapter<ViewHolder> {
        final List<View> views = new ArrayList<>();

        FixedViews(View... fixed) {
            views.addAll(Arrays.asList(fixed));
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = views.get(viewType);
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            return new ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return views.size();
        }
    }
}

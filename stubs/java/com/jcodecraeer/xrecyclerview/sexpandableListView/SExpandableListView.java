// Stands in for XRecyclerView's SExpandableListView (com.jcodecraeer.xrecyclerview), which no
// registry here serves: an ExpandableListView with the same pull-to-refresh header and load-more
// footer as XRecyclerView. A pull past the header's height calls onRefresh(); scrolling to the
// last row calls onLoadMore() once, until setNoMore() or refreshComplete().
package com.jcodecraeer.xrecyclerview.sexpandableListView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

import com.jcodecraeer.xrecyclerview.ArrowRefreshHeader;
import com.jcodecraeer.xrecyclerview.LoadingMoreFooter;

public class SExpandableListView extends ExpandableListView {
    private static final float DRAG_RATE = 3;

    private final ArrowRefreshHeader mRefreshHeader;
    private final LoadingMoreFooter mFootView;
    private LoadingListener mLoadingListener;
    private OnScrollListener mScrollListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean isLoadingData;
    private boolean isNoMore;
    private int mScrollState = OnScrollListener.SCROLL_STATE_IDLE;
    private float mLastY = -1;

    public SExpandableListView(Context context) {
        this(context, null);
    }

    public SExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRefreshHeader = new ArrowRefreshHeader(context);
        mRefreshHeader.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        mFootView = new LoadingMoreFooter(context);
        mFootView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addHeaderView(mRefreshHeader, null, false);
        addFooterView(mFootView, null, false);
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                mScrollState = scrollState;
                if (scrollState == SCROLL_STATE_IDLE) {
                    checkLoadMore();
                }
                if (mScrollListener != null) {
                    mScrollListener.onScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (mScrollState != SCROLL_STATE_IDLE) {
                    checkLoadMore();
                }
                if (mScrollListener != null) {
                    mScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
            }
        });
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    public void setmLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
    }

    /** Takes the caller's listener alongside the list's own load-more watch. */
    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        mScrollListener = listener;
    }

    public void refreshComplete() {
        mRefreshHeader.refreshComplete();
        setNoMore(false);
    }

    public void setNoMore(boolean noMore) {
        isLoadingData = false;
        isNoMore = noMore;
        mFootView.setState(noMore ? LoadingMoreFooter.STATE_NOMORE : LoadingMoreFooter.STATE_COMPLETE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        boolean onTop = getFirstVisiblePosition() == 0;
        boolean canPull = onTop && pullRefreshEnabled && mLoadingListener != null;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float delta = mLastY == -1 ? 0 : e.getRawY() - mLastY;
                mLastY = e.getRawY();
                if (canPull && mRefreshHeader.getState() < ArrowRefreshHeader.STATE_REFRESHING) {
                    mRefreshHeader.onMove(delta / DRAG_RATE);
                    if (mRefreshHeader.getVisibleHeight() > 0) {
                        return false;
                    }
                }
                break;
            default:
                mLastY = -1;
                if (canPull && mRefreshHeader.releaseAction()) {
                    mLoadingListener.onRefresh();
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    private void checkLoadMore() {
        if (mLoadingListener == null || !loadingMoreEnabled || isLoadingData || isNoMore
                || mRefreshHeader.getState() >= ArrowRefreshHeader.STATE_REFRESHING) {
            return;
        }
        if (getLastVisiblePosition() >= getCount() - 1 && getCount() > getHeaderViewsCount() + getFooterViewsCount()) {
            isLoadingData = true;
            mFootView.setState(LoadingMoreFooter.STATE_LOADING);
            mLoadingListener.onLoadMore();
        }
    }
}

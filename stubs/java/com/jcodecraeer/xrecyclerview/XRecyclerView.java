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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class XRecyclerView extends RecyclerView {
    private static final float DRAG_RATE = 3;

    private final ArrowRefreshHeader mRefreshHeader;
    private final LoadingMoreFooter mFootView;
    private final List<View> mHeaderViews = new ArrayList<>();
    private Adapter mAdapter;
    private WrapAdapter mWrapAdapter;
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
        if (mAdapter != null && mWrapAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mWrapAdapter.observer);
        }
        mAdapter = adapter;
        mWrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(mWrapAdapter);
    }

    public void addHeaderView(View view) {
        mHeaderViews.add(view);
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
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
        mHeaderViews.clear();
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
        // Only a LinearLayoutManager, or a GridLayoutManager as its subclass, can start load-more
        // in this stub. The library also reads the last visible positions of a
        // StaggeredGridLayoutManager.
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

    /**
     * The refresh header, the header views, the app's rows and the footer. The app's row count is
     * read live, so rows added to its list show at the next layout even before it notifies.
     */
    private final class WrapAdapter extends Adapter<ViewHolder> {
        private static final int TYPE_FIXED = Integer.MIN_VALUE / 2;
        final Adapter<ViewHolder> inner;
        final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Every change in the app's adapter becomes a full notifyDataSetChanged in this
                // stub, so item animations are lost. The library passes each range on, shifted
                // past its headers.
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        };

        @SuppressWarnings("unchecked")
        WrapAdapter(Adapter adapter) {
            inner = adapter;
            inner.registerAdapterDataObserver(observer);
        }

        /** The fixed view at this position, or null for a row of the app's adapter. */
        private View fixedAt(int position) {
            if (position == 0) {
                return mRefreshHeader;
            }
            if (position <= mHeaderViews.size()) {
                return mHeaderViews.get(position - 1);
            }
            return position == getItemCount() - 1 ? mFootView : null;
        }

        @Override
        public int getItemViewType(int position) {
            View fixed = fixedAt(position);
            if (fixed == null) {
                return inner.getItemViewType(position - 1 - mHeaderViews.size());
            }
            return TYPE_FIXED + (position == 0 ? 0 : fixed == mFootView ? 1 : 1 + position);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int fixed = viewType - TYPE_FIXED;
            if (fixed < 0 || fixed > mHeaderViews.size() + 1) {
                return inner.onCreateViewHolder(parent, viewType);
            }
            View view = fixed == 0 ? mRefreshHeader : fixed == 1 ? mFootView : mHeaderViews.get(fixed - 2);
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            return new ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (fixedAt(position) == null) {
                inner.onBindViewHolder(holder, position - 1 - mHeaderViews.size());
            }
        }

        @Override
        public int getItemCount() {
            return inner.getItemCount() + mHeaderViews.size() + 2;
        }
    }
}

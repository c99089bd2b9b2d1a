// Stands in for XRecyclerView (com.jcodecraeer.xrecyclerview), which no registry here serves: the
// pull-to-refresh header. It shows an arrow, or a spinner while refreshing, with the state and the
// time of the last refresh; its visible height follows the pull.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.privolix.jct.R;

public class ArrowRefreshHeader extends FrameLayout {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_RELEASE_TO_REFRESH = 1;
    public static final int STATE_REFRESHING = 2;
    public static final int STATE_DONE = 3;

    private final ImageView mArrow;
    private final ProgressBar mProgress;
    private final TextView mStatus;
    private final TextView mTime;
    private final int mContentHeight;
    private int mState = STATE_NORMAL;
    private long mLastRefreshTime;
    private final Runnable mHide = new Runnable() {
        @Override
        public void run() {
            setVisibleHeight(0);
            setState(STATE_NORMAL);
        }
    };

    public ArrowRefreshHeader(Context context) {
        super(context);
        int pad = dp(12);
        LinearLayout content = new LinearLayout(context);
        content.setGravity(Gravity.CENTER);
        content.setPadding(pad, pad, pad, pad);
        FrameLayout icon = new FrameLayout(context);
        mArrow = new ImageView(context);
        mProgress = new ProgressBar(context);
        mProgress.setVisibility(GONE);
        icon.addView(mArrow, new LayoutParams(dp(24), dp(24), Gravity.CENTER));
        icon.addView(mProgress, new LayoutParams(dp(24), dp(24), Gravity.CENTER));
        content.addView(icon);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(pad, 0, 0, 0);
        mStatus = new TextView(context);
        mStatus.setText(R.string.xrecyclerview_pull_to_refresh);
        mTime = new TextView(context);
        mTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mTime.setVisibility(GONE);
        texts.addView(mStatus);
        texts.addView(mTime);
        content.addView(texts);
        content.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        mContentHeight = content.getMeasuredHeight() + dp(16);
        // The content keeps its full height and sits at the bottom, so a partial pull shows its
        // lower part.
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mContentHeight, Gravity.BOTTOM));
    }

    public void setRefreshTimeVisible(boolean show) {
        mTime.setVisibility(show ? VISIBLE : GONE);
        updateTime();
    }

    public void setArrowImageView(int resId) {
        mArrow.setImageResource(resId);
    }

    public int getState() {
        return mState;
    }

    public void setState(int state) {
        mState = state;
        mArrow.setVisibility(state == STATE_REFRESHING || state == STATE_DONE ? INVISIBLE : VISIBLE);
        mProgress.setVisibility(state == STATE_REFRESHING ? VISIBLE : GONE);
        // The arrow flips to 180 degrees at once in this stub, while the library turns it with a
        // short rotate animation.
        mArrow.setRotation(state == STATE_RELEASE_TO_REFRESH ? 180 : 0);
        mStatus.setText(state == STATE_RELEASE_TO_REFRESH ? R.string.xrecyclerview_release_to_refresh
                : state == STATE_REFRESHING ? R.string.xrecyclerview_refreshing
                : state == STATE_DONE ? R.string.xrecyclerview_refresh_done
                : R.string.xrecyclerview_pull_to_refresh);
        updateTime();
    }

    public int getContentHeight() {
        return mContentHeight;
    }

    public int getVisibleHeight() {
        ViewGroup.LayoutParams lp = getLayoutParams();
        return lp == null ? 0 : lp.height;
    }

    public void setVisibleHeight(int height) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp == null) {
            return;
        }
        lp.height = Math.max(0, height);
        setLayoutParams(lp);
    }

    /** Follows a pull by delta pixels; past the full height, releasing starts a refresh. */
    public void onMove(float delta) {
        if (getVisibleHeight() > 0 || delta > 0) {
            setVisibleHeight(getVisibleHeight() + (int) delta);
            if (mState < STATE_REFRESHING) {
                setState(getVisibleHeight() > mContentHeight ? STATE_RELEASE_TO_REFRESH : STATE_NORMAL);
            }
        }
    }

    /** Ends a pull; returns true when it starts a refresh. */
    public boolean releaseAction() {
        boolean start = mState == STATE_RELEASE_TO_REFRESH && getVisibleHeight() > mContentHeight;
        if (start) {
            setState(STATE_REFRESHING);
        }
        // The header snaps straight to its resting height here, whereas the library's
        // releaseAction animates it to that height.
        setVisibleHeight(mState == STATE_REFRESHING ? mContentHeight : 0);
        return start;
    }

    public void refreshComplete() {
        mLastRefreshTime = System.currentTimeMillis();
        setState(STATE_DONE);
        removeCallbacks(mHide);
        postDelayed(mHide, 200);
    }

    public void cancelPending() {
        removeCallbacks(mHide);
    }

    private void updateTime() {
        mTime.setText(mLastRefreshTime == 0 ? getContext().getString(R.string.xrecyclerview_never_refreshed)
                : getContext().getString(R.string.xrecyclerview_last_refresh,
                DateUtils.getRelativeTimeSpanString(mLastRefreshTime)));
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}

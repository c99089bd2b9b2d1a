// Stands in for XRecyclerView (com.jcodecraeer.xrecyclerview), which no registry here serves: the
// load-more footer. Hidden when idle; a spinner with the loading hint while loading; the no-more
// hint once the list has no more pages.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.privolix.jct.R;

public class LoadingMoreFooter extends LinearLayout {
    public static final int STATE_LOADING = 0;
    public static final int STATE_COMPLETE = 1;
    public static final int STATE_NOMORE = 2;

    private final ProgressBar mProgress;
    private final TextView mText;
    private String mLoadingHint;
    private String mNoMoreHint;

    public LoadingMoreFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        mLoadingHint = context.getString(R.string.xrecyclerview_loading);
        mNoMoreHint = context.getString(R.string.xrecyclerview_no_more);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        mProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mText = new TextView(context);
        mText.setPadding(pad, pad, pad, pad);
        addView(mProgress);
        addView(mText);
        setState(STATE_COMPLETE);
    }

    public void setLoadingHint(String hint) {
        mLoadingHint = hint;
    }

    public void setNoMoreHint(String hint) {
        mNoMoreHint = hint;
    }

    public void setState(int state) {
        mProgress.setVisibility(state == STATE_LOADING ? VISIBLE : GONE);
        mText.setVisibility(state == STATE_COMPLETE ? GONE : VISIBLE);
        mText.setText(state == STATE_NOMORE ? mNoMoreHint : mLoadingHint);
    }
}

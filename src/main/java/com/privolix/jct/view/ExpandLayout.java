package com.privolix.jct.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A section that is either expanded (shown) or collapsed (taking no room), toggled by its page.
 */
public class ExpandLayout extends FrameLayout {
    private boolean mExpanded = true;

    public ExpandLayout(Context context) {
        super(context);
    }

    public ExpandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts expanded or collapsed. */
    public void initExpand(boolean expanded) {
        mExpanded = expanded;
        setVisibility(expanded ? VISIBLE : GONE);
    }

    /** Collapses an expanded section, expands a collapsed one. */
    public void toggleExpand() {
        initExpand(!mExpanded);
    }
}

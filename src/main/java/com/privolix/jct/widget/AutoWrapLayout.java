/*
 * Flows children into rows. setAdapter replaces the children; onMeasure walks them to find the
 * total height and the widest row; onLayout repeats the same walk to place each child. Both walks
 * must break rows under the same rule, or children would land outside the measured size.
 */
package com.privolix.jct.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Lays its children out left to right, starting a new row when the next one doesn't fit, with a
 * small gap between children and between rows. The children come from a {@link WrapAdapter}.
 */
public class AutoWrapLayout extends ViewGroup {
    private final int mSpacing;

    /** Makes the children: one TextView for each index. */
    public interface WrapAdapter {
        int getItemCount();

        TextView onCreateTextView(int index);
    }

    public AutoWrapLayout(Context context) {
        this(context, null);
    }

    public AutoWrapLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Six dp rounded to whole pixels, e.g. at density 3 it is 6*3+0.5 = 18.5, truncated to 18
        // px.
        mSpacing = (int) (6 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Replaces the children by the adapter's views, in order. */
    public void setAdapter(WrapAdapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            addView(adapter.onCreateTextView(i), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an unspecified width no row ever wraps, so every child sits on one line.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int rowHeight = 0;
        int height = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // Example with 100 px of room, 6 px gaps and children 40 px wide: the second child
            // starts at 46 and ends at 86, but the third would end at 132, so it wraps. The x > 0
            // test puts a child wider than the room alone on its row instead of leaving an empty
            // row before it.
            if (x > 0 && x + w > maxWidth) {
                height += rowHeight + mSpacing;
                x = 0;
                rowHeight = 0;
            }
            x += w;
            // The widest row is recorded before the trailing gap is added, so the gap after a
            // row's last child adds no width.
            widest = Math.max(widest, x);
            x += mSpacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        height += rowHeight;
        // An exact width is used as given; otherwise the widest row plus padding, capped by an
        // AT_MOST limit.
        int width = widthMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec)
                : widest + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, MeasureSpec.getSize(widthMeasureSpec));
        }
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            // Same rule as in onMeasure, with x counted from the left padding instead of from
            // zero.
            if (x > getPaddingLeft() && x + w > maxRight) {
                y += rowHeight + mSpacing;
                x = getPaddingLeft();
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + child.getMeasuredHeight());
            x += w + mSpacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}

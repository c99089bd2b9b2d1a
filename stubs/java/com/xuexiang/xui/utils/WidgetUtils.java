// Stands in for XUI (com.xuexiang.xui), which no registry here serves: set-up helpers for widgets.
package com.xuexiang.xui.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

public final class WidgetUtils {
    private WidgetUtils() {
    }

    /** A grid of spanCount columns whose cells are parted by lines dividerSize px wide in dividerColor. */
    public static void initGridRecyclerView(RecyclerView recyclerView, int spanCount, int dividerSize, int dividerColor) {
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
        recyclerView.addItemDecoration(new GridDivider(dividerSize, dividerColor));
    }

    /** Gives the text of every tab the default typeface (XUI's font; no other font is set up here). */
    public static void setTabLayoutTextFont(TabLayout tabLayout) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                setFont(tab.view, Typeface.DEFAULT);
            }
        }
    }

    private static void setFont(View view, Typeface typeface) {
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(typeface);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setFont(group.getChildAt(i), typeface);
            }
        }
    }

    public static MiniLoadingDialog getMiniLoadingDialog(Context context) {
        return new MiniLoadingDialog(context);
    }

    public static MiniLoadingDialog getMiniLoadingDialog(Context context, String message) {
        return new MiniLoadingDialog(context, message);
    }

    /** Lines right of and below every cell. */
    private static class GridDivider extends RecyclerView.ItemDecoration {
        private final int mSize;
        private final Paint mPaint = new Paint();

        GridDivider(int size, int color) {
            mSize = size;
            mPaint.setColor(color);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            outRect.set(0, 0, mSize, mSize);
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + mSize, child.getBottom() + mSize, mPaint);
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + mSize, mPaint);
            }
        }
    }
}

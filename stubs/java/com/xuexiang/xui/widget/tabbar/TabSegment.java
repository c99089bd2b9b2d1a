// Stands in for XUI (com.xuexiang.xui), which no registry here serves: a row of tabs tied to a
// ViewPager.
package com.xuexiang.xui.widget.tabbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.ThemeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Tapping a tab shows its page in the ViewPager; turning the page selects its tab. The selected tab
 * is drawn in the theme's primary colour, underlined if it has an indicator. MODE_FIXED shares the
 * width equally among the tabs; MODE_SCROLLABLE lines them up, itemSpace apart, and scrolls.
 */
public class TabSegment extends HorizontalScrollView {
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;

    private final List<Tab> mTabs = new ArrayList<>();
    private final LinearLayout mContainer;
    private final Paint mIndicatorPaint = new Paint();
    private final int mSelectedColor;
    private final int mNormalColor = 0xFF666666;
    private final int mIndicatorHeight;
    private boolean mHasIndicator = true;
    private int mMode = MODE_FIXED;
    private int mItemSpace;
    private int mSelected;
    private ViewPager mViewPager;

    public TabSegment(Context context) {
        this(context, null);
    }

    public TabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        mSelectedColor = ThemeUtils.resolveColor(context, androidx.appcompat.R.attr.colorPrimary, 0xFF333333);
        mIndicatorPaint.setColor(mSelectedColor);
        mIndicatorHeight = DensityUtils.dp2px(context, 2);
        mContainer = new LinearLayout(context) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                super.dispatchDraw(canvas);
                if (mHasIndicator && mSelected < getChildCount()) {
                    View tab = getChildAt(mSelected);
                    // The underline jumps straight to the selected tab and does not slide along
                    // while the page is being dragged, as it does in the library's tab bar.
                    canvas.drawRect(tab.getLeft(), getHeight() - mIndicatorHeight, tab.getRight(), getHeight(), mIndicatorPaint);
                }
            }
        };
        addView(mContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        setFillViewport(true);
    }

    public TabSegment addTab(Tab tab) {
        mTabs.add(tab);
        final int index = mTabs.size() - 1;
        TextView view = new TextView(getContext());
        view.setText(tab.mText);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        int padding = DensityUtils.dp2px(getContext(), 12);
        view.setPadding(0, padding, 0, padding);
        view.setOnClickListener(v -> {
            select(index);
            if (mViewPager != null && mViewPager.getAdapter() != null && index < mViewPager.getAdapter().getCount()) {
                mViewPager.setCurrentItem(index);
            }
        });
        mContainer.addView(view);
        layoutTabs();
        return this;
    }

    public void setHasIndicator(boolean hasIndicator) {
        mHasIndicator = hasIndicator;
        mContainer.invalidate();
    }

    public void setMode(int mode) {
        mMode = mode;
        layoutTabs();
    }

    public void setItemSpaceInScrollMode(int itemSpace) {
        mItemSpace = itemSpace;
        layoutTabs();
    }

    /**
     * Ties the tabs to viewPager. With useAdapterTitle the tabs are made anew from the adapter's page
     * titles; otherwise the tabs added before stay.
     */
    public void setupWithViewPager(ViewPager viewPager, boolean useAdapterTitle) {
        mViewPager = viewPager;
        PagerAdapter adapter = viewPager.getAdapter();
        if (useAdapterTitle && adapter != null) {
            mTabs.clear();
            mContainer.removeAllViews();
            for (int i = 0; i < adapter.getCount(); i++) {
                addTab(new Tab(adapter.getPageTitle(i)));
            }
        }
        // Each call adds one more page listener and never removes an earlier one, and the
        // adapter's data is not watched, so tabs made from page titles do not follow later adapter
        // changes; the library's tab bar swaps out its old listener and rebuilds its tabs when the
        // adapter notifies.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(viewPager.getCurrentItem());
    }

    private void select(int index) {
        mSelected = index;
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            ((TextView) mContainer.getChildAt(i)).setTextColor(i == index ? mSelectedColor : mNormalColor);
        }
        if (index < mContainer.getChildCount()) {
            View tab = mContainer.getChildAt(index);
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
        mContainer.invalidate();
    }

    private void layoutTabs() {
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            LinearLayout.LayoutParams params;
            if (mMode == MODE_FIXED) {
                params = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            } else {
                params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                params.leftMargin = i == 0 ? 0 : mItemSpace;
            }
            mContainer.getChildAt(i).setLayoutParams(params);
        }
        select(mSelected);
    }

    public static class Tab {
        private final CharSequence mText;

        public Tab(CharSequence text) {
            mText = text;
        }
    }
}

package com.privolix.jct.fragment.home.Banner;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The dots under a gallery pager: one per page, the current page's dot drawn with the selected
 * image and the others with the normal one.
 */
public class ViewSwitcherHelper {
    private final Context mContext;
    private final LinearLayout mContainer;
    private final Drawable mSelected;
    private final Drawable mNormal;

    public ViewSwitcherHelper(Context context, LinearLayout container, Drawable selected, Drawable normal) {
        mContext = context;
        mContainer = container;
        mSelected = selected;
        mNormal = normal;
    }

    /**
     * Replaces the dots with count new ones and marks current.
     */
    public void setViewSwitcherTip(int count, int current) {
        mContainer.removeAllViews();
        int size = (int) (8 * mContext.getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            dot.setLayoutParams(params);
            dot.setScaleType(ImageView.ScaleType.FIT_XY);
            mContainer.addView(dot);
        }
        setCurrent(current);
    }

    /**
     * Marks the dot of the page at position as the current one.
     */
    public void setCurrent(int position) {
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            ((ImageView) mContainer.getChildAt(i)).setImageDrawable(i == position ? mSelected : mNormal);
        }
    }
}

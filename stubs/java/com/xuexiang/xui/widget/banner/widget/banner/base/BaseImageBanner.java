// Stands in for XUI (com.xuexiang.xui), which no registry here serves: the base of the image banners.
package com.xuexiang.xui.widget.banner.widget.banner.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the images of its items (loaded from imgUrl), with the current item's title along
 * the bottom. startScroll() moves on one page every few seconds, wrapping round; recycle() stops it.
 *
 * @param <T> the banner's own class, which setSource returns
 */
public abstract class BaseImageBanner<T extends BaseImageBanner<T>> extends FrameLayout {
    /**
     * The period is fixed in this stub. XUI's banners take their delay, and their other settings,
     * from XML attributes, and this stub reads none of them from attrs.
     */
    private static final long SCROLL_PERIOD_MS = 5000;

    private final ViewPager mViewPager;
    private final TextView mTitleView;
    private final List<BannerItem> mItems = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mScrollTask = new Runnable() {
        @Override
        public void run() {
            if (mItems.size() > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mItems.size());
            }
            mHandler.postDelayed(this, SCROLL_PERIOD_MS);
        }
    };

    public BaseImageBanner(Context context) {
        this(context, null);
    }

    /**
     * Only a pager and a title strip are built here. No page indicator is drawn, unlike XUI's
     * image banners, which show one.
     */
    public BaseImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTitleView = new TextView(context);
        mTitleView.setTextColor(Color.WHITE);
        mTitleView.setBackgroundColor(0x66000000);
        mTitleView.setSingleLine();
        int padding = DensityUtils.dp2px(context, 6);
        mTitleView.setPadding(padding * 2, padding, padding * 2, padding);
        mTitleView.setVisibility(GONE);
        addView(mTitleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTitle(position);
            }
        });
    }

    /** Shows these items (copied), from the first. */
    @SuppressWarnings("unchecked")
    public T setSource(List<BannerItem> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        mViewPager.setAdapter(new ImageAdapter());
        showTitle(0);
        return (T) this;
    }

    public void startScroll() {
        mHandler.removeCallbacks(mScrollTask);
        mHandler.postDelayed(mScrollTask, SCROLL_PERIOD_MS);
    }

    /** Stops the scrolling (call when the banner's screen goes away). */
    public void recycle() {
        mHandler.removeCallbacks(mScrollTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mScrollTask);
        super.onDetachedFromWindow();
    }

    private void showTitle(int position) {
        String title = position < mItems.size() ? mItems.get(position).title : null;
        mTitleView.setText(title);
        mTitleView.setVisibility(title == null || title.isEmpty() ? GONE : VISIBLE);
    }

    private class ImageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mItems.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            Glide.with(container.getContext()).load(mItems.get(position).imgUrl).into(image);
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}

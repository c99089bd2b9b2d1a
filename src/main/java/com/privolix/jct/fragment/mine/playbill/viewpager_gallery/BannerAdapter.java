/*
 * Fills a ViewPager with one image page for each poster entry. Each page is 0.8 of the pager's
 * width, so part of the next page stays in view. The constructor registers the adapter as the
 * pager's page-change listener, so it can track the selected index. Taps on any page's image go to
 * one shared onClick, which passes a position to the optional ItemClickListener.
 */
package com.privolix.jct.fragment.mine.playbill.viewpager_gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.privolix.jct.R;
import com.privolix.jct.date.jsonentity.FrontPosterGalleryEntity;

import java.util.List;

/**
 * Pager adapter that also listens to its own ViewPager to track the currently selected page.
 */
public class BannerAdapter extends PagerAdapter implements View.OnClickListener, ViewPager.OnPageChangeListener {

    /**
     * This is set only by onPageSelected. It stays 0 until the user first changes page.
     */
    private int currentPosition = 0;
    private Context mContext;
    private List<FrontPosterGalleryEntity> items;
    private ItemClickListener itemClickListener;

    /**
     * The pager is not stored. The adapter only attaches itself to it.
     */
    public BannerAdapter(Context context, ViewPager viewPager, List<FrontPosterGalleryEntity> items) {
        this.mContext = context;
        this.items = items;
        // This removes every listener already on the pager, including ones other code added,
        // before the adapter adds itself.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(this);
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public float getPageWidth(int position) {
        return 0.8f;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The page is inflated with no parent and then added to the container by hand below.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_viewpager, null);
        ImageView icon = view.findViewById(R.id.iv_icon);
        Glide.with(mContext).load(items.get(position).getPreview_url()).into(icon);
        // The page index is stored under the iv_icon id as the tag key. onClick reads it back with
        // the same key.
        icon.setTag(R.id.iv_icon, position);
        icon.setOnClickListener(this);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public void onClick(View v) {
        // The same listener serves every page. It reports the tapped view's own position, kept as
        // a tag when the page is created.
        Object tag = v.getTag(R.id.iv_icon);
        // If the view has no Integer tag, the last selected page is reported instead.
        int position = tag instanceof Integer ? (Integer) tag : currentPosition;
        // When no listener has been set, taps are ignored.
        if (itemClickListener != null)
            itemClickListener.onItemClick(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

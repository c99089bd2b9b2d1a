package com.privolix.jct.fragment.home.Banner;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads the gallery pages' images from their URLs.
 */
public class MyGlideImageLoader {
    private static final MyGlideImageLoader INSTANCE = new MyGlideImageLoader();

    public static MyGlideImageLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Shows the image at url in imageView.
     */
    public void onNetUrl2(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }
}

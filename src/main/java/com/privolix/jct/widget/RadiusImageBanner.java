/*
 * Shows a banner of images loaded from URLs, clipped to rounded corners: the two-argument
 * constructor installs an outline provider whose rounded rectangle follows the view's current
 * size, then turns on clipping to it.
 */
package com.privolix.jct.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.xuexiang.xui.widget.banner.widget.banner.base.BaseImageBanner;

/**
 * An image banner (items from image URLs) with rounded corners.
 */
public class RadiusImageBanner extends BaseImageBanner<RadiusImageBanner> {

    public RadiusImageBanner(Context context) {
        this(context, null);
    }

    public RadiusImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Eight density-independent pixels converted to pixels, e.g. 24 px at density 3.
        final float radius = 8 * context.getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }
}

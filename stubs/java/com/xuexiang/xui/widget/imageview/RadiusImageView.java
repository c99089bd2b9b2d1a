// Stands in for XUI (com.xuexiang.xui), which no registry here serves: an image view with round
// corners or a circle.
package com.xuexiang.xui.widget.imageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

import com.privolix.jct.R;

/**
 * Clips its image to a rounded rectangle of app:xui_riv_corner_radius, or to a circle with
 * app:xui_riv_is_circle="true".
 */
public class RadiusImageView extends AppCompatImageView {
    private final boolean mCircle;
    private final float mCornerRadius;

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.xui_RadiusImageView);
        mCircle = a.getBoolean(R.styleable.xui_RadiusImageView_xui_riv_is_circle, false);
        mCornerRadius = a.getDimension(R.styleable.xui_RadiusImageView_xui_riv_corner_radius, 0);
        a.recycle();
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int w = view.getWidth();
                int h = view.getHeight();
                if (mCircle) {
                    int d = Math.min(w, h);
                    outline.setOval((w - d) / 2, (h - d) / 2, (w + d) / 2, (h + d) / 2);
                } else {
                    outline.setRoundRect(0, 0, w, h, mCornerRadius);
                }
            }
        });
        setClipToOutline(true);
    }
}

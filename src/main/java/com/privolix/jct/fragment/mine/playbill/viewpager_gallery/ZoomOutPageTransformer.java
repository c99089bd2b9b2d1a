package com.privolix.jct.fragment.mine.playbill.viewpager_gallery;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    private static final float MAX_SCALE = 1.0f; // 最大缩放尺度
    private static final float MIN_SCALE = 0.8f; // 最小缩放尺度

    @Override
    public void transformPage(View view, float position) {
        // 每次滑动切换的时候，都会每个组件都会调一次这个方法，并且会传入给我们当前组件的位置
        if (position >= -1 && position <= 1) {
            // Example: position 0 gives 1.0, ±0.5 gives 0.9, ±1 gives 0.8.
            float scale = MIN_SCALE + (1 - Math.abs(position)) * (MAX_SCALE - MIN_SCALE);
            // scale = 0.8+ 0.2*(1-Math.abs(position))
            // 位置为0时最大（当前界面），越远越小
            view.setScaleX(scale);
            // 用来计算组件缩放过后的偏移量
            if (position > 0) { // [0,1]
                // Shifts the page 1.6 to 2 pixels toward the centre. At exactly 0 neither branch
                // runs, so the earlier translation stays.
                view.setTranslationX(-scale * 2);
            } else if (position < 0) {
                view.setTranslationX(scale * 2);
            }
            view.setScaleY(scale);
        } else {
            // Pages beyond 1 on either side keep MIN_SCALE and whatever translation they last had.
            view.setScaleX(MIN_SCALE);
            view.setScaleY(MIN_SCALE);
        }
    }
}

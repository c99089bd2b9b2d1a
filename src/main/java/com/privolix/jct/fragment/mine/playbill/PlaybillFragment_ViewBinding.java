/*
 * Binds the fragment's pager and poster image from the inflated view and clears both on unbind.
 * findRequiredViewAsType fails if either id is missing or has the wrong type.
 */
package com.privolix.jct.fragment.mine.playbill;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;

public class PlaybillFragment_ViewBinding implements Unbinder {
    private PlaybillFragment target;

    public PlaybillFragment_ViewBinding(PlaybillFragment target, View source) {
        this.target = target;

        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    }

    @Override
    public void unbind() {
        PlaybillFragment target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewpager = null;
        target.image = null;
    }
}

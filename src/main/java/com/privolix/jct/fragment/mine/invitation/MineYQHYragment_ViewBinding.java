/*
 * ButterKnife binding for the invite screen. The constructor finds six views by id in the root
 * view and stores them in the fragment's fields, and each lookup throws if its view is missing or
 * of another type.
 */
package com.privolix.jct.fragment.mine.invitation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;

public class MineYQHYragment_ViewBinding implements Unbinder {
    private MineYQHYragment target;

    public MineYQHYragment_ViewBinding(MineYQHYragment target, View source) {
        this.target = target;

        target.textview_gl = Utils.findRequiredViewAsType(source, R.id.textview_gl, "field 'textview_gl'", TextView.class);
        target.icon_close = Utils.findRequiredViewAsType(source, R.id.icon_close, "field 'icon_close'", ImageView.class);
        target.layout_w = Utils.findRequiredViewAsType(source, R.id.layout_w, "field 'layout_w'", LinearLayout.class);
        target.layout_share = Utils.findRequiredViewAsType(source, R.id.layout_share, "field 'layout_share'", LinearLayout.class);
        target.layout_save_pic = Utils.findRequiredViewAsType(source, R.id.layout_save_pic, "field 'layout_save_pic'", LinearLayout.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    }

    @Override
    public void unbind() {
        MineYQHYragment target = this.target;
        // A second unbind finds target already null and throws. Otherwise the target reference is
        // released first, then its view fields are nulled so the fragment no longer holds the
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textview_gl = null;
        target.icon_close = null;
        target.layout_w = null;
        target.layout_share = null;
        target.layout_save_pic = null;
        target.icon = null;
    }
}

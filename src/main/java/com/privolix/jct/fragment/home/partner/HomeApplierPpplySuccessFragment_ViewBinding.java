/*
 * ButterKnife-style binder for the success fragment. The constructor looks up each view by id in
 * the inflated layout and writes it into the fragment's package-visible fields, and unbind clears
 * those fields again. The two calls must pair up, since unbind works once per binding and throws
 * on a second call.
 */
package com.privolix.jct.fragment.home.partner;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class HomeApplierPpplySuccessFragment_ViewBinding implements Unbinder {
    private HomeApplierPpplySuccessFragment target;

    /**
     * Every lookup here is required. A view that is missing from the layout, or has another type,
     * makes the lookup throw with the field named in the message. So these ids must match the
     * layout, and the types must match the fragment's fields.
     */
    public HomeApplierPpplySuccessFragment_ViewBinding(HomeApplierPpplySuccessFragment target, View source) {
        this.target = target;

        target.icon_close = Utils.findRequiredViewAsType(source, R.id.icon_close, "field 'icon_close'", ImageView.class);
        target.rivHeadPic = Utils.findRequiredViewAsType(source, R.id.riv_head_pic, "field 'rivHeadPic'", RadiusImageView.class);
        target.display_name = Utils.findRequiredViewAsType(source, R.id.display_name, "field 'display_name'", TextView.class);
        target.rank_name = Utils.findRequiredViewAsType(source, R.id.rank_name, "field 'rank_name'", TextView.class);
        target.commission_total = Utils.findRequiredViewAsType(source, R.id.commission_total, "field 'commission_total'", TextView.class);
        target.commission = Utils.findRequiredViewAsType(source, R.id.commission, "field 'commission'", TextView.class);
        target.layout_wdyq = Utils.findRequiredViewAsType(source, R.id.layout_wdyq, "field 'layout_wdyq'", LinearLayout.class);
        target.layout_ewm = Utils.findRequiredViewAsType(source, R.id.layout_ewm, "field 'layout_ewm'", LinearLayout.class);
        target.layout_tghb = Utils.findRequiredViewAsType(source, R.id.layout_tghb, "field 'layout_tghb'", LinearLayout.class);
        target.layout_team = Utils.findRequiredViewAsType(source, R.id.layout_team, "field 'layout_team'", LinearLayout.class);
        target.layout_contract = Utils.findRequiredViewAsType(source, R.id.layout_contract, "field 'layout_contract'", LinearLayout.class);
        target.layout_tx = Utils.findRequiredViewAsType(source, R.id.layout_tx, "field 'layout_tx'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HomeApplierPpplySuccessFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are cleared, so this binder no longer
        // holds the fragment.
        this.target = null;

        // After unbind, any use of these fields in the fragment sees null until a new binding is
        // made.
        target.icon_close = null;
        target.rivHeadPic = null;
        target.display_name = null;
        target.rank_name = null;
        target.commission_total = null;
        target.commission = null;
        target.layout_wdyq = null;
        target.layout_ewm = null;
        target.layout_tghb = null;
        target.layout_team = null;
        target.layout_contract = null;
        target.layout_tx = null;
    }
}

/*
 * Copies the invite page's list, close control, three translucent layouts, total label and share
 * control from the inflated layout into the fragment's fields, and nulls them on unbind. The
 * binding holds the fragment until unbind, which may run only once.
 */
package com.privolix.jct.fragment.other.Redenvelopes;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;

/**
 * 邀请分享好友
 *
 */
public class RedenvelopesFragment_ViewBinding implements Unbinder {

    private RedenvelopesFragment target;

    public RedenvelopesFragment_ViewBinding(RedenvelopesFragment target, View source) {
        this.target = target;

        // The list is cast to AutoPollRecyclerView, so the layout must declare that class under
        // recyclerview_red or binding fails.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_red, "field 'mRecyclerView'", AutoPollRecyclerView.class);
        target.icon_close = Utils.findRequiredViewAsType(source, R.id.icon_close, "field 'icon_close'", LinearLayout.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
        target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
        target.layout4 = Utils.findRequiredViewAsType(source, R.id.layout4, "field 'layout4'", LinearLayout.class);
        target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
        target.layout_yq = Utils.findRequiredViewAsType(source, R.id.layout_yq, "field 'layout_yq'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RedenvelopesFragment target = this.target;
        // The target field acts as the bound flag: nulling it first makes a repeated unbind throw
        // instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these drops the fragment's references to views of the old layout, so any later
        // use of them sees null.
        target.mRecyclerView = null;
        target.icon_close = null;
        target.layout = null;
        target.layout1 = null;
        target.layout4 = null;
        target.total = null;
        target.layout_yq = null;
    }
}

/*
 * Connects MineWOTeamragment's three view fields to views found by id in the inflated layout and
 * clears them again on unbind.
 */
package com.privolix.jct.fragment.mine.Teamr;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MineWOTeamragment_ViewBinding implements Unbinder {
    private MineWOTeamragment target;

    public MineWOTeamragment_ViewBinding(MineWOTeamragment target, View source) {
        this.target = target;

        // Each lookup is required, so a layout lacking one of these ids fails here rather than
        // leaving a null field.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_td, "field 'mRecyclerView'", XRecyclerView.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty, "field 'emptyView'");
        target.pageTotal_textview = Utils.findRequiredViewAsType(source, R.id.pageTotal, "field 'pageTotal_textview'", TextView.class);
    }

    @Override
    public void unbind() {
        MineWOTeamragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes a second unbind call throw.
        this.target = null;

        target.mRecyclerView = null;
        target.emptyView = null;
        target.pageTotal_textview = null;
    }
}

/*
 * ButterKnife binding that looks up the list, the empty view and the total label by id in the
 * given root view and stores them in the fragment's fields. A missing or wrongly typed view
 * throws, with the quoted field name in the message. unbind nulls those fields and throws if it is
 * called a second time.
 */
package com.privolix.jct.fragment.mine.invitation;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MineWOYQragment_ViewBinding implements Unbinder {
    private MineWOYQragment target;

    public MineWOYQragment_ViewBinding(MineWOYQragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_td, "field 'mRecyclerView'", XRecyclerView.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty, "field 'emptyView'");
        target.pageTotal_textview = Utils.findRequiredViewAsType(source, R.id.pageTotal, "field 'pageTotal_textview'", TextView.class);
    }

    @Override
    public void unbind() {
        MineWOYQragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.emptyView = null;
        target.pageTotal_textview = null;
    }
}

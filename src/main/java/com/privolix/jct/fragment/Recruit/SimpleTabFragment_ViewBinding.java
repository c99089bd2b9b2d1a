/*
 * Binds SimpleTabFragment's mRecyclerView to the view with id recyclerview_gs when constructed,
 * and on unbind clears that field and releases the fragment, keeping a reference to it only until
 * then.
 */
package com.privolix.jct.fragment.Recruit;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SimpleTabFragment_ViewBinding implements Unbinder {
    private SimpleTabFragment target;

    @UiThread
    public SimpleTabFragment_ViewBinding(SimpleTabFragment target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws if the layout has no such view or the view
        // is not an XRecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_gs, "field 'mRecyclerView'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SimpleTabFragment target = this.target;
        // A second unbind throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}

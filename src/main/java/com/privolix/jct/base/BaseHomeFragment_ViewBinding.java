/*
 * Fills mRecyclerView of a BaseHomeFragment from its view on construction, and clears it on
 * unbind.
 */
package com.privolix.jct.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;

public class BaseHomeFragment_ViewBinding implements Unbinder {
    private BaseHomeFragment target;

    public BaseHomeFragment_ViewBinding(BaseHomeFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BaseHomeFragment target = this.target;
        // A second unbind throws, because the first one nulled target before clearing the view
        // field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}

/*
 * Binds MineBMDAragment's list, scroll view and empty-state view from the inflated layout, and
 * clears them again in unbind(), which can run only once.
 */
package com.privolix.jct.fragment.mine.Signup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;
import com.privolix.jct.widget.MyScrollView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MineBMDAragment_ViewBinding implements Unbinder {
    private MineBMDAragment target;

    public MineBMDAragment_ViewBinding(MineBMDAragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_bmda, "field 'mRecyclerView'", XRecyclerView.class);
        target.my_MyScrollView = Utils.findRequiredViewAsType(source, R.id.my_MyScrollView, "field 'my_MyScrollView'", MyScrollView.class);
        // emptyView is looked up without a type check because the field is declared as a plain
        // View. The lookup still throws if the id is missing.
        target.emptyView = Utils.findRequiredView(source, R.id.empty, "field 'emptyView'");
    }

    @Override
    public void unbind() {
        MineBMDAragment target = this.target;
        // Throws on a repeat call, because the first call has already cleared the target
        // reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.my_MyScrollView = null;
        target.emptyView = null;
    }
}

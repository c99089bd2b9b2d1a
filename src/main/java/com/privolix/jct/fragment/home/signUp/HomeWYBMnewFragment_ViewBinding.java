/*
 * Binds the views of a HomeWYBMnewFragment layout to the fragment's fields and later releases
 * them. The constructor looks up twelve views by resource id in the given source view and casts
 * each one to its field's declared type. It also keeps the target, so that unbind can clear those
 * same fields exactly once.
 */
package com.privolix.jct.fragment.home.signUp;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;
import com.privolix.jct.widget.MyListView;

public class HomeWYBMnewFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null here means the bindings have already
     * been cleared.
     */
    private HomeWYBMnewFragment target;

    public HomeWYBMnewFragment_ViewBinding(HomeWYBMnewFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception that names the quoted field when the id is absent from
        // source or the view is not of the requested class. The layout must therefore contain all
        // twelve ids, or construction fails at the first one missing.
        target.layout_wybm = Utils.findRequiredViewAsType(source, R.id.layout_wybm, "field 'layout_wybm'", LinearLayout.class);
        target.layout_add = Utils.findRequiredViewAsType(source, R.id.layout_add, "field 'layout_add'", LinearLayout.class);
        target.layout_gzqx = Utils.findRequiredViewAsType(source, R.id.layout_gzqx, "field 'layout_gzqx'", LinearLayout.class);
        target.text_gzqx = Utils.findRequiredViewAsType(source, R.id.text_gzqx, "field 'text_gzqx'", TextView.class);
        target.layout_fs = Utils.findRequiredViewAsType(source, R.id.layout_fs, "field 'layout_fs'", LinearLayout.class);
        target.text_fs = Utils.findRequiredViewAsType(source, R.id.text_fs, "field 'text_fs'", TextView.class);

        target.layout_scd = Utils.findRequiredViewAsType(source, R.id.layout_scd, "field 'layout_scd'", LinearLayout.class);
        target.text_scd = Utils.findRequiredViewAsType(source, R.id.text_scd, "field 'text_scd'", TextView.class);

        target.layout_date = Utils.findRequiredViewAsType(source, R.id.layout_date, "field 'layout_date'", LinearLayout.class);
        target.text_date = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'text_date'", TextView.class);
        // The memo view is bound as an EditText, not as a TextView like the other text_ fields.
        target.text_memo = Utils.findRequiredViewAsType(source, R.id.text_memo, "field 'text_memo'", EditText.class);
        // The field named mRecyclerView receives the view whose id is recyclerview_wybm1, cast to
        // MyListView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_wybm1, "field 'mRecyclerView'", MyListView.class);

    }

    @Override
    public void unbind() {
        HomeWYBMnewFragment target = this.target;
        // A second call finds target already null and throws instead of returning quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The stored target is cleared before the fields, so the guard above trips on any later
        // call even though the local copy is still used below.
        this.target = null;

        target.layout_wybm = null;
        target.layout_add = null;
        target.layout_gzqx = null;
        target.text_gzqx = null;
        target.layout_fs = null;
        target.text_fs = null;
        target.layout_scd = null;
        target.text_scd = null;
        target.layout_date = null;
        target.text_date = null;
        target.text_memo = null;

        target.mRecyclerView = null;
    }
}

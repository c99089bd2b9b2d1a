/*
 * Binds six views of a MineSQJCragment to its fields and clears them again, following
 * ButterKnife's Unbinder contract. The constructor finds each view by id inside the given source
 * view and fails if a view is absent or of the wrong type. unbind nulls the same six fields and
 * may run only once.
 */
package com.privolix.jct.fragment.mine.advance;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;

public class MineSQJCragment_ViewBinding implements Unbinder {
    private MineSQJCragment target;

    public MineSQJCragment_ViewBinding(MineSQJCragment target, View source) {
        this.target = target;

        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", EditText.class);
        target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", TextView.class);
        target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", EditText.class);
        target.layout_submit = Utils.findRequiredViewAsType(source, R.id.layout_submit, "field 'layout_submit'", LinearLayout.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
        target.layout_no = Utils.findRequiredViewAsType(source, R.id.layout_no, "field 'layout_no'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MineSQJCragment target = this.target;
        // A second unbind call finds target already null and throws, so callers must unbind
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.money = null;
        target.remarks = null;
        target.reason = null;
        target.layout_submit = null;
        target.layout = null;
        target.layout_no = null;
    }
}

/*
 * Connects MineBMDAEditFragment's view fields to the views in an inflated layout, and later
 * releases them. The constructor looks up each view by resource id and assigns it to the matching
 * field on the target. unbind() sets all eleven of those fields back to null and forgets the
 * target, so each binding can be unbound only once.
 */
package com.privolix.jct.fragment.mine.Signup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

public class MineBMDAEditFragment_ViewBinding implements Unbinder {
    private MineBMDAEditFragment target;

    public MineBMDAEditFragment_ViewBinding(MineBMDAEditFragment target, View source) {
        this.target = target;

        // Each lookup throws if source has no view with that id or the view is not of the given
        // class. The quoted field name goes into that error message, and the first failure aborts
        // the constructor, so the later fields stay unset.
        target.scan = Utils.findRequiredViewAsType(source, R.id.scan, "field 'scan'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.idNumber = Utils.findRequiredViewAsType(source, R.id.idNumber, "field 'idNumber'", TextView.class);
        target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", MaterialEditText.class);
        target.nation = Utils.findRequiredViewAsType(source, R.id.nation, "field 'nation'", TextView.class);
        target.layout_nation = Utils.findRequiredViewAsType(source, R.id.layout_nation, "field 'layout_nation'", LinearLayout.class);
        target.layout_address = Utils.findRequiredViewAsType(source, R.id.layout_address, "field 'layout_address'", LinearLayout.class);
        target.layout_edit = Utils.findRequiredViewAsType(source, R.id.layout_edit, "field 'layout_edit'", LinearLayout.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.radioButton_yes = Utils.findRequiredViewAsType(source, R.id.radioButton_yes, "field 'radioButton_yes'", RadioButton.class);
        target.radioButton_no = Utils.findRequiredViewAsType(source, R.id.radioButton_no, "field 'radioButton_no'", RadioButton.class);
    }

    @Override
    public void unbind() {
        MineBMDAEditFragment target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once.
        // Nulling the fields afterwards stops the fragment from holding on to its old views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scan = null;
        target.name = null;
        target.idNumber = null;
        target.tel = null;
        target.nation = null;
        target.layout_nation = null;
        target.layout_address = null;
        target.layout_edit = null;
        target.address = null;
        target.radioButton_yes = null;
        target.radioButton_no = null;
    }
}

/*
 * Connects the nine view fields of a MineInfoEditConfirmFragment, eight text views and the add
 * row, to the views with the same ids in a given root, and clears them in unbind. The target is
 * held only between construction and the first unbind call. Each field name matches its id one to
 * one, so a renamed layout id must change both here and in the fragment's annotation.
 */
package com.privolix.jct.fragment.mine.idcrad;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;

public class MineInfoEditConfirmFragment_ViewBinding implements Unbinder {
    private MineInfoEditConfirmFragment target;

    public MineInfoEditConfirmFragment_ViewBinding(MineInfoEditConfirmFragment target, View source) {
        this.target = target;

        // Each lookup throws if source lacks the id or the view is of another class. The quoted
        // field name is used in that error message.
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.idNumber = Utils.findRequiredViewAsType(source, R.id.idNumber, "field 'idNumber'", TextView.class);
        target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
        target.nation = Utils.findRequiredViewAsType(source, R.id.nation, "field 'nation'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.birthday = Utils.findRequiredViewAsType(source, R.id.birthday, "field 'birthday'", TextView.class);
        target.issueAuthority = Utils.findRequiredViewAsType(source, R.id.issueAuthority, "field 'issueAuthority'", TextView.class);
        target.signDate_expiryDate = Utils.findRequiredViewAsType(source, R.id.signDate_expiryDate, "field 'signDate_expiryDate'", TextView.class);
        // layout_add is looked up as a LinearLayout, so the layout must declare that element as a
        // LinearLayout or a subclass of it.
        target.layout_add = Utils.findRequiredViewAsType(source, R.id.layout_add, "field 'layout_add'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MineInfoEditConfirmFragment target = this.target;
        // A second unbind finds target already null and throws, which exposes double clearing
        // instead of hiding it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the fragment's references to these views.
        target.name = null;
        target.idNumber = null;
        target.sex = null;
        target.nation = null;
        target.address = null;
        target.birthday = null;
        target.issueAuthority = null;
        target.signDate_expiryDate = null;
        target.layout_add = null;
    }
}

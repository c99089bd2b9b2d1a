/*
 * Binds and clears the four views that MineBindingPhoneFragment uses. The constructor looks up
 * each id in the source view and assigns the match to the fragment field; unbind nulls those
 * fields and forgets the target.
 */
package com.privolix.jct.fragment.mine.InFO;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

public class MineBindingPhoneFragment_ViewBinding implements Unbinder {
    private MineBindingPhoneFragment target;

    public MineBindingPhoneFragment_ViewBinding(MineBindingPhoneFragment target, View source) {
        this.target = target;

        // Each lookup casts to the field's declared type, so the layout must hold these ids with
        // matching view classes.
        target.phone_number_edit = Utils.findRequiredViewAsType(source, R.id.phone_number_edit, "field 'phone_number_edit'", MaterialEditText.class);
        target.verify_code_edit = Utils.findRequiredViewAsType(source, R.id.verify_code_edit, "field 'verify_code_edit'", MaterialEditText.class);
        target.btn_get_verify_code_bdphone = Utils.findRequiredViewAsType(source, R.id.btn_get_verify_code_bdphone, "field 'btn_get_verify_code_bdphone'", RoundButton.class);
        target.btn_bd = Utils.findRequiredViewAsType(source, R.id.btn_bd, "field 'btn_bd'", Button.class);
    }

    @Override
    public void unbind() {
        MineBindingPhoneFragment target = this.target;
        // A second unbind call throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.phone_number_edit = null;
        target.verify_code_edit = null;
        target.btn_get_verify_code_bdphone = null;
        target.btn_bd = null;
    }
}

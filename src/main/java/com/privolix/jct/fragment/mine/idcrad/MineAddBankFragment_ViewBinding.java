/*
 * Connects the view fields of a MineAddBankFragment to the views with matching ids inside a given
 * root view, then clears them again. The constructor looks up six views and stores each on the
 * target. unbind releases them, and it can run only once, because a second call finds no target
 * and throws.
 */
package com.privolix.jct.fragment.mine.idcrad;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;

public class MineAddBankFragment_ViewBinding implements Unbinder {
    private MineAddBankFragment target;

    /**
     * Each findRequiredViewAsType call throws if source lacks the id or the view is of another
     * class, so the layout must hold all six views with these types.
     */
    public MineAddBankFragment_ViewBinding(MineAddBankFragment target, View source) {
        this.target = target;

        target.bank_card = Utils.findRequiredViewAsType(source, R.id.bank_card, "field 'bank_card'", EditText.class);
        target.bank_name = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bank_name'", EditText.class);
        // The field phone_num is filled from the view with id pohne_num, so renaming either one
        // means changing this line.
        target.phone_num = Utils.findRequiredViewAsType(source, R.id.pohne_num, "field 'phone_num'", EditText.class);
        target.bank_msg = Utils.findRequiredViewAsType(source, R.id.bank_msg, "field 'bank_msg'", Button.class);
        target.card_name = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'card_name'", TextView.class);
        target.bank_camera = Utils.findRequiredViewAsType(source, R.id.bank_camera, "field 'bank_camera'", ImageView.class);
    }

    @Override
    public void unbind() {
        MineAddBankFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the stored target before the fields makes any later unbind call throw instead
        // of clearing them twice.
        this.target = null;

        target.bank_card = null;
        target.bank_name = null;
        target.phone_num = null;
        target.bank_msg = null;
        target.card_name = null;
        target.bank_camera = null;
    }
}

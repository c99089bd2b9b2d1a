/*
 * Binds the two card image views and the submit button of MineIDCRADFragment from a source view;
 * unbind nulls those fields again.
 */
package com.privolix.jct.fragment.mine.InFO;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;

public class MineIDCRADFragment_ViewBinding implements Unbinder {
    private MineIDCRADFragment target;

    public MineIDCRADFragment_ViewBinding(MineIDCRADFragment target, View source) {
        this.target = target;

        // The layout must hold these ids as ImageView and Button, since each lookup casts to the
        // field's type.
        target.id_card_front_button_auto = Utils.findRequiredViewAsType(source, R.id.id_card_front_button_auto, "field 'id_card_front_button_auto'", ImageView.class);
        target.id_card_back_button_auto = Utils.findRequiredViewAsType(source, R.id.id_card_back_button_auto, "field 'id_card_back_button_auto'", ImageView.class);
        target.btn_sm = Utils.findRequiredViewAsType(source, R.id.btn_sm, "field 'btn_sm'", Button.class);
    }

    @Override
    public void unbind() {
        MineIDCRADFragment target = this.target;
        // unbind may run once per instance; the target reference is dropped before the fields are
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.id_card_front_button_auto = null;
        target.id_card_back_button_auto = null;
        target.btn_sm = null;
    }
}

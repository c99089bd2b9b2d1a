/*
 * Binds the six views of the add-card fragment by id: the name TextView, the three EditTexts, the
 * add button and the camera icon. Each lookup fails at once through findRequiredViewAsType if an
 * id is missing or has the wrong type. unbind nulls target before clearing the fields, so it can
 * run only once.
 */
package com.privolix.jct.fragment.mine.InFO.bank;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;

public class MineAddBankNewFragment_ViewBinding implements Unbinder {
  private MineAddBankNewFragment target;

  public MineAddBankNewFragment_ViewBinding(MineAddBankNewFragment target, View source) {
    this.target = target;

    target.card_name = Utils.findRequiredViewAsType(source, R.id.name, "field 'card_name'", TextView.class);
    // bank_card, bank_name and phone_num must be EditTexts in this layout, unlike the TextViews
    // with the same ids in the viewing page.
    target.bank_card = Utils.findRequiredViewAsType(source, R.id.bank_card, "field 'bank_card'", EditText.class);
    target.bank_name = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bank_name'", EditText.class);
    target.phone_num = Utils.findRequiredViewAsType(source, R.id.pohne_num, "field 'phone_num'", EditText.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", Button.class);
    target.bank_camera = Utils.findRequiredViewAsType(source, R.id.bank_camera, "field 'bank_camera'", ImageView.class);
  }

  @Override
  public void unbind() {
    MineAddBankNewFragment target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.card_name = null;
    target.bank_card = null;
    target.bank_name = null;
    target.phone_num = null;
    target.btn_add = null;
    target.bank_camera = null;
  }
}

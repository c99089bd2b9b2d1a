/*
 * Binds the four TextViews of the card-viewing fragment by id and clears them again. The
 * constructor fails at once through findRequiredViewAsType if any id is missing or is not a
 * TextView. unbind may run only once, since it nulls target first and throws on a second call.
 */
package com.privolix.jct.fragment.mine.InFO.bank;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;

public class MineAddBankNewCHAFragment_ViewBinding implements Unbinder {
  private MineAddBankNewCHAFragment target;

  public MineAddBankNewCHAFragment_ViewBinding(MineAddBankNewCHAFragment target, View source) {
    this.target = target;

    target.card_name = Utils.findRequiredViewAsType(source, R.id.name, "field 'card_name'", TextView.class);
    target.bank_card = Utils.findRequiredViewAsType(source, R.id.bank_card, "field 'bank_card'", TextView.class);
    target.bank_name = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bank_name'", TextView.class);
    target.phone_num = Utils.findRequiredViewAsType(source, R.id.pohne_num, "field 'phone_num'", TextView.class);
  }

  @Override
  public void unbind() {
    MineAddBankNewCHAFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind reach the check above.
    this.target = null;

    target.card_name = null;
    target.bank_card = null;
    target.bank_name = null;
    target.phone_num = null;
  }
}

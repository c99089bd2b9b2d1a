/*
 * Connects MineInfoNewFragment's view fields to its layout. The constructor looks up each id in
 * the source view and casts it to the field's type, and unbind later clears the fragment reference
 * and sets every one of those fields back to null.
 */
package com.privolix.jct.fragment.mine.InFO;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * One instance serves one binding and keeps the fragment, so unbind knows which fields to clear.
 */
public class MineInfoNewFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private MineInfoNewFragment target;

  public MineInfoNewFragment_ViewBinding(MineInfoNewFragment target, View source) {
    this.target = target;

    // Each lookup uses ButterKnife's internal Utils, which throws with the quoted field name if
    // the id is missing or the view has another type, so a failure leaves the later fields unset.
    target.layout_phone = Utils.findRequiredViewAsType(source, R.id.layout_phone, "field 'layout_phone'", LinearLayout.class);
    target.layou_avatar = Utils.findRequiredViewAsType(source, R.id.layou_avatar, "field 'layou_avatar'", LinearLayout.class);
    target.text_phone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'text_phone'", TextView.class);
    target.text_phone_bd = Utils.findRequiredViewAsType(source, R.id.text_phone_bd, "field 'text_phone_bd'", TextView.class);
    target.text_nickname = Utils.findRequiredViewAsType(source, R.id.text_nickname, "field 'text_nickname'", TextView.class);
    target.icon_default_avatar = Utils.findRequiredViewAsType(source, R.id.icon_default_avatar, "field 'icon_default_avatar'", RadiusImageView.class);
    target.layout_recommender_id = Utils.findRequiredViewAsType(source, R.id.layout_recommender_id, "field 'layout_recommender_id'", LinearLayout.class);
    target.recommender_id = Utils.findRequiredViewAsType(source, R.id.recommender_id, "field 'recommender_id'", TextView.class);
    target.layout_idcar = Utils.findRequiredViewAsType(source, R.id.layout_idcar, "field 'layout_idcar'", LinearLayout.class);
    target.idcar_text = Utils.findRequiredViewAsType(source, R.id.idcar_text, "field 'idcar_text'", TextView.class);
    target.text_idcar = Utils.findRequiredViewAsType(source, R.id.text_idcar, "field 'text_idcar'", TextView.class);
    target.layout_bank_card = Utils.findRequiredViewAsType(source, R.id.layout_bank_card, "field 'layout_bank_card'", LinearLayout.class);
    target.bank_card_text = Utils.findRequiredViewAsType(source, R.id.bank_card_text, "field 'bank_card_text'", TextView.class);
    target.text_bank_card = Utils.findRequiredViewAsType(source, R.id.text_bank_card, "field 'text_bank_card'", TextView.class);
    target.layout_wx = Utils.findRequiredViewAsType(source, R.id.layout_wx, "field 'layout_wx'", LinearLayout.class);
    target.bangd_wx = Utils.findRequiredViewAsType(source, R.id.bangd_wx, "field 'bangd_wx'", TextView.class);
  }

  @Override
  public void unbind() {
    MineInfoNewFragment target = this.target;
    // A second call to unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be collected even while the fragment object itself is
    // kept.
    target.layout_phone = null;
    target.layou_avatar = null;
    target.text_phone = null;
    target.text_phone_bd = null;
    target.text_nickname = null;
    target.icon_default_avatar = null;
    target.layout_recommender_id = null;
    target.recommender_id = null;
    target.layout_idcar = null;
    target.idcar_text = null;
    target.text_idcar = null;
    target.layout_bank_card = null;
    target.bank_card_text = null;
    target.text_bank_card = null;
    target.layout_wx = null;
    target.bangd_wx = null;
  }
}

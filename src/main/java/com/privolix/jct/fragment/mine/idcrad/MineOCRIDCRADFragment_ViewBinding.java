/*
 * Binds and releases the fragment's two ImageView fields: the constructor looks up each view by id
 * in the given root and casts it, failing if it is absent, and unbind nulls both fields once.
 */
package com.privolix.jct.fragment.mine.idcrad;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;

public class MineOCRIDCRADFragment_ViewBinding implements Unbinder {
  private MineOCRIDCRADFragment target;

  public MineOCRIDCRADFragment_ViewBinding(MineOCRIDCRADFragment target, View source) {
    this.target = target;

    target.id_card_front_button_auto = Utils.findRequiredViewAsType(source, R.id.id_card_front_button_auto, "field 'id_card_front_button_auto'", ImageView.class);
    target.id_card_back_button_auto = Utils.findRequiredViewAsType(source, R.id.id_card_back_button_auto, "field 'id_card_back_button_auto'", ImageView.class);
  }

  @Override
  public void unbind() {
    MineOCRIDCRADFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here makes a second unbind call hit the check above and throw.
    this.target = null;

    target.id_card_front_button_auto = null;
    target.id_card_back_button_auto = null;
  }
}

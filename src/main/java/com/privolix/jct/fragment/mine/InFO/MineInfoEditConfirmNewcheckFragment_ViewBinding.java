/*
 * Connects the identity display fragment's three fields to their views by id in the constructor,
 * failing if a view is missing or of another type. unbind clears those fields and may be called
 * only once; a second call throws IllegalStateException.
 */
package com.privolix.jct.fragment.mine.InFO;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;

public class MineInfoEditConfirmNewcheckFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are bound; unbind sets it to null to mark the bindings as cleared.
   */
  private MineInfoEditConfirmNewcheckFragment target;

  public MineInfoEditConfirmNewcheckFragment_ViewBinding(
      MineInfoEditConfirmNewcheckFragment target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.idNumber = Utils.findRequiredViewAsType(source, R.id.idNumber, "field 'idNumber'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
  }

  @Override
  public void unbind() {
    MineInfoEditConfirmNewcheckFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.idNumber = null;
    target.sex = null;
  }
}

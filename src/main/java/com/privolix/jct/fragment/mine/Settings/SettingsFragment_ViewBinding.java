/*
 * Binds the views of SettingsFragment. The constructor looks up each id in the inflated source
 * view, casts it to the field's type and stores it on the target. unbind later sets every field
 * back to null, so the fragment no longer holds the views.
 */
package com.privolix.jct.fragment.mine.Settings;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private SettingsFragment target;

  public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type;
    // the quoted field name is used in that error message.
    target.cache_layout = Utils.findRequiredViewAsType(source, R.id.cache_layout, "field 'cache_layout'", LinearLayout.class);
    target.cache_size = Utils.findRequiredViewAsType(source, R.id.cache_size, "field 'cache_size'", TextView.class);
    target.bb_layout = Utils.findRequiredViewAsType(source, R.id.bb_layout, "field 'bb_layout'", LinearLayout.class);
    target.bbxx = Utils.findRequiredViewAsType(source, R.id.bbxx, "field 'bbxx'", TextView.class);
    target.logout_layout = Utils.findRequiredViewAsType(source, R.id.logout_layout, "field 'logout_layout'", LinearLayout.class);
    target.buttom_tc = Utils.findRequiredViewAsType(source, R.id.buttom_tc, "field 'buttom_tc'", Button.class);
    target.agreement = Utils.findRequiredViewAsType(source, R.id.agreement, "field 'agreement'", LinearLayout.class);
    target.privacy_layout = Utils.findRequiredViewAsType(source, R.id.privacy_layout, "field 'privacy_layout'", LinearLayout.class);
    target.layout_X5 = Utils.findRequiredViewAsType(source, R.id.layout_X5, "field 'layout_X5'", LinearLayout.class);
    target.layout_xcx = Utils.findRequiredViewAsType(source, R.id.layout_xcx, "field 'layout_xcx'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    // A second unbind call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cache_layout = null;
    target.cache_size = null;
    target.bb_layout = null;
    target.bbxx = null;
    target.logout_layout = null;
    target.buttom_tc = null;
    target.agreement = null;
    target.privacy_layout = null;
    target.layout_X5 = null;
    target.layout_xcx = null;
  }
}

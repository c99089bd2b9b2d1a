/*
 * Binds the edit fragment's views. The constructor finds each required view by id in `source`,
 * casts it to the field's type and stores it in the target fragment. `unbind` nulls those fields
 * again and may run only once per binding.
 */
package com.privolix.jct.fragment.home.signUp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

public class HomeWYBMEditFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are bound. It is set to null by `unbind`, and that null is the check
   * that refuses a second unbind.
   */
  private HomeWYBMEditFragment target;

  public HomeWYBMEditFragment_ViewBinding(HomeWYBMEditFragment target, View source) {
    this.target = target;

    // Butter Knife's `findRequiredViewAsType` fails when the id is absent from `source` or the
    // view has another type. The quoted text names the field in that failure message.
    target.scan = Utils.findRequiredViewAsType(source, R.id.scan, "field 'scan'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.idNumber = Utils.findRequiredViewAsType(source, R.id.idNumber, "field 'idNumber'", TextView.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", MaterialEditText.class);
    target.nation = Utils.findRequiredViewAsType(source, R.id.nation, "field 'nation'", TextView.class);
    target.layout_nation = Utils.findRequiredViewAsType(source, R.id.layout_nation, "field 'layout_nation'", LinearLayout.class);
    target.layout_address = Utils.findRequiredViewAsType(source, R.id.layout_address, "field 'layout_address'", LinearLayout.class);
    target.layout_edit = Utils.findRequiredViewAsType(source, R.id.layout_edit, "field 'layout_edit'", LinearLayout.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.radioButton_yes = Utils.findRequiredViewAsType(source, R.id.radioButton_yes, "field 'radioButton_yes'", RadioButton.class);
    target.radioButton_no = Utils.findRequiredViewAsType(source, R.id.radioButton_no, "field 'radioButton_no'", RadioButton.class);
  }

  @Override
  public void unbind() {
    HomeWYBMEditFragment target = this.target;
    // A second call finds `target` already null and throws, so bindings are cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding itself no longer
    // holds the fragment.
    this.target = null;

    target.scan = null;
    target.name = null;
    target.idNumber = null;
    target.tel = null;
    target.nation = null;
    target.layout_nation = null;
    target.layout_address = null;
    target.layout_edit = null;
    target.address = null;
    target.radioButton_yes = null;
    target.radioButton_no = null;
  }
}

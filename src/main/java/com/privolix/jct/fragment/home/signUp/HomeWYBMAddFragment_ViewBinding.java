/*
 * Connects a sign-up form fragment's view fields to the views of its layout, and disconnects them
 * again. The constructor looks up each id under source and casts it to the field's type, and fails
 * at once if any view is missing or of another type. unbind must run only once. After it, every
 * field is null and a second call throws.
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

public class HomeWYBMAddFragment_ViewBinding implements Unbinder {
  private HomeWYBMAddFragment target;

  /**
   * source must be the inflated root that holds every id below. findRequiredViewAsType throws
   * IllegalStateException naming the field when an id is absent or the view has the wrong type.
   */
  public HomeWYBMAddFragment_ViewBinding(HomeWYBMAddFragment target, View source) {
    this.target = target;

    target.layout_nation = Utils.findRequiredViewAsType(source, R.id.layout_nation, "field 'layout_nation'", LinearLayout.class);
    target.nation = Utils.findRequiredViewAsType(source, R.id.nation, "field 'nation'", TextView.class);
    target.layout_address = Utils.findRequiredViewAsType(source, R.id.layout_address, "field 'layout_address'", LinearLayout.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.layout_add = Utils.findRequiredViewAsType(source, R.id.layout_add, "field 'layout_add'", LinearLayout.class);
    target.scan = Utils.findRequiredViewAsType(source, R.id.scan, "field 'scan'", ImageView.class);
    // The three text inputs are MaterialEditText, so the target's fields must accept that type.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", MaterialEditText.class);
    target.idNumber = Utils.findRequiredViewAsType(source, R.id.idNumber, "field 'idNumber'", MaterialEditText.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", MaterialEditText.class);
    // The yes and no choices are bound as two separate RadioButton fields.
    target.radioButton_yes = Utils.findRequiredViewAsType(source, R.id.radioButton_yes, "field 'radioButton_yes'", RadioButton.class);
    target.radioButton_no = Utils.findRequiredViewAsType(source, R.id.radioButton_no, "field 'radioButton_no'", RadioButton.class);
  }

  @Override
  public void unbind() {
    HomeWYBMAddFragment target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so this binding no longer holds the fragment.
    this.target = null;

    // Every bound field is nulled, so the fragment keeps no views once its view is gone.
    target.layout_nation = null;
    target.nation = null;
    target.layout_address = null;
    target.address = null;
    target.layout_add = null;
    target.scan = null;
    target.name = null;
    target.idNumber = null;
    target.tel = null;
    target.radioButton_yes = null;
    target.radioButton_no = null;
  }
}

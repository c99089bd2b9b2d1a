/*
 * Connects the views of an inflated layout to the fields of a HomeKQDKFragment, and later releases
 * them. The constructor looks up each view by id in the given root and stores it, cast to its
 * type, in the matching fragment field. unbind drops the fragment reference and sets every one of
 * those fields back to null, so the view tree is no longer held through the fragment. Each
 * instance can be unbound only once; a second unbind throws IllegalStateException.
 */
package com.privolix.jct.fragment.mine.attendance;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;
import com.privolix.jct.widget.MyGridView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class HomeKQDKFragment_ViewBinding implements Unbinder {
  private HomeKQDKFragment target;

  /**
   * Every lookup is required: if the layout lacks the id or the view has another type, Butter
   * Knife throws, and the quoted field text appears in the message. source must therefore be the
   * root of the layout these ids belong to.
   */
  public HomeKQDKFragment_ViewBinding(HomeKQDKFragment target, View source) {
    this.target = target;

    target.layout_no = Utils.findRequiredViewAsType(source, R.id.layout_no, "field 'layout_no'", LinearLayout.class);
    target.textview_work = Utils.findRequiredViewAsType(source, R.id.textview_work, "field 'textview_work'", TextView.class);
    target.layout_kaoqi = Utils.findRequiredViewAsType(source, R.id.layout_kaoqi, "field 'layout_kaoqi'", LinearLayout.class);
    target.avatar_url = Utils.findRequiredViewAsType(source, R.id.avatar_url, "field 'avatar_url'", RadiusImageView.class);
    target.real_name = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'real_name'", TextView.class);
    target.enterprise_name = Utils.findRequiredViewAsType(source, R.id.enterprise_name, "field 'enterprise_name'", TextView.class);
    // The field name and the id differ here: mMyGridView is filled from R.id.gridView.
    target.mMyGridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'mMyGridView'", MyGridView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.layout_kqtj = Utils.findRequiredViewAsType(source, R.id.layout_kqtj, "field 'layout_kqtj'", LinearLayout.class);
    target.layout_location = Utils.findRequiredViewAsType(source, R.id.layout_location, "field 'layout_location'", LinearLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.address_location = Utils.findRequiredViewAsType(source, R.id.address_location, "field 'address_location'", TextView.class);
    target.btn_check_in = Utils.findRequiredViewAsType(source, R.id.btn_check_in, "field 'btn_check_in'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the view fields below can
    // still be nulled. Clearing this.target first is what makes a repeat call fail at the check.
    HomeKQDKFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_no = null;
    target.textview_work = null;
    target.layout_kaoqi = null;
    target.avatar_url = null;
    target.real_name = null;
    target.enterprise_name = null;
    target.mMyGridView = null;
    target.time = null;
    target.address = null;
    target.layout_kqtj = null;
    target.layout_location = null;
    target.image = null;
    target.address_location = null;
    target.btn_check_in = null;
  }
}

/*
 * Binds the views of a HomeWYBMFragment layout to that fragment's fields, and releases them again.
 * The constructor looks up each view by id inside the given root view and stores it in the
 * matching field, checked against that field's type. unbind nulls those fields and drops the held
 * fragment, so one binding instance can be released only once.
 */
package com.privolix.jct.fragment.home.signUp;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class HomeWYBMFragment_ViewBinding implements Unbinder {
  private HomeWYBMFragment target;

  /**
   * Every lookup is required: a missing id or a view of the wrong class stops construction with an
   * exception whose text names the field string passed here. emptyView is fetched as a plain View,
   * without a type check.
   */
  public HomeWYBMFragment_ViewBinding(HomeWYBMFragment target, View source) {
    this.target = target;

    target.thumb_url = Utils.findRequiredViewAsType(source, R.id.thumb_url, "field 'thumb_url'", RadiusImageView.class);
    target.real_name = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'real_name'", TextView.class);
    target.gender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'gender'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.layout_Trusted = Utils.findRequiredViewAsType(source, R.id.layout_Trusted, "field 'layout_Trusted'", LinearLayout.class);
    target.layout_wybm = Utils.findRequiredViewAsType(source, R.id.layout_wybm, "field 'layout_wybm'", LinearLayout.class);
    target.text_bm = Utils.findRequiredViewAsType(source, R.id.text_bm, "field 'text_bm'", TextView.class);
    target.layout_add = Utils.findRequiredViewAsType(source, R.id.layout_add, "field 'layout_add'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_wybm, "field 'mRecyclerView'", XRecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    HomeWYBMFragment target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumb_url = null;
    target.real_name = null;
    target.gender = null;
    target.mobile = null;
    target.checkBox = null;
    target.layout_Trusted = null;
    target.layout_wybm = null;
    target.text_bm = null;
    target.layout_add = null;
    target.mRecyclerView = null;
    target.emptyView = null;
  }
}

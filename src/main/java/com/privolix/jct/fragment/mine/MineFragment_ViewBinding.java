/*
 * Binds the views of a MineFragment layout into that fragment's fields and later clears them. The
 * constructor looks up each view id in the given root view, checks its class and stores it on the
 * fragment. unbind drops the fragment link and sets every one of those fields back to null.
 * Construction comes first, and unbind may run only once per binding object, because a second call
 * throws.
 */
package com.privolix.jct.fragment.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * The fragment is the only state kept here; a non-null target means the fields are currently
 * bound.
 */
public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Expects source to be the inflated root that holds every listed id. All 25 lookups are
   * required, so the constructor stops with an exception at the first id that is absent or has the
   * wrong view class.
   */
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // The field description passed to each lookup goes into ButterKnife's error message when the
    // view cannot be found or cast, so a failure names the affected field.
    target.layout_login_you = Utils.findRequiredViewAsType(source, R.id.layout_login_you, "field 'layout_login_you'", LinearLayout.class);
    target.layout_login = Utils.findRequiredViewAsType(source, R.id.layout_login, "field 'layout_login'", LinearLayout.class);
    // Unlike its neighbours, this view is typed as XUI's RadiusImageView, so the layout must
    // declare that class or a subclass under this id.
    target.rivHeadPic = Utils.findRequiredViewAsType(source, R.id.riv_head_pic, "field 'rivHeadPic'", RadiusImageView.class);
    target.login_text = Utils.findRequiredViewAsType(source, R.id.login_text, "field 'login_text'", TextView.class);
    target.login_ti = Utils.findRequiredViewAsType(source, R.id.login_ti, "field 'login_ti'", TextView.class);
    target.trusted = Utils.findRequiredViewAsType(source, R.id.trusted, "field 'trusted'", ImageView.class);
    target.imageview_sz = Utils.findRequiredViewAsType(source, R.id.imageview_sz, "field 'imageview_sz'", ImageView.class);
    target.layout_wdsy = Utils.findRequiredViewAsType(source, R.id.layout_wdsy, "field 'layout_wdsy'", LinearLayout.class);
    target.layout_wdzp = Utils.findRequiredViewAsType(source, R.id.layout_wdzp, "field 'layout_wdzp'", LinearLayout.class);
    target.layout_wdyq = Utils.findRequiredViewAsType(source, R.id.layout_wdyq, "field 'layout_wdyq'", LinearLayout.class);
    target.layout_jgs = Utils.findRequiredViewAsType(source, R.id.layout_jgs, "field 'layout_jgs'", LinearLayout.class);
    target.layout_gzd = Utils.findRequiredViewAsType(source, R.id.layout_gzd, "field 'layout_gzd'", LinearLayout.class);
    target.layout_sbdk = Utils.findRequiredViewAsType(source, R.id.layout_sbdk, "field 'layout_sbdk'", LinearLayout.class);
    target.layout_wdmp = Utils.findRequiredViewAsType(source, R.id.layout_wdmp, "field 'layout_wdmp'", LinearLayout.class);
    target.layout_wdbm = Utils.findRequiredViewAsType(source, R.id.layout_wdbm, "field 'layout_wdbm'", LinearLayout.class);
    target.layout_wdrz = Utils.findRequiredViewAsType(source, R.id.layout_wdrz, "field 'layout_wdrz'", LinearLayout.class);
    target.layout_sqjc = Utils.findRequiredViewAsType(source, R.id.layout_sqjc, "field 'layout_sqjc'", LinearLayout.class);
    target.layout_gzgm = Utils.findRequiredViewAsType(source, R.id.layout_gzgm, "field 'layout_gzgm'", LinearLayout.class);
    target.layout_wdfk = Utils.findRequiredViewAsType(source, R.id.layout_wdfk, "field 'layout_wdfk'", LinearLayout.class);
    target.layout_jiax = Utils.findRequiredViewAsType(source, R.id.layout_jiax, "field 'layout_jiax'", LinearLayout.class);
    target.layout_hhr = Utils.findRequiredViewAsType(source, R.id.layout_hhr, "field 'layout_hhr'", LinearLayout.class);
    target.layout_lxkf = Utils.findRequiredViewAsType(source, R.id.layout_lxkf, "field 'layout_lxkf'", LinearLayout.class);
    target.layout_rck = Utils.findRequiredViewAsType(source, R.id.layout_rck, "field 'layout_rck'", LinearLayout.class);
    target.layout_yqhy = Utils.findRequiredViewAsType(source, R.id.layout_yqhy, "field 'layout_yqhy'", LinearLayout.class);
    target.total_yq = Utils.findRequiredViewAsType(source, R.id.total_yq, "field 'total_yq'", TextView.class);
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A null target means the bindings are already gone, so a repeated unbind fails loudly instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the link before nulling the fields makes any later unbind hit the guard above.
    this.target = null;

    // Nulls each view field so the fragment keeps no references to the views of a torn-down
    // layout; the list matches the constructor's assignments one for one.
    target.layout_login_you = null;
    target.layout_login = null;
    target.rivHeadPic = null;
    target.login_text = null;
    target.login_ti = null;
    target.trusted = null;
    target.imageview_sz = null;
    target.layout_wdsy = null;
    target.layout_wdzp = null;
    target.layout_wdyq = null;
    target.layout_jgs = null;
    target.layout_gzd = null;
    target.layout_sbdk = null;
    target.layout_wdmp = null;
    target.layout_wdbm = null;
    target.layout_wdrz = null;
    target.layout_sqjc = null;
    target.layout_gzgm = null;
    target.layout_wdfk = null;
    target.layout_jiax = null;
    target.layout_hhr = null;
    target.layout_lxkf = null;
    target.layout_rck = null;
    target.layout_yqhy = null;
    target.total_yq = null;
  }
}

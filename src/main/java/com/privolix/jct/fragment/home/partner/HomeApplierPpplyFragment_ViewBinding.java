/*
 * Binds HomeApplierPpplyFragment's eleven views from source by id and releases them. Each lookup
 * uses ButterKnife's required variant, so a missing id or a wrong view type fails at bind time
 * instead of leaving a field null. unbind clears target first and then nulls every field, so a
 * second call throws IllegalStateException.
 */
package com.privolix.jct.fragment.home.partner;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;
import com.privolix.jct.widget.LollipopFixedWebView;

public class HomeApplierPpplyFragment_ViewBinding implements Unbinder {
  private HomeApplierPpplyFragment target;

  public HomeApplierPpplyFragment_ViewBinding(HomeApplierPpplyFragment target, View source) {
    this.target = target;

    // The description string passed with each lookup names the field in the error raised when that
    // lookup fails.
    target.icon_close = Utils.findRequiredViewAsType(source, R.id.icon_close, "field 'icon_close'", ImageView.class);
    // The WebView is cast to LollipopFixedWebView, so the layout must declare that class for this
    // id or binding fails.
    target.mLollipopFixedWebView = Utils.findRequiredViewAsType(source, R.id.mLollipopFixedWebView, "field 'mLollipopFixedWebView'", LollipopFixedWebView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.join_fee = Utils.findRequiredViewAsType(source, R.id.join_fee, "field 'join_fee'", TextView.class);
    target.layout_apply = Utils.findRequiredViewAsType(source, R.id.layout_apply, "field 'layout_apply'", LinearLayout.class);
    target.layou_is_wc = Utils.findRequiredViewAsType(source, R.id.layou_is_wc, "field 'layou_is_wc'", LinearLayout.class);
    target.is_wc = Utils.findRequiredViewAsType(source, R.id.is_wc, "field 'is_wc'", TextView.class);
    target.layou_is_tel = Utils.findRequiredViewAsType(source, R.id.layou_is_tel, "field 'layou_is_tel'", LinearLayout.class);
    target.is_tel = Utils.findRequiredViewAsType(source, R.id.is_tel, "field 'is_tel'", TextView.class);
    target.layou_is_pay = Utils.findRequiredViewAsType(source, R.id.layou_is_pay, "field 'layou_is_pay'", LinearLayout.class);
    target.is_pay = Utils.findRequiredViewAsType(source, R.id.is_pay, "field 'is_pay'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeApplierPpplyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that the guard above trips on any later call.
    this.target = null;

    target.icon_close = null;
    target.mLollipopFixedWebView = null;
    target.title = null;
    target.join_fee = null;
    target.layout_apply = null;
    target.layou_is_wc = null;
    target.is_wc = null;
    target.layou_is_tel = null;
    target.is_tel = null;
    target.layou_is_pay = null;
    target.is_pay = null;
  }
}

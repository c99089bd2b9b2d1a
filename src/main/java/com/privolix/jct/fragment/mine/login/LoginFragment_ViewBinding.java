/*
 * Connects a LoginFragment to its inflated layout. The constructor looks up each bound view by id,
 * casts it to the field's type and stores it on the target, and both buttons get a
 * DebouncingOnClickListener that forwards to onViewClicked. unbind reverses this once, nulling the
 * fields and removing the listeners.
 */
package com.privolix.jct.fragment.mine.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privolix.jct.R;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private LoginFragment target;

  private View btnGetVerifyCodeView;

  /**
   * The login button has no field on the fragment, so this reference is kept only to clear its
   * listener in unbind.
   */
  private View btnLoginView;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView and its typed variants throw IllegalStateException when the id is not in
    // the layout, naming the field or method in the message.
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", MaterialEditText.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", MaterialEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_get_verify_code, "field 'btnGetVerifyCode' and method 'onViewClicked'");
    target.btnGetVerifyCode = Utils.castView(view, R.id.btn_get_verify_code, "field 'btnGetVerifyCode'", Button.class);
    btnGetVerifyCodeView = view;
    // Drops repeated clicks until the listener re-enables itself on the next main-thread pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.agreement = Utils.findRequiredViewAsType(source, R.id.agreement, "field 'agreement'", TextView.class);
    target.icon_login_close = Utils.findRequiredViewAsType(source, R.id.icon_login_close, "field 'icon_login_close'", ImageView.class);
    target.wxloginimg = Utils.findRequiredViewAsType(source, R.id.wx_image, "field 'wxloginimg'", ImageView.class);
    target.privacy = Utils.findRequiredViewAsType(source, R.id.privacy, "field 'privacy'", TextView.class);
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radioButton, "field 'radioButton'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneNumber = null;
    target.etVerifyCode = null;
    target.btnGetVerifyCode = null;
    target.agreement = null;
    target.icon_login_close = null;
    target.wxloginimg = null;
    target.privacy = null;
    target.radioButton = null;

    btnGetVerifyCodeView.setOnClickListener(null);
    btnGetVerifyCodeView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}

/*
 * Fills AgreementFragment's single WebView field from the inflated layout and clears it on unbind.
 * The lookup throws immediately if the id is absent or the view is not a LollipopFixedWebView.
 */
package com.privolix.jct.fragment.mine.AgreementAndPrivacyAndAboutus;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;
import com.privolix.jct.widget.LollipopFixedWebView;

public class AgreementFragment_ViewBinding implements Unbinder {
  private AgreementFragment target;

  public AgreementFragment_ViewBinding(AgreementFragment target, View source) {
    this.target = target;

    target.mLollipopFixedWebView = Utils.findRequiredViewAsType(source, R.id.mLollipopFixedWebView, "field 'mLollipopFixedWebView'", LollipopFixedWebView.class);
  }

  @Override
  public void unbind() {
    AgreementFragment target = this.target;
    // The first unbind nulls target, so calling it again throws rather than silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLollipopFixedWebView = null;
  }
}

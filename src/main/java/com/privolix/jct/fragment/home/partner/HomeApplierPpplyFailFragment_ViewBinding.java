/*
 * Binds the fail fragment's two TextViews and releases them. The constructor looks up content and
 * text2 in source with ButterKnife's required lookup, which fails when an id is missing. unbind
 * clears target before nulling the fields, so a second call finds it null and throws
 * IllegalStateException.
 */
package com.privolix.jct.fragment.home.partner;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;

public class HomeApplierPpplyFailFragment_ViewBinding implements Unbinder {
  private HomeApplierPpplyFailFragment target;

  public HomeApplierPpplyFailFragment_ViewBinding(HomeApplierPpplyFailFragment target, View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeApplierPpplyFailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.text2 = null;
  }
}

/*
 * Binds and unbinds TranslucentActivity's banner field. The one-argument constructor searches the
 * window's decor view. The two-argument one looks up the required view by id and type, and
 * ButterKnife throws if that view is absent.
 */
package com.privolix.jct.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;
import com.xuexiang.xui.widget.banner.widget.banner.SimpleImageBanner;

public class TranslucentActivity_ViewBinding implements Unbinder {
  private TranslucentActivity target;

  public TranslucentActivity_ViewBinding(TranslucentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TranslucentActivity_ViewBinding(TranslucentActivity target, View source) {
    this.target = target;

    target.sibSimpleUsage = Utils.findRequiredViewAsType(source, R.id.sib_simple_usage, "field 'sibSimpleUsage'", SimpleImageBanner.class);
  }

  @Override
  public void unbind() {
    TranslucentActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sibSimpleUsage = null;
  }
}

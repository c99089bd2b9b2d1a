/*
 * Binds the four views that HomeWYBMFragment11 uses to their layout ids, failing if any is
 * missing, and nulls them again on unbind.
 */
package com.privolix.jct.fragment.home.signUp;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;
import com.jcodecraeer.xrecyclerview.sexpandableListView.SExpandableListView;

public class HomeWYBMFragment11_ViewBinding implements Unbinder {
  private HomeWYBMFragment11 target;

  /**
   * Each lookup fails with the quoted field name when the id is absent or, for typed lookups, of
   * the wrong class.
   */
  public HomeWYBMFragment11_ViewBinding(HomeWYBMFragment11 target, View source) {
    this.target = target;

    target.layout_wybm = Utils.findRequiredViewAsType(source, R.id.layout_wybm, "field 'layout_wybm'", LinearLayout.class);
    target.text_bm = Utils.findRequiredViewAsType(source, R.id.text_bm, "field 'text_bm'", TextView.class);
    target.sexpandableListView = Utils.findRequiredViewAsType(source, R.id.sexpandableListView, "field 'sexpandableListView'", SExpandableListView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    HomeWYBMFragment11 target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_wybm = null;
    target.text_bm = null;
    target.sexpandableListView = null;
    target.emptyView = null;
  }
}

/*
 * Assigns MineGZGMragment's three bound view fields from views found by id in the given root, and
 * sets them back to null in unbind. The Butter Knife find calls are given each field's name for
 * use when a required view is missing.
 */
package com.privolix.jct.fragment.mine.question;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;
import com.privolix.jct.widget.MyScrollView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MineGZGMragment_ViewBinding implements Unbinder {
  private MineGZGMragment target;

  @UiThread
  public MineGZGMragment_ViewBinding(MineGZGMragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_cjwt, "field 'mRecyclerView'", XRecyclerView.class);
    target.my_MyScrollView = Utils.findRequiredViewAsType(source, R.id.my_MyScrollView, "field 'my_MyScrollView'", MyScrollView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    MineGZGMragment target = this.target;
    // A null target means unbind has already run. A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding lets go of the fragment before the fragment's view fields are cleared.
    this.target = null;

    target.mRecyclerView = null;
    target.my_MyScrollView = null;
    target.emptyView = null;
  }
}

/*
 * Connects HomeFragment's two annotated fields to views found in the source view and disconnects
 * them again. The constructor fills mRecyclerView and chatView, and unbind clears both once.
 */
package com.privolix.jct.fragment.home;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from source or the view is of another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", XRecyclerView.class);
    target.chatView = Utils.findRequiredViewAsType(source, R.id.chatView, "field 'chatView'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.chatView = null;
  }
}

/*
 * Binds the fragment's single list field to the RecyclerView with id wdzp_ist, and throws if that
 * view is missing or of another type. unbind clears the field and may run only once.
 */
package com.privolix.jct.fragment.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;

public class MineWOZPFragment_ViewBinding implements Unbinder {
  private MineWOZPFragment target;

  public MineWOZPFragment_ViewBinding(MineWOZPFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.wdzp_ist, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineWOZPFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}

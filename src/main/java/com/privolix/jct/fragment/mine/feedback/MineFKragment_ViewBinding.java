/*
 * Butter Knife binding for MineFKragment. The constructor looks up three views in the given root
 * and assigns them to the fragment's fields. unbind clears the fields again.
 */
package com.privolix.jct.fragment.mine.feedback;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

public class MineFKragment_ViewBinding implements Unbinder {
  private MineFKragment target;

  public MineFKragment_ViewBinding(MineFKragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, so the
    // layout must contain all three views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.layout_tjfk = Utils.findRequiredViewAsType(source, R.id.layout_tjfk1, "field 'layout_tjfk'", LinearLayout.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", MaterialEditText.class);
  }

  @Override
  public void unbind() {
    MineFKragment target = this.target;
    // Unbinding works only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.layout_tjfk = null;
    target.description = null;
  }
}

/*
 * Binds the list fragment's recycler view, scroll view and empty view to the inflated layout and
 * releases them on unbind. A lookup fails with a message naming the field when a required view is
 * missing, or for the two typed fields when it has another type. A second unbind throws
 * IllegalStateException.
 */
package com.privolix.jct.fragment.home.HomeEntrepreneurialProjectsDetailed;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;
import com.privolix.jct.widget.MyScrollView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class HomeEntrepreneurialProjectsFragment_ViewBinding implements Unbinder {
  private HomeEntrepreneurialProjectsFragment target;

  public HomeEntrepreneurialProjectsFragment_ViewBinding(HomeEntrepreneurialProjectsFragment target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_EntrepreneurialProjects, "field 'mRecyclerView'", XRecyclerView.class);
    target.my_MyScrollView = Utils.findRequiredViewAsType(source, R.id.my_MyScrollView, "field 'my_MyScrollView'", MyScrollView.class);
    // The empty view is looked up without a type check, because its field is a plain View.
    target.emptyView = Utils.findRequiredView(source, R.id.empty, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    HomeEntrepreneurialProjectsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call fails the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.my_MyScrollView = null;
    target.emptyView = null;
  }
}

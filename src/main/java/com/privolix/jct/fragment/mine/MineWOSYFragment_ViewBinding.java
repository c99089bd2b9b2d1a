/*
 * Binds the tab strip and the pager of a MineWOSYFragment layout to its fields and clears both on
 * unbind. Both views are required, so a missing id or wrong class fails in the constructor, and a
 * second unbind throws IllegalStateException.
 */
package com.privolix.jct.fragment.mine;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.privolix.jct.R;

public class MineWOSYFragment_ViewBinding implements Unbinder {
  private MineWOSYFragment target;

  public MineWOSYFragment_ViewBinding(MineWOSYFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MineWOSYFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}

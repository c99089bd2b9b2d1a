/*
 * Connects the fragment's view fields to the views with the matching ids under the given root, and
 * clears them again on unbind. The constructor does the lookups, and unbind nulls the same fields.
 */
package com.privolix.jct.fragment.home.CompanyRecruitDetails;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;

public class CompanyDetailedFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private CompanyDetailedFragment target;

  public CompanyDetailedFragment_ViewBinding(CompanyDetailedFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.contact_man = Utils.findRequiredViewAsType(source, R.id.contact_man, "field 'contact_man'", TextView.class);
    target.contact_tel = Utils.findRequiredViewAsType(source, R.id.contact_tel, "field 'contact_tel'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.intro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'intro'", TextView.class);
    target.xzdy = Utils.findRequiredViewAsType(source, R.id.xzdy, "field 'xzdy'", TextView.class);
    target.entry_desc = Utils.findRequiredViewAsType(source, R.id.entry_desc, "field 'entry_desc'", TextView.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.company_view_pager, "field 'mViewpager'", ViewPager.class);
    target.del = Utils.findRequiredViewAsType(source, R.id.company_del, "field 'del'", LinearLayout.class);
    target.layout_button = Utils.findRequiredViewAsType(source, R.id.layout_button, "field 'layout_button'", LinearLayout.class);
    target.layout_xzdy = Utils.findRequiredViewAsType(source, R.id.layout_xzdy, "field 'layout_xzdy'", LinearLayout.class);
    target.layout_entry_desc = Utils.findRequiredViewAsType(source, R.id.layout_entry_desc, "field 'layout_entry_desc'", LinearLayout.class);
    target.layout_h = Utils.findRequiredViewAsType(source, R.id.company_layout_h, "field 'layout_h'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CompanyDetailedFragment target = this.target;
    // A second unbind call fails here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the old views after unbinding.
    target.button = null;
    target.title = null;
    target.name = null;
    target.contact_man = null;
    target.contact_tel = null;
    target.address = null;
    target.intro = null;
    target.xzdy = null;
    target.entry_desc = null;
    target.mViewpager = null;
    target.del = null;
    target.layout_button = null;
    target.layout_xzdy = null;
    target.layout_entry_desc = null;
    target.layout_h = null;
  }
}

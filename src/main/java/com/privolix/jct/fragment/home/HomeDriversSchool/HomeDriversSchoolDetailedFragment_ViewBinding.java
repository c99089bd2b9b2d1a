/*
 * Binds eleven views from the inflated detail layout to the fragment's fields, failing if any
 * required id is missing or has the wrong type. unbind clears the same fields and can run only
 * once.
 */
package com.privolix.jct.fragment.home.HomeDriversSchool;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privolix.jct.R;
import com.privolix.jct.widget.LollipopFixedWebView;

public class HomeDriversSchoolDetailedFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private HomeDriversSchoolDetailedFragment target;

  public HomeDriversSchoolDetailedFragment_ViewBinding(HomeDriversSchoolDetailedFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the view is absent or of another class, naming the field
    // in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.button_tel = Utils.findRequiredViewAsType(source, R.id.button_tel, "field 'button_tel'", Button.class);
    target.button_pay = Utils.findRequiredViewAsType(source, R.id.button_pay, "field 'button_pay'", Button.class);
    target.mLollipopFixedWebView = Utils.findRequiredViewAsType(source, R.id.mLollipopFixedWebView, "field 'mLollipopFixedWebView'", LollipopFixedWebView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewpager'", ViewPager.class);
    target.del = Utils.findRequiredViewAsType(source, R.id.del, "field 'del'", LinearLayout.class);
    target.layout_isIs_sku = Utils.findRequiredViewAsType(source, R.id.layout_isIs_sku, "field 'layout_isIs_sku'", LinearLayout.class);
    target.layout_price = Utils.findRequiredViewAsType(source, R.id.layout_price, "field 'layout_price'", LinearLayout.class);
    target.layout_h = Utils.findRequiredViewAsType(source, R.id.layout_h, "field 'layout_h'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeDriversSchoolDetailedFragment target = this.target;
    // Calling unbind a second time throws, because the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.address = null;
    target.button_tel = null;
    target.button_pay = null;
    target.mLollipopFixedWebView = null;
    target.price = null;
    target.mViewpager = null;
    target.del = null;
    target.layout_isIs_sku = null;
    target.layout_price = null;
    target.layout_h = null;
  }
}

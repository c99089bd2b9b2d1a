/*
 * CoordinatorLayout behavior that pushes a child view down by exactly as far as an AppBarLayout
 * has scrolled up, so the two move together.
 */
package com.privolix.jct.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class BottomBarBehavior extends CoordinatorLayout.Behavior<View> {
    public BottomBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // If the app bar's top is -120, the translation is 120 and the child moves down 120 px;
        // when the top returns to 0, the child returns too.
        child.setTranslationY(Math.abs(dependency.getTop()));
        return true;
    }
}

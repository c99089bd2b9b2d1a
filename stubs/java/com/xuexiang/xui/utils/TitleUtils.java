// Stands in for XUI (com.xuexiang.xui), which no registry here serves: adding a title bar to a page.
package com.xuexiang.xui.utils;

import android.view.View;
import android.view.ViewGroup;

import com.xuexiang.xui.widget.actionbar.TitleBar;

public final class TitleUtils {
    private TitleUtils() {
    }

    /**
     * Puts a TitleBar showing title, whose back button calls backListener, as the first child of
     * root (a vertical LinearLayout root stacks it above the page) and returns it.
     */
    public static TitleBar addTitleBarDynamic(ViewGroup root, String title, View.OnClickListener backListener) {
        TitleBar titleBar = new TitleBar(root.getContext());
        titleBar.setTitle(title);
        titleBar.setLeftClickListener(backListener);
        root.addView(titleBar, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return titleBar;
    }
}

// Stands in for XUI (com.xuexiang.xui), which no registry here serves: a vertical list of grouped rows
// (the app only binds it; its rows come from the layout).
package com.xuexiang.xui.widget.grouplist;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class XUIGroupListView extends LinearLayout {

    public XUIGroupListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}

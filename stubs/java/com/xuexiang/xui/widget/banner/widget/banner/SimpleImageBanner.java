// Stands in for XUI (com.xuexiang.xui), which no registry here serves: a plain image banner.
package com.xuexiang.xui.widget.banner.widget.banner;

import android.content.Context;
import android.util.AttributeSet;

import com.xuexiang.xui.widget.banner.widget.banner.base.BaseImageBanner;

public class SimpleImageBanner extends BaseImageBanner<SimpleImageBanner> {

    public SimpleImageBanner(Context context) {
        super(context);
    }

    public SimpleImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

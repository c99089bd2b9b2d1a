/*
 * Shows an image banner under a translucent status bar. onCreate makes the status bar translucent,
 * inflates the layout, then binds the banner field through ButterKnife, and onDestroy recycles
 * that banner before the activity is torn down.
 */
package com.privolix.jct.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privolix.jct.R;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.banner.widget.banner.SimpleImageBanner;

public class TranslucentActivity extends AppCompatActivity {
    @BindView(R.id.sib_simple_usage)
    SimpleImageBanner sibSimpleUsage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注意：沉浸状态栏的实现必须要在setContentView之前
        StatusBarUtils.translucent(this);

        setContentView(R.layout.activity_translucent);
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        // The banner is recycled before the superclass teardown, and this relies on
        // ButterKnife.bind having filled the field in onCreate.
        sibSimpleUsage.recycle();
        super.onDestroy();
    }
}

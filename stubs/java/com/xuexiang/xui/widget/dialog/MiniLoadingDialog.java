// Stands in for XUI (com.xuexiang.xui), which no registry here serves: a small loading dialog.
package com.xuexiang.xui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.progress.loading.IMessageLoader;

/** A spinner over its message (none if empty) in a dark rounded box; the user can't cancel it. */
public class MiniLoadingDialog extends Dialog implements IMessageLoader {
    private final TextView mMessageView;

    public MiniLoadingDialog(Context context) {
        this(context, null);
    }

    public MiniLoadingDialog(Context context, String message) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        int padding = DensityUtils.dp2px(context, 16);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(DensityUtils.dp2px(context, 8));
        box.setBackground(background);
        // A platform ProgressBar spins here; XUI's own mini loading dialog draws its own loading
        // view instead.
        box.addView(new ProgressBar(context));
        mMessageView = new TextView(context);
        mMessageView.setTextColor(Color.WHITE);
        mMessageView.setGravity(Gravity.CENTER);
        mMessageView.setPadding(0, padding / 2, 0, 0);
        box.addView(mMessageView);
        setContentView(box);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        updateMessage(message);
    }

    @Override
    public void updateMessage(String message) {
        mMessageView.setText(message);
        mMessageView.setVisibility(message == null || message.isEmpty() ? TextView.GONE : TextView.VISIBLE);
    }
}

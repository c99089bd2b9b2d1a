// Stands in for XPopup (com.lxj.xpopup), which no registry here serves: a popup shown in a dialog
// window. On the first show() it inflates getImplLayoutId() into contentView and calls onCreate().
// By default it sits in the middle over a dimmed screen; dismissing keeps it for the next show()
// unless it was built to be destroyed on dismiss.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class BasePopupView extends FrameLayout {
    protected View contentView;
    protected boolean darkTheme;
    private boolean destroyOnDismiss;
    private boolean shadowBg = true;
    private boolean created;
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
    }

    /** Set by XPopup.Builder. */
    public void setOptions(boolean destroyOnDismiss, boolean darkTheme, boolean shadowBg) {
        this.destroyOnDismiss = destroyOnDismiss;
        this.darkTheme = darkTheme;
        this.shadowBg = shadowBg;
    }

    /** The layout shown in the popup; 0 when onCreate() builds it. */
    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    protected int getPopupGravity() {
        return Gravity.CENTER;
    }

    protected int getPopupWidth() {
        return (int) (getResources().getDisplayMetrics().widthPixels * 0.85f);
    }

    public BasePopupView show() {
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                contentView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
                addView(contentView);
            }
            onCreate();
        }
        if (dialog == null) {
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
            dialog.setContentView(this);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(getPopupGravity());
            window.setLayout(getPopupWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
            if (shadowBg) {
                window.setDimAmount(0.5f);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    if (destroyOnDismiss) {
                        dialog = null;
                    }
                }
            });
        }
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** A rounded panel in the theme's colour, for popups built in code. */
    protected LinearLayout newPanel() {
        LinearLayout panel = new LinearLayout(getContext());
        panel.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(darkTheme ? 0xFF333333 : Color.WHITE);
        background.setCornerRadius(dp(10));
        panel.setBackground(background);
        panel.setPadding(dp(16), dp(12), dp(16), dp(12));
        return panel;
    }

    protected TextView newText(CharSequence text, float sp, int lightColor, int darkColor) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(darkTheme ? darkColor : lightColor);
        view.setPadding(dp(8), dp(10), dp(8), dp(10));
        return view;
    }

    protected int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}

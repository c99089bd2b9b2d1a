// Stands in for XUI (com.xuexiang.xui), which no registry here serves: a message dialog built step by
// step.
package com.xuexiang.xui.widget.dialog.materialdialog;

import android.app.AlertDialog;
import android.content.Context;

/** An alert dialog with an icon, a title, a message and a positive button. */
public class MaterialDialog extends AlertDialog {

    protected MaterialDialog(Context context) {
        super(context);
    }

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public static class Builder {
        private final Context mContext;
        private int mIconRes;
        private CharSequence mTitle;
        private CharSequence mContent;
        private CharSequence mPositiveText;
        private Integer mPositiveColor;
        private SingleButtonCallback mOnPositive;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder iconRes(int iconRes) {
            mIconRes = iconRes;
            return this;
        }

        public Builder title(CharSequence title) {
            mTitle = title;
            return this;
        }

        public Builder content(CharSequence content) {
            mContent = content;
            return this;
        }

        public Builder positiveText(CharSequence text) {
            mPositiveText = text;
            return this;
        }

        public Builder positiveColor(int color) {
            mPositiveColor = color;
            return this;
        }

        /** Called when the positive button is tapped; the dialog then closes. */
        public Builder onPositive(SingleButtonCallback callback) {
            mOnPositive = callback;
            return this;
        }

        public MaterialDialog show() {
            MaterialDialog dialog = new MaterialDialog(mContext);
            if (mIconRes != 0) {
                dialog.setIcon(mIconRes);
            }
            dialog.setTitle(mTitle);
            dialog.setMessage(mContent);
            if (mPositiveText != null) {
                dialog.setButton(BUTTON_POSITIVE, mPositiveText, (d, which) -> {
                    if (mOnPositive != null) {
                        // Only POSITIVE is ever reported, since this stub has just the one button;
                        // the library's dialog also has neutral and negative buttons, each with
                        // its own DialogAction.
                        mOnPositive.onClick(dialog, DialogAction.POSITIVE);
                    }
                });
            }
            dialog.show();
            if (mPositiveColor != null && dialog.getButton(BUTTON_POSITIVE) != null) {
                dialog.getButton(BUTTON_POSITIVE).setTextColor(mPositiveColor);
            }
            return dialog;
        }
    }
}

// Stands in for XPopup (com.lxj.xpopup), which no registry here serves: the builder of the confirm
// popup (title, message, cancel and confirm buttons; confirm calls OnConfirmListener, cancel calls
// OnCancelListener, both close it) and of the bottom list popup (a title over rows; a tapped row
// closes it and calls onSelect(position, text)).
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    public static class Builder {
        private final Context context;
        private boolean destroyOnDismiss;
        private boolean darkTheme;
        private boolean shadowBg = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder isDestroyOnDismiss(boolean destroyOnDismiss) {
            this.destroyOnDismiss = destroyOnDismiss;
            return this;
        }

        public Builder isDarkTheme(boolean darkTheme) {
            this.darkTheme = darkTheme;
            return this;
        }

        /** Whether the screen behind the popup is dimmed. */
        public Builder hasShadowBg(Boolean shadowBg) {
            this.shadowBg = shadowBg;
            return this;
        }

        public BasePopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                                       CharSequence confirmText, OnConfirmListener confirmListener,
                                       OnCancelListener cancelListener, boolean isHideCancel) {
            return apply(new ConfirmPopupView(context, title, content, cancelText, confirmText,
                    confirmListener, cancelListener, isHideCancel));
        }

        public BasePopupView asBottomList(CharSequence title, String[] data, OnSelectListener listener) {
            return apply(new BottomListPopupView(context, title, data, listener));
        }

        private BasePopupView apply(BasePopupView popup) {
            popup.setOptions(destroyOnDismiss, darkTheme, shadowBg);
            return popup;
        }
    }

    private static final class ConfirmPopupView extends BasePopupView {
        private final CharSequence title, content, cancelText, confirmText;
        private final OnConfirmListener confirmListener;
        private final OnCancelListener cancelListener;
        private final boolean hideCancel;

        ConfirmPopupView(Context context, CharSequence title, CharSequence content, CharSequence cancelText,
                         CharSequence confirmText, OnConfirmListener confirmListener,
                         OnCancelListener cancelListener, boolean hideCancel) {
            super(context);
            this.title = title;
            this.content = content;
            this.cancelText = cancelText;
            this.confirmText = confirmText;
            this.confirmListener = confirmListener;
            this.cancelListener = cancelListener;
            this.hideCancel = hideCancel;
        }

        @Override
        protected void onCreate() {
            LinearLayout panel = newPanel();
            TextView titleView = newText(title, 18, 0xFF222222, 0xFFFFFFFF);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
            panel.addView(titleView);
            panel.addView(newText(content, 15, 0xFF555555, 0xFFDDDDDD));
            LinearLayout buttons = new LinearLayout(getContext());
            buttons.setGravity(Gravity.END);
            TextView cancel = newText(cancelText, 16, 0xFF757575, 0xFFBDBDBD);
            cancel.setVisibility(hideCancel ? GONE : VISIBLE);
            cancel.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (cancelListener != null) {
                        cancelListener.onCancel();
                    }
                }
            });
            TextView confirm = newText(confirmText, 16, 0xFF1E88E5, 0xFF64B5F6);
            confirm.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (confirmListener != null) {
                        confirmListener.onConfirm();
                    }
                }
            });
            buttons.addView(cancel);
            buttons.addView(confirm);
            panel.addView(buttons);
            addView(panel);
            contentView = panel;
        }
    }

    private static final class BottomListPopupView extends BasePopupView {
        private final CharSequence title;
        private final String[] data;
        private final OnSelectListener listener;

        BottomListPopupView(Context context, CharSequence title, String[] data, OnSelectListener listener) {
            super(context);
            this.title = title;
            this.data = data;
            this.listener = listener;
        }

        @Override
        protected int getPopupGravity() {
            return Gravity.BOTTOM;
        }

        @Override
        protected int getPopupWidth() {
            return ViewGroup.LayoutParams.MATCH_PARENT;
        }

        @Override
        protected void onCreate() {
            LinearLayout panel = newPanel();
            TextView titleView = newText(title, 17, 0xFF222222, 0xFFFFFFFF);
            titleView.setGravity(Gravity.CENTER);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
            panel.addView(titleView);
            LinearLayout rows = new LinearLayout(getContext());
            rows.setOrientation(LinearLayout.VERTICAL);
            for (int i = 0; data != null && i < data.length; i++) {
                final int position = i;
                TextView row = newText(data[i], 16, 0xFF333333, 0xFFEEEEEE);
                row.setGravity(Gravity.CENTER);
                row.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (listener != null) {
                            listener.onSelect(position, data[position]);
                        }
                    }
                });
                rows.addView(row);
            }
            ScrollView scroll = new ScrollView(getContext());
            scroll.addView(rows);
            panel.addView(scroll);
            addView(panel);
            contentView = panel;
        }
    }
}

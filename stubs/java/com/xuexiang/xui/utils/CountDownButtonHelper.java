// Stands in for XUI (com.xuexiang.xui), which no registry here serves: the countdown of a "send code"
// button.
package com.xuexiang.xui.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/**
 * start() disables the button and shows the seconds left in its text ("60s", "59s", ...); when the
 * count reaches zero, or on recycle(), the button gets its text back and is enabled again.
 */
public class CountDownButtonHelper {
    private final TextView mButton;
    private final int mSeconds;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private CharSequence mOriginalText;
    private int mLeft;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mLeft--;
            if (mLeft <= 0) {
                finish();
            } else {
                mButton.setText(mLeft + "s");
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    public CountDownButtonHelper(TextView button, int seconds) {
        mButton = button;
        mSeconds = seconds;
    }

    public void start() {
        if (mOriginalText == null) {
            mOriginalText = mButton.getText();
        }
        mHandler.removeCallbacks(mTick);
        mLeft = mSeconds;
        mButton.setEnabled(false);
        mButton.setText(mLeft + "s");
        mHandler.postDelayed(mTick, 1000);
    }

    public void recycle() {
        finish();
    }

    private void finish() {
        mHandler.removeCallbacks(mTick);
        if (mOriginalText != null) {
            mButton.setText(mOriginalText);
            mOriginalText = null;
        }
        mButton.setEnabled(true);
    }
}

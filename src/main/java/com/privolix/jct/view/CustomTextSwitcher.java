package com.privolix.jct.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.core.content.ContextCompat;

import com.privolix.jct.R;

/**
 * A one-line text switcher that cycles through its texts: bind them, then startSwitch(period)
 * shows the next one (wrapping round) every period ms while the view is in a window.
 */
public class CustomTextSwitcher extends TextSwitcher implements ViewSwitcher.ViewFactory {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private String[] mData = new String[0];
    private int mIndex;
    private long mPeriod;
    private final Runnable mSwitchTask = new Runnable() {
        @Override
        public void run() {
            if (mData.length > 1) {
                mIndex = (mIndex + 1) % mData.length;
                setText(mData[mIndex]);
            }
            mHandler.postDelayed(this, mPeriod);
        }
    };

    public CustomTextSwitcher(Context context) {
        this(context, null);
    }

    public CustomTextSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(this);
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(getContext());
        textView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.home_text_color1));
        return textView;
    }

    /** The animation a text comes in with. */
    public CustomTextSwitcher setInAnimation(int animationResId) {
        setInAnimation(AnimationUtils.loadAnimation(getContext(), animationResId));
        return this;
    }

    /** The animation a text goes out with. */
    public CustomTextSwitcher setOutAnimation(int animationResId) {
        setOutAnimation(AnimationUtils.loadAnimation(getContext(), animationResId));
        return this;
    }

    /** The texts to cycle; the first is shown at once. */
    public CustomTextSwitcher bindData(String[] data) {
        mData = data == null ? new String[0] : data;
        mIndex = 0;
        setCurrentText(mData.length > 0 ? mData[0] : "");
        return this;
    }

    /** Shows the next text every period ms (calling it again restarts the clock). */
    public void startSwitch(long period) {
        mPeriod = period;
        mHandler.removeCallbacks(mSwitchTask);
        mHandler.postDelayed(mSwitchTask, period);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mPeriod > 0) {
            startSwitch(mPeriod);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mSwitchTask);
        super.onDetachedFromWindow();
    }
}

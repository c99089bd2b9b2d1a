// Stands in for XUI (com.xuexiang.xui), which no registry here serves: a page's title bar.
package com.xuexiang.xui.widget.actionbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.ThemeUtils;

/**
 * A light bar with a back button on the left, the title in the middle and the added actions on
 * the right (text actions in the theme's primary colour unless setActionTextColor says otherwise).
 */
public class TitleBar extends FrameLayout {
    private final ImageView mLeftView;
    private final TextView mTitleView;
    private final LinearLayout mActionLayout;
    private int mActionTextColor;

    public TitleBar(Context context) {
        this(context, null);
    }

    /**
     * XML attributes in attrs go only to FrameLayout. This stub reads none of the title bar's own
     * attributes, unlike XUI's TitleBar, which takes its title, colours and similar settings from
     * them.
     */
    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        setMinimumHeight(DensityUtils.dp2px(context, 48));
        int titleColor = 0xFF333333;
        mActionTextColor = ThemeUtils.resolveColor(context, androidx.appcompat.R.attr.colorPrimary, titleColor);
        int padding = DensityUtils.dp2px(context, 12);

        mLeftView = new ImageView(context);
        mLeftView.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        mLeftView.setColorFilter(titleColor, PorterDuff.Mode.SRC_IN);
        mLeftView.setPadding(padding, padding, padding, padding);
        mLeftView.setContentDescription("back");
        mLeftView.setVisibility(GONE);
        addView(mLeftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.START | Gravity.CENTER_VERTICAL));

        mTitleView = new TextView(context);
        mTitleView.setTextColor(titleColor);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTitleView.setSingleLine();
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        mTitleView.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        titleParams.leftMargin = titleParams.rightMargin = DensityUtils.dp2px(context, 64);
        addView(mTitleView, titleParams);

        mActionLayout = new LinearLayout(context);
        mActionLayout.setGravity(Gravity.CENTER_VERTICAL);
        addView(mActionLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public TitleBar setTitle(CharSequence title) {
        mTitleView.setText(title);
        return this;
    }

    /** Shows the back button, which calls listener. */
    public TitleBar setLeftClickListener(View.OnClickListener listener) {
        mLeftView.setOnClickListener(listener);
        mLeftView.setVisibility(VISIBLE);
        return this;
    }

    /** Colour of the text actions, those there and those added later. */
    public TitleBar setActionTextColor(int color) {
        mActionTextColor = color;
        for (int i = 0; i < mActionLayout.getChildCount(); i++) {
            View child = mActionLayout.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(color);
            }
        }
        return this;
    }

    public View addAction(Action action) {
        return addAction(action, mActionLayout.getChildCount());
    }

    /** Adds action at index among the actions (0 = leftmost); returns its view. */
    public View addAction(Action action, int index) {
        View view;
        if (action.getDrawable() != 0) {
            ImageView image = new ImageView(getContext());
            image.setImageResource(action.getDrawable());
            image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            view = image;
        } else {
            TextView text = new TextView(getContext());
            text.setText(action.getText());
            text.setTextColor(mActionTextColor);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            text.setGravity(Gravity.CENTER);
            view = text;
        }
        // Every action gets the same fixed 12 dp side padding here. XUI's Action also supplies its
        // own left and right padding, but this stub's Action has no methods for that.
        int padding = DensityUtils.dp2px(getContext(), 12);
        view.setPadding(padding, 0, padding, 0);
        view.setOnClickListener(action::performAction);
        mActionLayout.addView(view, index, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        return view;
    }

    public int getActionCount() {
        return mActionLayout.getChildCount();
    }

    /** Something the bar shows on its right: a text or an image, and what a tap on it does. */
    public interface Action {
        String getText();

        int getDrawable();

        void performAction(View view);
    }

    public abstract static class TextAction implements Action {
        private final String mText;

        public TextAction(String text) {
            mText = text;
        }

        @Override
        public String getText() {
            return mText;
        }

        @Override
        public int getDrawable() {
            return 0;
        }
    }

    public abstract static class ImageAction implements Action {
        private final int mDrawable;

        public ImageAction(int drawable) {
            mDrawable = drawable;
        }

        @Override
        public String getText() {
            return null;
        }

        @Override
        public int getDrawable() {
            return mDrawable;
        }
    }
}

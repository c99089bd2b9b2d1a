// Stands in for XUI (com.xuexiang.xui), which no registry here serves: the dialog both pickers show.
package com.xuexiang.xui.widget.picker.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.xuexiang.xui.utils.DensityUtils;

/**
 * A dialog with a title, a line under it and a row of wheels (NumberPickers), with 确定 / 取消
 * buttons. Built on the first show() and kept, so a later show() starts from the last picks.
 */
public abstract class BasePickerView {
    protected final Context mContext;
    private final String mTitle;
    private final Integer mDividerColor;
    private final boolean mIsDialog;
    private AlertDialog mDialog;

    BasePickerView(Context context, String title, Integer dividerColor, boolean isDialog) {
        mContext = context;
        mTitle = title;
        mDividerColor = dividerColor;
        mIsDialog = isDialog;
    }

    /** Adds the wheels to the row. */
    protected abstract void onCreateWheels(LinearLayout wheels);

    /** The confirm button was tapped; true keeps the picker open. */
    protected abstract boolean onConfirm(View button);

    protected NumberPicker newWheel(LinearLayout wheels, Integer textColor, int textSizeSp) {
        NumberPicker wheel = new NumberPicker(mContext);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (textColor != null) {
                wheel.setTextColor(textColor);
            }
            if (textSizeSp > 0) {
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                        mContext.getResources().getDisplayMetrics()));
            }
        }
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    public void show() {
        if (mDialog == null) {
            LinearLayout content = new LinearLayout(mContext);
            content.setOrientation(LinearLayout.VERTICAL);
            View line = new View(mContext);
            line.setBackgroundColor(mDividerColor != null ? mDividerColor : 0xFFDDDDDD);
            content.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtils.dp2px(mContext, 1)));
            LinearLayout wheels = new LinearLayout(mContext);
            wheels.setGravity(Gravity.CENTER);
            onCreateWheels(wheels);
            content.addView(wheels);
            mDialog = new AlertDialog.Builder(mContext)
                    .setTitle(mTitle)
                    .setView(content)
                    .setPositiveButton("确定", null)
                    .setNegativeButton("取消", null)
                    .create();
            mDialog.show();
            // the buttons exist once the dialog has been shown
            mDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
                if (!onConfirm(v)) {
                    mDialog.dismiss();
                }
            });
        } else {
            mDialog.show();
        }
        if (!mIsDialog && mDialog.getWindow() != null) {
            mDialog.getWindow().setGravity(Gravity.BOTTOM);
            mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Shows values (at least one entry: a blank one if there are none) and picks index, kept in range. */
    protected static void setValues(NumberPicker wheel, String[] values, int index) {
        if (values.length == 0) {
            values = new String[]{""};
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(values.length - 1);
        wheel.setDisplayedValues(values);
        wheel.setValue(Math.max(0, Math.min(index, values.length - 1)));
    }
}

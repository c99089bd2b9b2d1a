// Stands in for XUI (com.xuexiang.xui), which no registry here serves: a date and time picker.
package com.xuexiang.xui.widget.picker.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;

import java.util.Calendar;

/**
 * One wheel per field the builder's type shows (year, month, day, hours, minutes, seconds), kept
 * within the builder's range; the fields not shown keep the values of the starting date.
 * Confirming hands the picked date to the listener.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] SUFFIXES = {"年", "月", "日", "时", "分", "秒"};

    private final TimePickerBuilder mBuilder;
    private final Calendar mStart;
    private final Calendar mEnd;
    private final Calendar mPicked;
    private final NumberPicker[] mWheels = new NumberPicker[FIELDS.length];
    /** the value of each wheel's first entry */
    private final int[] mMins = new int[FIELDS.length];

    public TimePickerView(TimePickerBuilder builder) {
        // The divider keeps its default grey and the picker always opens as a panel along the
        // bottom, because this builder has no setters for either; the library's time picker
        // builder offers both.
        super(builder.context, builder.title, null, false);
        mBuilder = builder;
        mStart = copy(builder.startDate, 1900);
        mEnd = copy(builder.endDate, 2100);
        if (mEnd.getTimeInMillis() < mStart.getTimeInMillis()) {
            mEnd.setTimeInMillis(mStart.getTimeInMillis());
        }
        mPicked = builder.date != null ? (Calendar) builder.date.clone() : Calendar.getInstance();
        clampToRange();
    }

    private static Calendar copy(Calendar calendar, int defaultYear) {
        if (calendar != null) {
            return (Calendar) calendar.clone();
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(defaultYear, defaultYear == 1900 ? Calendar.JANUARY : Calendar.DECEMBER, defaultYear == 1900 ? 1 : 31);
        return c;
    }

    @Override
    protected void onCreateWheels(LinearLayout wheels) {
        for (int i = 0; i < FIELDS.length; i++) {
            if (i < mBuilder.type.length && mBuilder.type[i]) {
                final int index = i;
                mWheels[i] = newWheel(wheels, null, 0);
                mWheels[i].setOnValueChangedListener((picker, oldValue, newValue) -> {
                    int field = FIELDS[index];
                    int day = mPicked.get(Calendar.DAY_OF_MONTH);
                    mPicked.set(Calendar.DAY_OF_MONTH, 1);
                    mPicked.set(field, mMins[index] + newValue);
                    if (field != Calendar.DAY_OF_MONTH) {
                        // 31 March → April gives 30 April, not 1 May
                        mPicked.set(Calendar.DAY_OF_MONTH, Math.min(day, mPicked.getActualMaximum(Calendar.DAY_OF_MONTH)));
                    }
                    clampToRange();
                    refreshWheels();
                    if (mBuilder.changeListener != null) {
                        mBuilder.changeListener.onTimeSelectChanged(mPicked.getTime());
                    }
                });
            }
        }
        refreshWheels();
    }

    private void clampToRange() {
        if (mPicked.before(mStart)) {
            mPicked.setTimeInMillis(mStart.getTimeInMillis());
        } else if (mPicked.after(mEnd)) {
            mPicked.setTimeInMillis(mEnd.getTimeInMillis());
        }
    }

    /** Each wheel offers the values that stay in range given the fields before it. */
    private void refreshWheels() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int min = atStart ? mStart.get(field) : mPicked.getActualMinimum(field);
            int max = atEnd ? mEnd.get(field) : mPicked.getActualMaximum(field);
            int value = mPicked.get(field);
            mMins[i] = min;
            if (mWheels[i] != null) {
                int offset = field == Calendar.MONTH ? 1 : 0;
                String[] values = new String[max - min + 1];
                for (int v = min; v <= max; v++) {
                    values[v - min] = (v + offset) + SUFFIXES[i];
                }
                setValues(mWheels[i], values, value - min);
            }
            atStart = atStart && value == mStart.get(field);
            atEnd = atEnd && value == mEnd.get(field);
        }
    }

    @Override
    protected boolean onConfirm(View button) {
        mBuilder.listener.onTimeSelected(mPicked.getTime(), button);
        return false;
    }
}

// Stands in for XUI (com.xuexiang.xui), which no registry here serves: a picker of one to three linked
// columns.
package com.xuexiang.xui.widget.picker.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Column 2 lists the children of the entry picked in column 1, column 3 those of the entries picked
 * in columns 1 and 2. An entry shows as its toString(). Confirming hands the picked indices to the
 * builder's listener.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final OptionsPickerBuilder mBuilder;
    private List<T> mOptions1 = Collections.emptyList();
    private List<List<T>> mOptions2;
    private List<List<List<T>>> mOptions3;
    private NumberPicker mWheel1;
    private NumberPicker mWheel2;
    private NumberPicker mWheel3;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        super(builder.context, builder.title, builder.dividerColor, builder.dialog);
        mBuilder = builder;
    }

    /** one column */
    public void setPicker(T[] options1) {
        setPicker(Arrays.asList(options1), null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        // The new lists take effect only on the first show(), when the wheels are built, so a
        // later call leaves a shown or kept picker as it was; the library's picker refreshes its
        // wheels as soon as setPicker is called.
        mOptions1 = options1 == null ? Collections.emptyList() : options1;
        mOptions2 = options2;
        mOptions3 = options3;
    }

    @Override
    protected void onCreateWheels(LinearLayout wheels) {
        mWheel1 = newWheel(wheels, mBuilder.textColorCenter, mBuilder.contentTextSize);
        setValues(mWheel1, texts(mOptions1), mBuilder.selectOption1);
        if (mOptions2 != null) {
            mWheel2 = newWheel(wheels, mBuilder.textColorCenter, mBuilder.contentTextSize);
            mWheel1.setOnValueChangedListener((p, o, n) -> refresh2(mBuilder.restoreItem ? 0 : mWheel2.getValue()));
            refresh2(0);
        }
        if (mOptions3 != null) {
            mWheel3 = newWheel(wheels, mBuilder.textColorCenter, mBuilder.contentTextSize);
            mWheel2.setOnValueChangedListener((p, o, n) -> refresh3(mBuilder.restoreItem ? 0 : mWheel3.getValue()));
            refresh3(0);
        }
    }

    private void refresh2(int index) {
        setValues(mWheel2, texts(child(mOptions2, mWheel1.getValue())), index);
        if (mWheel3 != null) {
            refresh3(mBuilder.restoreItem ? 0 : mWheel3.getValue());
        }
    }

    private void refresh3(int index) {
        List<List<T>> level3 = child(mOptions3, mWheel1.getValue());
        setValues(mWheel3, texts(child(level3, mWheel2.getValue())), index);
    }

    private static <E> List<E> child(List<List<E>> lists, int index) {
        return lists != null && index < lists.size() && lists.get(index) != null ? lists.get(index) : Collections.emptyList();
    }

    private static String[] texts(List<?> items) {
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            // Each entry shows as String.valueOf(entry), so a null entry reads "null"; the
            // library's picker instead shows getPickerViewText() for entries that implement its
            // IPickerViewData.
            texts[i] = String.valueOf(items.get(i));
        }
        return texts;
    }

    @Override
    protected boolean onConfirm(View button) {
        return mBuilder.listener.onOptionsSelect(button, mWheel1.getValue(),
                mWheel2 == null ? 0 : mWheel2.getValue(), mWheel3 == null ? 0 : mWheel3.getValue());
    }
}

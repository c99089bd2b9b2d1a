// Stands in for XUI (com.xuexiang.xui), which no registry here serves: the app only finds this view
// in a row layout and holds it, so it is a plain text view.
package com.xuexiang.xui.widget.spinner.materialspinner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MaterialSpinner extends AppCompatTextView {

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stands in for XUI (com.xuexiang.xui), which no registry here serves: the answer of a time picker.
package com.xuexiang.xui.widget.picker.widget.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** the confirmed date; v is the confirm button */
    void onTimeSelected(Date date, View v);
}

// Stands in for XUI (com.xuexiang.xui), which no registry here serves: a time picker's wheels moved.
package com.xuexiang.xui.widget.picker.widget.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}

// Stands in for XUI (com.xuexiang.xui), which no registry here serves: the answer of an options picker.
package com.xuexiang.xui.widget.picker.widget.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /**
     * The picked index of each column (0 for a column that is not shown); v is the confirm button.
     *
     * @return true to keep the picker open, false to close it
     */
    boolean onOptionsSelect(View v, int options1, int options2, int options3);
}

// Stands in for XPopup (com.lxj.xpopup), which no registry here serves: told when a confirm popup's
// confirm button is tapped.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}

// Stand-in for XPopup 2.x (com.lxj.xpopup): the cancel button of a confirm popup was pressed.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}

// Stand-in for XPopup 2.x (com.lxj.xpopup): how one popup behaves, as set on XPopup.Builder.
package com.lxj.xpopup.core;

public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean isMoveUpToKeyboard = true;
    public boolean isViewMode = false;
    public boolean isDestroyOnDismiss = false;
}

/*
 * A single contract for layouts that can switch whether their children respond to clicks.
 */
package com.telratec.mvp.ui.yunweihangzhou.publish.widget.childclickable;

public interface IChildClickableLayout {

    void setChildClickable(boolean childClickable);
}

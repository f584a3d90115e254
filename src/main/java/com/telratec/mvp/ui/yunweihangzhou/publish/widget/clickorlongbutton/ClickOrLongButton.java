/*
 * A bare View subclass whose constructors pass straight to View. It adds no drawing or touch
 * handling, so its click and long-press behaviour come only from listeners set on it.
 */
package com.telratec.mvp.ui.yunweihangzhou.publish.widget.clickorlongbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 拍摄/录音按钮:点击拍照,长按录制
 */
public class ClickOrLongButton extends View {

    public ClickOrLongButton(Context context) {
        super(context);
    }

    public ClickOrLongButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickOrLongButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

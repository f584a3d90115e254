/*
 * A plain ViewFlipper subclass with the two standard constructors and no behaviour of its own.
 */
package com.telratec.mvp.ui.widget.textbannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/**
 * 快讯头部的文字轮播容器
 */
public class TextBannerView extends ViewFlipper {

    public TextBannerView(Context context) {
        super(context);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

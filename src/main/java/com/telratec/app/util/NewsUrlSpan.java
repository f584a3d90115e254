/*
 * A URLSpan whose click handling only defers to URLSpan's default, so a tap opens the URL as a
 * plain URLSpan would.
 */
package com.telratec.app.util;

import android.text.style.URLSpan;
import android.view.View;

/**
 * 链接点击
 */
public class NewsUrlSpan extends URLSpan {
    public NewsUrlSpan(String url) {
        super(url);
    }

    @Override
    public void onClick(View widget) {
        super.onClick(widget);
    }
}

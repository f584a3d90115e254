/*
 * Adds no behaviour of its own: each standard view constructor passes its arguments straight to
 * HAdvancedWebView, so the view can be created in code or inflated from a layout, with or without
 * a style attribute.
 */
package com.dravator.xinhuasdk.widget.webview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The web view of the X5 web pages (fragment_base_x5webview). It runs on the system WebView, so
 * it is {@link HAdvancedWebView} under the name those pages use; its listener and permission types
 * are HAdvancedWebView's.
 */
public class X5AdvancedWebView extends HAdvancedWebView {

    public X5AdvancedWebView(Context context) {
        super(context);
    }

    public X5AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public X5AdvancedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

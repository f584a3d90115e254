/*
 * Forwards every onScrollChanged call, after the superclass has handled it, to a single optional
 * listener. The listener receives the new and old horizontal and vertical scroll offsets. Setting
 * a listener replaces the previous one, and null stops the reports.
 */
package com.telratec.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.dravator.xinhuasdk.widget.webview.X5AdvancedWebView;

/**
 * X5AdvancedWebView that reports its scroll position changes to a listener.
 */
public class WebScrollDetailView extends X5AdvancedWebView {

    private ScrollInterface mScrollInterface;

    public WebScrollDetailView(Context context) {
        super(context);
    }

    public WebScrollDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebScrollDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnCustomScroolChangeListener(ScrollInterface scrollInterface) {
        this.mScrollInterface = scrollInterface;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Without a listener, the override only runs the superclass behaviour.
        if (mScrollInterface != null) {
            mScrollInterface.onSChanged(l, t, oldl, oldt);
        }
    }

    /**
     * 滚动监听
     */
    public interface ScrollInterface {
        void onSChanged(int l, int t, int oldl, int oldt);
    }
}

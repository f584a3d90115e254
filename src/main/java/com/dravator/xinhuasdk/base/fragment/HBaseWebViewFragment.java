/*
 * Shows a web page in an HAdvancedWebView inside a titled fragment and ties the view's lifecycle
 * to the fragment's. initWidget finds the view and hides bottomView. onResume resumes the view
 * after the fragment resumes, onPause pauses it before the fragment pauses, and onDestroy destroys
 * it once.
 */
package com.dravator.xinhuasdk.base.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.mvp.IPresenter;
import com.dravator.xinhuasdk.widget.webview.HAdvancedWebView;
import com.telratec.mvp.ui.widget.player.LiveGSYVideoPlayer;

/**
 * A fragment showing a web page in the system WebView (fragment_base_webview), the counterpart of
 * HBaseX5WebViewFragment. The page's bottom navigation bar is hidden.
 */
public abstract class HBaseWebViewFragment<P extends IPresenter> extends HBaseTitleFragment<P> {
    /**
     * Set in initWidget and nulled by onDestroy; onResume and onPause use it without a null check,
     * so they depend on initWidget having run.
     */
    protected HAdvancedWebView mWebView;
    /**
     * The player a subclass lays over the page for a video; null until it makes one.
     */
    protected LiveGSYVideoPlayer gsyVideoPlayer;
    /**
     * Tag of this page's videos in the player manager; null or empty for the default.
     */
    protected String videoPlayTag;

    @Override
    protected int getContentLayoutId() {
        // The layout must hold views with ids webView and bottomView, because initWidget looks up
        // both.
        return R.layout.fragment_base_webview;
    }

    @Override
    protected void initWidget(@Nullable Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        mWebView = findViewById(R.id.webView);
        findViewById(R.id.bottomView).setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    public void onPause() {
        mWebView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (mWebView != null) {
            mWebView.destroy();
            // Nulled so that a second onDestroy skips destroy().
            mWebView = null;
        }
        super.onDestroy();
    }
}

/*
 * Loads the address passed in the "url" intent extra into a WebView. A wait panel shows while the
 * page loads and a retry panel shows on error. initWebView binds the views, configures settings
 * and clients, and starts the load. The chrome client reveals the page at progress 100, the web
 * client's error callback switches to the retry panel, and tapping retry runs initWebView again.
 * The back key first steps back through the WebView history.
 */
package com.dorvilio.android.cst;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.telratec.R;

import logic.util.Utils;

/**
 * 通用加载html的通用WebView
 */
public class WebViewActivity extends BaseBusinessActivity implements View.OnClickListener{

	private String url;
	
	private TextView title;
	private ImageView common_back;
	
	private View waitView;
	private View retryView;
	
	private WebSettings mWebSettings;
	private WebView mWebView;
	
	private Handler handler = new Handler(){
		public void handleMessage(Message msg) {
		}
	};
	
	@Override
	public Handler getUIHandler() {
		return handler;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web_view);
		// The address must be read before initWebView, which loads it; an empty value closes the
		// screen.
		url = getIntent().getStringExtra("url");
		if (Utils.isEmpty(url)) {
			finish();
		}
		initWebView();
	}
	
	
	private void initWebView() {
		//通用方案
		title = (TextView)findViewById(R.id.common_title_tv);
		title.setVisibility(View.GONE);
		waitView = findViewById(R.id.newsinfo_wait_rl);
		retryView = findViewById(R.id.newsinfo_retry_rl);
		retryView.setOnClickListener(this);
		// Starting state: the wait panel is visible and both the retry panel and the page are
		// hidden.
		waitView.setVisibility(View.VISIBLE);
		retryView.setVisibility(View.GONE);
		common_back = (ImageView)findViewById(R.id.common_back);
		common_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		mWebView = (WebView)findViewById(R.id.web_view);
		mWebView.setVisibility(View.GONE);
		mWebView.requestFocusFromTouch();
        mWebView.setScrollbarFadingEnabled(true);
        mWebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        mWebSettings = mWebView.getSettings();
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setBuiltInZoomControls(false);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Uses cached resources whenever they exist, even if expired, and goes to the network only
        // otherwise.
        mWebSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        
        mWebView.setWebViewClient(new WebViewClient() {

			// Every link is loaded in this same WebView; returning true marks the navigation as
			// handled here.
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {

				view.loadUrl(url);
				return true;
			}
			// On a load error the page is stopped and hidden and the retry panel is shown.
			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
				view.stopLoading();
				view.clearView();
				Utils.lhh_d("onReceivedError");
				Utils.showToast(WebViewActivity.this, "网络不给力");
				waitView.setVisibility(View.GONE);
				retryView.setVisibility(View.VISIBLE);
				mWebView.setVisibility(View.GONE);
			}
			
		});

        mWebView.setWebChromeClient(new WebChromeClient(){
        	@Override
        	public void onProgressChanged(WebView view, int newProgress) {
        		// Only a fully loaded page is revealed; earlier progress values leave the wait
        		// panel up.
        		if (newProgress==100) {
        			waitView.setVisibility(View.GONE);
        			retryView.setVisibility(View.GONE);
        			mWebView.setVisibility(View.VISIBLE);
        		}
        	}
        });
        mWebView.loadUrl(url);
	}
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        // While the WebView has history, the key navigates back inside it; otherwise the default
        // handling applies.
        if ((keyCode == 4) && this.mWebView.canGoBack()) {
            this.mWebView.goBack();
            result = true;
        } else
            result = super.onKeyDown(keyCode, event);
        return result;
    }
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.newsinfo_retry_rl:
			waitView.setVisibility(View.VISIBLE);
			retryView.setVisibility(View.GONE);
			mWebView.setVisibility(View.GONE);
			// Running initWebView again rebinds the views and clients and reloads the same url.
			initWebView();
			break;

		default:
			break;
		}
	}
}

/*
 * init installs private inner clients through super, while the overridden setWebViewClient and
 * setWebChromeClient only store the caller's clients. Every WebView callback therefore goes
 * through InnerWebViewClient or InnerWebChromeClient. These check the host against
 * mPermittedHostnames, call the Listener, then forward to the stored client, whose answer decides
 * the return value where one is needed. File inputs go through startFileChooser, which may ask
 * PermissionSupport first, starts the picker from the host fragment and keeps the page's callback
 * in mFileUploadCallback until onActivityResult or a failure answers it. onDestroy ends the view's
 * use.
 */
package com.dravator.xinhuasdk.widget.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

/**
 * WebView of the framework's web pages. Page events go to a {@link Listener}; a WebViewClient or
 * WebChromeClient set on it still receives every callback, after the listener. It also serves
 * file inputs (through the host fragment), downloads, full-screen page video and scroll events,
 * and keeps navigation on permitted hosts.
 */
public class HAdvancedWebView extends WebView {

    /**
     * Page events.
     */
    public interface Listener {
        void onPageStarted(String url, Bitmap favicon);

        void onPageFinished(String url);

        void onPageError(int errorCode, String description, String failingUrl);

        void onReceivedTitle(String title);

        /**
         * A link to a host that is not permitted; the page does not follow it.
         */
        void onExternalPageRequest(String url);

        void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength,
                                 String contentDisposition, String userAgent);

        void onProgressChanged(WebView webView, int progress);
    }

    /**
     * Asked for the camera and storage permissions before a page's file input opens.
     */
    public interface PermissionSupport {
        /**
         * The file chooser opens only when result reports granted; a denial answers the page with
         * no files.
         */
        void requestCameraAndStoragePermission(RequestPermissionResult result);
    }

    public interface RequestPermissionResult {
        void callResult(boolean granted);
    }

    public interface IScrollChangeListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    /**
     * Request code of the file chooser; results arrive through {@link #onActivityResult}.
     */
    public static final int REQUEST_CODE_FILE_PICKER = 51426;

    /**
     * Held weakly, so a fragment that is no longer reachable reads as null, and file inputs are
     * then answered with no files.
     */
    protected WeakReference<Fragment> mFragment;
    protected Listener mListener;
    protected PermissionSupport mPermissionSupport;
    /**
     * Hosts a page may navigate to; empty permits every host.
     */
    protected final List<String> mPermittedHostnames = new LinkedList<>();
    /**
     * The page's callback for the one chooser open at a time. Each callback is answered once and
     * then cleared, and null means no files.
     */
    protected ValueCallback<Uri[]> mFileUploadCallback;
    /**
     * Stored only. The inner clients stay installed and forward to these after their own work.
     */
    protected WebViewClient mCustomWebViewClient;
    protected WebChromeClient mCustomWebChromeClient;
    protected IScrollChangeListener mScrollChangeListener;
    /**
     * Checked by onShowCustomView. It is false until setFullscreenH5VideoPlay is called, and
     * nothing sets it back.
     */
    protected boolean mFullscreenH5VideoPlay;

    public HAdvancedWebView(Context context) {
        super(context);
        init();
    }

    public HAdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HAdvancedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        // super is needed here, because this class's setWebViewClient and setWebChromeClient only
        // store a client.
        super.setWebViewClient(new InnerWebViewClient());
        super.setWebChromeClient(new InnerWebChromeClient());
        setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {
            if (mListener != null) {
                // URLUtil guesses the file name from the url, the content disposition and the MIME
                // type. Without a listener, download requests are dropped.
                mListener.onDownloadRequested(url, URLUtil.guessFileName(url, contentDisposition, mimeType),
                        mimeType, contentLength, contentDisposition, userAgent);
            }
        });
    }

    /**
     * @param fragment host that starts the file chooser and receives its result
     * @param listener page events; null stops them
     */
    public void setListener(Fragment fragment, Listener listener) {
        // A null fragment leaves no host, so later file inputs are answered with no files.
        mFragment = fragment == null ? null : new WeakReference<>(fragment);
        mListener = listener;
    }

    public void setPermissionSupport(PermissionSupport permissionSupport) {
        mPermissionSupport = permissionSupport;
    }

    /**
     * Permits every host again.
     */
    public void clearPermittedHostnames() {
        mPermittedHostnames.clear();
    }

    /**
     * Lets page video go full screen (through the WebChromeClient's custom view).
     *
     * @param standardMode      the page's own full-screen request is used; on the system WebView
     *                          this is the only mode, so both values behave the same
     * @param supportLiteWindow a floating small video window; the system WebView has none
     */
    public void setFullscreenH5VideoPlay(boolean standardMode, boolean supportLiteWindow) {
        // Once called, full-screen video stays enabled for this view.
        mFullscreenH5VideoPlay = true;
    }

    /**
     * True stops network images from loading; local and cached ones still show.
     */
    public void setBlockNetworkImageEnabled(boolean block) {
        getSettings().setBlockNetworkImage(block);
    }

    public void setIScrollChangeListener(IScrollChangeListener listener) {
        mScrollChangeListener = listener;
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        // Replaces any earlier custom client. The host checks and the Listener still run before
        // it.
        mCustomWebViewClient = client;
    }

    @Override
    public void setWebChromeClient(WebChromeClient client) {
        mCustomWebChromeClient = client;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // super runs first, so the WebView's own scroll handling is done before the listener is
        // called.
        super.onScrollChanged(l, t, oldl, oldt);
        if (mScrollChangeListener != null) {
            mScrollChangeListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    /**
     * Pass the host's activity results here; the file chooser's result is handed to the page.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Other request codes belong to the host and are ignored, as is a result that arrives with
        // nothing waiting.
        if (requestCode != REQUEST_CODE_FILE_PICKER || mFileUploadCallback == null) {
            return;
        }
        // parseResult gives null for a cancelled or failed pick, which tells the page no file was
        // chosen.
        mFileUploadCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
        // Cleared so a repeated result is not delivered a second time.
        mFileUploadCallback = null;
    }

    /**
     * Detaches and destroys the WebView; it cannot be used afterwards.
     */
    public void onDestroy() {
        // Detached from its parent first, so the destroyed WebView no longer sits in the view
        // tree.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        removeAllViews();
        destroy();
    }

    protected boolean isPermittedUrl(String url) {
        if (mPermittedHostnames.isEmpty()) {
            return true;
        }
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        // Urls without a host, such as "about:blank" or "data:" urls, always pass.
        if (host == null) {
            return true;
        }
        for (String permitted : mPermittedHostnames) {
            // Example: with "example.com" permitted, "news.example.com" passes but
            // "badexample.com" fails, because of the leading dot.
            if (host.equals(permitted) || host.endsWith("." + permitted)) {
                return true;
            }
        }
        return false;
    }

    private void startFileChooser(ValueCallback<Uri[]> callback, WebChromeClient.FileChooserParams params) {
        Fragment fragment = mFragment == null ? null : mFragment.get();
        // Without a live, added fragment nothing can start the picker, so the page is answered
        // with no files at once.
        if (fragment == null || !fragment.isAdded()) {
            callback.onReceiveValue(null);
            return;
        }
        if (mFileUploadCallback != null) {
            // An earlier chooser never answered (e.g. no result came back to the host).
            mFileUploadCallback.onReceiveValue(null);
        }
        // Held until onActivityResult, a failed start, a denial or the next chooser answers it.
        mFileUploadCallback = callback;
        Runnable start = () -> {
            try {
                fragment.startActivityForResult(params.createIntent(), REQUEST_CODE_FILE_PICKER);
            } catch (ActivityNotFoundException e) {
                // No app can pick files, so the page is answered with no files and is not left
                // waiting.
                if (mFileUploadCallback != null) {
                    mFileUploadCallback.onReceiveValue(null);
                    mFileUploadCallback = null;
                }
            }
        };
        if (mPermissionSupport != null) {
            mPermissionSupport.requestCameraAndStoragePermission(granted -> {
                if (granted) {
                    start.run();
                } else if (mFileUploadCallback == callback) {
                    mFileUploadCallback.onReceiveValue(null);
                    mFileUploadCallback = null;
                }
            });
        } else {
            start.run();
        }
    }

    private class InnerWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // A load that starts on a host that is not permitted is stopped, and neither
            // Listener.onPageStarted nor the custom client hears of it.
            if (!isPermittedUrl(url)) {
                view.stopLoading();
                if (mListener != null) {
                    mListener.onExternalPageRequest(url);
                }
                return;
            }
            if (mListener != null) {
                mListener.onPageStarted(url, favicon);
            }
            if (mCustomWebViewClient != null) {
                mCustomWebViewClient.onPageStarted(view, url, favicon);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (mListener != null) {
                mListener.onPageFinished(url);
            }
            if (mCustomWebViewClient != null) {
                mCustomWebViewClient.onPageFinished(view, url);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Only errors of the page itself reach the listener, not those of its images or scripts.
            if (request.isForMainFrame() && mListener != null) {
                mListener.onPageError(error.getErrorCode(), String.valueOf(error.getDescription()),
                        request.getUrl().toString());
            }
            // The custom client hears every error, including those of images and scripts.
            if (mCustomWebViewClient != null) {
                mCustomWebViewClient.onReceivedError(view, request, error);
            }
        }

        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (!isPermittedUrl(url)) {
                if (mListener != null) {
                    mListener.onExternalPageRequest(url);
                }
                // True cancels the navigation, so the page stays where it is.
                return true;
            }
            // False lets the WebView load the url itself, unless the custom client takes it.
            return mCustomWebViewClient != null && mCustomWebViewClient.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            if (!isPermittedUrl(url)) {
                if (mListener != null) {
                    mListener.onExternalPageRequest(url);
                }
                return true;
            }
            // WebViewClient's own two-argument form falls back to the url form, so a custom client
            // that overrides either one is asked.
            return mCustomWebViewClient != null && mCustomWebViewClient.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Null lets the WebView fetch the resource itself.
            return mCustomWebViewClient != null ? mCustomWebViewClient.shouldInterceptRequest(view, request) : null;
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            if (mCustomWebViewClient != null) {
                mCustomWebViewClient.onLoadResource(view, url);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            if (mCustomWebViewClient != null) {
                mCustomWebViewClient.onReceivedSslError(view, handler, error);
            } else {
                // Without a custom client, every certificate error cancels the load, so the page
                // fails instead of loading.
                handler.cancel();
            }
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            if (mCustomWebViewClient != null) {
                mCustomWebViewClient.doUpdateVisitedHistory(view, url, isReload);
            }
        }
    }

    private class InnerWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (mListener != null) {
                mListener.onProgressChanged(view, newProgress);
            }
            if (mCustomWebChromeClient != null) {
                mCustomWebChromeClient.onProgressChanged(view, newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (mListener != null) {
                mListener.onReceivedTitle(title);
            }
            if (mCustomWebChromeClient != null) {
                mCustomWebChromeClient.onReceivedTitle(view, title);
            }
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // Both the flag and a custom client are needed, because this inner client does not
            // display the view itself.
            if (mFullscreenH5VideoPlay && mCustomWebChromeClient != null) {
                mCustomWebChromeClient.onShowCustomView(view, callback);
            } else {
                // Nobody shows the full-screen view, so the page is told it was closed.
                callback.onCustomViewHidden();
            }
        }

        @Override
        public void onHideCustomView() {
            // Forwarded without checking the flag, so a client that showed the view can also hide
            // it.
            if (mCustomWebChromeClient != null) {
                mCustomWebChromeClient.onHideCustomView();
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            // The custom client may handle the input itself, and returning true then leaves
            // answering the callback to it.
            if (mCustomWebChromeClient != null
                    && mCustomWebChromeClient.onShowFileChooser(webView, filePathCallback, fileChooserParams)) {
                return true;
            }
            startFileChooser(filePathCallback, fileChooserParams);
            // True in every case, so the WebView waits for the callback. startFileChooser answers
            // it on every path that cannot open a picker.
            return true;
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // False lets the WebView show its default dialog; confirm and prompt below work the
            // same way.
            return mCustomWebChromeClient != null && mCustomWebChromeClient.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return mCustomWebChromeClient != null && mCustomWebChromeClient.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return mCustomWebChromeClient != null
                    && mCustomWebChromeClient.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // False means no new window is created for the request.
            return mCustomWebChromeClient != null
                    && mCustomWebChromeClient.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        }
    }

    /**
     * Opening addresses outside the app.
     */
    public static class Browsers {

        private Browsers() {
        }

        /**
         * Opens url in the device's browser; nothing happens when no app can open it.
         */
        public static void openUrl(Activity context, String url) {
            if (context == null || url == null) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Started as a new task, so the browser opens apart from this app's task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // no browser installed
            }
        }
    }
}

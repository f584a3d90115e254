/*
 * Provides an abstract fragment base that hosts an X5AdvancedWebView with back, refresh and
 * forward buttons, a loading progress bar and a bottom bar that slides with scrolling. initWidget
 * wires the views, clients and listeners, initData loads the bottom-bar animations, and lifecycle
 * callbacks forward resume, pause, destroy and activity results to the web view. Subclasses tune
 * behavior through protected hooks for full-screen H5 video, image blocking and long-press
 * actions. A long press on a page image opens a reusable dialog whose save item downloads the
 * image with Glide on an IO thread and copies it into the app's SD folder. After each page load
 * the navigation icons are refreshed and the stored news font size is sent to the page through
 * JavaScript.
 */
package com.dravator.xinhuasdk.base.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.ResourceUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.telratec.mvp.ui.widget.player.LiveGSYVideoPlayer;
import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.mvp.IPresenter;
import com.dravator.xinhuasdk.rqcodescan.CodeAnalyzeDialog;
import com.dravator.xinhuasdk.rqcodescan.CodeUtils;
import com.dravator.xinhuasdk.rqcodescan.WebLongPressAction;
import com.dravator.xinhuasdk.utils.DataHelper;
import com.dravator.xinhuasdk.utils.FileUtils;
import com.dravator.xinhuasdk.utils.HToast;
import com.dravator.xinhuasdk.utils.MD5;
import com.dravator.xinhuasdk.widget.webview.HAdvancedWebView;
import com.dravator.xinhuasdk.widget.webview.X5AdvancedWebView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

/**
 * Acts as its own web view listener, click listener for the three navigation buttons and
 * permission provider; initWidget registers it in all three roles.
 */
public abstract class HBaseX5WebViewFragment<P extends IPresenter> extends HBaseTitleFragment<P> implements
        X5AdvancedWebView.Listener, View.OnClickListener, X5AdvancedWebView.PermissionSupport {
    protected static final String READ_NEWS_PLAYING = "playing";
    protected static final String READ_NEWS_PAUSED = "paused";
    protected static final String READ_NEWS_STOP = "stop";
    protected String videoPlayTag = DEFULT_PLAY_TAG;
    protected static final String DEFULT_PLAY_TAG = "defultX5WapPlayTag";
    private WebLongPressAction mWebLongPressAction;

    protected RxPermissions rxPermission;

    /**
     * Holds the page's full-screen video view while it is shown; a non-null value means a custom
     * view is active, and further show requests are refused until it is hidden.
     */
    protected View h5VideoView = null;
    /**
     * The activity's content frame that the full-screen video view is added to; it stays null if
     * the fragment had no attached activity when initWidget ran, and then full-screen display does
     * nothing.
     */
    protected ViewGroup h5VideoContent;
    private WebChromeClient.CustomViewCallback mCustomViewCallback;
    public X5AdvancedWebView mWebView;
    protected ImageButton mBack;
    protected ImageButton mForward;
    protected ImageButton mRefresh;
    protected View mBottomView;
    private ProgressBar mPageLoadingProgressBar = null;
    private Animation mAnimbottomOut;
    private Animation mAnimBottomIn;
    private CodeAnalyzeDialog mCodeAnalyzeDialog;
    /**
     * Gates the scroll-driven bottom-bar animations; setShowBottom(false) in initWidget turns them
     * off until setShowBottom(true) is called.
     */
    private boolean mEnableShow = true;
    /**
     * Set true when the hide animation starts and false when the show animation starts, so it is
     * true while the bar is hidden or hiding.
     */
    private boolean isShow = false;
    public StandardGSYVideoPlayer mVideoPlayer;
    protected LiveGSYVideoPlayer gsyVideoPlayer;

    private static final String TAG = "HBaseX5WebViewFragment";
    /**
     * True from initWidget until onDestroyView; getWebView returns null outside that span.
     */
    private boolean mIsWebViewAvailable;

    private OnTitleReceiveListener mOnTitleReceiveListener;

    public interface OnTitleReceiveListener {
        void OnTitleReceive(String title);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_base_x5webview;
    }

    /**
     * Shared match-parent params, so the full-screen video fills the activity content frame.
     */
    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

    /**
     * 内嵌webView是否启用H5视频全屏播放
     */
    protected boolean isFullScreenPlayH5Video() {
        return true;
    }

    /**
     * 内嵌webView是否以标准模式全屏播放H5视频
     */
    protected boolean isStandardFullScreenPlayMode() {
        return false;
    }

    /**
     * 是否使用图片长按扫码识别
     */
    @Deprecated
    protected boolean isNeedRqCodeAnalyze() {
        return false;
    }

    /**
     * webView页面是否禁止图片加载
     */
    protected boolean isBlockNetworkImage() {
        return false;
    }

    @Override
    protected void onBindViewBefore(View view) {
        super.onBindViewBefore(view);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // The base title bar and its divider are hidden; navigation relies on the fragment's own
        // bottom buttons.
        mTitleBar.setVisibility(View.GONE);
        mViewDivider.setVisibility(View.GONE);
        mIsWebViewAvailable = true;
        mBack = (ImageButton) findViewById(R.id.wapBack);
        mBack.setOnClickListener(this);
        mRefresh = (ImageButton) findViewById(R.id.wapRefresh);
        mRefresh.setOnClickListener(this);
        mForward = (ImageButton) findViewById(R.id.wapForward);
        mForward.setOnClickListener(this);
        mBottomView = findViewById(R.id.bottomView);
        mVideoPlayer = (StandardGSYVideoPlayer) findViewById(R.id.detail_player);
        // The content frame is looked up only when an activity is attached; without it
        // callOnShowCustomView returns early.
        if (getLifecycleActivity() != null && isAdded()) {
            h5VideoContent = (ViewGroup) getLifecycleActivity().getWindow().getDecorView()
                    .findViewById(android.R.id.content);
        }


        //判断是否需要进行KW扫码识别，支持自定义回调和自定义处理监听事件
        if ((mWebLongPressAction = requestWebLongPressFunction()) == null) {
            mWebLongPressAction = WebLongPressAction.newBuilder()
                    .respond(isNeedRqCodeAnalyze())
                    .openWebImageRqCodeAnalyze(isNeedRqCodeAnalyze())
                    .codeAnalyzeResult(this::handleRqCodeAnalyzResultAction)
                    .builder();
        }

        mWebView = (X5AdvancedWebView) findViewById(R.id.webView);
        mWebView.setListener(this, this);

        mWebView.setPermissionSupport(this);

        mWebView.clearPermittedHostnames();

        // Full-screen H5 video is configured only when the hook allows it, with the standard or
        // non-standard mode chosen by isStandardFullScreenPlayMode.
        if (isFullScreenPlayH5Video()) {
            mWebView.setFullscreenH5VideoPlay(isStandardFullScreenPlayMode(), false);
        }
        mWebView.setBlockNetworkImageEnabled(isBlockNetworkImage());

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                changeWapForwardOrBackButtonStatus();
                float textZoom = DataHelper.getFloatSF(mContext, "NEWS_TEXT_SIZE");
                changeNewsContentFontSize(textZoom);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // If we return 'false' the webview will handle the url itself
                return false;
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // The base behavior runs first, then the fragment attaches or detaches the video
                // view itself.
                super.onShowCustomView(view, callback);
                callOnShowCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                callOnHideCustomView();
            }
        });

        // Only moves larger than 40 pixels count: with oldt 300 and t 250 the page scrolled up by
        // 50 and the bar slides in if it was hidden; with oldt 300 and t 320 the 20 pixel change
        // is ignored.
        mWebView.setIScrollChangeListener((l, t, oldl, oldt) -> {
            if (mEnableShow) {
                if (oldt > t && (oldt - t) > 40) {
                    //上滑直接显示
                    if (isShow) {
                        mBottomView.startAnimation(mAnimBottomIn);
                    }
                } else if ((oldt < t) && (t - oldt) > 40) {
                    //下滑隐藏
                    if (!isShow) {
                        mBottomView.startAnimation(mAnimbottomOut);
                    }
                }
            }
        });

        mWebView.setOnLongClickListener(v -> {
            // Long-press handling runs only when an action and builder exist, the builder is set
            // to respond, and the press landed on an image.
            if (mWebView != null) {
                if (mWebLongPressAction != null
                        && mWebLongPressAction.getBuilder() != null
                        && mWebLongPressAction.getBuilder().isRespond()
                        && CodeUtils.isClickImg(mWebView)) {

                    String extra = mWebView.getHitTestResult().getExtra();
                    boolean openWebImageRqCodeAnalyze = mWebLongPressAction.getBuilder().isOpenWebImageRqCodeAnalyze();
                    boolean openWebImageSave = mWebLongPressAction.getBuilder().isOpenWebImageSave();
                    boolean openWebImageShare = mWebLongPressAction.getBuilder().isOpenWebImageShare();

                    // An image hit without a URL in the hit-test extra gives nothing to show or
                    // save, so the press is left to default handling.
                    if (TextUtils.isEmpty(extra)) {
                        return false;
                    }

                    // Created once and reused; each press reconfigures it with the current image
                    // URL, flags and callbacks.
                    if (mCodeAnalyzeDialog == null) {
                        mCodeAnalyzeDialog = new CodeAnalyzeDialog(getLifecycleActivity());
                    }

                    mCodeAnalyzeDialog.setWebImagePath(extra);
                    mCodeAnalyzeDialog.setNeedImageSave(openWebImageSave);
                    mCodeAnalyzeDialog.setNeedImageShare(openWebImageShare);
                    mCodeAnalyzeDialog.setNeedImageCodeAnalyze(openWebImageRqCodeAnalyze);

                    mCodeAnalyzeDialog.setCustomHandleShareEvent(mWebLongPressAction.getBuilder().getCustomHandleShareEvent());
                    mCodeAnalyzeDialog.setCodeAnalyzeResultCall(mWebLongPressAction.getBuilder().getCodeAnalyzeResult());

                    mCodeAnalyzeDialog.setDialogItemClickListener((dialog, which) -> {
                        dialog.dismiss();

                        // 1: 保存图片
                        if (which == 1) {
                            // Storage access is requested at save time, and the save runs only
                            // when the request reports true, so a denial does nothing.
                            if (rxPermission == null) {
                                rxPermission = new RxPermissions(getLifecycleActivity());
                            }
                            rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(b -> {
                                if (b) {
                                    webImageSave(extra);
                                }
                            });
                        }
                    });
                    mCodeAnalyzeDialog.checkShow();
                }
            }
            // Returning false, even after the dialog is shown, leaves the long press unconsumed
            // for the web view's default handling.
            return false;
        });

        // The bottom bar starts hidden with scroll animations disabled, and the progress bar is
        // made visible for the first load.
        setShowBottom(false);
        initProgressBar();
    }

    protected void changeWapForwardOrBackButtonStatus() {
        // Swaps each button's drawable to its enabled or plain form according to whether history
        // allows moving forward or back.
        if (mWebView == null) return;
        if (mWebView.canGoForward()) {
            mForward.setImageResource(R.drawable.default_wap_forward_press_enable);
        } else {
            mForward.setImageResource(R.drawable.default_wap_forward_press);
        }
        if (mWebView.canGoBack()) {
            mBack.setImageResource(R.drawable.default_wap_back_press_enable);
        } else {
            mBack.setImageResource(R.drawable.default_wap_back_press);
        }
    }

    private void initProgressBar() {
        mPageLoadingProgressBar = (ProgressBar) findViewById(R.id.progressBarWeb);
        mPageLoadingProgressBar.setMax(100);
        mPageLoadingProgressBar.setProgressDrawable(ResourceUtils.getDrawable(R.drawable.color_progressbar));
        mPageLoadingProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        mAnimbottomOut = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_out);
        // setFillAfter keeps the bar at the animation's end position; the end listener then also
        // sets it GONE.
        mAnimbottomOut.setFillAfter(true);
        mAnimbottomOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isShow = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mBottomView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        mAnimBottomIn = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_in);
        mAnimBottomIn.setFillAfter(true);
        mAnimBottomIn.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                // The bar is made visible as the slide-in begins so the animation can be seen.
                isShow = false;
                mBottomView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume is forwarded after the fragment resumes and pause before it pauses, so the web
        // view is active only inside the fragment's resumed span.
        mWebView.onResume();
    }

    @Override
    public void onPause() {
        mWebView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The flag is cleared before super so getWebView already returns null while the view
        // hierarchy is torn down.
        mIsWebViewAvailable = false;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The web view is destroyed and dropped here; the null checks in onClick,
        // changeWapForwardOrBackButtonStatus and changeNewsContentFontSize cover calls that arrive
        // afterward.
        if (mWebView != null) {
            mWebView.onDestroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    public X5AdvancedWebView getWebView() {
        return mIsWebViewAvailable ? mWebView : null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Activity results are passed on so the web view receives results for requests it started.
        mWebView.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * These listener callbacks are empty so subclasses override only the ones they need.
     */
    @Override
    public void onPageStarted(String url, Bitmap favicon) {
    }

    @Override
    public void onPageFinished(String url) {
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
    }

    @Override
    public void onReceivedTitle(String title) {
        // The title reaches only the single listener last set through setOnTitleReceiveLisenter;
        // with none set it is dropped.
        if (mOnTitleReceiveListener != null) {
            mOnTitleReceiveListener.OnTitleReceive(title);
        }
    }

    @Override
    public void onExternalPageRequest(String url) {

    }


    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String
            mimeType, long contentLength, String contentDisposition, String userAgent) {
        // Downloads are not handled in place; the URL is handed to Browsers.openUrl, and the cast
        // requires mContext to be an Activity.
        HAdvancedWebView.Browsers.openUrl((Activity) mContext, url);
    }

    @Override
    public void onProgressChanged(WebView webView, int i) {
        // Progress runs from 0 to 100: a value of 60 only updates the fill, while 100 also hides
        // the bar.
        mPageLoadingProgressBar.setProgress(i);
        if (i == 100) {
            mPageLoadingProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Buttons are matched by identity, and back and forward act only when history allows, so a
        // press at either end of history does nothing.
        if (v == mBack) {
            if (mWebView != null && mWebView.canGoBack())
                mWebView.goBack();
        } else if (v == mRefresh) {
            if (mWebView != null)
                mWebView.reload();
        } else if (v == mForward) {
            if (mWebView != null && mWebView.canGoForward())
                mWebView.goForward();
        }
    }

    public void setShowBottom(boolean enable) {
        // Visibility is set directly, without animation, alongside the flag that enables or
        // disables scroll animations.
        mEnableShow = enable;
        if (enable) {
            mBottomView.setVisibility(View.VISIBLE);
        } else {
            mBottomView.setVisibility(View.GONE);
        }
    }

    @Override
    public void requestCameraAndStoragePermission(X5AdvancedWebView.RequestPermissionResult mRequestPermissionResult) {
        if (rxPermission == null) {
            rxPermission = new RxPermissions(getLifecycleActivity());
        }
        // The result callback runs only when all three permissions are granted; on denial it is
        // never called.
        rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(b -> {
            if (b && mRequestPermissionResult != null) {
                mRequestPermissionResult.callResult(b);
            }
        });
    }

    public void setOnTitleReceiveLisenter(OnTitleReceiveListener onTitleReceiveListener) {
        mOnTitleReceiveListener = onTitleReceiveListener;
    }

    protected void webImageSave(String mUrl) {
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }

        // The file name is the MD5 of the URL plus .jpg, so saving the same image URL twice maps
        // to the same file and the second save takes the already-exists branch.
        saveImageByGlide(mUrl, FileUtils.getAppSDRoot(getContext(), true), MD5.getMD5(mUrl) + ".jpg");
    }

    protected void saveImageByGlide(final String url, final String directory, final String imageName) {
        // Any empty argument ends the save silently, with no toast.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(directory) || TextUtils.isEmpty(imageName)) {
            return;
        }

        Observable.create((ObservableEmitter<File> emitter) -> {
            // Glide's get() blocks until the download finishes, which is why the work is
            // subscribed on the IO scheduler; results come back on the main thread for the toasts
            // and broadcast.
            File file = Glide.with(mContext).load(url).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
            emitter.onNext(file);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(file -> {

            if (file == null) {
                HToast.showShort("保存失败,请检查网络是否正常");
                return;
            }

            File newFile = new File(directory, imageName);
            // An existing target file is treated as already saved and reported as success without
            // copying again.
            if (newFile.exists()) {
                HToast.showShort("保存成功,请到相册查看");
                return;
            }

            FileUtils.copyFile(file, newFile);
            //通知系统去扫描该文件夹下的全部文件 从而加载显示出来
            getLifecycleActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(newFile.getPath()))));
            HToast.showShort("保存成功,请到相册查看");
        }, throwable -> {
            HToast.showShort("保存失败,请检查网络是否正常");
        });
    }

    /**
     * 全屏显示WebView页面H5播放视频
     */
    protected void callOnShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // Without the activity content frame there is nowhere to place the video, so the request
        // is ignored.
        if (h5VideoContent == null) {
            return;
        }
        // Only one custom view is shown at a time: a second request is answered at once by telling
        // its callback the view is hidden.
        if (h5VideoView != null) {
            callback.onCustomViewHidden();
            return;
        }
        h5VideoView = view;
        mCustomViewCallback = callback;

        h5VideoView.setVisibility(View.VISIBLE);
        h5VideoView.setBackgroundColor(Color.WHITE);
        // Added over the activity's existing content with the shared match-parent params, so the
        // video covers the whole content area.
        h5VideoContent.addView(h5VideoView, lp);

    }


    /**
     * 停止全屏显示WebView页面H5播放视频
     */
    protected void callOnHideCustomView() {
        // Nothing to hide when no custom view is active or no content frame was found.
        if (h5VideoView == null || h5VideoContent == null) {
            return;
        }
        // The callback is told first, and any exception it throws is ignored so the view is still
        // removed and h5VideoView reset, letting the next show request succeed.
        try {
            if (mCustomViewCallback != null) {
                mCustomViewCallback.onCustomViewHidden();
            }
        } catch (Exception e) {
            // Ignored
        }
        h5VideoView.setVisibility(View.GONE);
        h5VideoContent.removeView(h5VideoView);
        h5VideoView = null;
    }

    @Deprecated
    protected void handleRqCodeAnalyzResultAction(String url) {

    }

    /**
     * 返回非空时会替代默认的图片长按处理配置
     */
    protected WebLongPressAction requestWebLongPressFunction() {
        return null;
    }

    /**
     * 切换WebView页面字体大小
     */
    public void changeNewsContentFontSize(float textZoom) {
       // The call is posted to the web view's message queue, and the page must define a global
       // changeNewsContentFontSize function for the zoom to take effect.
       if(mWebView != null) {
                mWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // 首先尝试直接JavaScript调用
                            String jsCode = "javascript:changeNewsContentFontSize(" + textZoom + ")";
                            mWebView.loadUrl(jsCode);

                            // 针对荣耀设备的特殊处理
                            if (isMagicOS()) {
                                // On matching devices, 50 ms later the body is hidden and made
                                // visible again after 10 ms, so the page repaints with the new
                                // size.
                                mWebView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // 强制刷新渲染
                                        mWebView.loadUrl("javascript:document.body.style.visibility='hidden';" +
                                                "setTimeout(function(){document.body.style.visibility='visible';},10);");
                                    }
                                }, 50);
                            }

                            Log.d(TAG, "Font size changed to: " + textZoom);
                        } catch (Exception e) {
                            Log.e(TAG, "Error changing font size: " + e.getMessage());
                        }
                    }
                });

        }
    }


    // 检查是否为荣耀设备（MagicOS）
    private boolean isMagicOS() {
        // 检查荣耀特有属性
        String manufacturer = android.os.Build.MANUFACTURER.toLowerCase();
        // Checks are case-insensitive substring matches on manufacturer, brand, product and
        // fingerprint, and any single match is enough.
        String brand = android.os.Build.BRAND.toLowerCase();
        String product = android.os.Build.PRODUCT.toLowerCase();

        // 荣耀设备通常包含这些特征
        return manufacturer.contains("honor") ||
                brand.contains("honor") ||
                product.contains("magic") ||
                android.os.Build.FINGERPRINT.toLowerCase().contains("magic");
    }
}

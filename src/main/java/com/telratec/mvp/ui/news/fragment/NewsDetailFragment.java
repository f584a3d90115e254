/*
 * Shows a news article in a web view and links the page's script to native features such as
 * payment apps, image saving, text-to-speech, audio playback, the camera, location and the user's
 * profile. The fragment sets up the view in initWidget and loads the page in initData. Page script
 * calls the JsCallBack methods, and each reply goes back by loading a "javascript:" URL into the
 * same view. Actions that need the hosting screen go through the
 * NewsDetailActivityCommunicationBridge. Reading progress is kept in eventPagePercent as the page
 * scrolls and is reported to StatisticsUtil when the fragment stops.
 */
package com.telratec.mvp.ui.news.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.telratec.R;
import com.telratec.app.HJApp;
import com.telratec.app.util.HPUtils;
import com.telratec.app.util.PageSkip;
import com.telratec.app.util.StatisticsUtil;
import com.telratec.mvp.model.entity.json.HostAuthParam;
import com.telratec.mvp.model.entity.json.JsonStatusParam;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.model.entity.user.HostPermissionEntity;
import com.telratec.mvp.presenter.news.NewsDetailPresenter;
import com.telratec.mvp.ui.speak.TextTrans2Speech;
import com.telratec.mvp.ui.speak.util.MusicUtils;
import com.telratec.mvp.ui.tools.JsInterfaceBridge;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.telratec.mvp.ui.widget.WebScrollDetailView;
import com.telratec.mvp.ui.yunweihangzhou.activity.ShareYunweiHangzhouDetailActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dravator.xinhuasdk.base.App;
import com.dravator.xinhuasdk.base.fragment.HBaseX5WebViewFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.utils.DataHelper;
import com.dravator.xinhuasdk.utils.FileUtils;
import com.dravator.xinhuasdk.utils.HToast;
import com.dravator.xinhuasdk.utils.MD5;
import com.dravator.xinhuasdk.utils.RxDownloadUtils;
import com.dravator.xinhuasdk.utils.UiUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;

/**
 * Holds the page's navigation state, the reading-progress counters and the native resources
 * (location client, media player, image dialog) that the page's calls create and that onDestroy
 * releases.
 */
public class NewsDetailFragment extends HBaseX5WebViewFragment implements JsInterfaceBridge.JsCallBack, AMapLocationListener {
    /**
     * Bundle keys shared by newInstance, which writes them, and initBundle, which reads them back.
     */
    private static final String BUNDLE_KEY_PAGE_URL = "pageUrl";
    private static final String SIMPLE_NEWS = "SimpleNews";


    /**
     * Last URL the view navigated to, updated in shouldOverrideUrlLoading and returned by
     * getCurrentUrl.
     */
    private String currentPageUrl;
    /**
     * Title the page last reported through the chrome client, returned by getCurrentTitle.
     */
    private String currentTitie;
    /**
     * Share payload the page pushes through postShareInfo; it stays null until the page sends one.
     */
    private String shareInfo;

    /**
     * The URL and the news item travel in the arguments bundle, but the bridge is only stored in a
     * field, so it is not part of the bundle.
     */
    public static NewsDetailFragment newInstance(SimpleNews simpleNews, String pageUrl, NewsDetailActivityCommunicationBridge bridge) {
        Bundle args = new Bundle();
        args.putString(BUNDLE_KEY_PAGE_URL, pageUrl);
        args.putSerializable(SIMPLE_NEWS, simpleNews);
        NewsDetailFragment newsDetailActivity = new NewsDetailFragment();
        newsDetailActivity.setArguments(args);
        newsDetailActivity.setActivityCommunicationBridge(bridge);
        return newsDetailActivity;
    }

    private String pageUrl;
    private SimpleNews mSimpleNews;

    private JsInterfaceBridge mJsInterfaceBridge;
    private NewsDetailActivityCommunicationBridge mActivityCommunicationBridge;

    /**
     * Ratio of the deepest point scrolled so far to the content height, in pixels; it feeds the
     * statistics call in onStop.
     */
    double eventPagePercent = 0.0;
    /**
     * Largest bottom edge seen so far (view height plus scroll offset), so scrolling back up never
     * lowers the progress.
     */
    int scrollHeight = 0;

    public double getEventPagePercent() {
        return eventPagePercent;
    }

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        // Reads the same keys newInstance writes; currentPageUrl starts as the entry URL until
        // navigation changes it.
        super.initBundle(savedInstanceState);
        if (savedInstanceState != null) {
            pageUrl = savedInstanceState.getString(BUNDLE_KEY_PAGE_URL);
            currentPageUrl = pageUrl;
            mSimpleNews = (SimpleNews) savedInstanceState.getSerializable(SIMPLE_NEWS);
        }
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        //获取Webview的UA
        String userAgent = mWebView.getSettings().getUserAgentString();
        //判断是否为空
        if (userAgent == null) {
            userAgent = HPUtils.getAgent();
        } else {
            //不是空就当前的UA添加一个我们定义的UA
            userAgent += ";" + HPUtils.getAgent();
        }

        mWebView.getSettings().setUserAgentString(userAgent);
        // Remote debugging of page content is turned on only when the installed app carries the
        // debuggable flag.
        mWebView.setWebContentsDebuggingEnabled((mContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        ((WebScrollDetailView) mWebView).setOnCustomScroolChangeListener(new WebScrollDetailView.ScrollInterface() {
            @Override
            public void onSChanged(int l, int t, int oldl, int oldt) {

                // Example: a view 1000 px tall scrolled to t=500 gives 1500. If the content is 750
                // units tall and dp2px maps 750 to 1500 px at density 2, the percent becomes 1.0.
                scrollHeight = Math.max(scrollHeight, mWebView.getHeight() + t);
                eventPagePercent = (double) scrollHeight / ConvertUtils.dp2px((float) mWebView.getContentHeight());

                // The scroll is passed on to the host screen after the progress is updated, for
                // example so it can react to the offset.
                if (mActivityCommunicationBridge != null) {
                    mActivityCommunicationBridge.onSChanged(l, t, oldl, oldt);
                }
            }
        });

        // Returning true for image hits consumes the long press and shows the save dialog, while
        // other hit types return false so the view's default handling still runs.
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                WebView.HitTestResult hitTestResult = mWebView.getHitTestResult();
                if (hitTestResult == null) {
                    return false;
                }
                int type = hitTestResult.getType();
                if (type == WebView.HitTestResult.IMAGE_TYPE) {
                    String url = hitTestResult.getExtra();
                    showDownloadImage(url);
                    return true;
                } else if (type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    String url = hitTestResult.getExtra();
                    showDownloadImage(url);
                    return true;
                }
                return false;
            }
        });


        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The title is cached so the host can read it later without asking the page.
                currentTitie = title;
            }
        });


        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!TextUtils.isEmpty(url)) {
                    // The target URL is recorded before dispatch, so getCurrentUrl reflects each
                    // navigation the client sees.
                    currentPageUrl = url;
                }
                // Payment-app schemes cannot load inside the view, so an ACTION_VIEW intent hands
                // them to an installed app. If no app handles them, the error is logged and the
                // URL is still consumed.
                if (url.startsWith("weixin://wap/pay?") || url.startsWith("alipay")) {
                    //  新建一个Intent，隐式调用微信或者支付宝客户端付款界面
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                } else if (url.startsWith("https://wx.tenpay.com")) {
                    /**
                     * 增加referer，传给H5支付
                     */
                    Map<String, String> extraHeaders = new HashMap<String, String>();
                    extraHeaders.put("Referer", "https://pay.merchant.example/");
                    mWebView.loadUrl(url, extraHeaders);
                    return true;
                } else if (url.startsWith("https://") || url.startsWith("http://")) {
                    mWebView.loadUrl(url);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The host learns after each page load whether back navigation is possible, for
                // example to update its back control.
                if (mActivityCommunicationBridge != null) {
                    mActivityCommunicationBridge.onPageFinished(canWebBack());
                }
                if (mWebView != null) {
                    // Pending injections from an earlier load are cancelled first, so quick
                    // successive loads queue only one app-info injection (100 ms later), which in
                    // turn schedules the font-size call.
                    mWebView.removeCallbacks(mInjectJsRunnable);
                    mWebView.removeCallbacks(mSetFontSizeRunnable);

                    mWebView.postDelayed(mInjectJsRunnable, 100);
                }


                super.onPageFinished(view, url);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {

                //字体就是在app的assets目录下
                if (url != null && url.toLowerCase().endsWith("ttf")) {
                    InputStream inputStream = null;
                    try {
                        inputStream = mContext.getAssets().open("font/fangzhengshusong.TTF"); //path对应的是ttf在assets目录的路径
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    WebResourceResponse response = new WebResourceResponse(
                            "application/x-font-ttf", "utf-8", inputStream);
                    return response;
                }
                return super.shouldInterceptRequest(view, url);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // The bridge is created on every initData, but it is exposed to the page only when there
        // is a URL to load. The name "jsInterface" is what page script must call.
        mJsInterfaceBridge = new JsInterfaceBridge(getContext());
        mJsInterfaceBridge.setJsCallBack(this);

        if (!TextUtils.isEmpty(pageUrl)) {
            // 添加js交互接口类，并起别名 jsInterface
            mWebView.addJavascriptInterface(mJsInterfaceBridge, "jsInterface");
            mWebView.loadUrl(pageUrl);
        }

        // Speech is set up only when a speech engine exists, it is not in read-only mode, and the
        // user has accepted the privacy agreement. Otherwise the method returns without it.
        if (HJApp.getInstance().speechIsNotNullAndNotOnlyRead()) {

            if (!HPUtils.isAgreePrivateAgreement(mContext)) {
                return;
            }

            HJApp.getInstance().getSpeech().initialTts(mContext, new TextTrans2Speech.Callback() {
                @Override
                public void onSpeechStart(String utteranceId) {

                }

                @Override
                public void onSpeechFinish(String utteranceId) {
                    // Tells the page that reading reached its end, so the page can reset its
                    // reading control.
                    mWebView.loadUrl("javascript:readNewsEnd()");

                }

                @Override
                public void onSpeakResumed() {

                }

                @Override
                public void onSpeechProgressChanged(String utteranceId, int progress) {
                }

                @Override
                public void onSynthesizeDataArrived(String utteranceId, byte[] audioData, int progress) {

                }

                @Override
                public void onError(String utteranceId, int code, String result) {
                    // The error text is placed straight into the call's argument list, and a toast
                    // shows the same text natively.
                    mWebView.loadUrl("javascript:readNewsError(" + result + ")");
                    HToast.showShort(result);
                }
            });
        }


    }

    /**
     * False when the view is already gone, so callers can use this during teardown.
     */
    public boolean canWebBack() {
        return mWebView != null && mWebView.canGoBack();
    }

    public void webBack() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        }
    }

    public NewsDetailActivityCommunicationBridge getActivityCommunicationBridge() {
        return mActivityCommunicationBridge;
    }

    public void setActivityCommunicationBridge(NewsDetailActivityCommunicationBridge mActivityCommunicationBridge) {
        this.mActivityCommunicationBridge = mActivityCommunicationBridge;
    }

    /**
     * The page-triggered actions below are only passed on to the host; with no bridge set they do
     * nothing.
     */
    @Override
    public void signUp(String url) {
        //报名
        if (mActivityCommunicationBridge != null) {
            mActivityCommunicationBridge.signUp(url);
        }
    }

    @Override
    public void award() {
        //抽奖
        if (mActivityCommunicationBridge != null) {
            mActivityCommunicationBridge.award();
        }
    }

    @Override
    public void coupon(String couponUrl) {
        //抢电子券
        if (mActivityCommunicationBridge != null) {
            mActivityCommunicationBridge.coupon(couponUrl);
        }
    }


    @Override
    public void redPacket(String url) {
        if (mActivityCommunicationBridge != null) {
            mActivityCommunicationBridge.redPacket(url);
        }
    }

    @Override
    public void triggerReply(String replyId, String replyTitle, String replyContent) {
        if (mActivityCommunicationBridge != null) {
            mActivityCommunicationBridge.triggerReply(replyId, replyTitle, replyContent);
        }
    }

    @Override
    public void onGetUserInfo() {
        // A logged-in user gets their profile pushed to the page, and without one the login screen
        // opens instead.
        if (HPUtils.getHPUser(mContext) != null) {
            // Posting to the view runs the URL check and loadUrl on the UI thread. The page's host
            // is checked again when the post runs, so the profile is only sent if the page showing
            // at that moment passes isUserInfoPage.
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    if (isUserInfoPage(mWebView.getUrl())) {
                        mWebView.loadUrl("javascript:setUserInfo(" + new Gson().toJson(HPUtils.getHPUser(mContext)) + ")");
                    }
                }
            });
        } else {
            PageSkip.startActivity(mContext, "/login/loginActivity");
        }
    }

    @Override
    public void onReadNewsBegin() {
        //暂停正在播放的视频
        if (gsyVideoPlayer != null && GSYVideoManager.instance().isPlaying()) {
            GSYVideoManager.onPause();
        }
        MusicUtils.stop();
        //开始播放的流程
        isClickJsRead = true;
        mWebView.loadUrl("javascript:readNewsStatus(" + generateStatusJson("playing") + ")");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The speech engine is stopped only if this fragment started reading. A null engine
        // returns at once, which also skips the location and player cleanup that follows.
        if (isClickJsRead) {
            if (HJApp.getInstance().getSpeech() == null) return;
            HJApp.getInstance().getSpeech().stop();
            HJApp.getInstance().getSpeech().destoryTts();
        }
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Builds a script object literal with unquoted keys, not strict JSON, because the text is
     * pasted straight into a script call. The version string is fixed here and does not come from
     * the package.
     */
    private String generateAppInfoJSON() {
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        builder.append("clientApp: 1001, ");
        builder.append("clientType: 1,  ");
        builder.append("clientVersion: ").append("'").append("7.4.0").append("', ");
        builder.append("clientOS: ").append("'").append(android.os.Build.VERSION.RELEASE).append("'");
        builder.append("}");
        return builder.toString();
    }

    /**
     * Sends the client info about 100 ms after a page finishes loading, then schedules the
     * font-size call 200 ms later. The isAdded check skips both once the fragment is detached.
     */
    private final Runnable mInjectJsRunnable = new Runnable() {
        @Override
        public void run() {
            if (isAdded() && mWebView != null) {
                StringBuilder builder = new StringBuilder();
                builder.append("setHangPlusNewsClientAppInfo(").append(generateAppInfoJSON()).append(")");
                mWebView.loadUrl("javascript:" + builder.toString());
                mWebView.removeCallbacks(mSetFontSizeRunnable);
                mWebView.postDelayed(mSetFontSizeRunnable, 200);
            }
        }
    };

    private final Runnable mSetFontSizeRunnable = new Runnable() {
        @Override
        public void run() {
            if (isAdded() && mWebView != null) {
                // Reads the saved article text size from shared preferences and applies it through
                // the base class.
                float textSize = DataHelper.getFloatSF(mContext, "NEWS_TEXT_SIZE");
                changeNewsContentFontSize(textSize);
            }
        }
    };

    @Override
    public void onDestroyView() {
        // Pending injections are cancelled before the view is torn down, so no runnable fires
        // against a dead page.
        if (mWebView != null) {
            mWebView.removeCallbacks(mInjectJsRunnable);
            mWebView.removeCallbacks(mSetFontSizeRunnable);
        }
        super.onDestroyView();
    }

    /**
     * The three status calls below send the page a JSON object whose status is "paused", "playing"
     * or "stop", built by generateStatusJson.
     */
    @Override
    public void onPauseNews() {
        mWebView.loadUrl("javascript:readNewsStatus(" + generateStatusJson("paused") + ")");
    }

    @Override
    public void onReadNewsResume() {
        mWebView.loadUrl("javascript:readNewsStatus(" + generateStatusJson("playing") + ")");
    }

    @Override
    public void onStopNews() {
        mWebView.loadUrl("javascript:readNewsStatus(" + generateStatusJson("stop") + ")");
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    //声明AMapLocationClient类对象
    private AMapLocationClient mlocationClient = null;

    @Override
    public void requestLocation() {

        try {

            // If the location client cannot be created, the request ends quietly and the page gets
            // no location.
            mlocationClient = new AMapLocationClient(getLifecycleActivity());

        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // High-accuracy mode with a 3 s interval and the latest-fix option; each fix arrives at
        // onLocationChanged, and the client runs until onDestroy destroys it.
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        //设置定位间隔时间
        mLocationOption.setInterval(3 * 1000);
        //设置是否返回最新的定位结果
        mLocationOption.setOnceLocationLatest(true);

        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();
    }

    @Override
    public void snsShare() {

    }

    @Override
    public void justGetUserInfo() {
        // Without a logged-in user the request is ignored and the page gets no reply at all.
        if (HPUtils.getHPUser(mContext) == null) {
            return;
        }
        try {
            URL url = new URL(mWebView.getUrl());
            String host = url.getHost();
            boolean inServerWhiteList = false;

            if (host != null) {
                String lowerHost = host.toLowerCase();
                // Hosts on the server allow-list (the domain itself or any subdomain, compared in
                // lower case) get the profile with no prompt.
                inServerWhiteList = lowerHost.equals("newsapp.example") || lowerHost.endsWith(".newsapp.example");
            }
            if (inServerWhiteList) {
                injectUserInfo(host);
            } else {
                boolean needAsk = true;
                // A past decision is kept in shared preferences under a key built from the host,
                // so each host is asked separately.
                final String permissionKey = "3dsite:request:userinfo:" + host;
                final String hostPermissionCachedJson = DataHelper.getStringSF(mContext, permissionKey, "");
                if (!hostPermissionCachedJson.isEmpty()) {
                    HostAuthParam authParam = new Gson().fromJson(hostPermissionCachedJson, HostAuthParam.class);
                    // A stored approval always wins, and its time is not checked. A stored refusal
                    // blocks only until its expiry, after which the user is asked again.
                    if (authParam.isAuth()) {
                        needAsk = false;
                        injectUserInfo(host);
                    } else if (authParam.getUntil() > System.currentTimeMillis()) {
                        needAsk = false;
                        rejectUserInfoRequest("用户拒绝授权 until: " + authParam.getUntil());
                    }
                }
                if (needAsk && mActivityCommunicationBridge != null) {
                    // With no bridge set, a host that needs asking gets no reply. Otherwise the
                    // server's permission record for the host decides whether to show a prompt.
                    mActivityCommunicationBridge.get3DAuthInfo(host, result -> {
                        if (!result.isSuccess()) {
                            rejectUserInfoRequest(result.getMessage());
                            return;
                        }
                        HostPermissionEntity perm = result.getData();
                        // When the server says no prompt is needed, approval is stored right away,
                        // so later visits skip the server round trip.
                        if (!perm.isAsk()) {
                            HostAuthParam param = new HostAuthParam(true, 0);
                            DataHelper.setStringSF(mContext, permissionKey, new Gson().toJson(param));
                            injectUserInfo(host);
                        } else {
                            String title = perm.getName() + "想要获得你的个人信息";
                            String message = "包括 昵称，头像，" + perm.getPermissions();
                            new AlertDialog.Builder(mContext).setTitle(title).setMessage(message).setNegativeButton("拒绝", (DialogInterface dialog, int which) -> {
                                rejectUserInfoRequest("用户拒绝授权");
                                // 拒绝后30天内不再询问
                                HostAuthParam param = new HostAuthParam(false, System.currentTimeMillis() + 1000L * 60 * 60 * 24 * 30);
                                DataHelper.setStringSF(mContext, permissionKey, new Gson().toJson(param));
                            }).setPositiveButton("同意", (DialogInterface dialog, int which) -> {
                                injectUserInfo(host);
                                // Approval is stored with the current time, which is never checked
                                // because the isAuth branch comes first.
                                HostAuthParam param = new HostAuthParam(true, System.currentTimeMillis());
                                DataHelper.setStringSF(mContext, permissionKey, new Gson().toJson(param));
                            }).create().show();
                        }
                    });
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 页面能否拿到用户信息：只有服务端白名单域名（newsapp.example 及其子域名）和资讯详情页域名（newsportal.example 的子域名）下的页面可以
     */
    private static boolean isUserInfoPage(String url) {
        // A null URL, or one with no host, is never allowed to receive the profile.
        String host = url == null ? null : Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        String lowerHost = host.toLowerCase();
        // Subdomain checks need the leading dot, so a longer host that only ends in the same
        // letters does not match.
        return lowerHost.equals("newsapp.example") || lowerHost.endsWith(".newsapp.example") || lowerHost.endsWith(".newsportal.example");
    }

    @Override
    public void camera() {
        // The camera opens only after the permission check in reqPermission.
        reqPermission();
    }

    private static final int TAKE_PHOTO = 1111;//相机
    private MediaPlayer mediaPlayer = null;

    @Override
    public void playAudio(String url) {

        // Only one player lives at a time; a new request releases the old one before creating the
        // next.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        //设置音频流类型
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            // Preparation runs asynchronously and playback starts in the prepared callback. Before
            // that fires, resumePlayingAudio and pausePlayingAudio act on an unprepared player.
            mediaPlayer.setDataSource(getContext(), Uri.parse(url));

            //装载完毕回调
            mediaPlayer.setOnPreparedListener(mediaPlayer -> {
                //实现播放音频
                mediaPlayer.start();
            });
            //在这个方法里实现装载音频的过程与准备工作，是异步执行的。这时我们不用阻塞主进程，
            //让另外的线程去处理这些事情，这时我们使用的是prepareAsync()
            mediaPlayer.prepareAsync();


        } catch (IOException e) {
            // On a bad data source the player is released and nulled, so the resume, pause and
            // destroy paths skip it.
            mediaPlayer.release();
            mediaPlayer = null;
            e.printStackTrace();
        }

    }

    @Override
    public void playVideo(String url) {
        ToastUtils.showShort("播放视频");
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (null != aMapLocation) {
            // Error code 0 means a valid fix. Example call:
            // updateHangPlusNewsGeoLocation({'coord': [{lng:120.1},{lat:30.2}]}). Failures are
            // only logged, and the page is not told.
            if (aMapLocation.getErrorCode() == 0) {
                //显示经纬度在页面

                StringBuilder builder = new StringBuilder();

                //坐标示例 [{lng:116.397428},{lat:39.90923}]
                builder.append("updateHangPlusNewsGeoLocation(").append("{'coord': [{lng:").append(aMapLocation.getLongitude())
                        .append("},").append("{lat:").append(aMapLocation.getLatitude())
                        .append("}]")
                        .append("})");

                mWebView.loadUrl("javascript:" + builder.toString());

            } else {
                //定位失败时，可以通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息。
                Log.e("AmapError","location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    @Override
    public void resumePlayingAudio() {
        if (mediaPlayer != null) {
            // Resumes from where pause left off; it does nothing if no player was created or
            // preparation failed.
            mediaPlayer.start();
        }
    }

    @Override
    public void pausePlayingAudio() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void postShareInfo(String shareInfo) {
        this.shareInfo = shareInfo;
    }

    @Override
    public void jumpYunweiHangzhouDetail(String nodeId) {
        // Opens the detail screen for the given node id on the hosting activity.
        ShareYunweiHangzhouDetailActivity.Companion.actionStart(getLifecycleActivity(), nodeId);
    }

    public String getShareInfo() {
        return shareInfo;
    }

    private void reqPermission() {
        //运行时权限申请
        RxPermissions rxPermissions = new RxPermissions(getLifecycleActivity());

        // Both camera and storage must already be granted to skip the explanation dialog;
        // otherwise the user sees it before the system prompt.
        if (rxPermissions.isGranted(Manifest.permission.CAMERA) && rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            useSdkTakePhoto();
        } else {
            new XPopup.Builder(getLifecycleActivity())
                    .asConfirm("杭州新闻想获取您的权限", "为了您正常参与活动，请允许杭州新闻使用您的相机权限和存储卡权限", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {

                            // requestEach emits one result per permission. The photo is taken only
                            // on the CAMERA grant, whatever storage returned, and each refusal
                            // shows the same toast.
                            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(new io.reactivex.functions.Consumer<Permission>() {
                                @Override
                                public void accept(Permission permission) throws Exception {
                                    if (permission.granted) {     // 用户已经同意该权限
                                        if (Manifest.permission.CAMERA.equals(permission.name)) {
                                            useSdkTakePhoto();
                                        }


                                    } else if (permission.shouldShowRequestPermissionRationale) {
                                        // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                                        FontSongToast.showShort(R.string.setting_feedback_right_deny);

                                    } else {
                                        // 用户拒绝了该权限，并且选中『不再询问』
                                        FontSongToast.showShort(R.string.setting_feedback_right_deny);

                                    }
                                }
                            });

                        }
                    })
                    .show();

        }
    }

    private void useSdkTakePhoto() {
        // The photo file is named by the current time in milliseconds, in the shared Pictures
        // folder, and any file with that name is replaced.
        File file = new File(Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".jpg");
        try {
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        Uri uriTemp = null;
        //7.0及以上
        if (Build.VERSION.SDK_INT >= 24) {
            uriTemp = FileProvider.getUriForFile(getContext(), "com.telratec" + ".fileprovider", file);
        } else {
            //7.0以下
            uriTemp = Uri.fromFile(file);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriTemp);
        // The capture result comes back under request code TAKE_PHOTO.
        startActivityForResult(intent, TAKE_PHOTO);
    }

    private void injectUserInfo(String host) {
        // Adds a script element whose source is the user-info API, with the user id and host as
        // query parameters. The browser then fetches that response and runs it in the page.
        String apiUrl = "https://apiv4.newsapp.example/api/v600/user/getUserInfo3d?id=" + HPUtils.getHPUser(mContext).getUserId() + "&host=" + host;
        String scriptJs = "var elem = document.createElement('script'); elem.setAttribute('src', '" + apiUrl
                + "'); document.body.appendChild(elem);";
        mWebView.loadUrl("javascript:" + scriptJs);
    }

    private void rejectUserInfoRequest(String reason) {
        // 转义后放入JS单引号字符串
        String safeReason = reason == null ? null : reason.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
        String fun = "updateHangPlusUserInfo({code: 'error', msg: '" + safeReason + "'})";
        mWebView.loadUrl("javascript:" + fun);
    }

    private String generateStatusJson(String status) {
        JsonStatusParam jsonStatusParam = new JsonStatusParam();
        jsonStatusParam.setStatus(status);
        // Uses the Gson instance from the application's component, so the app-wide serializer
        // settings apply.
        Gson gson = ((App) mContext.getApplicationContext()).getAppComponent().gson();
        return gson.toJson(jsonStatusParam);
    }

    public void reloadUrl(String pageUrl) {
        if (mWebView != null) {
            mWebView.loadUrl(pageUrl);
        }
    }

    public String getCurrentUrl() {
        return currentPageUrl;
    }

    public String getCurrentTitle() {
        return currentTitie;
    }

    /**
     * Holds the open image dialog so its click listeners can dismiss it.
     */
    private Dialog dialog;

    /**
     * Actions the page triggers that the hosting screen must carry out, plus load and scroll
     * events the fragment passes on.
     */
    public interface NewsDetailActivityCommunicationBridge {


        void signUp(String url);

        void award();

        void coupon(String couponUrl);


        void redPacket(String redPacketOpenUrl);

        void triggerReply(String replyId, String replyTitle, String replyContent);

        /**
         * The result must be passed back through the callback, whose success flag and data drive
         * the authorization flow in justGetUserInfo.
         */
        void get3DAuthInfo(String appUrl, NewsDetailPresenter.GetHostPermissionListener callback);

        void onPageFinished(boolean canWebBack);

        void onSChanged(int l, int t, int oldl, int oldt);
    }

    private boolean isClickJsRead = false;

    private void showDownloadImage(final String imageUrl) {
        // A bottom sheet-style dialog stretched to full width, offering save and cancel for the
        // pressed image.
        dialog = new Dialog(getContext(), R.style.Base_ImageDialod);
        dialog.setContentView(R.layout.base_dialog_image);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        dialog.findViewById(R.id.tv_save_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downLoadImg(imageUrl);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * 下载Img
     */
    private void downLoadImg(String url) {
        String dirSDRoot = FileUtils.getAppSDRoot(getContext(), true);
        // The file name is the MD5 of the URL, so saving the same image again reuses the same
        // name.
        String filePath = MD5.getMD5(url) + ".jpg";

        // Without write permission the system prompt is shown with request code 200 and the
        // download is dropped, so the user must try again after granting.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {//检查是否有读写权限
            ActivityCompat.requestPermissions(getLifecycleActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 200);
            return;
        }

        // The callbacks are Kotlin function types, so each Java lambda must return Unit.INSTANCE.
        RxDownloadUtils.INSTANCE.downloadFile(getLifecycleActivity(), url, dirSDRoot, filePath, path -> {
            //成功
            UiUtils.snackbarText("保存成功,请到相册查看");
            return Unit.INSTANCE;
        }, throwable -> {
            //失败
            FontSongToast.showShort("下载失败");
            return Unit.INSTANCE;
        });
    }

    /**
     * 获取该应用的SD卡路径
     */
    public String getAppSDRoot(Context context, boolean isMk) {
        // Returns null when there is no context, external storage is unavailable, or, with isMk
        // set, the folder cannot be created. With isMk false the path is returned even if the
        // folder does not exist.
        if (context == null) {
            return null;
        }

        File file = context.getExternalFilesDir(null);

        if (file == null) {
            return null;
        }

        String appName = context.getResources().getString(R.string.app_name);

        file = new File(file, appName);

        if (isMk && !file.exists()) {
            if (!file.mkdirs()) {
                return null;
            }
        }

        return file.getAbsolutePath();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the reading-time record with 0 progress; onStop closes it with the measured
        // percent.
        if (mSimpleNews != null) {
            StatisticsUtil.getInstance().duringNewsDetail(true,
                    mSimpleNews.getId(), mSimpleNews.getChannelId(), mSimpleNews.getChannelName(),
                    mSimpleNews.getTitle(), mSimpleNews.getShareUrl(), 0);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mSimpleNews != null) {
            // Locale.US forces a dot as the decimal separator so parseDouble can read the text
            // back. Example: 0.123456 formats as ".1235" and parses to 0.1235.
            DecimalFormat format = new DecimalFormat("#.0000", DecimalFormatSymbols.getInstance(Locale.US));
            format.setMaximumFractionDigits(4);
            StatisticsUtil.getInstance().duringNewsDetail(false,
                    mSimpleNews.getId(), mSimpleNews.getChannelId(), mSimpleNews.getChannelName(),
                    mSimpleNews.getTitle(), mSimpleNews.getShareUrl(), Double.parseDouble(format.format(eventPagePercent)));
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_news_detail_webview;
    }

    @Override
    public void onProgressChanged(WebView webView, int i) {

    }
}

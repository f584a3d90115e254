/*
 * A web-page fragment that hosts news and H5 pages in an X5 WebView and connects them to native
 * features through a JavaScript bridge. Pages call native code through `JsInterfaceBridge`
 * callbacks such as reading aloud, audio and video playback, camera, location, user-info requests,
 * follow actions and Duiba login and share. Native code answers by posting `javascript:` calls
 * back into the same WebView, usually through `mWebView.post` so they run on the UI thread. Shared
 * fields track the start URL, back navigation, scroll progress, media players and the pending
 * Duiba redirect. Login changes arrive over EventBus and are pushed into the page again.
 */
package com.telratec.mvp.ui.news.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.FileProvider;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.gson.Gson;
import com.telratec.R;
import com.telratec.app.HJApp;
import com.telratec.app.util.ClassToMap;
import com.telratec.app.util.HPUtils;
import com.telratec.app.util.PageSkip;
import com.telratec.di.component.user.DaggerUserMainComponent;
import com.telratec.di.module.user.UserMainModule;
import com.telratec.event.UserInfoEditEvent;
import com.telratec.event.ZhengWuSubscribeEvent;
import com.telratec.mvp.contract.user.UserMainContract;
import com.telratec.mvp.model.api.ZhengWuService;
import com.telratec.mvp.model.entity.json.HostAuthParam;
import com.telratec.mvp.model.entity.json.JsonStatusParam;
import com.telratec.mvp.model.entity.user.HPUser;
import com.telratec.mvp.model.entity.user.HostPermissionEntity;
import com.telratec.mvp.model.entity.zhengwu.req.ZhengWuSubscribeParam;
import com.telratec.mvp.presenter.news.NewsDetailPresenter;
import com.telratec.mvp.presenter.user.UserMainPresenter;
import com.telratec.mvp.ui.MainActivity;
import com.telratec.mvp.ui.news.activity.WapDetailActivity;
import com.telratec.mvp.ui.speak.TextTrans2Speech;
import com.telratec.mvp.ui.speak.util.MusicUtils;
import com.telratec.mvp.ui.tools.JsInterfaceBridge;
import com.telratec.mvp.ui.widget.FontSongToast;
import com.telratec.mvp.ui.yunweihangzhou.activity.ShareYunweiHangzhouDetailActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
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
import com.dravator.xinhuasdk.widget.webview.X5AdvancedWebView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

public class WapFragment extends HBaseX5WebViewFragment<UserMainPresenter> implements JsInterfaceBridge.DuibaJsCallBack, UserMainContract.View, AMapLocationListener {
    /**
     * Optional listener, set through `setWapCallBack`, that is told when a page finishes and is
     * handed Duiba share data; every use checks it for null first.
     */
    WapCallBack callBack;
    /**
     * `url` is the start address that `initWidget` loads and that back navigation compares
     * against; `shareInfo` holds whatever the page last sent through `postShareInfo`.
     */
    private String url, shareInfo;
    private static final String TAG = "WapFragment";
    /**
     * Request code passed to `startActivityForResult` for the camera capture started in
     * `useSdkTakePhoto`.
     */
    private static final int TAKE_PHOTO = 1111;
    private Dialog dialog;
    private JsInterfaceBridge jsInterface;
    /**
     * Target URL saved by `onDuiBaLogin` and replayed through the presenter once the login event
     * arrives.
     */
    private String mDuiBaRedirectUrl;
    /**
     * Created lazily by `requestLocation`, and released in `onDestroy` only if it was ever
     * created.
     */
    private AMapLocationClient mlocationClient;

    /**
     * Stores only the URL, so `isOutLink` reads back as false from the Bundle and user-info edits
     * reload the page with the user id appended.
     */
    public static WapFragment newInstance(String url) {
        WapFragment fragment = new WapFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * When `isOutLink` is true, `onEventBus` does not rebuild the URL after a user-info edit.
     */
    public static WapFragment newInstance(String url, boolean isOutLink) {
        WapFragment fragment = new WapFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putBoolean("isOutLink", isOutLink);
        fragment.setArguments(bundle);
        return fragment;
    }

    private boolean isOutLink = false;

    private MediaPlayer mediaPlayer = null;

    /**
     * Ratio of the deepest visible bottom edge to the page height in pixels, updated by the scroll
     * listener and reset to 0 when a page finishes.
     */
    double eventPagePercent = 0;

    /**
     * Formats the ratio with exactly four decimals and no forced leading zero; for example 0.75
     * becomes ".7500". Locale.US keeps the decimal separator a dot on every device.
     */
    public String getEventPagePercent() {
        DecimalFormat decimalFormat = new DecimalFormat("#.0000", DecimalFormatSymbols.getInstance(Locale.US));
        decimalFormat.setMaximumFractionDigits(4); //小数点后保留4位小数
        return decimalFormat.format(eventPagePercent);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Without privacy-agreement consent the speech engine is never set up, so the read-aloud
        // callbacks below stay unregistered.
        if (!HPUtils.isAgreePrivateAgreement(mContext)) {
            return;
        }

        if (HJApp.getInstance().speechIsNotNullAndNotOnlyRead()) {
            HJApp.getInstance().getSpeech().initialTts(mContext, new TextTrans2Speech.Callback() {
                @Override
                public void onSpeechStart(final String tag) {
                }
                /**
                 * 合成数据和进度的回调接口
                 */

                @Override
                public void onSpeechProgressChanged(String s, int i) {

                }

                /**
                 * 合成数据和进度的回调接口，分多次回调
                 *
                 * @param bytes 音频数据
                 */
                @Override
                public void onSynthesizeDataArrived(String s, byte[] bytes, int i) {

                }

                /**
                 * 播放恢复的回调接口
                 */
                @Override
                public void onSpeakResumed() {

                }

                // Tells the page that reading finished, so it can reset its read-aloud control.
                @Override
                public void onSpeechFinish(String utterranceId) {
                    mWebView.loadUrl("javascript:readNewsEnd()");
                }

                @Override
                public void onError(String s, int i, String errMsg) {
                    // Passes `errMsg` straight into the JS call text and also shows it as a toast.
                    mWebView.loadUrl("javascript:readNewsError(" + errMsg + ")");
                    HToast.showShort(errMsg);
                }
            });
        }

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerUserMainComponent.builder().appComponent(appComponent).userMainModule(new UserMainModule(this)).build().inject(this);
    }

    /**
     * `url` and `isOutLink` are filled from the arguments only when `savedInstanceState` is
     * non-null.
     */
    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
        if (savedInstanceState != null) {
            url = getArguments().getString("url");
            isOutLink = getArguments().getBoolean("isOutLink");
        }
    }

    /**
     * Reloads whatever page is current, not necessarily the start URL.
     */
    public void refresh() {
        mWebView.reload();
    }

    public void nextPage() {
        if (mWebView.canGoForward()) {
            mWebView.goForward();
        }
    }

    String urlBackOneStep = "";

    /**
     * Steps back in WebView history until the recorded URL equals the start URL. After that it
     * finishes the host activity instead, but never when the host is `MainActivity`. With no
     * history at all it also finishes a non-main host.
     */
    public void beforePage() {

        if (mWebView.canGoBack()) {
            if (url != null && !url.equals(urlBackOneStep)) {
                mWebView.goBack();
                // Records whatever `getUrl` reports right after `goBack`; both `beforePage` and
                // `canGoback` compare this value with the start URL.
                urlBackOneStep = mWebView.getUrl();
            } else if (!(getLifecycleActivity() instanceof MainActivity)) {
                getLifecycleActivity().finish();
            }
        } else if (!(getLifecycleActivity() instanceof MainActivity)) {
            getLifecycleActivity().finish();
        }
    }

    /**
     * Uses the same test as the `goBack` branch of `beforePage`, so a host can ask first whether a
     * back press stays inside the WebView.
     */
    public boolean canGoback() {
        Timber.i("url==" + url + ";\n;urlBackOneStep==" + urlBackOneStep);
        return mWebView.canGoBack() && url != null && !url.equals(urlBackOneStep);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Keeps the WebView's default agent and appends the app agent after a semicolon; if there
        // is no default, the app agent is used alone.
        String agents = mWebView.getSettings().getUserAgentString();
        if (agents == null) {
            agents = HPUtils.getAgent();
        } else {
            agents = agents + ";" + HPUtils.getAgent();
        }
        // Remote WebView debugging is switched on only when the installed app carries the
        // debuggable flag.
        X5AdvancedWebView.setWebContentsDebuggingEnabled((mContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        mWebView.getSettings().setUserAgentString(agents);
        mWebView.getSettings().setSupportZoom(false);
        mWebView.loadUrl(url);
        mWebView.getSettings().setJavaScriptEnabled(true);
        jsInterface = new JsInterfaceBridge(mContext);
        jsInterface.setJsCallBack(this);
        // The same bridge object is registered under two JS names, so pages may call either
        // `jsInterface.x()` or `android.x()`.
        mWebView.addJavascriptInterface(jsInterface, "jsInterface");
        mWebView.addJavascriptInterface(jsInterface, "android");
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView webview, String url) {
                Timber.i("页面地址：url==" + url);
                // Returning false for an empty URL lets the WebView handle it itself.
                if (TextUtils.isEmpty(url)) {
                    return false;
                }
                Log.d(TAG, "shouldOverrideUrlLoading url--" + url);

                // Payment schemes are handed to an external app through ACTION_VIEW. True is still
                // returned when no app can handle them, so the WebView never tries to load a
                // scheme it cannot display.
                if (url.startsWith("weixin://wap/pay?")
                        || url.startsWith("alipay")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }

                // These payment pages are reloaded inside the WebView with a fixed Referer header
                // added to the request.
                if (url.startsWith("https://wx.tenpay.com")) {
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Referer", "https://pay.merchant.example/");
                    mWebView.loadUrl(url, extraHeaders);
                    return true;
                }
                // Plain web links stay inside this WebView rather than opening a browser.
                if (url.startsWith("https://") || url.startsWith("http://")) {
                    mWebView.loadUrl(url);
                    return true;
                } else if (url.startsWith("hangplus-test://") || url.startsWith("hangplus://")) {
                    Intent intent = new Intent(getLifecycleActivity(), MainActivity.class);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                // Any other scheme is left to the WebView's default handling.
                return false;
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // Each loaded page starts its reading progress from zero; the callback is then
                // notified, and the page receives the client info and the stored font size.
                eventPagePercent = 0;
                if (callBack != null) {
                    callBack.onPageFinished();
                }
                String script = "setHangPlusNewsClientAppInfo(" + generateAppInfoJSON() + ")";
                mWebView.loadUrl("javascript:" + script);
                float newsTextSize = DataHelper.getFloatSF(mContext, "NEWS_TEXT_SIZE");
                Timber.i("webViewHeight------" + ConvertUtils.dp2px(mWebView.getContentHeight()) * mWebView.getScaleY() + "mWebView.getScaleY()---" + mWebView.getScaleY());
                mWebView.loadUrl("javascript:changeNewsContentFontSize(" + newsTextSize + ");");
            }

            /**
             * 证书校验失败时取消加载
             */
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler , SslError error) {
                // Cancelling the handler means a page with a certificate error is never shown, and
                // the user is not offered a way to continue.
                handler.cancel();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                //关闭加载
                view.stopLoading();
                //清空当前WebView显示
                view.clearView();
            }
        });
        // Any long press opens the save-image sheet; only the sheet's save button checks whether
        // an image was actually pressed.
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                //保存图片到本地
                showDialog();
                return true;
            }
        });
        mWebView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Keeps the largest bottom edge seen so far, so scrolling back up never lowers the
                // percentage. For example, with a 1000 px view, scrollY 500 and content height
                // 1000 dp at density 2 (2000 px), the ratio is 1500 / 2000 = 0.75.
                scrollHeight = Math.max(scrollHeight, scrollY + mWebView.getHeight());
                eventPagePercent = (double) scrollHeight / ConvertUtils.dp2px(mWebView.getContentHeight());
            }
        });
    }

    /**
     * Builds a new bottom-aligned, full-width dialog on every long press and keeps it in `dialog`
     * so the click handlers can dismiss it.
     */
    private boolean showDialog() {
        dialog = new Dialog(getContext(), R.style.Base_ImageDialod);
        dialog.setContentView(R.layout.base_dialog_image);
        Window mWindow = dialog.getWindow();
        /*设置弹窗口尺寸*/
        WindowManager.LayoutParams params = mWindow.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        mWindow.setAttributes(params);
        dialog.findViewById(R.id.tv_save_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The hit test is read when save is tapped and reports the element last
                // long-pressed; only plain images and linked images are downloaded.
                WebView.HitTestResult hitTestResult = mWebView.getHitTestResult();
                // 如果是图片类型或者是带有图片链接的类型
                if (hitTestResult != null && (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE || hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE)) {
                    // 获取图片的路径
                    String saveImgUrl = hitTestResult.getExtra();
                    downLoadImg(saveImgUrl);
                }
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
        return true;
    }

    int scrollHeight = 0;

    /**
     * Saves into the app's SD folder under the MD5 of the image URL, so saving the same image
     * twice reuses one file name. Success shows a snackbar and failure shows a toast; both lambdas
     * return `Unit` because the download helper expects Kotlin functions.
     */
    private void downLoadImg(String mUrl) {
        final String path = FileUtils.getAppSDRoot(getContext(), true);
        final String fileName = MD5.getMD5(mUrl) + ".jpg";
        RxDownloadUtils.INSTANCE.downloadFile(getLifecycleActivity(), mUrl, path, fileName, (file) -> {
            UiUtils.snackbarText("保存成功,请到相册查看");
            return Unit.INSTANCE;
        }, (e) -> {
            FontSongToast.showShort("下载失败");
            return Unit.INSTANCE;
        });
    }

    /**
     * Returns null when no SD card is reported or `context` is null. Otherwise it returns a folder
     * named after the app under external storage, passed through `FileUtils.getPath` when
     * `isCreate` is true.
     */
    public String getAppSDRoot(Context context, boolean isCreate) {
        if (!FileUtils.isSDCardInserted() || context == null)
            return null;
        String path = Environment.getExternalStorageDirectory().getPath() + "/" + context.getResources().getString(R.string.app_name);

        if (isCreate) {
            return FileUtils.getPath(path);
        }
        return path;
    }

    /**
     * 个人设置界面中用户的信息变化 重新刷新链接
     */
    @Subscriber
    public void onEventBus(UserInfoEditEvent event) {
        // Only an edit event reloads the page, and only for in-app links that still have a
        // WebView.
        if (event != null) {
            if (event.isEidt() && !isOutLink && mWebView != null) {
                String userId = HPUtils.getHPUserId(mContext);
                // Appends the user id with `&`, which assumes `url` already has a query string.
                // For example, `...?id=5` becomes `...?id=5&userId=42`.
                mWebView.loadUrl(new StringBuffer(url).append("&userId=").append(userId).toString());
                Log.d(TAG, "onEvent url--" + mWebView.getUrl());
            }
        }
    }

    public void setWapCallBack(WapCallBack wapCallBack) {
        this.callBack = wapCallBack;
    }

    /**
     * If a user is logged in, the cached user is sent to the page's `setUserInfo` as Gson JSON;
     * otherwise the login screen opens.
     */
    @Override
    public void onGetUserInfo() {
        if (HPUtils.getHPUser(mContext) != null) {
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    mWebView.loadUrl("javascript:setUserInfo(" + new Gson().toJson(HPUtils.getHPUser(mContext)) + ")");

                    Log.d(TAG, "js方法----javascript:setUserInfo(" + new Gson().toJson(HPUtils.getHPUser(mContext)) + ")");
                }
            });

        } else {
            PageSkip.startActivity(mContext, "/login/loginActivity");
        }
    }

    private boolean isClickJsRead = false;

    @Override
    public void onReadNewsBegin() {
        // Starting read-aloud pauses a playing video and stops music, so only the speech is heard.
        if (gsyVideoPlayer != null && GSYVideoManager.instance().isPlaying()) {
            GSYVideoManager.onPause();
        }
        MusicUtils.stop();
        // Marks that speech was used, so `onDestroy` stops and destroys the shared TTS engine.
        isClickJsRead = true;
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                mWebView.loadUrl("javascript:readNewsStatus(" + generateStatusJson("playing") + ")");
            }
        });

    }

    @Override
    public void justGetUserInfo() {
        // Nothing is sent, not even a rejection, when no user is logged in.
        if (HPUtils.getHPUser(mContext) == null) {
            return;
        }
        URL url;
        try {
            url = new URL(mWebView.getUrl());
            String host = url.getHost();
            // Pages on the app's own domain or any of its subdomains receive user info without
            // asking.
            boolean cst123 = host != null && (host.equals("newsapp.example") || host.endsWith(".newsapp.example"));
            boolean requestPermission = false;
            if (cst123) {
                this.injectUserInfo(host);
            } else {
                // Consent is cached per host in shared preferences as Gson JSON of
                // `HostAuthParam`.
                String key = "3dsite:request:userinfo:" + host;
                String json = DataHelper.getStringSF(mContext, key, "");
                if (!json.isEmpty()) {
                    HostAuthParam hostAuthParam = new Gson().fromJson(json, HostAuthParam.class);
                    // A stored grant injects at once. A stored refusal rejects until its `until`
                    // time passes, and after that the user is asked again.
                    if (hostAuthParam.isAuth()) {
                        this.injectUserInfo(host);
                    } else if (hostAuthParam.getUntil() > System.currentTimeMillis()) {
                        rejectUserInfoRequest("用户拒绝授权" + " until: " + hostAuthParam.getUntil());
                    } else {
                        requestPermission = true;
                    }
                } else {
                    requestPermission = true;
                }

                if (requestPermission) {
                    final String finalHost = host;
                    NewsDetailPresenter.GetHostPermissionListener getHostPermissionListener =
                            (result) -> {
                                // The server decides whether to ask. Without asking, an unlimited
                                // grant (`until` = 0) is stored and user info is injected. A
                                // failed lookup forwards the server message to the page as a
                                // rejection.
                                if (result.isSuccess()) {
                                    if (result.getData().isAsk()) {
                                        HostPermissionEntity data = result.getData();
                                        String name = data.getName() + "想要获得你的个人信息";
                                        String permissionInfo = "包括 昵称，头像，" + data.getPermissions();
                                        AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                                                .setTitle(name)
                                                .setMessage(permissionInfo)
                                                .setNegativeButton("拒绝", (dialog, which) -> {
                                                    // Rejects now and stores a refusal that expires 30
                                                    // days later. The `30L` keeps the multiplication in
                                                    // long; in int, 2,592,000,000 ms would overflow past
                                                    // 2,147,483,647.
                                                    rejectUserInfoRequest("用户拒绝授权");
                                                    // 拒绝后30天内不再询问
                                                    HostAuthParam param = new HostAuthParam(false,
                                                            System.currentTimeMillis() + 30L * 24 * 60 * 60 * 1000);
                                                    DataHelper.setStringSF(mContext, key, new Gson().toJson(param));
                                                })
                                                .setPositiveButton("同意", (dialog, which) -> {
                                                    // Agreeing injects user info and stores a grant, so
                                                    // later requests from this host skip the dialog.
                                                    this.injectUserInfo(finalHost);
                                                    HostAuthParam param = new HostAuthParam(true, System.currentTimeMillis());
                                                    DataHelper.setStringSF(mContext, key, new Gson().toJson(param));
                                                })
                                                .create();
                                        alertDialog.show();

                                    } else {
                                        HostAuthParam param = new HostAuthParam(true, 0);
                                        DataHelper.setStringSF(mContext, key, new Gson().toJson(param));
                                        this.injectUserInfo(finalHost);
                                    }
                                } else {
                                    this.rejectUserInfoRequest(result.getMessage());
                                }
                            };

                    // The presenter fetches the host's permission info and reports back through
                    // the listener above.
                    mPresenter.get3DAuthInfo(host, getHostPermissionListener);
                }
            }


        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void camera() {
        reqPermission();
    }

    /**
     * Only one MediaPlayer is kept: the previous one is released, and the new one starts by itself
     * once asynchronous preparation finishes. A bad source releases it and leaves the field null,
     * so resume and pause do nothing.
     */
    @Override
    public void playAudio(String audioUrl) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new android.media.MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            mediaPlayer.setDataSource(getContext(), Uri.parse(audioUrl));
            mediaPlayer.setOnPreparedListener(mediaPlayer -> mediaPlayer.start());
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            mediaPlayer.release();
            mediaPlayer = null;
            e.printStackTrace();
        }
    }

    @Override
    public void playVideo(String videoUrl) {
        // Shows the embedded player and sets it up lazily with caching. Both normal completion and
        // playback errors leave fullscreen first and then release all GSY videos.
        mVideoPlayer.setVisibility(View.VISIBLE);
        OrientationUtils orientationUtils = new OrientationUtils((Activity) mContext, mVideoPlayer);
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setIsTouchWiget(false)
                .setUrl( videoUrl )
                .setSetUpLazy( true )
                .setEnlargeImageRes( -1 )
                .setCacheWithPlay( true )
                .setVideoAllCallBack( new GSYSampleCallBack() {
                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete( url, objects );
                        if (mVideoPlayer.isIfCurrentIsFullscreen()) {
                            mVideoPlayer.onBackFullscreen();
                        }
                        GSYVideoManager.releaseAllVideos();
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared( url, objects );
                        // Rotation handling is enabled only after the video is prepared.
                        orientationUtils.setEnable( true );
                    }

                    @Override
                    public void onPlayError(String url, Object... objects) {
                        super.onPlayError( url, objects );
                        if (mVideoPlayer.isIfCurrentIsFullscreen()) {
                            mVideoPlayer.onBackFullscreen();
                        }
                        GSYVideoManager.releaseAllVideos();
                    }
                } )
                .build( mVideoPlayer );
    }

    @Override
    public void resumePlayingAudio() {
        // Calls `start` on whatever player exists, so this also restarts a player that was never
        // paused.
        if (mediaPlayer != null) {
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
    public void snsShare() {
        // Sharing works only when the host activity is `WapDetailActivity`; in any other host the
        // request is ignored.
        if (getLifecycleActivity() instanceof WapDetailActivity) {
            ((WapDetailActivity) getLifecycleActivity()).performShare();
        }
    }

    @Override
    public void postShareInfo(String shareInfo) {
        this.shareInfo = shareInfo;
    }

    @Override
    public void jumpYunweiHangzhouDetail(String url) {
        ShareYunweiHangzhouDetailActivity.Companion.actionStart( getLifecycleActivity(), url );
    }

    public String getShareInfo() {
        return shareInfo;
    }

    public interface WapCallBack {
        void onPageFinished();

        void onDuiBaShareInfo(String title, String content, String iconUrl);

        void onDuiBaShareInfoWithSubTitle(String title, String subTitle, String content, String iconUrl);
    }

    /**
     * If both camera and storage are already granted, the camera opens at once. Otherwise an
     * explanation dialog is shown first, and the system request starts only after the user
     * confirms it.
     */
    private void reqPermission() {
        RxPermissions rxPermission = new RxPermissions( getLifecycleActivity() );
        if (rxPermission.isGranted( Manifest.permission.CAMERA ) && rxPermission.isGranted( Manifest.permission.WRITE_EXTERNAL_STORAGE )) {
            useSdkTakePhoto();
        } else {
            new XPopup.Builder( getLifecycleActivity() )
                    .asConfirm( "杭州新闻想获取您的权限", "为了您正常参与活动，请允许杭州新闻使用您的相机权限和存储卡权限", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // `requestEachCombined` emits one result that is granted only when
                            // every permission was granted; both kinds of denial show the same
                            // toast.
                            rxPermission.requestEachCombined( Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA ).subscribe( permission -> {

                                        if (permission.granted) {
                                            useSdkTakePhoto();
                                        } else if (permission.shouldShowRequestPermissionRationale) {
                                            //拒绝
                                            FontSongToast.showShort( R.string.setting_feedback_right_deny );
                                        } else {
                                            //不再提示后拒绝
                                            FontSongToast.showShort( R.string.setting_feedback_right_deny );
                                        }
                                    }
                            );
                        }
                    } ).show();
        }
    }

    /**
     * Creates an empty timestamp-named JPEG in the public Pictures folder for the camera app to
     * write into, deleting any file with the same name first.
     */
    private void useSdkTakePhoto() {

        File imageFile = new File( Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_PICTURES )
                , System.currentTimeMillis() + ".jpg" );
        try {
            if (imageFile.exists()) {
                imageFile.delete();
            }
            imageFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Uri imageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile( getContext(), "com.telratec.fileprovider", imageFile );

        } else {
            imageUri = Uri.fromFile( imageFile );
        }

        Intent intent = new Intent( MediaStore.ACTION_IMAGE_CAPTURE );
        intent.putExtra( MediaStore.EXTRA_OUTPUT, imageUri );
        startActivityForResult( intent, TAKE_PHOTO );
    }

    /**
     * The loading, message and navigation hooks of the view contract, and the bridge actions
     * below, do nothing in this fragment.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void signUp(String postID) {

    }

    @Override
    public void award() {
    }

    @Override
    public void coupon(String couponId) {
    }

    @Override
    public void redPacket(String urlJson) {
    }

    @Override
    public void triggerReply(String qaId, String answerId, String title) {
    }

    @Override
    public void handleUserInfo(HPUser user) {

    }

    /**
     * Makes the page fetch user info by appending a `<script>` element whose `src` is the
     * user-info endpoint, carrying the user id and the requesting host. The response is run as
     * script inside the page.
     */
    private void injectUserInfo(String host) {
        String filePath = "https://apiv4.newsapp.example/cst/v600/user/getUserInfo3d";
        String url = filePath + "?id=" + HPUtils.getHPUser(mContext).getUserId() + "&host=" + host;
        String script = "var elem = document.createElement('script');"
                + " elem.setAttribute('src', '" + url + "');"
                + " document.body.appendChild(elem);";
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                mWebView.loadUrl("javascript:" + script);
            }
        });
    }

    /**
     * Backslashes are escaped before single quotes, so the backslashes added for quotes are not
     * doubled; for example `it's` becomes `it\'s`. A null message is concatenated as the text
     * `null`.
     */
    private void rejectUserInfoRequest(String msg) {
        // 转义后再放入JS字符串
        String safeMsg = msg == null ? null : msg.replace("\\", "\\\\").replace("'", "\\'");
        String script = "updateHangPlusUserInfo({code: 'error', msg: '" + safeMsg + "'})";
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                mWebView.loadUrl("javascript:" + script);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Speech is released only if read-aloud was used in this fragment. The location client and
        // MediaPlayer are released after that.
        super.onDestroy();
        if (isClickJsRead) {
            if (HJApp.getInstance().getSpeech() == null) {
                return;
            }
            HJApp.getInstance().getSpeech().stop();
            HJApp.getInstance().getSpeech().destoryTts();
        }
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * The request runs on the IO scheduler and its result is handled on the main thread. On
     * success the page's follow button is refreshed, a toast shows the new state, and a
     * `ZhengWuSubscribeEvent` tells other screens.
     */
    private void subscribeZhengWuAccount(String accountId) {
        ZhengWuService service = HJApp.getInstance().getAppComponent().repositoryManager().obtainRetrofitService(
                ZhengWuService.class);
        ZhengWuSubscribeParam param = new ZhengWuSubscribeParam(mContext);
        param.setAccount_id(accountId);
        param.setAction("subscribe");
        service.subscribeZhengWuAccount(ClassToMap.objectToMap(param))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> {
                    if (result.isSuccess()) {
                        boolean is_subscribed = result.getData().isIs_subscribed();
                        String script = String.format("javascript:refreshSubscribeStatus({is_subscribed: %s})",
                                is_subscribed ? "true" : "false");
                        mWebView.post(() -> mWebView.loadUrl(script));
                        FontSongToast.showShort(is_subscribed ? "关注成功" : "已取消关注");
                        EventBus.getDefault().post(new ZhengWuSubscribeEvent(accountId, is_subscribed));
                    } else {
                        FontSongToast.showShort(result.getMessage());
                    }
                }, e -> {
                    e.printStackTrace();
                    FontSongToast.showShort("操作失败，请重试");
                });
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // Error code 0 means success; the coordinates are sent as `{'coord':
            // [{lng:120.1},{lat:30.2}]}` for a fix at longitude 120.1 and latitude 30.2.
            if (amapLocation.getErrorCode() == 0) {
                //定位成功，设置经纬度
                mWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        mWebView.loadUrl("javascript:updateHangPlusNewsGeoLocation({'coord': [{lng:"
                                + amapLocation.getLongitude() + "},{lat:"
                                + amapLocation.getLatitude() + "}]})");
                    }
                });

            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }

    @Override
    public void onReadNewsResume() {
        // The read-aloud status calls report `playing`, `paused` or `stop` to the page through the
        // same `readNewsStatus` function.
        mWebView.loadUrl("javascript:readNewsStatus(" + generateStatusJson("playing") + ")");
    }

    @Override
    public void onPauseNews() {
        mWebView.loadUrl("javascript:readNewsStatus(" + generateStatusJson("paused") + ")");
    }

    @Override
    public void onStopNews() {
        mWebView.loadUrl("javascript:readNewsStatus(" + generateStatusJson("stop") + ")");
    }

    @Override
    public void requestLocation() {
        try {
            // The client constructor can throw, in which case no location is requested.
            mlocationClient = new AMapLocationClient(getLifecycleActivity());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        AMapLocationClientOption option = new AMapLocationClientOption();
//设置定位监听
        mlocationClient.setLocationListener(this);
//设置高精度定位模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
//设置定位间隔,单位毫秒
        option.setInterval(3000);
        // Results are delivered to `onLocationChanged` in high-accuracy mode at a 3000 ms
        // interval.
        option.setOnceLocationLatest(true);
//设置定位参数
        mlocationClient.setLocationOption(option);
//启动定位
        mlocationClient.startLocation();
    }

    /**
     * Serializes a `JsonStatusParam` with the application's shared Gson instance to build the
     * argument for `readNewsStatus`.
     */
    private String generateStatusJson(String status) {
        JsonStatusParam param = new JsonStatusParam();
        param.setStatus(status);
        return ((App) mContext.getApplicationContext()).getAppComponent().gson().toJson(param);
    }

    /**
     * Builds a JavaScript object literal with unquoted keys and single quotes rather than strict
     * JSON, including the device's Android release string.
     */
    private String generateAppInfoJSON() {
        return "{clientApp: 1001, clientType: 1, " +
                " clientVersion: '7.4.0', clientOS: '" + Build.VERSION.RELEASE + "'}";
    }

    @Override
    public void onDuiBaLogin(String url) {
        // Remembers the target URL so the login event can reopen it. If `isLogin` already reports
        // a login, a toast says so.
        mShouldRedirect = true;
        mDuiBaRedirectUrl = url;
        if (HPUtils.isLogin(mContext, true)) {
            FontSongToast.showShort(R.string.tips_duiba_had_logined);
        }
    }

    @Override
    public void onDuiBaShareInfo(String title, String content, String iconUrl) {
        if (null != callBack) {
            callBack.onDuiBaShareInfo(title, content, iconUrl);
        }
    }

    @Override
    public void onDuiBaShareInfoWithSubTitle(String title, String subTitle, String content, String iconUrl) {
        if (null != callBack) {
            callBack.onDuiBaShareInfoWithSubTitle(title, subTitle, content, iconUrl);
        }
    }

    @Override
    public void onFollowZhengWuAccount(String accountId) {
        // Nothing happens in read-only mode (the bridge shows its own notice). A user who is not
        // logged in is sent to the login screen instead of following.
        if (jsInterface != null && jsInterface.showOnlyReadModeTips()) {
            return;
        }
        if (!HPUtils.isLogin(mContext, false)) {
            PageSkip.startActivity(mContext, "/login/loginActivity");
            return;
        }
        subscribeZhengWuAccount(accountId);
    }

    /**
     * Loads the score-mall URL returned through the presenter after a Duiba login redirect; empty
     * URLs are ignored.
     */
    @Override
    public void handleScoreMallUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    mWebView.loadUrl(url);
                }
            });
        }
    }

    //在主线程执行
    @Subscriber(mode = ThreadMode.MAIN)
    public void onEvent(UserInfoEditEvent event) {
        // After any user-info event the page receives the current user. If a Duiba login is
        // pending, the saved target is requested again; `mShouldRedirect` is never reset here.
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                mWebView.loadUrl("javascript:setUserInfo(" + new Gson().toJson(HPUtils.getHPUser(mContext)) + ");");

            }
        });
        if (mShouldRedirect) {
            requestDuibaUrl(mDuiBaRedirectUrl);
        }
    }

    private boolean mShouldRedirect = false;

    private void requestDuibaUrl(String url) {
        mPresenter.getScoreMallUrl(mContext, url);
    }

    /**
     * Returns whether the request could be posted, which is false only when the WebView does not
     * exist yet.
     */
    public boolean getShareInfoInDuiBa() {
        if (null != mWebView) {
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    mWebView.loadUrl("javascript:getDuibaShareUrl();");
                }
            });
            return true;
        }
        return false;
    }


    @Override
    public void changeNewsContentFontSize(float fontSize) {
        // Sends a new font size to the page; `onPageFinished` applies the stored size again on
        // every load.
        if (null != mWebView) {
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    mWebView.loadUrl("javascript:changeNewsContentFontSize(" + fontSize + ");");
                }
            });
        }
    }
}

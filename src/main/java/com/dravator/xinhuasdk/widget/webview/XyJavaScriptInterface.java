/*
 * Receives calls from page scripts and relays them to an XyJavaScriptInterfaceCallBack. Each
 * @JavascriptInterface method either passes its string or int arguments through unchanged, or
 * first turns a JSON string into an entity with the shared Gson. The call is then wrapped in a
 * Runnable and posted to the web view's message queue, so callbacks run later, one at a time and
 * in posting order. Nothing is returned to the page, and the bridge keeps no state beyond its
 * three final fields.
 */
package com.dravator.xinhuasdk.widget.webview;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.dravator.xinhuasdk.widget.webview.entity.JsonAlertOrToastInfo;
import com.dravator.xinhuasdk.widget.webview.entity.JsonChooseImageInfo;
import com.dravator.xinhuasdk.widget.webview.entity.JsonConfirmInfo;
import com.dravator.xinhuasdk.widget.webview.entity.JsonPicInfo;
import com.dravator.xinhuasdk.widget.webview.entity.JsonShareInfo;
import com.dravator.xinhuasdk.widget.webview.entity.JsonVideoInfo;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The app's JavaScript bridge, added to a page as window.{@link #NAME}. Each method hands its
 * request to the {@link XyJavaScriptInterfaceCallBack} on the main thread; JSON arguments are
 * parsed first, and a request whose JSON cannot be read is dropped.
 */
public class XyJavaScriptInterface {

    /**
     * Changing this string breaks every page script that calls the bridge by its current name.
     */
    public static final String NAME = "xyJSBridge";

    private final XyJavaScriptInterfaceCallBack mCallBack;
    private final WebView mWebView;
    /**
     * One Gson serves every request; within this class it is only used by parse and previewImage.
     */
    private final Gson mGson = new Gson();

    /**
     * @param context the page's context (unused by the bridge itself)
     */
    public XyJavaScriptInterface(XyJavaScriptInterfaceCallBack callBack, Context context, WebView webView) {
        mCallBack = callBack;
        mWebView = webView;
    }

    /**
     * Bridge methods run on a JavaBridge thread; the callback runs on the web view's thread.
     */
    private void post(Runnable action) {
        // A null callback or web view silently discards the request. The check lives here rather
        // than in each bridge method, so the JSON methods still parse before the request is
        // dropped.
        if (mCallBack != null && mWebView != null) {
            mWebView.post(action);
        }
    }

    /**
     * Returns null when Gson rejects the text, so a malformed request is dropped instead of its
     * exception leaving the bridge method.
     */
    private <T> T parse(String json, Class<T> type) {
        try {
            return mGson.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * @param json {@link JsonShareInfo}
     */
    @JavascriptInterface
    public void share(String json) {
        // Parsing happens on the bridge thread, and the final local lets the posted lambda capture
        // the entity; only a non-null result is forwarded.
        final JsonShareInfo info = parse(json, JsonShareInfo.class);
        if (info != null) {
            post(() -> mCallBack.share(info));
        }
    }

    @JavascriptInterface
    public void openNews(String str) {
        // Plain string arguments are forwarded unchanged, including null, with no checks.
        post(() -> mCallBack.openNews(str));
    }

    @JavascriptInterface
    public void playVideoFull(String str) {
        post(() -> mCallBack.playVideoFull(str));
    }

    @JavascriptInterface
    public void playVrFull(String str) {
        post(() -> mCallBack.playVrFull(str));
    }

    /**
     * @param json {@link JsonVideoInfo}
     */
    @JavascriptInterface
    public void playVideo(String json) {
        // Same parse-then-post pattern as share: a null or unreadable string means playVideo is
        // never called.
        final JsonVideoInfo info = parse(json, JsonVideoInfo.class);
        if (info != null) {
            post(() -> mCallBack.playVideo(info));
        }
    }

    @JavascriptInterface
    public void readNews(String readNewsStatus) {
        post(() -> mCallBack.readNews(readNewsStatus));
    }

    @JavascriptInterface
    public void openBrowser(String str) {
        post(() -> mCallBack.openBrowser(str));
    }

    @JavascriptInterface
    public void openScreen(String str) {
        post(() -> mCallBack.openScreen(str));
    }

    @JavascriptInterface
    public void openComment(String str) {
        post(() -> mCallBack.openComment(str));
    }

    @JavascriptInterface
    public void explore(String resultType) {
        post(() -> mCallBack.explore(resultType));
    }

    @JavascriptInterface
    public void hiddenAppbar() {
        post(() -> mCallBack.hiddenAppbar());
    }

    /**
     * @param currentNum  index of the picture to show first
     * @param imgDataJson JSON array of {@link JsonPicInfo}
     */
    @JavascriptInterface
    public void previewImage(int currentNum, String imgDataJson) {
        final List<JsonPicInfo> list;
        try {
            // The anonymous TypeToken subclass keeps the element type List<JsonPicInfo>, which a
            // Class literal would lose to erasure, so Gson builds JsonPicInfo objects rather than
            // maps.
            list = mGson.fromJson(imgDataJson, new TypeToken<List<JsonPicInfo>>() {
            }.getType());
        } catch (JsonParseException e) {
            // Unreadable JSON ends the call here, matching what parse does for the other JSON
            // methods.
            return;
        }
        // A null list is dropped, but an empty array still reaches the callback; currentNum is
        // passed on exactly as the page gave it.
        if (list != null) {
            post(() -> mCallBack.previewImage(currentNum, list));
        }
    }

    @JavascriptInterface
    public void refreshComment() {
        post(() -> mCallBack.refreshComment());
    }

    @JavascriptInterface
    public void getData(String params) {
        post(() -> mCallBack.getData(params));
    }

    @JavascriptInterface
    public void readNewsStop() {
        // These three are separate from readNews(String); the bridge keeps no playback state and
        // only relays each call.
        post(() -> mCallBack.readNewsStop());
    }

    @JavascriptInterface
    public void readNewsPaused() {
        post(() -> mCallBack.readNewsPaused());
    }

    @JavascriptInterface
    public void readNewsPlay() {
        post(() -> mCallBack.readNewsPlay());
    }

    @JavascriptInterface
    public void login() {
        post(() -> mCallBack.login());
    }

    @JavascriptInterface
    public void openUrl(String str) {
        post(() -> mCallBack.openUrl(str));
    }

    /**
     * @param json {@link JsonChooseImageInfo}
     */
    @JavascriptInterface
    public void chooseImage(String json) {
        // count and sourceType are not validated here; the callback sees whatever Gson filled in.
        final JsonChooseImageInfo info = parse(json, JsonChooseImageInfo.class);
        if (info != null) {
            post(() -> mCallBack.chooseImage(info));
        }
    }

    /**
     * @param json {@link JsonAlertOrToastInfo}
     */
    @JavascriptInterface
    public void alert(String json) {
        final JsonAlertOrToastInfo info = parse(json, JsonAlertOrToastInfo.class);
        if (info != null) {
            post(() -> mCallBack.alert(info));
        }
    }

    /**
     * @param json {@link JsonConfirmInfo}
     */
    @JavascriptInterface
    public void confirm(String json) {
        // This method returns as soon as the request is posted, before any answer exists, so the
        // answer cannot come back as this call's result.
        final JsonConfirmInfo info = parse(json, JsonConfirmInfo.class);
        if (info != null) {
            post(() -> mCallBack.confirm(info));
        }
    }
}

/*
 * XyJavaScriptInterface invokes each method from a Runnable posted to the web view, once for each
 * page call. Methods that take an entity or a list only ever receive non-null values from the
 * bridge. String parameters arrive exactly as the script passed them, which may be null.
 */
package com.dravator.xinhuasdk.widget.webview;

import com.dravator.xinhuasdk.widget.webview.entity.JsonAlertOrToastInfo;
import com.dravator.xinhuasdk.widget.webview.entity.JsonChooseImageInfo;
import com.dravator.xinhuasdk.widget.webview.entity.JsonConfirmInfo;
import com.dravator.xinhuasdk.widget.webview.entity.JsonPicInfo;
import com.dravator.xinhuasdk.widget.webview.entity.JsonShareInfo;
import com.dravator.xinhuasdk.widget.webview.entity.JsonVideoInfo;

import java.util.List;

/**
 * What a page can ask of the app through {@link XyJavaScriptInterface}. Called on the main thread.
 */
public interface XyJavaScriptInterfaceCallBack {

    void share(JsonShareInfo info);

    void openNews(String str);

    void playVideoFull(String str);

    void playVrFull(String str);

    void playVideo(JsonVideoInfo jsonVideoInfo);

    /**
     * The page's read-aloud state changed.
     */
    void readNews(String readNewsStatus);

    void openBrowser(String str);

    void openScreen(String str);

    void openComment(String str);

    void explore(String resultType);

    void hiddenAppbar();

    /**
     * imgDataList may be empty; currentNum is the page's index as given.
     */
    void previewImage(int currentNum, List<JsonPicInfo> imgDataList);

    void refreshComment();

    void getData(String params);

    void readNewsStop();

    void readNewsPaused();

    void readNewsPlay();

    void login();

    void openUrl(String str);

    void chooseImage(JsonChooseImageInfo chooseImageInfo);

    void alert(JsonAlertOrToastInfo info);

    void confirm(JsonConfirmInfo info);
}

/*
 * Hosts a web page with a JavaScript bridge, then handles the page's requests for sharing, inline
 * video, image picking, confirm dialogs and read-news control. initWidget registers an
 * XyJavaScriptInterface that calls back into this fragment's XyJavaScriptInterfaceCallBack
 * methods. Results go back to the page as webJSBridge.* calls, run with loadUrl("javascript:
 * ..."), with arguments serialised by Gson. For inline video, playVideo places gsyVideoPlayer as
 * an absolutely positioned child of mWebView and initVideoPlayer starts it; the play tag from
 * getVideoPlayTag limits pausing and releasing of the global GSYVideoManager to this fragment's
 * playback. Many callbacks have empty bodies and do nothing unless a subclass overrides them.
 */
package com.dravator.xinhuasdk.base.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.umeng.share.ShareManager;
import com.umeng.share.sharePerform.IShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.telratec.mvp.ui.widget.player.LiveGSYVideoPlayer;
import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;
import com.dravator.xinhuasdk.selectorimage.GlideEngine;
import com.dravator.xinhuasdk.widget.dialog.CommonDialog;
import com.dravator.xinhuasdk.widget.webview.XyJavaScriptInterface;
import com.dravator.xinhuasdk.widget.webview.XyJavaScriptInterfaceCallBack;
import com.dravator.xinhuasdk.widget.webview.entity.JsonAlertOrToastInfo;
import com.dravator.xinhuasdk.widget.webview.entity.JsonChooseImageInfo;
import com.dravator.xinhuasdk.widget.webview.entity.JsonChooseImageParams;
import com.dravator.xinhuasdk.widget.webview.entity.JsonConfirmInfo;
import com.dravator.xinhuasdk.widget.webview.entity.JsonConfirmParam;
import com.dravator.xinhuasdk.widget.webview.entity.JsonLoginParam;
import com.dravator.xinhuasdk.widget.webview.entity.JsonPicInfo;
import com.dravator.xinhuasdk.widget.webview.entity.JsonReadNewsStatusParam;
import com.dravator.xinhuasdk.widget.webview.entity.JsonShareInfo;
import com.dravator.xinhuasdk.widget.webview.entity.JsonVideoInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * Abstract base for web fragments; gsyVideoPlayer, videoPlayTag, mWebView and mContext come from
 * the parent class and are shared by the video and bridge methods below.
 */
public abstract class HBaseWebViewJsFragment extends HBaseWebViewFragment implements XyJavaScriptInterfaceCallBack {

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        // The parent setup runs first because the next line uses mWebView.
        super.initWidget(savedInstanceState);
        // The interface gets this fragment as its callback target, so page calls made through
        // XyJavaScriptInterface.NAME land in the overrides below.
        mWebView.addJavascriptInterface(new XyJavaScriptInterface(this, mContext, mWebView), XyJavaScriptInterface.NAME);
    }

    @Override
    public void share(JsonShareInfo info) {
        // Shows the share board with the page's title, description, link and image; the outcome is
        // reported to the page as shareSuccess, shareError or shareCancel, and onStart reports
        // nothing.
        new ShareManager.Builder(getLifecycleActivity())
                .shareData(info.getTitle(), info.getDesc(), info.getLink(), info.getImgUrl()).withShareBoard(true)
                .withInstallCheck(false).supportH5Action(false).shareBoardMode(1).rowCount(4).maxColumn(2)
                .shareListener(new IShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA shareMedia) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA shareMedia) {
                        notifyJsShareSuccess();
                    }

                    @Override
                    public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
                        notifyJsShareError();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA shareMedia) {
                        notifyJsShareCancel();
                    }
                }).build().performShare();
    }

    @Override
    public void openNews(String str) {

    }

    @Override
    public void playVideoFull(String str) {

    }

    @Override
    public void playVrFull(String str) {

    }

    @Override
    public void playVideo(JsonVideoInfo jsonVideoInfo) {
        // Releases any earlier playback before reuse; the same player instance is reused
        // afterwards, since after the first call it is never null.
        if (gsyVideoPlayer != null) {
            gsyVideoPlayer.release();
        }
        if (gsyVideoPlayer == null) {
            gsyVideoPlayer = new LiveGSYVideoPlayer(mContext);
        }
        // The WebView is an AbsoluteLayout, so the player is placed at page coordinates; the
        // MATCH_PARENT/WRAP_CONTENT sizes here are replaced by the width and height set just
        // below.
        ViewGroup.LayoutParams originalParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        AbsoluteLayout.LayoutParams lprams = new AbsoluteLayout.LayoutParams(originalParams);
        // The page's float values are truncated by the int cast, e.g. an offsetY of 120.7 gives y
        // = 120.
        lprams.y = (int) jsonVideoInfo.getOffsetY();
        lprams.x = (int) jsonVideoInfo.getOffsetX();
        lprams.height = (int) jsonVideoInfo.getHeight();
        lprams.width = (int) jsonVideoInfo.getWidth();
        gsyVideoPlayer.setLayoutParams(lprams);
        // Adds the player only when it has no parent, so a second playVideo call does not add the
        // same view twice.
        if (!(gsyVideoPlayer.getParent() instanceof ViewGroup))
            mWebView.addView(gsyVideoPlayer);
        initVideoPlayer(jsonVideoInfo.getPoster(), jsonVideoInfo.getUrl());
    }


    /**
     * Requires gsyVideoPlayer to be non-null, as playVideo ensures. It builds a cover view with
     * the poster and a central start button, configures lazy setup, caching and the play tag, then
     * starts playback.
     */
    protected void initVideoPlayer(String posterStr, String videoUrl) {
        gsyVideoPlayer.getBackButton().setVisibility(View.GONE);
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        View view = LayoutInflater.from(mContext).inflate(R.layout.video_player_cover_default_view, null);
        ImageView ivCover = (ImageView) view.findViewById(R.id.iv_player_cover);
        ImageView ivCentralStart = (ImageView) view.findViewById(R.id.iv_big_start);
        ivCentralStart.setVisibility(View.VISIBLE);
        ivCentralStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The central button restarts playback through the same Wi-Fi-aware start used at
                // the end of this method.
                gsyVideoPlayer.startPlayLogicJudgeWifi();
            }
        });
        // Loads the poster into the cover image, which is shown as the player's thumbnail until
        // playback begins.
        ImageLoader.with(mContext).isIgnorePicTextMode(false).scale(1).load(posterStr).into(ivCover);
        gsyVideoOption.setIsTouchWiget(false)
                .setThumbImageView(view)
                .setUrl(videoUrl)
                .setSetUpLazy(true)
                .setCacheWithPlay(true)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setPlayTag(getVideoPlayTag())
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        // Leaves fullscreen first, so the player is back in its inline state
                        // before it is removed from the WebView.
                        if (gsyVideoPlayer.isIfCurrentIsFullscreen()) {
                            gsyVideoPlayer.onBackFullscreen();
                        }
                        // Releases global playback only when the manager's current tag is this
                        // fragment's tag, so a video started elsewhere under another tag keeps
                        // playing.
                        if (GSYVideoManager.instance().getPlayTag().equals(getVideoPlayTag())) {
                            GSYVideoManager.releaseAllVideos();
                        }
                        // Detaching the player lets the next playVideo call pass its no-parent
                        // check and add it again.
                        if (gsyVideoPlayer.getParent() instanceof ViewGroup)
                            mWebView.removeView(gsyVideoPlayer);
                    }

                    @Override
                    public void onPlayError(String url, Object... objects) {
                        super.onPlayError(url, objects);
                        // On a playback error the player is detached in the same way, leaving the
                        // page without the failed player view.
                        if (gsyVideoPlayer.getParent() instanceof ViewGroup)
                            mWebView.removeView(gsyVideoPlayer);
                    }
                }).build(gsyVideoPlayer);
        // With setSetUpLazy(true), playback setup happens at this start call;
        // startPlayLogicJudgeWifi is the same method the central start button calls.
        gsyVideoPlayer.startPlayLogicJudgeWifi();
    }


    /**
     * 设置视频播放标识，空值时忽略
     *
     * @param videoPlayTag 视频播放标识
     */
    protected void setVideoPlayTag(String videoPlayTag) {
        // An empty tag is ignored, so any tag set earlier stays in effect.
        if (TextUtils.isEmpty(videoPlayTag)) return;
        this.videoPlayTag = videoPlayTag;
    }

    protected String getVideoPlayTag() {
        // Falls back to a fixed default, so with no tag set, both the playback checks here and
        // setPlayTag in initVideoPlayer use "defultWapPlayTag".
        return TextUtils.isEmpty(videoPlayTag) ? "defultWapPlayTag" : videoPlayTag;
    }

    @Override
    public void readNews(String readNewsStatus) {
        // Pauses the inline video only when a player exists and the global manager is playing
        // under this fragment's tag.
        if (gsyVideoPlayer != null) {
            if (GSYVideoManager.instance().getPlayTag().equals(getVideoPlayTag())) {
                GSYVideoManager.onPause();
            }
        }
    }

    @Override
    public void openBrowser(String str) {

    }

    @Override
    public void openScreen(String str) {

    }

    @Override
    public void openComment(String str) {

    }

    @Override
    public void explore(String resultType) {

    }

    @Override
    public void hiddenAppbar() {

    }

    @Override
    public void previewImage(int currentNum, List<JsonPicInfo> imgDataList) {

    }

    @Override
    public void refreshComment() {

    }

    @Override
    public void getData(String params) {

    }

    @Override
    public void readNewsStop() {

    }

    @Override
    public void readNewsPaused() {

    }

    @Override
    public void readNewsPlay() {
        // Same check as readNews: starting read-news playback pauses this fragment's video but
        // leaves other tagged playback alone.
        if (gsyVideoPlayer != null) {
            if (GSYVideoManager.instance().getPlayTag().equals(getVideoPlayTag())) {
                GSYVideoManager.onPause();
            }
        }
    }

    @Override
    public void login() {

    }

    @Override
    public void openUrl(String str) {

    }

    @Override
    public void chooseImage(JsonChooseImageInfo chooseImageInfo) {
        // Opens a multi-select image gallery limited to the page's count, showing the camera entry
        // only when sourceType contains "camera". The selection is returned through the fragment
        // result path under request code 188.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .isPreviewImage(true)
                .setMaxSelectNum(chooseImageInfo.getCount())
                .isDisplayCamera(chooseImageInfo.getSourceType().contains("camera"))
                .setCompressEngine(new CompressFileEngine() {

                    @Override
                    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener callback) {
                        // Luban compresses each selected image and skips files under 100 KB (its
                        // ignoreBy threshold), then reports a result per source back to the
                        // selector.
                        Luban.with(context).load(source)
                                .ignoreBy(100)
                                .setCompressListener(new OnNewCompressListener() {
                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onSuccess(String source, File compressFile) {
                                        // The callback may be null; in that case the compression
                                        // result is dropped.
                                        if (callback == null) {
                                            return;
                                        }
                                        callback.onCallback(source, compressFile.getAbsolutePath());
                                    }

                                    @Override
                                    public void onError(String source, Throwable e) {
                                        if (callback == null) {
                                            return;
                                        }
                                        // On failure the source is reported with a null path
                                        // instead of a compressed file path.
                                        callback.onCallback(source, null);
                                    }
                                }).launch();
                    }
                })
                .forResult(188);
    }

    @Override
    public void alert(JsonAlertOrToastInfo info) {

    }

    @Override
    public void confirm(JsonConfirmInfo info) {
        // Builds the dialog with the page's title and button labels; each button sends its
        // matching value from info to the page through notifyConfirm, and text input is ignored.
        final CommonDialog commonDialog = new CommonDialog.Builder(getLifecycleActivity())
                .setTitle(info.getTitle()).setConfirm(info.getBtnSure()).setCancel(info.getBtnCancel())
                .setOnDialogClickListener(new CommonDialog.OnDialogClickListener() {
                    @Override
                    public void onConfirmClick() {
                        notifyConfirm(info.getSureValue());
                    }

                    @Override
                    public void onCancelClick() {
                        notifyConfirm(info.getCancelValue());
                    }

                    @Override
                    public void onContentInput(String s) {

                    }
                })
                .build();
        // The dialog is not shown while the activity is finishing, because attaching a window to
        // it then can fail.
        if (!getLifecycleActivity().isFinishing()) {
            commonDialog.show();
        }
    }

    public void notifyJsLoginSuccess(JsonLoginParam param) {
        // A null param sends nothing to the page.
        if (param == null) return;
        String json = new Gson().toJson(param);
        // The Gson JSON object is placed directly as the call argument, e.g.
        // webJSBridge.loginSuccess({...}), which the page runs as a JavaScript object literal.
        String url = "webJSBridge.loginSuccess" + "(" + json + ")";
        // Like every loadUrl here, this must run on the thread the WebView was created on.
        mWebView.loadUrl("javascript: " + url);
    }

    public void notifyJsLoginCancel() {
        mWebView.loadUrl("javascript: " + "webJSBridge.loginCancel" + "()");
    }

    public void notifyJsLoginError() {
        // Sends loginCancel(), the same call notifyJsLoginCancel makes.
        mWebView.loadUrl("javascript: " + "webJSBridge.loginCancel" + "()");
    }

    public void notifyJsReadNewsEnd() {
        mWebView.loadUrl("javascript: " + "webJSBridge.readNewsEnd" + "()");
    }

    public void notifyJsReadNewsError() {
        mWebView.loadUrl("javascript: " + "webJSBridge.readNewsError" + "()");
    }

    public void notifyJsReadNewsStatus(String status) {
        // An empty status sends nothing. Otherwise the status is wrapped in
        // JsonReadNewsStatusParam and passed as a JSON object.
        if (TextUtils.isEmpty(status)) return;
        JsonReadNewsStatusParam param = new JsonReadNewsStatusParam();
        param.setStatus(status);
        String json = new Gson().toJson(param);
        String url = "webJSBridge.readNewsStatus" + "(" + json + ")";
        mWebView.loadUrl("javascript: " + url);
    }

    public void notifyJsShareSuccess() {
        mWebView.loadUrl("javascript: " + "webJSBridge.shareSuccess" + "()");
    }

    public void notifyJsShareError() {
        mWebView.loadUrl("javascript: " + "webJSBridge.shareError" + "()");
    }

    public void notifyJsShareCancel() {
        mWebView.loadUrl("javascript: " + "webJSBridge.shareCancel" + "()");
    }

    public void notifyJsChooseImageSuccess(List<String> imgDataList) {
        // A null or empty list sends nothing, so the page never receives a success call with no
        // images.
        if (imgDataList == null || imgDataList.isEmpty()) return;
        JsonChooseImageParams params = new JsonChooseImageParams();
        params.setImgDatas(imgDataList);
        String json = new Gson().toJson(params);
        String url = "webJSBridge.chooseImageSuccess" + "(" + json + ")";
        mWebView.loadUrl("javascript: " + url);
    }

    public void notifyJsChooseImageCancel() {
        mWebView.loadUrl("javascript: " + "webJSBridge.chooseImageCancel" + "()");
    }


    public void notifyJsExplore() {
        mWebView.loadUrl("javascript: " + "webJSBridge.explore" + "()");
    }

    public void notifyConfirm(String value) {
        // An empty value sends nothing, so a dialog button with no configured value gives the page
        // no response.
        if (TextUtils.isEmpty(value)) return;
        JsonConfirmParam params = new JsonConfirmParam();
        params.setStatus(value);
        String json = new Gson().toJson(params);
        String url = "webJSBridge.confirm" + "(" + json + ")";
        mWebView.loadUrl("javascript: " + url);
    }
}

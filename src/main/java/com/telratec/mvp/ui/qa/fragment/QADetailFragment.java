/*
 * Shows a Q&A web page in an X5 WebView fragment and talks to it through a JsInterfaceBridge
 * exposed to scripts as jsInterface. The page URL travels in the fragment arguments: newInstance
 * stores it, initBundle reads it back, and initData loads it only when it is non-empty. The page
 * can report share JSON, kept for getShareInfo, and can ask to open a
 * ShareYunweiHangzhouDetailActivity. Titles are stored and also pushed to a hosting
 * QuestionDetailActivity. Most other bridge callbacks do nothing.
 */
package com.telratec.mvp.ui.qa.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.telratec.app.util.HPUtils;
import com.telratec.mvp.ui.qa.activity.QuestionDetailActivity;
import com.telratec.mvp.ui.tools.JsInterfaceBridge;
import com.telratec.mvp.ui.yunweihangzhou.activity.ShareYunweiHangzhouDetailActivity;
import com.dravator.xinhuasdk.base.fragment.HBaseX5WebViewFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.mvp.IPresenter;

/**
 * 问答H5页(话题详情、问题详情),页面通过jsInterface回传分享信息、打开话题或问题
 */
public class QADetailFragment extends HBaseX5WebViewFragment<IPresenter> implements JsInterfaceBridge.JsCallBack {
    /**
     * This key is shared by newInstance and initBundle; both must use it for the URL to come back
     * from the arguments.
     */
    private static final String BUNDLE_KEY_PAGE_URL = "pageUrl";

    private String pageUrl;
    private String currentTitle;
    private String shareInfo;
    private JsInterfaceBridge mJsInterfaceBridge;

    /**
     * @param pageUrl               问答H5页地址
     * @param titleReceiveListener 收到页面标题时回调,可为null
     */
    public static QADetailFragment newInstance(String pageUrl, OnTitleReceiveListener titleReceiveListener) {
        Bundle args = new Bundle();
        args.putString(BUNDLE_KEY_PAGE_URL, pageUrl);
        QADetailFragment fragment = new QADetailFragment();
        fragment.setArguments(args);
        // The listener goes through a setter, not the arguments, so it is not restored when the
        // system recreates the fragment with its no-argument constructor.
        fragment.setOnTitleReceiveLisenter(titleReceiveListener);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // Without a bundle pageUrl stays null, and initData then loads nothing.
        if (bundle != null) {
            pageUrl = bundle.getString(BUNDLE_KEY_PAGE_URL);
        }
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Appends the app agent to the WebView default after a ';'. For example, default
        // "Mozilla/5.0 …" becomes "Mozilla/5.0 …;" followed by HPUtils.getAgent(). If there is no
        // default, the app agent is used alone.
        String userAgent = mWebView.getSettings().getUserAgentString();
        if (userAgent == null) {
            userAgent = HPUtils.getAgent();
        } else {
            userAgent += ";" + HPUtils.getAgent();
        }
        mWebView.getSettings().setUserAgentString(userAgent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The bridge is built before the URL check, so its callbacks point at this fragment even
        // when no page is loaded.
        mJsInterfaceBridge = new JsInterfaceBridge(getLifecycleActivity());
        mJsInterfaceBridge.setJsCallBack(this);
        if (!TextUtils.isEmpty(pageUrl)) {
            // 添加js交互接口类，并起别名 jsInterface
            mWebView.addJavascriptInterface(mJsInterfaceBridge, "jsInterface");
            mWebView.loadUrl(pageUrl);
        }
    }

    @Override
    public void onReceivedTitle(String title) {
        // The title is stored before the base call, so getCurrentTitle already returns it while
        // the base class handles it.
        currentTitle = title;
        super.onReceivedTitle(title);
        // Only a QuestionDetailActivity host gets the title pushed; any other host sees it only
        // through the base class.
        if (getLifecycleActivity() instanceof QuestionDetailActivity) {
            ((QuestionDetailActivity) getLifecycleActivity()).setMyTitle(title);
        }
    }

    @Override
    public void setData(Object data) {

    }

    public String getCurrentTitle() {
        return currentTitle;
    }

    /**
     * 页面通过postShareInfo回传的分享信息(json),页面未回传时为null
     */
    public String getShareInfo() {
        return shareInfo;
    }

    @Override
    public void postShareInfo(String json) {
        // Each call replaces the previous JSON, and nothing here parses or checks it.
        this.shareInfo = json;
    }

    /**
     * This and the following callbacks are empty, so the page's requests for these actions are
     * accepted and ignored.
     */
    @Override
    public void onPauseNews() {

    }

    @Override
    public void onStopNews() {

    }

    @Override
    public void onReadNewsResume() {

    }

    @Override
    public void signUp(String resultJson) {

    }

    @Override
    public void award() {

    }

    @Override
    public void coupon(String resultJson) {

    }

    @Override
    public void redPacket(String resultJson) {

    }

    @Override
    public void triggerReply(String qid, String aid, String content) {

    }

    @Override
    public void onGetUserInfo() {

    }

    @Override
    public void onReadNewsBegin() {

    }

    @Override
    public void requestLocation() {

    }

    @Override
    public void justGetUserInfo() {

    }

    @Override
    public void camera() {

    }

    @Override
    public void playAudio(String url) {

    }

    @Override
    public void playVideo(String url) {

    }

    @Override
    public void pausePlayingAudio() {

    }

    @Override
    public void resumePlayingAudio() {

    }

    @Override
    public void snsShare() {

    }

    @Override
    public void jumpYunweiHangzhouDetail(String url) {
        // Opens the detail screen from the current host activity with the URL the page passed,
        // unchanged.
        ShareYunweiHangzhouDetailActivity.Companion.actionStart(getLifecycleActivity(), url);
    }
}

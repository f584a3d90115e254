/*
 * Exposes native actions to page script in a WebView through @JavascriptInterface methods. Each
 * call either starts a native screen directly through mContext, or forwards to the JsCallBack
 * registered with setJsCallBack. Many entry points first call showOnlyReadModeTips, which shows a
 * toast in read-only mode and makes the method return early. Work that touches UI or speech is
 * posted with runOnUiThread, because the WebView invokes these methods off the main thread. Those
 * methods, the QA openers and navigationToNews cast mContext to Activity. The duiba and
 * account-follow methods cast the callback to DuibaJsCallBack.
 */
package com.telratec.mvp.ui.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.ToastUtils;
import com.telratec.R;
import com.telratec.app.HJApp;
import com.telratec.app.util.HPUtils;
import com.telratec.app.util.NewsSkipUtils;
import com.telratec.app.util.PageSkip;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.ui.news.activity.H5VideoPlayActivity;
import com.telratec.mvp.ui.news.activity.NewsDetailActivity;
import com.telratec.mvp.ui.news.activity.PhotoDetailActivity;
import com.telratec.mvp.ui.qa.activity.QADetailActivity;
import com.telratec.mvp.ui.qa.activity.QuestionDetailActivity;

import java.util.ArrayList;

import timber.log.Timber;

public class JsInterfaceBridge {
    /**
     * Used both as a plain Context to start activities and, in several methods, cast to Activity,
     * so the bridge needs an Activity to serve those calls.
     */
    private Context mContext;
    /**
     * Null until setJsCallBack runs; most forwarders check for null and then drop the call, but
     * the media and share forwarders below call it directly, so a callback must be registered
     * before the page uses them.
     */
    private JsCallBack mCallBack;

    public JsInterfaceBridge(Context context) {
        mContext = context;
    }


    @JavascriptInterface
    public void signUp(String json) {
        if (mCallBack != null) {
            mCallBack.signUp(json);
        }
    }


    @JavascriptInterface
    public void award() {
        if (mCallBack != null) {
            mCallBack.award();
        }
    }

    @JavascriptInterface
    public void palyVideo(String url) {
        // Starts the video player with the page-supplied url directly; no callback or read-only
        // check is involved.
        H5VideoPlayActivity.launcher(mContext, url);

    }
    @JavascriptInterface
    public void gotoNews(String shareUrl, String ID,
                         String title, String commentCount,  String isHeadImage, String newsType) {
        // Builds a minimal SimpleNews from the string arguments and lets NewsSkipUtils choose the
        // target page.
        SimpleNews news = new SimpleNews();
        news.setShareUrl(shareUrl);
        news.setId(ID);
        news.setTitle(title);
        news.setCommentCount(commentCount);
        // isHeadImage and newsType must be decimal integer strings: "1" becomes 1, while "" or
        // null makes Integer.valueOf throw NumberFormatException before any page opens.
        news.setIsHeadImage(Integer.valueOf(isHeadImage));
        news.setNewsType(Integer.valueOf(newsType));
        NewsSkipUtils.skipToNewsPage(mContext, news);
    }


    @JavascriptInterface
    public void coupon(String json) {
        if (mCallBack != null) {
            mCallBack.coupon(json);
        }
    }

    @JavascriptInterface
    public void redPacket(String json) {
        if (mCallBack != null) {
            mCallBack.redPacket(json);
        }
    }

    /**
     * 调起原生的登录框
     */
    @JavascriptInterface
    public void login() {
        // In read-only mode the toast is shown and the login page is not opened.
        if(showOnlyReadModeTips()){
            return;
        }
        PageSkip.startActivity(mContext, "/login/loginActivity");
    }

    /**
     * 调用图片新闻
     */
    @JavascriptInterface
    public void previewImage(String url, int index) {
        // url is a comma-separated list, e.g. "a.jpg,b.jpg" yields two entries, and index picks
        // the one shown first; a null or empty string returns without opening the viewer.
        ArrayList<String> urls = new ArrayList<>();
        if (!TextUtils.isEmpty(url)) {
            String[] split = url.split(",");
            if (split != null && split.length > 0) {
                for (String s : split)
                    urls.add(s);
            }
        } else {
            return;
        }
        PhotoDetailActivity.launcher(mContext, urls, index);


    }

    /**
     * 触发跟帖
     */
    @JavascriptInterface
    public void triggerReply(String qid, String aid, String text) {
        if(showOnlyReadModeTips()){
            return;
        }
        if (mCallBack != null) {
            mCallBack.triggerReply(qid, aid, text);
        }

    }

    /**
     * 调用手机浏览器打开url
     */
    @JavascriptInterface
    public void openUrlForSystemBrowser(String url) {
        // Hands the url to whichever app handles ACTION_VIEW; startActivity throws
        // ActivityNotFoundException if none does.
        Intent action = new Intent();
        action.setAction(Intent.ACTION_VIEW);
        action.setData(Uri.parse(url));
        mContext.startActivity(action);
    }

    /**
     * 获取&更新用户信息
     */
    @JavascriptInterface
    public void getUserInfo() {
        if (mCallBack != null) {
            // The read-only check only runs when a callback is set, so with no callback nothing
            // happens and no toast appears.
            if(showOnlyReadModeTips()){
                return;
            }
            mCallBack.onGetUserInfo();
        }
    }


    /** 兑吧相关接口 */
    /**
     * 调用兑吧js接口告知h5使用我们app的登录账号,刷新当前url
     */
    @JavascriptInterface
    public void duibaLogin(String url) {
        Timber.i("duibaLogin called , redirectUrl==" + url);
        // The cast requires the registered callback to implement DuibaJsCallBack; a plain
        // JsCallBack fails with ClassCastException.
        if (mCallBack != null) {
            ((DuibaJsCallBack) mCallBack).onDuiBaLogin(url);
        }
    }

    /**
     * 调用兑吧js接口，分享兑吧提供的信息
     */
    @JavascriptInterface
    public void duibaShareUrl(String url, String imageUrl, String title) {
        Timber.i("duibaShareUrl called , shareUrl==" + url + ";title==" + title);
        if(showOnlyReadModeTips()){
            return;
        }
        // The callback takes title first and share url third, a different order from the JS
        // arguments.
        if (mCallBack != null) {
            ((DuibaJsCallBack) mCallBack).onDuiBaShareInfo(title, imageUrl, url);
        }
    }

    /**
     * 兑吧分享（带副标题）
     */
    @JavascriptInterface
    public void duibaShareUrlWithSubTitle(String url, String imageUrl, String title, String subTitle) {
        Timber.i("duibaShareUrl called , shareUrl==" + url + ";title==" + title + ";subTitle==" + subTitle);
        // Unlike duibaShareUrl, this variant has no read-only check.
        if (mCallBack != null) {
            ((DuibaJsCallBack) mCallBack).onDuiBaShareInfoWithSubTitle(title, imageUrl, url, subTitle);
        }
    }
    /** 兑吧相关接口 */


    /** 听新闻功能JS接口 */
    @JavascriptInterface
    public void readNews(String content) {
        // The read-only check runs on the calling thread; everything after it is posted to the UI
        // thread.
        if(showOnlyReadModeTips()){
            return;
        }
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The callback is notified before speaking starts, and is notified even when no
                // speech engine exists.
                if (mCallBack != null) {
                    mCallBack.onReadNewsBegin();
                }
                if(HJApp.getInstance().getSpeech() == null){
                    return;
                }
                // Text longer than 3000 characters is cut to its first 3000, e.g. a 4500-character
                // article speaks only characters 0 to 2999.
                if (content.length() > 3000) {
                    HJApp.getInstance().getSpeech().speak(content.substring(0, 3000));
                } else {
                    HJApp.getInstance().getSpeech().speak(content);
                }
            }
        });
    }


    @JavascriptInterface
    public void readNewsPaused() {
        if(showOnlyReadModeTips()){
            return;
        }
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Pause, stop and resume follow the same order as readNews: notify the callback,
                // then act on the app-wide speech engine only if one exists.
                if (mCallBack != null) {
                    mCallBack.onPauseNews();
                }
                if(HJApp.getInstance().getSpeech() == null){
                    return;
                }
                HJApp.getInstance().getSpeech().pause();

            }
        });
    }

    @JavascriptInterface
    public void readNewsStop() {
        if(showOnlyReadModeTips()){
            return;
        }
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mCallBack != null) {
                    mCallBack.onStopNews();
                }
                if(HJApp.getInstance().getSpeech() == null){
                    return;
                }
                HJApp.getInstance().getSpeech().stop();

            }
        });
    }


    @JavascriptInterface
    public void readNewsPlay() {
        if(showOnlyReadModeTips()){
            return;
        }
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mCallBack != null) {
                    mCallBack.onReadNewsResume();
                }
                if(HJApp.getInstance().getSpeech() == null){
                    return;
                }
                HJApp.getInstance().getSpeech().resume();

            }
        });
    }
    /** 听新闻功能JS接口 */


    /**
     * 请求定位服务
     */
    @JavascriptInterface
    public void geoloc() {
        // Forwarded on the calling thread, unlike camera and justGetUserInfo, which are posted to
        // the UI thread.
        if (mCallBack != null) {
            mCallBack.requestLocation();
        }
    }

    /**
     * 跳转（打开）H5详情页面
     */
    @JavascriptInterface
    public void navigationToNews(String url) {
        ((Activity) mContext).runOnUiThread(() -> {
            SimpleNews simpleNews = new SimpleNews();
            // The url is stored as the news id; no other field of the SimpleNews is set before the
            // detail screen opens.
            simpleNews.setId(url);
            NewsDetailActivity.launcher(mContext, simpleNews);
        });
    }

    /**
     * 获取用户信息
     */
    @JavascriptInterface
    public void justGetUserInfo() {
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // No read-only check here, unlike getUserInfo, so page script can still request
                // user info in read-only mode.
                if (mCallBack != null) {
                    mCallBack.justGetUserInfo();
                }
            }
        });
    }


    @JavascriptInterface
    public void camera() {
        if(showOnlyReadModeTips()){
            return;
        }

        ((Activity) mContext).runOnUiThread(() -> {
            if (mCallBack != null) {
                mCallBack.camera();
            }
        });
    }

    @JavascriptInterface
    public void playAudio(String url) {
        if(showOnlyReadModeTips()){
            return;
        }
        // Called without a null check, like the other media and share forwarders below.
        mCallBack.playAudio(url);
    }



    @JavascriptInterface
    public void playVideo(String url) {
        mCallBack.playVideo(url);


    }


    @JavascriptInterface
    public void pausePlayingAudio() {
        mCallBack.pausePlayingAudio();
    }

    @JavascriptInterface
    public void resumePlayingAudio() {
        mCallBack.resumePlayingAudio();
    }

    @JavascriptInterface
    public void snsShare() {
        mCallBack.snsShare();
    }

    @JavascriptInterface
    public void postShareInfo(String info) {
        mCallBack.postShareInfo(info);
    }

    /**
     * 跳转原味杭州详情
     *
     * @param url
     */
    @JavascriptInterface
    public void jumpFlavorHangZhouDetail(String url) {
        // The JS name and the callback name differ; the url passes through unchanged.
        mCallBack.jumpYunweiHangzhouDetail(url);
    }

    /**
     * h5跳原生关注政务圈账号
     *
     * @param code 账号code
     */
    @JavascriptInterface
    public void followZhengWuQuanAccount(String code) {

        ((Activity) mContext).runOnUiThread(() -> {
            // Runs on the UI thread, and the callback must be a DuibaJsCallBack for the cast below
            // to succeed.
            if (mCallBack != null) {
                ((DuibaJsCallBack) mCallBack).onFollowZhengWuAccount(code);
            }
        });

    }

    /**
     * 原生图片预览
     *
     * @param url
     */
    @JavascriptInterface
    public void previewImage(String url) {
        // Single-image form of previewImage: the one url is shown at index 0, with no empty check.
        ArrayList<String> urls = new ArrayList<>();
        urls.add(url);
        PhotoDetailActivity.launcher(mContext, urls, 0);

    }

    /**
     * 监听H5或其他事件
     */
    public interface JsCallBack {
        void onPauseNews();

        void onStopNews();

        void onReadNewsResume();

        void signUp(String resultJson);

        void award();

        void coupon(String resultJson);

        void redPacket(String resultJson);

        void triggerReply(String qid, String aid, String content);

        void onGetUserInfo();

        void onReadNewsBegin();

        void requestLocation();

        void justGetUserInfo();

        void camera();

        void playAudio(String url);

        void playVideo(String url);

        void pausePlayingAudio();

        void resumePlayingAudio();

        void snsShare();

        void postShareInfo(String json);

        void jumpYunweiHangzhouDetail(String url);
    }


    /**
     * Methods reachable only by casting mCallBack, so a host serving pages that call the duiba or
     * follow methods must register an implementation of this interface.
     */
    public interface DuibaJsCallBack extends JsCallBack {

        void onDuiBaLogin(String redirectUrl);

        void onDuiBaShareInfo(String title, String thumbUrl, String shareUrl);

        void onFollowZhengWuAccount(String code);

        void onDuiBaShareInfoWithSubTitle(String title, String thumbUrl, String shareUrl, String simpleDescript);
    }

    @JavascriptInterface
    public boolean isInApp(){
        // Always true, so page script can detect that it runs inside this app's WebView.
        return true;
    }

    public void setJsCallBack(JsCallBack callBack) {
        // The only writer of mCallBack; a later call replaces the earlier callback, and null turns
        // the null-checked forwarders into no-ops.
        mCallBack = callBack;
    }


    /**
     * 打开问答话题
     *
     * @param id
     */

    @JavascriptInterface
    public void openQATopic(String id) {
        Timber.i("openQATopic called , id==%s", id.toString());
        // Both QA openers cast mContext to Activity for actionStart.
        QADetailActivity.actionStart((Activity) mContext, id);
    }


    @JavascriptInterface
    public void openQAQuestion(String id) {
        Timber.i("openQAQuestion called , id==%s", id);
        QuestionDetailActivity.actionStart((Activity) mContext, id);
    }

    public boolean showOnlyReadModeTips(){
        // Shared gate for user actions: in read-only mode it shows a short toast and returns true
        // so the caller aborts; otherwise it returns false and shows nothing.
        if(HPUtils.isOnlyReadMode(mContext)){
            ToastUtils.showShort(mContext.getString(R.string.feature_unavailable_toast));
            return true;
        }
        return false;
    }

}

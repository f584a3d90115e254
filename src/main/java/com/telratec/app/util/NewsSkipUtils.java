/*
 * Routes a tapped news item, popup, regional feed entry or bare URL to the screen that shows it.
 * The news entry points first fill in the item's share URL, then pick a detail activity by its
 * numeric type. Items handled as links go to WapDetailActivity with a WapDetailParams object,
 * whose flags control the bars, close button, sharing and out-link mode. The government-feed path
 * builds a fallback URL and appends the stored user id and token only when isZhengWuDetailHost
 * accepts that URL. All methods are static, and the only shared value is the default detail URL
 * constant.
 */
package com.telratec.app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.telratec.mvp.model.entity.ai.ContentEntity;
import com.telratec.mvp.model.entity.hangzhou.res.HangzhouMainEntity;
import com.telratec.mvp.model.entity.main.AdvNews;
import com.telratec.mvp.model.entity.main.PopupActivityEntity;
import com.telratec.mvp.model.entity.main.SimpleNews;
import com.telratec.mvp.model.entity.news.params.WapDetailParams;
import com.telratec.mvp.model.entity.zhengwu.res.ZhengWuMainEntity;
import com.telratec.mvp.ui.news.activity.ActionDetailActivity;
import com.telratec.mvp.ui.news.activity.LiveDetailActivity;
import com.telratec.mvp.ui.news.activity.NewsDetailActivity;
import com.telratec.mvp.ui.news.activity.PhotoDetailActivity;
import com.telratec.mvp.ui.news.activity.SpecialDetailActivity;
import com.telratec.mvp.ui.news.activity.SubChannelDetailActivity;
import com.telratec.mvp.ui.news.activity.WapDetailActivity;
import com.telratec.mvp.ui.tools.ShareUrlUtil;

/**
 * 新闻跳转辅助类
 */
public class NewsSkipUtils {

    //政务资讯默认详情地址
    private static final String ZHENGWU_DETAIL_URL = "https://news.example/news/detail/";

    //新闻详情跳转（详情页启动参数为 true）
    public static void skipToNewsSpeechDetail(Context context, SimpleNews simpleNews) {
        // Items with no id are dropped silently, because the share URL fallback and every detail
        // screen depend on the id.
        if (context == null || simpleNews == null || TextUtils.isEmpty(simpleNews.getId()))
            return;
        // The caller's entity is changed in place: a link item's own URL overwrites any share URL
        // it already had, so callers see the new value afterwards.
        if (simpleNews.getIsLink() == 1 && !TextUtils.isEmpty(simpleNews.getLinkUrl())) {
            simpleNews.setShareUrl(simpleNews.getLinkUrl());
        }
        // The share URL is only filled when it is still empty, so a preset value or the link URL
        // set just above is kept.
        if (TextUtils.isEmpty(simpleNews.getShareUrl())) {
            simpleNews.setShareUrl(ShareUrlUtil.mergePushUrl(null, simpleNews.getId(), simpleNews.getNewsType()));
        }
        int newsType = simpleNews.getNewsType();
        // Only these eight types open a screen; any other type, such as 1, 2 or 8, matches no case
        // and the call does nothing.
        switch (newsType) {
            case 0:
            case 5:
            case 12:
            case 3:
            case 4:
            case 6:
            case 10:
            case 7:
                NewsDetailActivity.launcher(context, simpleNews, true);
                break;
        }
    }

    //新闻跳转
    public static void skipToNewsPageWithNewsId(Context context, ContentEntity contentEntity) {
        // Passes the entity straight to skipToNewsPage, so the same id check, share URL filling
        // and type routing apply.
        skipToNewsPage(context, contentEntity);
    }

    /**
     * 新闻跳转
     *
     * @param context
     * @param simpleNews
     */
    public static void skipToNewsPage(Context context, SimpleNews simpleNews) {
        // This is the same guard and share URL filling as skipToNewsSpeechDetail; an empty id ends
        // the call before any screen opens.
        if (context == null || simpleNews == null || TextUtils.isEmpty(simpleNews.getId()))
            return;
        if (simpleNews.getIsLink() == 1 && !TextUtils.isEmpty(simpleNews.getLinkUrl())) {
            simpleNews.setShareUrl(simpleNews.getLinkUrl());
        }
        if (TextUtils.isEmpty(simpleNews.getShareUrl())) {
            simpleNews.setShareUrl(ShareUrlUtil.mergePushUrl(null, simpleNews.getId(), simpleNews.getNewsType()));
        }
        int newsType = simpleNews.getNewsType();
        // isLink chooses the route: 0 uses the type switch, and any other value goes to the web
        // view branch. For example, isLink 2 still takes the else branch, even though the share
        // URL was not replaced by the link URL above.
        if (simpleNews.getIsLink() == 0) {
            // Types with no case here, for example 14, open nothing.
            switch (newsType) {
                case 0:
                case 5:
                case 12:
                case 10:
                case 7:
                case 3:
                case 4:
                case 6:
                case 13:
                    NewsDetailActivity.launcher(context, simpleNews);
                    break;
                case 1:
                    SpecialDetailActivity.launcher(context, simpleNews);
                    break;
                case 2:
                    PhotoDetailActivity.launcher(context, simpleNews);
                    break;
                case 8:
                    // The live and activity screens receive only the id, not the whole entity.
                    LiveDetailActivity.launcher(context, simpleNews.getId());
                    break;
                case 9://子栏目
                    SubChannelDetailActivity.luncher(context, simpleNews);
                    break;
                case 11://活动
                    ActionDetailActivity.launcher(context, simpleNews.getId());
                    break;
                case 100://广告
                case 101:
                    // Types 100 and 101 require the object to be an AdvNews; a plain SimpleNews
                    // with one of these types throws ClassCastException at this cast.
                    AdvNews advNews = (AdvNews) simpleNews;
                    // Ads without a detail page open nothing when tapped.
                    if (advNews.isHaveDetail()) {
                        WapDetailParams wapDetailParams = new WapDetailParams();
                        wapDetailParams.setShareImg(advNews.getPicture());
                        wapDetailParams.setShareUrl(advNews.getLink_url());
                        wapDetailParams.setTitle(advNews.getTitle());
                        wapDetailParams.setUrl(advNews.getLink_url());
                        wapDetailParams.setChannelId(advNews.getChannelId());
                        wapDetailParams.setChannelName(advNews.getChannelName());
                        // Ad pages show the bottom nav and close button but hide the top bar and
                        // the share action. link_url serves as both the page URL and the share
                        // URL.
                        wapDetailParams.setShowBottomNav(true);
                        wapDetailParams.setShowWapClose(true);
                        wapDetailParams.setShowTopBar(false);
                        wapDetailParams.setShowShare(false);
                        WapDetailActivity.launcher(context, wapDetailParams);
                    }
                    break;
            }
        } else {
            WapDetailParams wapDetailParams = new WapDetailParams();
            wapDetailParams.setNewsDesc(simpleNews.getNewsDesc());
            // The share image is the first picture, or an empty string when the list is null or
            // empty.
            wapDetailParams.setShareImg(simpleNews.getImages() == null || simpleNews.getImages().size() <= 0 ? "" : simpleNews.getImages().get(0));
            wapDetailParams.setShareUrl(simpleNews.getShareUrl());
            wapDetailParams.setTitle(simpleNews.getTitle());
            // The page loads the raw link URL, while sharing uses shareUrl; shareUrl was set to
            // that same link when isLink is 1 and the link is non-empty.
            wapDetailParams.setUrl(simpleNews.getLinkUrl());
            wapDetailParams.setShowBottomNav(true);
            wapDetailParams.setShowWapClose(true);
            wapDetailParams.setOutLink(true);
            wapDetailParams.newsId = simpleNews.getId();
            WapDetailActivity.launcher(context, wapDetailParams);
        }
    }

    //处理弹窗点击跳转
    public static void skipPopupAction(Context context, PopupActivityEntity entity) {
        // A missing context or entity makes the call a no-op.
        if (context == null || entity == null) {
            return;
        }
        // linkType 1 opens the URL in the in-app web view, titled with the popup name. Any other
        // value hands the URL to whichever app handles ACTION_VIEW.
        if (entity.getLinkType() == 1) {//wap跳转
            WapDetailParams wapDetailParams = new WapDetailParams();
            wapDetailParams.setUrl(entity.getLinkUrl());
            wapDetailParams.setTitle(entity.getPopupsName());
            wapDetailParams.newsId = entity.getId();
            WapDetailActivity.launcher(context, wapDetailParams);
        } else {//外链直接跳转外链
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(entity.getLinkUrl()));
            // If no installed app handles the URI, startActivity throws ActivityNotFoundException,
            // and nothing here catches it.
            context.startActivity(intent);
        }
    }

    /**
     * 杭州外链跳转
     *
     * @param context      当前上下文
     * @param newsListBean 该新闻实体类
     */
    public static void hangzhouSkipOuterLink(Context context, HangzhouMainEntity.NewsListBean newsListBean) {
        // This method has no null check, unlike the others, so a null bean throws here. Topic
        // entries go through ARouter with the whole bean in the bundle under the key newsListBean,
        // and the topic screen must read it by that key.
        if (newsListBean.isIs_topic()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("newsListBean", newsListBean);
            PageSkip.startActivity(context, "/hangzhou/HangzhouTopicDetailActivity", bundle);
        } else {
            WapDetailParams wapDetailParams = new WapDetailParams();
            wapDetailParams.setNewsDesc(newsListBean.getDesc());
            wapDetailParams.setShareImg(newsListBean.getImage());
            // The entry URL serves as both the page URL and the share URL.
            wapDetailParams.setShareUrl(newsListBean.getUrl());
            wapDetailParams.setTitle(newsListBean.getTitle());
            wapDetailParams.setUrl(newsListBean.getUrl());
            wapDetailParams.setShowBottomNav(true);
            wapDetailParams.setShowWapClose(true);
            wapDetailParams.setOutLink(true);
            wapDetailParams.newsId = newsListBean.getId();
            WapDetailActivity.launcher(context, wapDetailParams);
        }
    }

    /**
     * 政务资讯页面点击处理外链跳转
     *
     * @param context
     * @param newsListBean
     */
    public static void zhengWuSkipOuterLink(Context context, ZhengWuMainEntity.NewsListBean newsListBean) {
        if (newsListBean == null) return;

        // 1. 基础数据获取
        int isLink = newsListBean.getIs_link();
        String newsIds = newsListBean.getIds();
        String baseUrl = newsListBean.getLink_url();

        // 2. 兜底处理 URL (链接为空时使用默认详情地址)
        if (TextUtils.isEmpty(baseUrl)) {
            // A null id becomes an empty suffix, so the fallback is the bare detail URL rather
            // than one ending in null.
            String fallbackKey = newsIds != null ? newsIds : "";
            baseUrl = ZHENGWU_DETAIL_URL + fallbackKey;
        }

        // 3. 获取用户信息
        String userId = HPUtils.getHPUserId(context);
        String userToken = HPUtils.getHPUserToken(context);

        // 4. 拼接动态参数（仅限默认详情地址所在域名）
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(userToken) && isZhengWuDetailHost(baseUrl)) {
            // 判断是否已存在参数分隔符
            String separator = baseUrl.contains("?") ? "&" : "?";
            baseUrl = baseUrl + separator + "userId=" + userId + "&userToken=" + userToken;
        }

        // Both branches build identical params: no title, bottom nav, close button or share
        // action. isLink only sets out-link mode, true for 1 and false for anything else. The
        // share URL carries the same appended user query as the page URL.
        if (isLink == 1) {
            // 封装 WebView 跳转参数
            WapDetailParams wapDetailParams = new WapDetailParams();
            wapDetailParams.setShareImg(newsListBean.getNews_cover());
            wapDetailParams.setShareUrl(baseUrl);
            wapDetailParams.setTitle("");
            wapDetailParams.setUrl(baseUrl);
            wapDetailParams.setShowBottomNav(false);
            wapDetailParams.setShowWapClose(false);
            wapDetailParams.setOutLink(true);
            // 设置不显示分享按钮
            wapDetailParams.setShowShare(false);
            wapDetailParams.newsId = newsIds;
            WapDetailActivity.launcher(context, wapDetailParams);
        } else {
            // 与上面的参数一致，仅不作为外链打开
            WapDetailParams wapDetailParams = new WapDetailParams();
            wapDetailParams.setShareImg(newsListBean.getNews_cover());
            wapDetailParams.setShareUrl(baseUrl);
            wapDetailParams.setTitle("");
            wapDetailParams.setUrl(baseUrl);
            wapDetailParams.setShowBottomNav(false);
            wapDetailParams.setShowWapClose(false);
            wapDetailParams.setOutLink(false);
            wapDetailParams.setShowShare(false);
            wapDetailParams.newsId = newsIds;
            WapDetailActivity.launcher(context, wapDetailParams);
        }
    }

    /**
     * Accepts a URL only when its scheme is https (ignoring case) and its host equals the default
     * detail URL's host. http URLs, other hosts and strings with no host return false.
     */
    private static boolean isZhengWuDetailHost(String url) {
        Uri target = Uri.parse(url);
        // The host is parsed from the constant on every call; if it came out null, every URL would
        // fail the check.
        String host = Uri.parse(ZHENGWU_DETAIL_URL).getHost();
        return "https".equalsIgnoreCase(target.getScheme())
                && host != null && host.equalsIgnoreCase(target.getHost());
    }

    /**
     * 外链跳转
     *
     * @param context 当前上下文
     * @param url     外链路径
     */
    public static void skipOuterLink(Context context, String url) {
        // Opens a bare link with no title, share data or news id, showing the bottom nav and close
        // button in out-link mode.
        WapDetailParams wapDetailParams = new WapDetailParams();
        wapDetailParams.setUrl(url);
        wapDetailParams.setShowBottomNav(true);
        wapDetailParams.setShowWapClose(true);
        wapDetailParams.setOutLink(true);
        WapDetailActivity.launcher(context, wapDetailParams);
    }
}

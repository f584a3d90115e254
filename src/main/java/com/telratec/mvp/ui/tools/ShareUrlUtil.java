/*
 * Builds the address to share for a pushed or message news item, and prefers a given outside link
 * over the news detail address.
 */
package com.telratec.mvp.ui.tools;

import android.text.TextUtils;

/**
 * 分享地址工具
 */
public class ShareUrlUtil {

    /**
     * 资讯详情页地址,与资讯详情页加载的地址相同
     */
    private static final String NEWS_DETAIL_URL = "https://apiv4.newsportal.example/app/v600/news/detail?id=";

    /**
     * 组合推送/消息资讯的分享地址:有外链时用外链,否则按资讯id和类型拼详情页地址
     *
     * @param linkUrl  外链地址,可为空
     * @param newsId   资讯id
     * @param newsType 资讯类型
     */
    public static String mergePushUrl(String linkUrl, String newsId, int newsType) {
        // isEmpty covers both null and "", so either one falls through to the detail address.
        if (!TextUtils.isEmpty(linkUrl)) {
            return linkUrl;
        }
        // A null newsId leaves the id empty instead of writing "null". For example, newsId "42"
        // with type 3 ends the address with "42&newsType=3".
        return NEWS_DETAIL_URL + (newsId == null ? "" : newsId) + "&newsType=" + newsType;
    }
}

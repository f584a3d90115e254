/*
 * Response for the Hangzhou-account home page, split into four lists. bannerList, topList and
 * newsList all hold NewsListBean items, and apps holds AppsBean accounts, each with a subscription
 * flag and its articles. AppsBean reuses MyOrderHangzhouNumberParam.ArticlesBean, and
 * AppDetailParam reuses NewsListBean, so the three classes share item types. Every list field
 * starts null and stays null unless set, so callers check each one before iterating.
 */
package com.telratec.mvp.model.entity.hangzhou.res;

import java.io.Serializable;
import java.util.List;

/**
 * 杭州号首页:轮播、置顶、杭州号列表与资讯列表
 */
public class HangzhouMainEntity implements Serializable {
    /**
     * Banner, top and news lists use the same item type, so one adapter or click handler can serve
     * all three. The item itself does not record which list it came from.
     */
    private List<NewsListBean> bannerList;
    private List<NewsListBean> topList;
    /**
     * apps is the only list that holds accounts rather than news items.
     */
    private List<AppsBean> apps;
    private List<NewsListBean> newsList;

    public List<NewsListBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<NewsListBean> bannerList) {
        this.bannerList = bannerList;
    }

    public List<NewsListBean> getTopList() {
        return topList;
    }

    public void setTopList(List<NewsListBean> topList) {
        this.topList = topList;
    }

    public List<AppsBean> getApps() {
        return apps;
    }

    public void setApps(List<AppsBean> apps) {
        this.apps = apps;
    }

    public List<NewsListBean> getNewsList() {
        return newsList;
    }

    public void setNewsList(List<NewsListBean> newsList) {
        this.newsList = newsList;
    }

    /**
     * 杭州号
     */
    public static class AppsBean implements Serializable {
        private String id;
        private String name;
        /**
         * head_icon and desc use the same names as the matching fields in
         * MyOrderHangzhouNumberParam, whose nested article type this class also borrows.
         */
        private String head_icon;
        private String desc;
        /**
         * 是否已订阅:1已订阅,0未订阅
         */
        private int subscribe;
        /**
         * 该杭州号的文章
         */
        private List<MyOrderHangzhouNumberParam.ArticlesBean> articles;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHead_icon() {
            return head_icon;
        }

        public void setHead_icon(String head_icon) {
            this.head_icon = head_icon;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getSubscribe() {
            return subscribe;
        }

        /**
         * Any int is kept as given; callers changing the state write 1 or 0.
         */
        public void setSubscribe(int subscribe) {
            this.subscribe = subscribe;
        }

        /**
         * Article items are MyOrderHangzhouNumberParam.ArticlesBean, which has neither time nor
         * app_name, unlike NewsListBean.
         */
        public List<MyOrderHangzhouNumberParam.ArticlesBean> getArticles() {
            return articles;
        }

        public void setArticles(List<MyOrderHangzhouNumberParam.ArticlesBean> articles) {
            this.articles = articles;
        }
    }

    /**
     * 杭州号资讯(轮播、置顶、列表共用);is_topic为true时是专题
     */
    public static class NewsListBean implements Serializable {
        private String id;
        private String title;
        private String desc;
        private String image;
        private String url;
        /**
         * 所属杭州号名称
         */
        private String app_name;
        /**
         * time is kept as a String, exactly as received; this class does no parsing or formatting.
         */
        private String time;
        /**
         * is_topic is a primitive boolean, so it reads false until set, which marks an ordinary
         * news item.
         */
        private boolean is_topic;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getApp_name() {
            return app_name;
        }

        public void setApp_name(String app_name) {
            this.app_name = app_name;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        /**
         * The getter is named isIs_topic because the boolean field already starts with is_; code
         * looking for isTopic will not find it.
         */
        public boolean isIs_topic() {
            return is_topic;
        }

        public void setIs_topic(boolean is_topic) {
            this.is_topic = is_topic;
        }
    }
}

/*
 * Response for the home page of the government-account section. It is split into three independent
 * lists: banners, featured accounts and news items. Every list and field defaults to null, so
 * readers should check before iterating. NewsListBean is also the article type held by
 * ZhengWuAccountDetailEntity and ZhengWuMySubscriptionEntity, so adding or renaming a field in it
 * changes all three responses. Everything is Serializable, so the object can be passed on whole.
 */
package com.telratec.mvp.model.entity.zhengwu.res;

import java.io.Serializable;
import java.util.List;

/**
 * 政务圈首页:轮播图、推荐政务号与政务头条资讯
 */
public class ZhengWuMainEntity implements Serializable {
    /**
     * 轮播图
     */
    private List<BannerBean> bannerList;
    /**
     * 推荐政务号
     */
    private List<FeaturedAccountBean> featuredAccounts;
    /**
     * 政务头条资讯
     */
    private List<NewsListBean> newsList;

    /**
     * This returns the stored list itself rather than a copy, so changes made through it alter
     * this entity.
     */
    public List<BannerBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerBean> bannerList) {
        this.bannerList = bannerList;
    }

    public List<FeaturedAccountBean> getFeaturedAccounts() {
        return featuredAccounts;
    }

    public void setFeaturedAccounts(List<FeaturedAccountBean> featuredAccounts) {
        this.featuredAccounts = featuredAccounts;
    }

    public List<NewsListBean> getNewsList() {
        return newsList;
    }

    public void setNewsList(List<NewsListBean> newsList) {
        this.newsList = newsList;
    }

    /**
     * 轮播图
     */
    public static class BannerBean implements Serializable {
        /**
         * This is the banner's own id. account_id below points to the owning account, so the two
         * are different keys.
         */
        private String id;
        private String title;
        private String image;
        /**
         * 点击跳转地址,为空时不跳转
         */
        private String link_url;
        /**
         * 所属政务号id
         */
        private String account_id;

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

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        /**
         * No separate flag marks a banner as clickable. Whether to navigate is decided from this
         * value alone.
         */
        public String getLink_url() {
            return link_url;
        }

        public void setLink_url(String link_url) {
            this.link_url = link_url;
        }

        public String getAccount_id() {
            return account_id;
        }

        public void setAccount_id(String account_id) {
            this.account_id = account_id;
        }
    }

    /**
     * 推荐政务号
     */
    public static class FeaturedAccountBean implements Serializable {
        /**
         * FeaturedAccountBean is a third account shape, smaller than those in
         * ZhengWuAccountDetailEntity and ZhengWuAccountListEntity. It carries no subscription
         * state and no subscriber count.
         */
        private String id;
        private String name;
        private String head_icon;
        /**
         * 认证等级,1为已认证
         */
        private int verified_level;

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

        public int getVerified_level() {
            return verified_level;
        }

        public void setVerified_level(int verified_level) {
            this.verified_level = verified_level;
        }
    }

    /**
     * 政务资讯
     */
    public static class NewsListBean implements Serializable {
        /**
         * 资讯id
         */
        private String ids;
        /**
         * title and image sit beside news_title and news_cover. The class does not tie either pair
         * to the other, so a reader uses whichever pair the response fills.
         */
        private String title;
        private String image;
        private String news_title;
        private String news_cover;
        /**
         * The time is kept as an unparsed String. Any formatting is left to whoever reads it.
         */
        private String news_time;
        /**
         * 所属政务号id
         */
        private String account_id;
        /**
         * 所属政务号名称
         */
        private String account_name;
        /**
         * 1为外链
         */
        private int is_link;
        /**
         * This address only has meaning together with is_link. The class itself never compares the
         * two.
         */
        private String link_url;

        public String getIds() {
            return ids;
        }

        public void setIds(String ids) {
            this.ids = ids;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getNews_title() {
            return news_title;
        }

        public void setNews_title(String news_title) {
            this.news_title = news_title;
        }

        public String getNews_cover() {
            return news_cover;
        }

        public void setNews_cover(String news_cover) {
            this.news_cover = news_cover;
        }

        public String getNews_time() {
            return news_time;
        }

        public void setNews_time(String news_time) {
            this.news_time = news_time;
        }

        public String getAccount_id() {
            return account_id;
        }

        public void setAccount_id(String account_id) {
            this.account_id = account_id;
        }

        public String getAccount_name() {
            return account_name;
        }

        public void setAccount_name(String account_name) {
            this.account_name = account_name;
        }

        /**
         * is_link is a plain int rather than a boolean. 1 is the documented value, and every other
         * value, including the default 0, is not marked as a link.
         */
        public int getIs_link() {
            return is_link;
        }

        public void setIs_link(int is_link) {
            this.is_link = is_link;
        }

        public String getLink_url() {
            return link_url;
        }

        public void setLink_url(String link_url) {
            this.link_url = link_url;
        }
    }
}

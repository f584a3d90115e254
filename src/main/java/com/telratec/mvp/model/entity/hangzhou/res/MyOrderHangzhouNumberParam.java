/*
 * Data for one subscribed Hangzhou account: identity fields, the subscribe flag and a list of its
 * articles in the nested ArticlesBean. HangzhouMainEntity.AppsBean reuses ArticlesBean for its own
 * articles, so changing ArticlesBean affects both responses. Every field has a plain getter and
 * setter with no checks.
 */
package com.telratec.mvp.model.entity.hangzhou.res;

import java.io.Serializable;
import java.util.List;

/**
 * 我订阅的杭州号,带该号的文章
 */
public class MyOrderHangzhouNumberParam implements Serializable {
    private String id;
    private String name;
    private String head_icon;
    private String desc;
    /**
     * 是否已订阅:1已订阅,0未订阅
     */
    private int subscribe;
    /**
     * articles starts null, so check it before iterating.
     */
    private List<ArticlesBean> articles;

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
     * Any int passes through unchecked, so a value other than 1 or 0 is stored as is.
     */
    public void setSubscribe(int subscribe) {
        this.subscribe = subscribe;
    }

    public List<ArticlesBean> getArticles() {
        return articles;
    }

    public void setArticles(List<ArticlesBean> articles) {
        this.articles = articles;
    }

    /**
     * 杭州号的文章
     */
    public static class ArticlesBean implements Serializable {
        /**
         * id, title, desc, image and url are all an article carries here; there is no time or
         * source name, unlike HangzhouMainEntity.NewsListBean.
         */
        private String id;
        private String title;
        private String desc;
        private String image;
        private String url;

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

        /**
         * url is returned exactly as stored; no validation or encoding happens in this class.
         */
        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}

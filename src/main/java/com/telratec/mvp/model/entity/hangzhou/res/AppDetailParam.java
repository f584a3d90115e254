/*
 * Response shape for one Hangzhou account's detail page: an InfoBean with the account's identity
 * and subscription flag, plus a page of news. The news items reuse
 * HangzhouMainEntity.NewsListBean, so items here and on the main page share one type.
 */
package com.telratec.mvp.model.entity.hangzhou.res;

import java.io.Serializable;
import java.util.List;

/**
 * 杭州号详情:杭州号信息与其资讯分页
 */
public class AppDetailParam implements Serializable {
    private InfoBean info;
    /**
     * Because this list reuses the nested NewsListBean type, a change to that class also changes
     * how this list is read.
     */
    private List<HangzhouMainEntity.NewsListBean> newsList;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public List<HangzhouMainEntity.NewsListBean> getNewsList() {
        return newsList;
    }

    public void setNewsList(List<HangzhouMainEntity.NewsListBean> newsList) {
        this.newsList = newsList;
    }

    /**
     * 杭州号信息
     */
    public static class InfoBean implements Serializable {
        private String id;
        private String name;
        private String headIcon;
        /**
         * 是否已订阅:1已订阅,0未订阅
         */
        private int subscribe;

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

        /**
         * Named headIcon here but head_icon in HangzhouMainEntity.AppsBean and
         * MyOrderHangzhouNumberParam, so the same account's icon is read through differently named
         * getters.
         */
        public String getHeadIcon() {
            return headIcon;
        }

        public void setHeadIcon(String headIcon) {
            this.headIcon = headIcon;
        }

        public int getSubscribe() {
            return subscribe;
        }

        /**
         * Any int is stored without checking; only 1 and 0 carry the meaning noted on the field.
         */
        public void setSubscribe(int subscribe) {
            this.subscribe = subscribe;
        }
    }
}

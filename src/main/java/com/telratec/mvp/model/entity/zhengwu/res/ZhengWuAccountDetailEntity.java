/*
 * Response for an account's detail page. It holds one AccountBean with the account's profile and
 * subscription state, plus one page of its articles. The articles reuse
 * ZhengWuMainEntity.NewsListBean, so they share their fields with the home feed. page, page_size
 * and total describe where this page sits. For example, if page_size is the number of articles per
 * page, a total of 25 with a page_size of 10 gives three pages. The class and its nested bean are
 * both Serializable, so the whole object can be passed on as one value.
 */
package com.telratec.mvp.model.entity.zhengwu.res;

import java.io.Serializable;
import java.util.List;

/**
 * 政务号详情:政务号信息与其文章分页
 */
public class ZhengWuAccountDetailEntity implements Serializable {
    /**
     * This is null until it is set or filled from a response that contains an account object.
     */
    private AccountBean account;
    /**
     * 本页文章
     */
    private List<ZhengWuMainEntity.NewsListBean> list;
    /**
     * This defaults to 0 when it is never set.
     */
    private int page;
    /**
     * Together with page and total, this can show whether more pages remain. For example, page 3 ×
     * page_size 10 = 30 ≥ total 25 leaves nothing further to load.
     */
    private int page_size;
    /**
     * 文章总数
     */
    private int total;

    public AccountBean getAccount() {
        return account;
    }

    public void setAccount(AccountBean account) {
        this.account = account;
    }

    public List<ZhengWuMainEntity.NewsListBean> getList() {
        return list;
    }

    public void setList(List<ZhengWuMainEntity.NewsListBean> list) {
        this.list = list;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * 政务号
     */
    public static class AccountBean implements Serializable {
        private String id;
        private String name;
        private String image;
        /**
         * 认证等级,1为已认证
         */
        private int verified_level;
        /**
         * 订阅人数
         */
        private int subscribe_count;
        /**
         * 当前用户是否已订阅
         */
        private boolean is_subscribed;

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

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getVerified_level() {
            return verified_level;
        }

        public void setVerified_level(int verified_level) {
            this.verified_level = verified_level;
        }

        public int getSubscribe_count() {
            return subscribe_count;
        }

        public void setSubscribe_count(int subscribe_count) {
            this.subscribe_count = subscribe_count;
        }

        /**
         * This is the bean-style getter for the boolean is_subscribed, which is why the prefix is
         * doubled. It returns false when the field was never set.
         */
        public boolean isIs_subscribed() {
            return is_subscribed;
        }

        public void setIs_subscribed(boolean is_subscribed) {
            this.is_subscribed = is_subscribed;
        }
    }
}

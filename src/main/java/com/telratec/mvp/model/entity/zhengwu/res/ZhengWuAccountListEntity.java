/*
 * Holder for the account list, grouped by category. The outer class has no fields of its own and
 * only groups two Serializable beans. Each CategoryGroup pairs a category id and name with a list
 * of AccountBean. Each AccountBean carries one account's identity, head icon, verified level and
 * whether the current user subscribes to it. Reading the data goes two levels deep: first the
 * groups, then each group's accounts.
 */
package com.telratec.mvp.model.entity.zhengwu.res;

import java.io.Serializable;
import java.util.List;

/**
 * 政务号列表:按分类分组的政务号
 */
public class ZhengWuAccountListEntity implements Serializable {

    /**
     * 一个分类及其政务号
     */
    public static class CategoryGroup implements Serializable {
        /**
         * categoryId is a plain int, so a missing id reads as 0 rather than null.
         */
        private int categoryId;
        /**
         * 分类名称
         */
        private String category;
        /**
         * This is null unless it is set, so check for null before iterating.
         */
        private List<AccountBean> accounts;

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public List<AccountBean> getAccounts() {
            return accounts;
        }

        public void setAccounts(List<AccountBean> accounts) {
            this.accounts = accounts;
        }
    }

    /**
     * 政务号
     */
    public static class AccountBean implements Serializable {
        /**
         * This AccountBean is a different type from ZhengWuAccountDetailEntity.AccountBean. It has
         * head_icon where that one has image, and it has no subscribe_count, so neither can stand
         * in for the other.
         */
        private String id;
        private String name;
        private String head_icon;
        /**
         * 认证等级,1为已认证
         */
        private int verified_level;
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

        /**
         * This returns false unless setIs_subscribed or the response has set the field.
         */
        public boolean isIs_subscribed() {
            return is_subscribed;
        }

        public void setIs_subscribed(boolean is_subscribed) {
            this.is_subscribed = is_subscribed;
        }
    }
}

/*
 * One sign-up form field, holding its property key and whether it is chosen, both read-only here.
 */
package com.telratec.mvp.model.entity.news;

/**
 * 报名表单项：属性名(name、mobile、qq、wechat、msg ...)与该项是否需要填写
 */
public class EnterNameEntity {
    private String propertyKey;
    private boolean chosen;

    public String getPropertyKey() {
        return propertyKey;
    }

    public boolean isChosen() {
        return chosen;
    }
}

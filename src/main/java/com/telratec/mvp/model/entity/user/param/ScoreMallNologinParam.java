/*
 * Requests a no-login points mall address; the redirect target is fixed at construction and may be
 * empty, which means the mall home page.
 */
package com.telratec.mvp.model.entity.user.param;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BaseCommParam;

/**
 * 积分商城(兑吧)免登录地址参数
 */
public class ScoreMallNologinParam extends BaseCommParam {
    private String redirect;//登录后跳转的兑吧页面，为空时进商城首页

    public ScoreMallNologinParam(Context context, String redirect) {
        super(context);
        this.redirect = redirect;
    }
}

/*
 * Request for an SMS code: the phone number plus a purpose type, both set through setters with no
 * getters.
 */
package com.telratec.mvp.model.entity.login.param;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BaseCommParam;

/**
 * 获取短信验证码
 */
public class VerifyCodeParam extends BaseCommParam {

    private String mobile;

    /**
     * 1 注册, 2 找回/修改密码, 4 绑定三方账号, 5 注销账号
     */
    private int type;

    public VerifyCodeParam(Context context) {
        super(context);
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * If this is never called the type stays 0, which is not one of the listed purposes.
     */
    public void setType(int type) {
        this.type = type;
    }
}

/*
 * Login request fixed at construction with no accessors, so the password must already be hashed
 * when it is passed in.
 */
package com.telratec.mvp.model.entity.login.param;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BaseCommParam;

/**
 * 账号密码登录:name 为手机号,password 为密码的 MD5
 */
public class LoginParam extends BaseCommParam {

    private String name;

    private String password;

    public LoginParam(Context context, String name, String password) {
        super(context);
        this.name = name;
        this.password = password;
    }
}

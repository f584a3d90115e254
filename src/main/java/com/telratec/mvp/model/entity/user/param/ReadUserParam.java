/*
 * Asks for a user's profile by account, which is set once in the constructor.
 */
package com.telratec.mvp.model.entity.user.param;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BaseCommParam;

/**
 * 读取用户信息参数
 */
public class ReadUserParam extends BaseCommParam {
    private String account;//用户账号

    public ReadUserParam(Context context, String account) {
        super(context);
        this.account = account;
    }
}

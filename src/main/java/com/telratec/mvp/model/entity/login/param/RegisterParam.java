/*
 * Registration request: mobile and password come through the constructor, while the SMS code,
 * nickname and invite code are added with setters before it is sent.
 */
package com.telratec.mvp.model.entity.login.param;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BaseCommParam;

/**
 * 注册:手机号、密码(MD5)、短信验证码、昵称,邀请码可空
 */
public class RegisterParam extends BaseCommParam {

    private String mobile;

    private String password;

    private String code;

    private String nick;

    /**
     * An empty code is sent as "", which the server reads as none.
     */
    private String inviteCode;

    public RegisterParam(Context context, String mobile, String password) {
        super(context);
        this.mobile = mobile;
        this.password = password;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    /**
     * If this is never called the field stays null rather than the "" described above.
     */
    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }
}

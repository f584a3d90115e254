/*
 * Request body shared by forgot-password and change-password, filled through setters alone;
 * because name is the login account and equals the mobile, callers set both to the same number.
 */
package com.telratec.mvp.model.entity.login.param;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BaseCommParam;

/**
 * 找回密码、修改密码共用:短信验证码 + 新密码(MD5)
 */
public class FindPwdParam extends BaseCommParam {

    /**
     * Both screens send 2, the verification code type they asked for.
     */
    private int type;

    private String mobile;

    /**
     * 登录账号,同手机号
     */
    private String name;

    private String code;

    private String newPwd;

    public FindPwdParam(Context context) {
        super(context);
    }

    /**
     * If this is never called the int stays 0, which is not the 2 both screens send.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }
}

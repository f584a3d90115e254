/*
 * Builds the account-deletion request from a mobile number, an SMS code and a uid, each set after
 * construction. Any field whose setter is not called stays null.
 */
package com.telratec.mvp.model.entity.user.param;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BaseCommParam;

/**
 * 注销账号:手机号 + 短信验证码
 */
public class LogoutParam extends BaseCommParam {

    private String mobile;

    private String identifyingCode;

    private String uid;

    public LogoutParam(Context context) {
        super(context);
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setIdentifyingCode(String identifyingCode) {
        this.identifyingCode = identifyingCode;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}

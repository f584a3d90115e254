/*
 * Gathers what the bind-phone request sends: the platform account (source, uid, accessCode), the
 * profile copied from it, and the phone number with its SMS code. Only source, uid and accessCode
 * can be read back; the other fields have setters alone.
 */
package com.telratec.mvp.model.entity.login.param;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BaseCommParam;

/**
 * 三方账号绑定手机号:三方平台的 uid 与资料,加手机号和短信验证码
 */
public class BindThirdParam extends BaseCommParam {

    /**
     * QQ, WECHAT, WEIBO or DINGTALK
     */
    private String source;

    private String uid;

    /**
     * 钉钉登录时的授权码,其他平台为空
     */
    private String accessCode;

    private String mobile;

    private String identifyingCode;

    private String nickName;

    private String avatar;

    /**
     * 1 男, 0 其他
     */
    private int gender;

    public BindThirdParam(Context context) {
        super(context);
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAccessCode() {
        return accessCode;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setIdentifyingCode(String identifyingCode) {
        this.identifyingCode = identifyingCode;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Takes the numeric form, so a text gender such as ThirdAppInfo's has to be turned into 1 or 0
     * first; if this is never called it stays 0, which counts as other.
     */
    public void setGender(int gender) {
        this.gender = gender;
    }
}

/*
 * Builds a profile update for one account. The account is required by the constructor, and the
 * nickname, avatar and bio are each set only if they change.
 */
package com.telratec.mvp.model.entity.user.param;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BaseCommParam;

/**
 * 修改用户资料;只有设置过的字段会被发送
 */
public class UpdateUserParam extends BaseCommParam {

    /**
     * 登录账号(手机号)
     */
    private String account;

    private String nick;

    /**
     * 头像地址:上传后的相对地址或预置头像的地址
     */
    private String headImg;

    /**
     * 个人简介
     */
    private String bio;

    /**
     * Only account is set here; nick, headImg and bio start null and are filled one at a time.
     */
    public UpdateUserParam(Context context, String account) {
        super(context);
        this.account = account;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }
}

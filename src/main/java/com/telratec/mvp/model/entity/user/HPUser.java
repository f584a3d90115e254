/*
 * Holds the logged-in user's profile and session data. It is Serializable so it can be passed or
 * stored whole. Most fields have a getter and setter, while name and bound can only be read here.
 */
package com.telratec.mvp.model.entity.user;

import java.io.Serializable;

/**
 * 登录用户信息
 */
public class HPUser implements Serializable {
    private String userId;
    /**
     * 登录凭证,请求需要登录的接口时带上
     */
    private String userToken;
    private String nick;
    /**
     * The underscore in the field name carries into its accessors, getHead_image and
     * setHead_image.
     */
    private String head_image;
    private String mobile;
    /**
     * 邀请码
     */
    private String inviteCode;
    /**
     * 积分
     */
    private int points;
    /**
     * 是否首次获得积分:1是
     */
    private int isFirstPoint;
    /**
     * 账号状态:1正常,其他为冻结
     */
    private int userStatus;
    /**
     * 昵称等信息是否包含敏感词
     */
    private boolean sensitive;
    /**
     * 登录账号(手机号),登录后存为 KEY_ACCOUNT
     */
    private String name;
    /**
     * 三方登录时:该三方账号是否已绑定手机号,未绑定时先去绑定
     */
    private boolean bound;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getHead_image() {
        return head_image;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    /**
     * Returns the raw int; only 1 is defined as a first award, so any other value counts as not
     * first.
     */
    public int getIsFirstPoint() {
        return isFirstPoint;
    }

    public void setIsFirstPoint(int isFirstPoint) {
        this.isFirstPoint = isFirstPoint;
    }

    /**
     * Only 1 means a normal account; 0, 2 or any other number all mean frozen by the field's rule.
     */
    public int getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public boolean isSensitive() {
        return sensitive;
    }

    public void setSensitive(boolean sensitive) {
        this.sensitive = sensitive;
    }

    /**
     * No setter exists, so name stays null unless something outside, such as a JSON mapper, fills
     * it.
     */
    public String getName() {
        return name;
    }

    /**
     * Also write-free here: false unless the response sets it, which by the field's rule means the
     * phone must be bound first.
     */
    public boolean isBound() {
        return bound;
    }
}

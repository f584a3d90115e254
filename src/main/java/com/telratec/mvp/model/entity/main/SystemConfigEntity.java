/*
 * Holds app-wide settings: several page and image URLs, apply text, background values, an AI chat
 * switch, a comment switch, two interval values and a news display mode. Most accessors pass their
 * field through unchanged. The display mode is the exception: it is stored as the raw string
 * imageGrayScale, and getIsImageGrayScale and getIsRedBg each read it as a separate flag. The
 * class implements Serializable, so instances can go through Java serialization.
 */
package com.telratec.mvp.model.entity.main;

import java.io.Serializable;

public class SystemConfigEntity implements Serializable {
    /**
     * 积分商城地址
     */
    private String creditShopUrl;
    /**
     * 我的积分地址
     */
    private String creditMyPointsUrl;
    //新闻灰度
    private String imageGrayScale;
    /**
     *  智能体 状态 0、关闭; 1、开启
     */
    private int AIChatStatus;

    /**
     * 区域评论开关 为0时不显示
     */
    private String commentStates;
    /**
     * 杭州号申请地址
     */
    private String hangzhouFeelApplyURL;
    /**
     * 杭州号申请文字
     */
    private String hangzhouFeelApplyText;
    /**
     * 首页悬浮图标动画json文件
     */
    private String lottieConfigURL;
    /**
     * 领导点评带图URL
     */
    private String leadersReportIconUrl;

    /**
     * 启动页间隔时间
     */
    private int spacedIntervalTime = 3;

    /**
     * 启动弹窗间隔时间
     */
    private String spacedIntervalValue;

    private String flashNewsIconUrl;

    private String myBackgroundColor;
    private String myBackgroundImageUrl;

    /**
     * Returns 3 when setSpacedIntervalTime is never called, because of the field initializer; the
     * other int setting, AIChatStatus, starts at 0 instead.
     */
    public int getSpacedIntervalTime() {
        return spacedIntervalTime;
    }

    public void setSpacedIntervalTime(int spacedIntervalTime) {
        this.spacedIntervalTime = spacedIntervalTime;
    }

    /**
     * Kept as a String, apart from the int spacedIntervalTime, and never converted here, so
     * callers parse it themselves and may get null when it is unset.
     */
    public String getSpacedIntervalValue() {
        return spacedIntervalValue;
    }

    public void setSpacedIntervalValue(String spacedIntervalValue) {
        this.spacedIntervalValue = spacedIntervalValue;
    }
    public String getFlashNewsIconUrl() {
        return flashNewsIconUrl;
    }

    public void setFlashNewsIconUrl(String flashNewsIconUrl) {
        this.flashNewsIconUrl = flashNewsIconUrl;
    }

    /**
     * 是否开启新闻灰色模式 状态: 0-正常 1-灰色模式（图片灰色滤镜） 2-头部红色模式
     */
    public Boolean getIsImageGrayScale() {

        // Calling equals on the literal keeps this null-safe: an unset mode gives false rather
        // than an exception. Only the exact string "1" matches, so "01" or " 1" give false. The
        // return type is boxed, but the value is never null.
        return "1".equals(imageGrayScale);
    }

    /**
     * 是否红色模式
     */
    public Boolean getIsRedBg() {
        // Same test as getIsImageGrayScale but against "2". One string cannot equal both literals,
        // so at most one of the two getters is true for a given mode.
        return "2".equals(imageGrayScale);
    }

    public void setImageGrayScale(String imageGrayScale) {
        this.imageGrayScale = imageGrayScale;
    }

    /**
     * Returned as the raw string with no comparison to "0" here, so the hide decision is left to
     * callers; the value is null when unset.
     */
    public String getCommentStates() {
        return commentStates;
    }

    public void setCommentStates(String commentStates) {
        this.commentStates = commentStates;
    }

    public String getCreditShopUrl() {
        return creditShopUrl;
    }

    public void setCreditShopUrl(String creditShopUrl) {
        this.creditShopUrl = creditShopUrl;
    }

    public String getCreditMyPointsUrl() {
        return creditMyPointsUrl;
    }

    public void setCreditMyPointsUrl(String creditMyPointsUrl) {
        this.creditMyPointsUrl = creditMyPointsUrl;
    }

    /**
     * Raw mode string, null until setImageGrayScale runs; the two boolean getters above are
     * derived from it.
     */
    public String getImageGrayScale() {
        return imageGrayScale;
    }

    public String getHangzhouFeelApplyURL() {
        return hangzhouFeelApplyURL;
    }

    public void setHangzhouFeelApplyURL(String hangzhouFeelApplyURL) {
        this.hangzhouFeelApplyURL = hangzhouFeelApplyURL;
    }

    public String getHangzhouFeelApplyText() {
        return hangzhouFeelApplyText;
    }

    public void setHangzhouFeelApplyText(String hangzhouFeelApplyText) {
        this.hangzhouFeelApplyText = hangzhouFeelApplyText;
    }

    /**
     * An unset field stays at the int default 0, so a config that never sets it reads as the
     * closed state.
     */
    public int getAIChatStatus() {
        return AIChatStatus;
    }

    public void setAIChatStatus(int AIChatStatus) {
        this.AIChatStatus = AIChatStatus;
    }


    public String getLottieConfigURL() {
        return lottieConfigURL;
    }

    public void setLottieConfigURL(String lottieConfigURL) {
        this.lottieConfigURL = lottieConfigURL;
    }

    public String getLeadersReportIconUrl() {
        return leadersReportIconUrl;
    }

    public void setLeadersReportIconUrl(String leadersReportIconUrl) {
        this.leadersReportIconUrl = leadersReportIconUrl;
    }

    public String getMyBackgroundColor() {
        return myBackgroundColor;
    }

    public void setMyBackgroundColor(String myBackgroundColor) {
        this.myBackgroundColor = myBackgroundColor;
    }

    public String getMyBackgroundImageUrl() {
        return myBackgroundImageUrl;
    }

    public void setMyBackgroundImageUrl(String myBackgroundImageUrl) {
        this.myBackgroundImageUrl = myBackgroundImageUrl;
    }
}

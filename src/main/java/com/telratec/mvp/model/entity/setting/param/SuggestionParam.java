/*
 * Carries the feedback text, which the constructor requires. Contact, image and the four complaint
 * fields are optional and are set afterwards.
 */
package com.telratec.mvp.model.entity.setting.param;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BaseCommParam;

/**
 * 意见反馈,也用于内容投诉(suggestType 等四项只有投诉时设置,未设置的不发送)
 */
public class SuggestionParam extends BaseCommParam {

    private String content;

    /**
     * 联系方式
     */
    private String mobile;

    /**
     * 反馈图片上传后的地址
     */
    private String imgUrl;

    /**
     * Boxed Integer rather than int, so an unset value stays null instead of 0, which lets plain
     * feedback leave it out.
     */
    private Integer suggestType;

    private String suggestSubType;

    /**
     * Also boxed, so null means no complaint target, whereas 0 would be a real value.
     */
    private Integer targetType;

    private String targetId;

    /**
     * Content is the only value the constructor asks for; every other field starts null.
     */
    public SuggestionParam(Context context, String content) {
        super(context);
        this.content = content;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public Integer getSuggestType() {
        return suggestType;
    }

    public void setSuggestType(Integer suggestType) {
        this.suggestType = suggestType;
    }

    public String getSuggestSubType() {
        return suggestSubType;
    }

    public void setSuggestSubType(String suggestSubType) {
        this.suggestSubType = suggestSubType;
    }

    public Integer getTargetType() {
        return targetType;
    }

    public void setTargetType(Integer targetType) {
        this.targetType = targetType;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }
}

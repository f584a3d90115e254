/*
 * Queries a topic's like count and whether the current user liked it. It extends nothing, so it
 * sends no base fields, and the owner comes from HPUtils in the constructor.
 */
package com.telratec.mvp.model.entity.qa;

import android.content.Context;

import com.telratec.app.util.HPUtils;

/**
 * 查询话题点赞数及自己是否点过赞的参数
 */
public class QAGetUpParam {
    private int targetId;//话题id
    private String owner;//当前用户

    public QAGetUpParam(Context context, int targetId) {
        this.targetId = targetId;
        this.owner = HPUtils.getHPUserId(context);
    }

    public int getTargetId() {
        return targetId;
    }

    public String getOwner() {
        return owner;
    }
}

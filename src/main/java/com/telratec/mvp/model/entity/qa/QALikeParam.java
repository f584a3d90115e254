/*
 * Likes or unlikes a topic. It carries only the target id and the HPUtils user id captured in the
 * constructor, with no base request fields.
 */
package com.telratec.mvp.model.entity.qa;

import android.content.Context;

import com.telratec.app.util.HPUtils;

/**
 * 话题点赞/取消点赞的参数
 */
public class QALikeParam {
    private int targetId;//话题id
    private String owner;//点赞人

    public QALikeParam(Context context, int targetId) {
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

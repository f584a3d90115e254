/*
 * Describes a follow, unfollow or follow-status check on a topic or question. The acting user is
 * resolved through HPUtils when the object is built.
 */
package com.telratec.mvp.model.entity.qa;

import android.content.Context;

import com.telratec.app.util.HPUtils;
import com.telratec.mvp.model.entity.base.BaseCommParam;

/**
 * 问答关注/取消关注/是否关注的参数
 */
public class QAFocuParam extends BaseCommParam {
    private int targetId;//话题或问题的id
    private String owner;//关注人
    /**
     * Passed through unchecked, so any string other than the two listed is stored as is.
     */
    private String type;//关注对象类型:TOPIC 话题, QUESTION 问题

    public QAFocuParam(Context context, int targetId, String type) {
        super(context);
        this.targetId = targetId;
        this.type = type;
        // Read once here, so the owner does not follow later login changes.
        this.owner = HPUtils.getHPUserId(context);
    }

    public int getTargetId() {
        return targetId;
    }

    public String getOwner() {
        return owner;
    }

    public String getType() {
        return type;
    }
}

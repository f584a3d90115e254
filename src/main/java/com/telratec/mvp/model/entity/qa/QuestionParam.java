/*
 * Builds the request for posting a question under a topic. The topic id and content come from the
 * caller, and the asker is taken from HPUtils once during construction.
 */
package com.telratec.mvp.model.entity.qa;

import android.content.Context;

import com.telratec.app.util.HPUtils;
import com.telratec.mvp.model.entity.base.BaseCommParam;

/**
 * 新建问题的参数
 */
public class QuestionParam extends BaseCommParam {
    private int topicId;//所属话题id
    private String content;//问题内容
    private String owner;//提问人

    public QuestionParam(Context context, int topicId, String content) {
        super(context);
        this.topicId = topicId;
        this.content = content;
        // Captured at construction, so the owner does not change if the login changes before the
        // request is sent.
        this.owner = HPUtils.getHPUserId(context);
    }

    public int getTopicId() {
        return topicId;
    }

    public String getContent() {
        return content;
    }

    public String getOwner() {
        return owner;
    }
}

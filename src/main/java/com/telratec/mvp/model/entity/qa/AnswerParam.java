/*
 * Builds the request for posting an answer. The question id and content come from the caller, and
 * the owner is looked up once through HPUtils while the object is being built.
 */
package com.telratec.mvp.model.entity.qa;

import android.content.Context;

import com.telratec.app.util.HPUtils;
import com.telratec.mvp.model.entity.base.BaseCommParam;

/**
 * 新建回答的参数
 */
public class AnswerParam extends BaseCommParam {
    private int questionId;//所属问题id
    private String content;//回答内容
    private String owner;//回答人

    public AnswerParam(Context context, int questionId, String content) {
        super(context);
        this.questionId = questionId;
        this.content = content;
        // The owner is fixed here, so a later change of the logged-in user needs a new instance to
        // take effect.
        this.owner = HPUtils.getHPUserId(context);
    }

    public int getQuestionId() {
        return questionId;
    }

    public String getContent() {
        return content;
    }

    public String getOwner() {
        return owner;
    }
}

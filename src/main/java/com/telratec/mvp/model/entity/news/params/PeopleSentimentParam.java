/*
 * Pairs a government account id with the message text to leave for it, alongside the base request
 * fields built from a Context.
 */
package com.telratec.mvp.model.entity.news.params;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BaseCommParam;

/**
 * 给政务号留言参数
 */
public class PeopleSentimentParam extends BaseCommParam {
    private String id;//政务号ID
    /**
     * Stored exactly as given, with no length or emptiness check.
     */
    private String message;//留言内容

    public PeopleSentimentParam(Context context) {
        super(context);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

/*
 * Asks for one page of news under a special-topic tag; tagId and pn are set after construction and
 * have no getters.
 */
package com.telratec.mvp.model.entity.news.params;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BaseCommParam;

/**
 * 专题子节点(标签)新闻参数
 */
public class SpecialSubParams extends BaseCommParam {
    private String tagId;//标签ID
    /**
     * Left at 0 if setPn is never called.
     */
    private int pn;//页数

    public SpecialSubParams(Context context) {
        super(context);
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void setPn(int pn) {
        this.pn = pn;
    }
}

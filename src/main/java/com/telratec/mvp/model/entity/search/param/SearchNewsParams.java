/*
 * Searches news by keyword one page at a time, on top of the base request fields.
 */
package com.telratec.mvp.model.entity.search.param;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BaseCommParam;

/**
 * 新闻搜索参数
 */
public class SearchNewsParams extends BaseCommParam {

    private String keyword;

    /**
     * Starts at 0 until setPn is called, and the class does not bound it.
     */
    private int pn;//页码

    public SearchNewsParams(Context context) {
        super(context);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPn(int pn) {
        this.pn = pn;
    }
}

/*
 * Keyword-search request whose type and keyword are fixed in the constructor and have no
 * accessors, so each new search needs a new instance.
 */
package com.telratec.mvp.model.entity.hpservice.param;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BaseCommParam;

/**
 * 服务点关键词搜索参数:type 1 停车位、2 公厕、3 单车
 */
public class HpSearchRetPointParam extends BaseCommParam {
    private int type;
    private String keyword;

    public HpSearchRetPointParam(Context context, int type, String keyword) {
        super(context);
        this.type = type;
        this.keyword = keyword;
    }
}

/*
 * Request parameters for one page of an account's articles. Only the page number is carried here,
 * on top of what BaseCommParam takes from the Context.
 */
package com.telratec.mvp.model.entity.zhengwu.req;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BaseCommParam;

/**
 * 政务号详情(文章分页)参数,政务号id在路径里
 */
public class ZhengWuAccountDetailParam extends BaseCommParam {

    /**
     * This defaults to 0 until setPage is called.
     */
    private int page;

    public ZhengWuAccountDetailParam(Context context) {
        super(context);
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}

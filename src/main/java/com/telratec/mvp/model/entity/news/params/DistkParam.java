/*
 * Request parameters for the city list: BaseCommParam's common fields plus a name and an ID, each
 * set by a chainable setter.
 */
package com.telratec.mvp.model.entity.news.params;

import android.content.Context;

import com.telratec.app.util.HPUtils;
import com.telratec.mvp.model.entity.base.BaseCommParam;

/**
 * 地市列表参数
 */

public class DistkParam extends BaseCommParam {
    private String name;
    private String id;

    public DistkParam(Context context) {
        super(context);
        // The name defaults to what HPUtils.getUserAcount returns for this context, and a later
        // call to name() replaces it.
        this.name = HPUtils.getUserAcount(context);
    }

    public DistkParam name(String name) {
        this.name = name;
        return this;
    }

    public DistkParam id(String id) {
        this.id = id;
        return this;
    }

}

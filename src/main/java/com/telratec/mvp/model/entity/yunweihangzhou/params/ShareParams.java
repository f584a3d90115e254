/*
 * Request parameters that report a share. They hold the id of the shared work on top of what
 * BaseCommParam builds from the given Context. The id stays null until setId is called.
 */
package com.telratec.mvp.model.entity.yunweihangzhou.params;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BaseCommParam;

/**
 * 分享作品后上报的参数:被分享作品的id
 */
public class ShareParams extends BaseCommParam {
    private String id;

    public ShareParams(Context context) {
        super(context);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

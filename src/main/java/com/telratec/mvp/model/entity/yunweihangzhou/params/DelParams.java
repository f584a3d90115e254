/*
 * Identifies one work or draft to delete by its id, which starts null and is set through setId.
 */
package com.telratec.mvp.model.entity.yunweihangzhou.params;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BaseCommParam;

/**
 * 删除作品或草稿的参数:作品id
 */
public class DelParams extends BaseCommParam {
    private String id;

    public DelParams(Context context) {
        super(context);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

/*
 * Asks for a site's authorization rules by host, which is set once in the constructor.
 */
package com.telratec.mvp.model.entity.user.param;

import android.content.Context;

import com.telratec.mvp.model.entity.base.BaseCommParam;

/**
 * 3D站点授权查询参数
 */
public class HostParam extends BaseCommParam {
    private String host;//站点host

    public HostParam(Context context, String host) {
        super(context);
        this.host = host;
    }
}

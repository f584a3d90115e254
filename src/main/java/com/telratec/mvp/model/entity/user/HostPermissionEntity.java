/*
 * Gives the read-only answer to a site authorization query: the site name, the requested
 * permissions as one string, and whether to ask the user first.
 */
package com.telratec.mvp.model.entity.user;

/**
 * 第三方(3D)站点请求用户信息的授权说明：站点名、要取的信息、是否需要询问用户
 */
public class HostPermissionEntity {
    private String name;
    private String permissions;
    private boolean ask;

    public String getName() {
        return name;
    }

    public String getPermissions() {
        return permissions;
    }

    public boolean isAsk() {
        return ask;
    }
}

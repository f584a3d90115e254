/*
 * Stand-in for Umeng Share (com.umeng.socialize): the share targets the project names.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, SINA, WEIXIN, WEIXIN_CIRCLE, QZONE, DINGTALK, SMS;

    public String getName() {
        return name();
    }
}

/*
 * Stand-in for ShareSDK (cn.sharesdk): the QQ Zone platform.
 */
package cn.sharesdk.tencent.qzone;

import cn.sharesdk.framework.Platform;

public class QZone extends Platform {
    public static final String NAME = "QZone";
}

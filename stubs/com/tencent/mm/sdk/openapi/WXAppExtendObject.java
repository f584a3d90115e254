/*
 * Stand-in for the old WeChat SDK (com.tencent.mm.sdk.openapi, libammsdk): app data as message media.
 */
package com.tencent.mm.sdk.openapi;

public class WXAppExtendObject implements WXMediaMessage.IMediaObject {
    public String extInfo;
}

/*
 * Lets callers choose how a share reaches one platform and get the result through the listener.
 */
package com.umeng.share.sharePerform;

import com.umeng.share.config.IShareData;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 把分享内容分享到一个平台的方式
 */
public interface IShareBehaviour {
    void shareDefultAction(SHARE_MEDIA shareMedia, IShareData iShareData, IShareListener listener);
}

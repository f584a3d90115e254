/*
 * Stand-in for Umeng Share (com.umeng.socialize): the screen WeChat calls back into after a share
 * or login. WeChat is not installed here, so nothing ever calls it; a request or response closes it.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXCallbackActivity extends Activity implements IWXAPIEventHandler {
    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only closes here, whereas Umeng's activity first passes the response to its WeChat
        // handler.
        finish();
    }
}

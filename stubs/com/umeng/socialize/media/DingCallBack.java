/*
 * Stand-in for Umeng Share (com.umeng.socialize): the screen DingTalk calls back into after a
 * share. DingTalk is not installed here, so nothing ever calls it; a request or response closes it.
 */
package com.umeng.socialize.media;

import android.app.Activity;

import com.android.dingtalk.share.ddsharemodule.IDDAPIEventHandler;
import com.android.dingtalk.share.ddsharemodule.message.BaseReq;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;

public class DingCallBack extends Activity implements IDDAPIEventHandler {
    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        finish();
    }
}

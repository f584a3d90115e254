/*
 * Handles a share SDK response through the DingCallBack base: onResp logs the error code and
 * message under the "dd" tag, then calls finish.
 */
package com.telratec.ddshare;

import android.util.Log;

import com.android.dingtalk.share.ddsharemodule.message.BaseResp;
import com.umeng.socialize.media.DingCallBack;

public class DDShareActivity extends DingCallBack {

    @Override
    public void onResp(BaseResp baseResp) {
        Log.d("dd", "errorCode==========>" + baseResp.mErrCode);
        Log.d("dd", "errMsg==========>" + baseResp.mErrStr);

        finish();
    }

    private void dingTalk() {
    }
}

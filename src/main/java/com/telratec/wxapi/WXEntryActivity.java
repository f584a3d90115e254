/*
 * Receives WeChat SDK callbacks. onCreate and onNewIntent hand the launching intent to the API,
 * which calls onReq or onResp. A show-message request turns its message extension into a deep link
 * and opens MainActivity at most once per instance. Every request then finishes the activity, and
 * responses are passed to the parent callback activity.
 */
package com.telratec.wxapi;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.telratec.app.util.HPUtils;
import com.telratec.mvp.ui.MainActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import java.net.URLEncoder;

public class WXEntryActivity extends WXCallbackActivity {
    private IWXAPI api;

    private static final String TAG = "WXEntryActivity111";
    /**
     * Set after the first deep-link launch and never reset, so a later show-message request on
     * this instance starts nothing.
     */
    private boolean isStart;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // api is created here, the onCreate every launch calls; handleIntent errors are printed,
        // not thrown.
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", false);
        try {
            Intent intent = getIntent();
            api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current, and the api built in onCreate handles the new intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Other request types skip the launch and only reach finish.
        if (baseReq.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {
            if (baseReq instanceof ShowMessageFromWX.Req) {
                ShowMessageFromWX.Req wxContent = (ShowMessageFromWX.Req)baseReq;
                String payload = wxContent.message.messageExt;
                if (isStart) {
                    return;
                }
                Intent intent1 = new Intent(WXEntryActivity.this, MainActivity.class);
                intent1.setData(Uri.parse("hangplus://api.newspaper.example/" + payload));
                intent1.setAction(Intent.ACTION_VIEW);
                startActivity(intent1);
                isStart = true;
            }
        }
        // Runs for every request, including one skipped by isStart.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        super.onResp(baseResp);
    }

    /**
     * 创建问题详情链接
     *
     * @param questionId 问题ID
     * @return 链接路径
     */
    private String createQuestionDetailUrl(String questionId) {
        // A null or empty id yields null. Otherwise the user id is URL-encoded, while the question
        // id is appended unchanged.
        if (TextUtils.isEmpty(questionId)) {
            return null;
        }
        return "https://apiv4.newspaper.example/qa/h5question?question=" + questionId + "&userId=" + URLEncoder.encode(HPUtils.getHPUserId(this));
    }
}

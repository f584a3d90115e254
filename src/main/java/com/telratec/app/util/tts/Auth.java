/*
 * Builds the credential JSON for the speech SDK from a fixed app key plus the stored token, and
 * turns SDK return codes into user-facing error text.
 */
package com.telratec.app.util.tts;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.telratec.app.HJApp;
import com.telratec.app.util.HPUtils;

/**
 * 阿里云智能语音（NUI）的鉴权信息
 */
public class Auth {

    private static final String APP_KEY = "YOUR_APP_KEY";

    public enum GetTicketMethod {
        /**
         * 在线功能：使用服务端下发的 token（MainActivity / AI 助手启动时经 nlsToken 接口获取并保存）
         */
        GET_TOKEN_FROM_SERVER_FOR_ONLINE_FEATURES
    }

    /**
     * 鉴权 ticket：app_key，以及已保存的 token；尚无 token 时不含 "token" 项。
     */
    public static JSONObject getTicket(GetTicketMethod method) {
        JSONObject ticket = new JSONObject();
        ticket.put("app_key", APP_KEY);
        String token = HPUtils.getNlsToken(HJApp.getInstance());
        // A null or empty token leaves the "token" key out instead of storing an empty value.
        if (!TextUtils.isEmpty(token)) {
            ticket.put("token", token);
        }
        return ticket;
    }

    /**
     * 语音 SDK 返回码的提示文字，step 为出错的步骤（"init" 初始化，"start" 开始识别）
     */
    public static String getMsgWithErrorCode(int code, String step) {
        // Any other step, including null, gets the generic wording. Code 10 with "init" gives
        // 语音服务初始化失败，错误码：10.
        String action = "init".equals(step) ? "语音服务初始化" : "start".equals(step) ? "语音识别启动" : "语音服务";
        return action + "失败，错误码：" + code;
    }
}

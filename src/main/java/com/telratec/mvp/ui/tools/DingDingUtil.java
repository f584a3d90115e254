/*
 * Checks that the running app matches its registered package name, app id and signing signature
 * before sharing to DingTalk. The checks run in order, and the first mismatch shows a short toast
 * and returns false.
 */
package com.telratec.mvp.ui.tools;

import android.content.Context;
import android.text.TextUtils;

import com.android.dingtalk.share.ddsharemodule.plugin.SignatureCheck;
import com.umeng.socialize.utils.ContextUtil;
import com.dravator.xinhuasdk.utils.HToast;

public class DingDingUtil {

    // 线上签名
    private static final String ONLINE_SIGNATURE = "fcec5a51b3e296072a8c7d71eb51a77c";
    // 线上包名
    private static final String ONLINE_PACKAGE_NAME = "com.telratec";


    // 线上appId
    private static final String ONLINE_APP_ID = "YOUR_DINGTALK_APP_ID";


    // 当前使用appId
    private static final String CURRENT_USING_APP_ID = ONLINE_APP_ID;



    public static boolean checkShareToDingDingValid(Context context) {



        if (!TextUtils.equals(ONLINE_PACKAGE_NAME, ContextUtil.getPackageName())) {
            HToast.showShort("包名与线上申请的不匹配");
            return false;
        }

        if (!TextUtils.equals(ONLINE_APP_ID, CURRENT_USING_APP_ID)) {
            HToast.showShort("APP_ID 与生成的不匹配");
            return false;
        }

        // Computes the MD5 signature of the installed package's signing certificate and compares
        // it with the stored value.
        String signature = SignatureCheck.getMD5Signature(context, ContextUtil.getPackageName());
        if (!TextUtils.equals(ONLINE_SIGNATURE, signature)) {
            HToast.showShort("签名与线上生成的不符");
            return false;
        }

        return true;
    }
}

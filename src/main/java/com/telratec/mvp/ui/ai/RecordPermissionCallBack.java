/*
 * Permission callback for the long press on the record button: a refusal shows a toast, and a
 * grant does nothing, so the user must long press again.
 */
package com.telratec.mvp.ui.ai;

import com.blankj.utilcode.util.ToastUtils;
import com.telratec.app.util.tts.DefaultCallBack;

class RecordPermissionCallBack implements DefaultCallBack {
    final ChatActivity chatActivity;

    RecordPermissionCallBack(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFail(int errorCode) {
        ToastUtils.showShort("录音权限被拒绝，无法使用语音功能");
    }
}

/*
 * Receives upload broadcasts sent inside the app and turns each one into a typed callback that a
 * subclass implements. The constructor seeds a list of actions, and registerReceiverAction can add
 * more to it. register builds an IntentFilter from that list, and unregister undoes the
 * registration only when register has run. onReceive reads the task id and the extras for the
 * action from the intent's Bundle, then dispatches on the action string. Actions with no case of
 * their own go to otherReceive. The two pause actions have cases but are not in the seeded list,
 * so they arrive only after registerReceiverAction adds them.
 */
package com.dravator.xinhuasdk.ossUpload.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.dravator.xinhuasdk.ossUpload.oss.OssResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传任务相关的广播接收
 */

public abstract class UploadTaskReceiver extends BroadcastReceiver {

    public static final String TAG = UploadTaskReceiver.class.getSimpleName();
    public static final String ACTION_TASK_UPLOAD_CHANGE_STATE = "com.dravator.upload.state"; //  任务状态发生变化
    public static final String ACTION_TASK_UPLOAD_TASK_EACH_SUCCESS = "com.dravator.upload.successTaskEach"; //  单个任务上传成功
    public static final String ACTION_TASK_UPLOAD_TASK_EACH_FAILURE = "com.dravator.upload.failureTaskEach"; //  单个任务上传失败
    public static final String ACTION_TASK_UPLOAD_TASK_EACH_PAUSE = "com.dravator.upload.pauseTaskEach"; //  单个任务上传暂停
    public static final String ACTION_TASK_UPLOAD_TASK_ALL_SUCCESS = "com.dravator.upload.successTaskAll"; //  多个任务上传成功
    public static final String ACTION_TASK_UPLOAD_TASK_ALL_FAILURE = "com.dravator.upload.failureTaskAll"; //  多个任务上传失败
    public static final String ACTION_TASK_UPLOAD_TASK_ALL_PAUSE = "com.dravator.upload.pauseTaskAll"; //  多个任务上传暂停
    public static final String ACTION_TASK_UPLOAD_TASK_EACH_PROGRESS = "com.dravator.upload.progressEach"; //  单个任务上传进度
    public static final String ACTION_TASK_UPLOAD_TASK_ALL_PROGRESS = "com.dravator.upload.progressAll"; //  多个任务整体上传进度
    public static final String ACTION_TASK_UPLOAD_TASK_ALL_COMPLETE = "com.dravator.upload.completeTaskAll"; //  多个任务全部上传完成

    /**
     * Actions the filter will match. The list is read only when register runs, so actions added
     * after registering take effect only when the receiver is registered again.
     */
    protected List<String> mReceiverAction;
    /**
     * Set by register and cleared by unregister. A second unregister call, or one with no prior
     * register, therefore skips unregisterReceiver, which the platform rejects for a receiver that
     * is not registered.
     */
    public boolean hasByRegister;

    public UploadTaskReceiver() {
        mReceiverAction = new ArrayList<>();
        mReceiverAction.add(ACTION_TASK_UPLOAD_CHANGE_STATE);
        mReceiverAction.add(ACTION_TASK_UPLOAD_TASK_ALL_SUCCESS);
        mReceiverAction.add(ACTION_TASK_UPLOAD_TASK_EACH_SUCCESS);
        mReceiverAction.add(ACTION_TASK_UPLOAD_TASK_ALL_FAILURE);
        mReceiverAction.add(ACTION_TASK_UPLOAD_TASK_EACH_FAILURE);
        mReceiverAction.add(ACTION_TASK_UPLOAD_TASK_ALL_PROGRESS);
        mReceiverAction.add(ACTION_TASK_UPLOAD_TASK_EACH_PROGRESS);
        mReceiverAction.add(ACTION_TASK_UPLOAD_TASK_ALL_COMPLETE);
    }

    /**
     * Null or empty actions are ignored. Call this before register. An added action that has no
     * case in onReceive reaches otherReceive.
     */
    public void registerReceiverAction(String action) {
        if (TextUtils.isEmpty(action))
            return;
        if (mReceiverAction != null) {
            mReceiverAction.add(action);
        }
    }

    public void register(Context context) {
        if (context == null) {
            return;
        }
        IntentFilter intentFilter = new IntentFilter();
        // With an empty list the filter has no actions, and the receiver matches no broadcast.
        if (mReceiverAction != null && !mReceiverAction.isEmpty()) {
            for (String action : mReceiverAction) {
                intentFilter.addAction(action);
            }
        }
        // From Android 13 a receiver registered at runtime must state its export mode. Not
        // exported limits delivery to broadcasts sent by this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(this, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(this, intentFilter);
        }
        hasByRegister = true;
    }

    public void unregister(Context context) {
        if (context == null) {
            return;
        }
        if (hasByRegister) {
            context.unregisterReceiver(this);
            hasByRegister = false;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }
        Bundle bundle = intent.getExtras();
        // An intent without extras is dropped before dispatch, including actions meant for
        // otherReceive.
        if (bundle == null) {
            return;
        }
        // Read for every action, but only the single-task cases pass it on.
        String taskId = bundle.getString("TASK_ID");
        switch (action) {
            case ACTION_TASK_UPLOAD_TASK_EACH_PROGRESS:
                // getInt returns 0 when the key is absent, so a missing progress value is reported
                // as 0.
                int won = bundle.getInt("TASK_UPLOAD_EACH_PROGRESS");
                onTaskEachProgress(taskId, won);
                break;
            case ACTION_TASK_UPLOAD_TASK_ALL_PROGRESS:
                int will = bundle.getInt("TASK_UPLOAD_ALL_PROGRESS");
                onTaskAllProgress(will);
                break;
            case ACTION_TASK_UPLOAD_TASK_EACH_SUCCESS:
                // Null when the sender put no parcel under this key; the callback receives it as
                // is.
                OssResult r1 = bundle.getParcelable("TASK_UPLOAD_OSS_RET");
                onTaskEachSuccess(taskId, r1);
                break;
            case ACTION_TASK_UPLOAD_TASK_EACH_FAILURE:
                OssResult r2 = bundle.getParcelable("TASK_UPLOAD_OSS_RET");
                onTaskEachError(taskId, r2);
                break;
            case ACTION_TASK_UPLOAD_TASK_EACH_PAUSE:
                OssResult r3 = bundle.getParcelable("TASK_UPLOAD_OSS_RET");
                onTaskEachPause(taskId, r3);
                break;
            case ACTION_TASK_UPLOAD_CHANGE_STATE:
                int oldState = bundle.getInt("TASK_UPLOAD_OLD_STATE");
                int currentState = bundle.getInt("TASK_UPLOAD_CURRENT_STATE");
                onTaskStateChange(taskId, oldState, currentState);
                break;
            case ACTION_TASK_UPLOAD_TASK_ALL_PAUSE:
                // Every list case reads this same key, and a missing list reaches the callback as
                // null.
                List<OssResult> list = bundle.getParcelableArrayList("TASK_UPLOAD_OSS_RET_LIST");
                onTaskAllPause(list);
                break;
            case ACTION_TASK_UPLOAD_TASK_ALL_SUCCESS:
                List<OssResult> listA = bundle.getParcelableArrayList("TASK_UPLOAD_OSS_RET_LIST");
                onTaskAllSuccess(listA);
                break;
            case ACTION_TASK_UPLOAD_TASK_ALL_FAILURE:
                List<OssResult> listB = bundle.getParcelableArrayList("TASK_UPLOAD_OSS_RET_LIST");
                onTaskAllError(listB);
                break;
            case ACTION_TASK_UPLOAD_TASK_ALL_COMPLETE:
                List<OssResult> listC = bundle.getParcelableArrayList("TASK_UPLOAD_OSS_RET_LIST");
                onTaskAllComplete(listC);
                break;
            default:
                // Reached by actions added through registerReceiverAction that have no case above.
                otherReceive(context, intent);
                break;
        }
    }

    /**
     * Hook for extra actions; it does nothing unless a subclass overrides it.
     */
    protected void otherReceive(Context context, Intent intent) {

    }

    public abstract void onTaskEachProgress(String taskId, int orginProgress);//单个任务上传的进度变化

    public abstract void onTaskAllProgress(int totalProgress);//所有任务上传的进度变化

    public abstract void onTaskEachError(String taskId, OssResult ret);//单个任务上传发生错误

    public abstract void onTaskEachSuccess(String taskId, OssResult ret);//单个任务上传成功

    public abstract void onTaskStateChange(String taskId, int oldState, int currentState);//单个任务状态信息发生改变

    public abstract void onTaskEachPause(String taskId, OssResult ret);

    public abstract void onTaskAllError(List<OssResult> errorList);//多个任务上传失败

    public abstract void onTaskAllSuccess(List<OssResult> successList);//多个任务上传成功

    public abstract void onTaskAllComplete(List<OssResult> completeList);//多个任务全部上传完毕

    public abstract void onTaskAllPause(List<OssResult> pasueList);//多个任务上传暂停
}

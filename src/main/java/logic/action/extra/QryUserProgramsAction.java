/*
 * Queries the current user's programs and reports only the server's result code to the activity.
 * The task sends the user id from ShareData with page 1 and count 20, parses the reply and stores
 * its integer result in QryUserProgramsResult. handleResult copies that code into a Bundle under
 * result_code and posts it to the UI handler. The list content of the reply is not read anywhere
 * here.
 */
package logic.action.extra;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import base.tina.core.task.Task;
import base.tina.core.task.TaskService;
import base.tina.core.task.infc.ITaskResult;
import base.tina.core.task.infc.ITaskRun;

import com.dorvilio.android.cst.BaseBusinessActivity;

import logic.action.base.AbstractAsyncUIData;
import logic.action.base.AsyncUIAction;
import logic.shared.date.ShareData;
import logic.util.JSON_Util;
import logic.util.NetWorkUtil;
import logic.util.Utils;

import org.json.JSONObject;

/**
 * 获取专栏信息
 */
public class QryUserProgramsAction<T extends BaseBusinessActivity> extends
		AsyncUIAction<T> {
    public QryUserProgramsAction(T bActivity) {
		super(bActivity);
	}

    @Override
    public boolean exCaught(ITaskResult lReqTask, TaskService lAServer) {
        boolean result = true;
        switch (lReqTask.getSerialNum()) {
            // exCaught keys on the task serial -131137, while handleResult keys on the result
            // serial 131137.
            case QryUserProgramsTask.SerialNum:
                Utils.lhh_d(this.getClass().getName() + "exceptionCaught");
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    @Override
    public boolean handleResult(ITaskResult lResult, TaskService lAServer) {
        boolean lisConsume = true;
        switch (lResult.getSerialNum()) {
            case QryUserProgramsResult.SerialNum:
                QryUserProgramsResult lrSult = (QryUserProgramsResult) lResult;
                Message msg = Message.obtain();

                Bundle bundle=new Bundle();
                // Offline the result field keeps its default 0, and that 0 is what the UI receives
                // as result_code.
                bundle.putInt("result_code",lrSult.result);
                msg.setData(bundle);

                msg.what = 157;
                bActivity.getUIHandler().sendMessage(msg);
                break;
            default:
                lisConsume = false;
                break;
        }
        return lisConsume;
    }

    @Override
    public void create() {

    }

    @Override
    public <E> void start(E params) {
    }

    final class QryUserProgramsTask extends Task {
        public static final int SerialNum = -131137;

        /**
         * userFlag is passed straight to Task's constructor, and initTask is not overridden, so
         * isBloker is left as Task sets it.
         */
        public QryUserProgramsTask(int userFlag) {
            super(userFlag);
        }

        @Override
        public int getSerialNum() {
            return SerialNum;
        }

        @Override
        public void run() throws Exception {
            QryUserProgramsResult result = new QryUserProgramsResult();
            // 判断是否有网
            if (NetWorkUtil.isNetAvailable(bActivity)) {
                // 设置参数
                JSONObject jsonMap = new JSONObject();
                jsonMap.put("action", "qryUserPrograms");
                // The user id is read when run executes, not when the task is built.
                jsonMap.put("user_id", ShareData.getUserId());

                // Only the first page of up to 20 items is requested.
                jsonMap.put("page", 1);
                jsonMap.put("count", 20);

                // 链接服务器，获取json的String
                String lJsonStr = JSON_Util.connServerForResult(jsonMap, 2);
                Log.d("MyLog", "qryUserPrograms: " + lJsonStr);

                JSONObject jsonObj = new JSONObject(lJsonStr);
                // getInt throws if result is missing or not numeric, and the commit below is then
                // skipped.
                result.result = jsonObj.getInt("result");
            }
            commitResult(result, ITaskRun.CommitAction.WAKE_UP);
        }

    }

    public static class QryUserProgramsResult extends AbstractAsyncUIData {
        public static final int SerialNum = 131137;
        public int result;

        @Override
        public int getSerialNum() {
            return SerialNum;
        }
    }
}

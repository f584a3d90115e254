/*
 * Fetches one user's profile from the server, stores it locally and records that user as current.
 * start reads the "id" long from a Bundle and submits a GetUserClientTask. Its run posts a
 * getuserclient request, parses the reply into a GetUserClientResult, updates the User_Dao row on
 * success and commits the result. handleResult then sets ShareData's user id from the parsed bean
 * and posts UPDATEUI_GET_USER_CLIENT with ok, the requested id and result_code.
 */
package logic.action.extra;

import android.os.Bundle;

import base.tina.core.task.Task;
import base.tina.core.task.TaskService;
import base.tina.core.task.infc.ITaskResult;
import base.tina.core.task.infc.ITaskRun;

import com.dorvilio.android.cst.BaseBusinessActivity;

import logic.action.base.AbstractAsyncUIData;
import logic.action.base.AsyncUIAction;
import logic.bean.UserBean;
import logic.dao.extra.User_Dao;
import logic.shared.date.DefaultConsts;
import logic.shared.date.ShareData;
import logic.util.JSON_Util;
import logic.util.NetWorkUtil;
import logic.util.Utils;

import org.json.JSONObject;

public class GetUserClientAction<T extends BaseBusinessActivity> extends AsyncUIAction<T> {

    /**
     * Created with the activity and used from the task's run to store the fetched profile.
     */
    private User_Dao user_Dao;

    public GetUserClientAction(T baseActivity) {
        super(baseActivity);
        user_Dao = new User_Dao(baseActivity);
    }

    @Override
    public boolean handleResult(ITaskResult ite, TaskService ts) {
        boolean ret = true;
        switch (ite.getSerialNum()) {
            case GetUserClientResult.SerialNum: {
                GetUserClientResult msg = (GetUserClientResult) ite;
                android.os.Message m = android.os.Message.obtain();
                Bundle b = new Bundle();
                b.putBoolean("ok", msg.result);
                // This is the requested id, copied into the result by the task, not an id parsed
                // from the reply.
                b.putLong("id", msg.user_id);
                b.putInt("result_code", msg.result_code);
                // userBean is read only for a successful result. On failure or offline, the shared
                // user id is left as it was.
                if (msg.result) {
                    ShareData.setUserId(msg.userBean.id);
                }
                m.setData(b);
                m.what = DefaultConsts.UPDATEUI_GET_USER_CLIENT;
                bActivity.getUIHandler().sendMessage(m);
            }
            break;
            default:
                ret = false;
        }
        return ret;

    }

    @Override
    public boolean exCaught(ITaskResult ite, TaskService ts) {

        boolean ret = true;
        switch (ite.getSerialNum()) {
            case GetUserClientTask.SerialNum: {
                // Task failures are only logged, and no UI message is posted for them.
                Utils.lhh_d(getClass().getName() + "exceptionCaught");

            }
            break;
            default:
                ret = false;
        }
        return ret;

    }

    @Override
    public void create() {

    }

    @Override
    public <E> void start(E e) {

        if (e != null && e instanceof Bundle) {
            Bundle bundle = (Bundle) e;
            // A missing "id" reads as 0 and is still sent to the server.
            long user_id = bundle.getLong("id");
            GetUserClientTask task = new GetUserClientTask(user_id);
            ((BaseBusinessActivity) this.bActivity).mAService.requestService(task, true, getBindSerial());
        }
    }

    public static class GetUserClientResult extends AbstractAsyncUIData {
        public static final int SerialNum = 0x20025;
        public boolean result;
        public int result_code;
        public long user_id;
        public UserBean userBean;


        @Override
        public int getSerialNum() {
            return SerialNum;
        }

        @Override
        public void dispose() {
            super.dispose();
        }

    }

    final class GetUserClientTask extends Task {
        public static final int SerialNum = -0x20025;
        long user_id;

        public GetUserClientTask(long user_id) {
            super(0);
            this.user_id = user_id;
        }

        @Override
        public void initTask() {
            super.isBloker = true;
            super.initTask();
        }

        @Override
        public void run() throws Exception {
            GetUserClientResult re = new GetUserClientResult();
            // user_id is set before the network check, so the UI message carries the requested id
            // even offline, where result stays false.
            re.user_id = user_id;
            if (NetWorkUtil.isNetAvailable(GetUserClientAction.this.bActivity)) {
                JSONObject jb = new JSONObject();
                jb.put("action", "getuserclient");
                jb.put("id", user_id);
                Utils.lhh_d("GetUserClientAction");
                String str = JSON_Util.connServerForResult(jb);

                // The parser fills result, result_code and userBean on re in place.
                UserBean.getUserBeanWithJsonWhenGetUserClient(str, re);

                if (re.result) {
                    // The stored row is updated before commitResult hands the result on, so it
                    // already reflects the reply when handleResult runs.
                    user_Dao.updateUser(re.userBean, user_id);
                }
                Utils.lhh_d(str);


            }
            commitResult(re, ITaskRun.CommitAction.WAKE_UP);
        }

        @Override
        public int getSerialNum() {
            return SerialNum;
        }
    }
}

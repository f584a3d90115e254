/*
 * Sets a new password after a forgotten-password check. start reads the user name, the
 * "adiresultcode" value and the new password from a Bundle, then queues a blocking task. The task
 * sends a "confirmpwdforgetcode" JSON request and reduces the reply to a single success flag.
 * handleResult forwards that flag with the user name to the UI handler. The task carries serial
 * -131105, and its result carries 131105.
 */
package logic.action.extra;

import android.os.Bundle;
import android.os.Message;

import base.tina.core.task.Task;
import base.tina.core.task.TaskService;
import base.tina.core.task.infc.ITaskResult;
import base.tina.core.task.infc.ITaskRun;

import com.dorvilio.android.cst.BaseBusinessActivity;

import logic.action.base.AbstractAsyncUIData;
import logic.action.base.AsyncUIAction;
import logic.shared.date.DefaultConsts;
import logic.util.JSON_Util;
import logic.util.NetWorkUtil;
import logic.util.Utils;

import org.json.JSONObject;

/**
 * 确定新密码
 * 
 */
public class ConFirmPwdForgetcodeAction<T extends BaseBusinessActivity>
		extends AsyncUIAction<T> {

	public ConFirmPwdForgetcodeAction(T bActivity) {
		super(bActivity);
	}

	@Override
	public void create() {

	}

	@Override
	public <E> void start(E params) {
		// A null or non-Bundle argument is ignored, so no request is sent and no UI update
		// follows.
		if (params == null || !(params instanceof Bundle)) {
			return;
		}
		Bundle bundle = (Bundle) params;
		String user_name = bundle.getString("user_name");
		String adiresultcode = bundle.getString("adiresultcode");
		// Missing keys come back as null strings and are passed on as they are.
		String user_pwd = bundle.getString("user_pwd");
		bActivity.mAService.requestService(new ConFirmPwdForgetcodeTask(
				user_name, adiresultcode, user_pwd), true,
				getBindSerial());
	}

	@Override
	public boolean handleResult(ITaskResult message, TaskService taskService) {
		switch (message.getSerialNum()) {
		// Any serial other than the result's returns false here.
		case ConFirmPwdForgetcodeResult.SerialNum:
			ConFirmPwdForgetcodeResult result = (ConFirmPwdForgetcodeResult) message;
			Message msg = Message.obtain();
			Bundle bundle = new Bundle();
			// Unlike registration, only "ok" and "user_name" are sent, so the UI cannot see the
			// server's numeric code.
			bundle.putBoolean("ok", result.result);
			bundle.putString("user_name", result.user_name);
			msg.setData(bundle);
			msg.what = DefaultConsts.UPDATEUI_CONFIRM_PWD_FORGETCODE;
			bActivity.getUIHandler().sendMessage(msg);
			return true;
		default:
			return false;
		}
	}

	@Override
	public boolean exCaught(ITaskResult message, TaskService taskService) {
		switch (message.getSerialNum()) {
		// Failures of this task are logged and consumed, and no UI message is posted.
		case ConFirmPwdForgetcodeTask.SerialNum:
			Utils.lhh_d(getClass().getName() + "exceptionCaught");
			return true;
		default:
			return false;
		}
	}

	final class ConFirmPwdForgetcodeTask extends Task {
		public static final int SerialNum = -131105;
		String user_name;
		String adiresultcode;
		String user_pwd;

		public ConFirmPwdForgetcodeTask(String user_name, String adiresultcode,
				String user_pwd) {
			super(0);
			this.user_name = user_name;
			this.adiresultcode = adiresultcode;
			this.user_pwd = user_pwd;
		}

		@Override
		public void initTask() {
			this.isBloker = true;
			super.initTask();
		}

		@Override
		public int getSerialNum() {
			return SerialNum;
		}

		@Override
		public void run() throws Exception {

			ConFirmPwdForgetcodeResult result = new ConFirmPwdForgetcodeResult();
			// The user name is copied in first, so it is reported even when the request is never
			// made.
			result.user_name = user_name;
			// Without a network the result stays false and is still committed.
			if (NetWorkUtil.isNetAvailable(bActivity)) {
				JSONObject map = new JSONObject();
				map.put("action", "confirmpwdforgetcode");
				map.put("user_name", user_name);
				map.put("adiresultcode", adiresultcode);
				map.put("user_pwd", user_pwd);
				Utils.lhh_d("ConFirmPwdForgetcodeAction");
				String str = JSON_Util.connServerForResult(map);
				JSONObject list = new JSONObject(str);
				// The reply must be JSON with an integer "result". Otherwise an exception skips
				// the commit. Only a code equal to RESULT_CODE_SUC counts as success.
				result.result = list.getInt("result") == DefaultConsts.RESULT_CODE_SUC ? true : false;
				Utils.lhh_d(str);
			}
			commitResult(result, ITaskRun.CommitAction.WAKE_UP);
		}
	}

	public static class ConFirmPwdForgetcodeResult extends AbstractAsyncUIData {
		public static final int SerialNum = 131105;
		public boolean result;
		public String user_name;

		@Override
		public int getSerialNum() {
			return SerialNum;
		}

		@Override
		public void dispose() {
			super.dispose();
		}
	}
}

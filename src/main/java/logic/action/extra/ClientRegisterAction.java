/*
 * Registers a client account by phone or mail. start reads the user name, password, check code and
 * register type from a Bundle and queues a blocking task on the activity's service. The task posts
 * a "clientregister" JSON request on a worker and commits a ClientRegisterResult. handleResult
 * repackages that result into a UI-handler message. Each task and its result are paired by serial
 * numbers: -131100 for the task and 131100 for the result.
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
 * 移动客户端注册
 * 
 *
 */
public class ClientRegisterAction<T extends BaseBusinessActivity> extends AsyncUIAction<T> {

	/*
	 * 注册方式：手机注册
	 */
	public static final int REGISTER_TYPE_MOBLIE = 1;
	/*
	 * 注册方式：邮箱注册
	 */
	public static final int REGISTER_TYPE_MAIL = 2;

	public ClientRegisterAction(T bActivity) {
		super(bActivity);
	}

	@Override
	public void create() {

	}

	@Override
	public <E> void start(E params) {
		// A null or non-Bundle argument is dropped silently, so no task runs and the UI gets no
		// message.
		if (params == null || !(params instanceof Bundle)) {
			return;
		}
		Bundle bundle = (Bundle) params;
		String user_name = bundle.getString("user_name");
		String password = bundle.getString("user_pwd");
		String check_code = bundle.getString("checkCode");
		// Bundle.getInt returns 0 when the key is absent, and 0 matches neither
		// REGISTER_TYPE_MOBLIE nor REGISTER_TYPE_MAIL.
		int type = bundle.getInt("register_type");
		bActivity.mAService.requestService(new ClientRegisterTask(user_name,
				password, check_code, type), true, getBindSerial());
	}

	@Override
	public boolean handleResult(ITaskResult message, TaskService taskService) {
		switch (message.getSerialNum()) {
		// Only the result serial is handled here; any other serial returns false.
		case ClientRegisterResult.SerialNum:
			ClientRegisterResult result = (ClientRegisterResult) message;
			Message msg = Message.obtain();
			Bundle bundle = new Bundle();
			// Keys "ok", "user_name" and "result_code" form the contract with the UI handler for
			// UPDATEUI_CLIENT_REGISTER.
			bundle.putBoolean("ok", result.result);
			bundle.putString("user_name", result.user_name);
			bundle.putInt("result_code", result.result_code);
			msg.setData(bundle);
			msg.what = DefaultConsts.UPDATEUI_CLIENT_REGISTER;
			bActivity.getUIHandler().sendMessage(msg);
			return true;
		default:
			return false;
		}
	}

	@Override
	public boolean exCaught(ITaskResult message, TaskService taskService) {
		switch (message.getSerialNum()) {
		// A task failure is only logged, so the UI handler receives no UPDATEUI_CLIENT_REGISTER
		// message for it.
		case ClientRegisterTask.SerialNum:
			Utils.lhh_d(getClass().getName() + "exceptionCaught");
			return true;
		default:
			return false;
		}
	}

	final class ClientRegisterTask extends Task {
		public static final int SerialNum = -131100;
		String user_name;
		String password;
		String check_code;
		int type;

		public ClientRegisterTask(String user_name, String password,
				String check_code, int type) {
			super(0);
			this.user_name = user_name;
			this.password = password;
			this.check_code = check_code;
			this.type = type;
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

			ClientRegisterResult result = new ClientRegisterResult();
			result.user_name = user_name;
			// Offline, the result keeps its defaults, false and code 0, and is still committed so
			// the UI always hears back.
			if (NetWorkUtil.isNetAvailable(bActivity)) {
				JSONObject map = new JSONObject();
				map.put("action", "clientregister");
				map.put("user_name", user_name);
				map.put("user_pwd", password);
				map.put("checkCode", check_code);
				map.put("register_type", type);
				Utils.lhh_d("ClientRegisterAction");
				String str = JSON_Util.connServerForResult(map);
				// A reply that is not JSON, or has no integer "result", throws here, so
				// commitResult below is never reached.
				JSONObject list = new JSONObject(str);
				int request_code = list.getInt("result");
				// For example, a reply whose "result" equals RESULT_CODE_SUC gives true. Any other
				// code gives false, and the raw code is kept in result_code.
				result.result = request_code == DefaultConsts.RESULT_CODE_SUC ? true : false;
				result.result_code = request_code;
				Utils.lhh_d(str);
			}
			commitResult(result, ITaskRun.CommitAction.WAKE_UP);
		}
	}

	public static class ClientRegisterResult extends AbstractAsyncUIData {
		public static final int SerialNum = 131100;
		public boolean result;
		public String user_name;
		public int result_code;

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

/*
 * Registers the device's push token with the server. start takes token from a Bundle and queues a
 * blocking task. When the network is up, the task sends the token with plat set to PLAT_ANDROID
 * and push_allow 0, then records the returned code and whether it equals the success code.
 * handleResult consumes the matching result without sending anything to the UI, so the outcome
 * stays inside the result object.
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
import logic.shared.date.DefaultConsts;
import logic.util.JSON_Util;
import logic.util.NetWorkUtil;
import logic.util.Utils;

import org.json.JSONObject;

/**
 * 保存推送所需的信息用以推送。
 */
public class RecordClientTokenAction<T extends BaseBusinessActivity>
		extends
			AsyncUIAction<T> {
	/**
	 * Platform code sent as plat in the registration request.
	 */
	public static final int PLAT_ANDROID = 2;
	public RecordClientTokenAction(T bActivity) {
		super(bActivity);
	}

	@Override
	public boolean handleResult(ITaskResult lResult, TaskService lAServer) {
		boolean lisConsume = true;
		switch (lResult.getSerialNum()) {
			case RecordClientTokenResult.SerialNum :
				RecordClientTokenResult lrSult = (RecordClientTokenResult) lResult;
				// The result is marked consumed, but nothing is forwarded to the activity.
				break;
			default :
				lisConsume = false;
				break;
		}
		return lisConsume;
	}

	@Override
	public boolean exCaught(ITaskResult lReqTask, TaskService lAServer) {
		boolean result = true;
		switch (lReqTask.getSerialNum()) {
			case RecordClientTokenTask.SerialNum :
				Utils.lhh_d(this.getClass().getName() + "exceptionCaught");
				break;
			default :
				result = false;
				break;
		}
		return result;
	}

	@Override
	public void create() {

	}

	@Override
	public <E> void start(E params) {
		if (params != null && params instanceof Bundle) {
			Bundle bundle = (Bundle) params;
			// getString returns null when token is absent, and that null goes to the task as is.
			String token = bundle.getString("token");
			RecordClientTokenTask task = new RecordClientTokenTask(token);
				bActivity.mAService.requestService(task, true, getBindSerial());
		}

	}

	final class RecordClientTokenTask extends Task {
		public static final int SerialNum = -131126;
		String token;
		public RecordClientTokenTask(String token) {
			super(0);
			this.token = token;
		}

		@Override
		public int getSerialNum() {
			return SerialNum;
		}

		@Override
		public void initTask() {
			isBloker = true;
			super.initTask();
		}

		@Override
		public void run() throws Exception {
			RecordClientTokenResult lReault = new RecordClientTokenResult();
			// 判断是否有网
			if (NetWorkUtil.isNetAvailable(bActivity)) {
				// 设置参数
				JSONObject lMap = new JSONObject();
				lMap.put("action", "RecordClientToken");
				lMap.put("token", token);
				lMap.put("plat", PLAT_ANDROID);
				// push_allow is fixed at 0 for every registration.
				lMap.put("push_allow", 0);
				Utils.lhh_d("RecordClientTokenAction");
				// 链接服务器，获取json的String
				String lJsonStr = JSON_Util.connServerForResult(lMap);
				// A reply that is not a JSON object, or one without an integer result, throws
				// here, and no result is committed.
				JSONObject jsonObj = new JSONObject(lJsonStr);
				int result_code = jsonObj.getInt("result");
				lReault.result_code = result_code;
				// result is true only when result_code equals RESULT_CODE_SUC; offline both fields
				// keep their defaults, false and 0.
				lReault.result = (result_code == DefaultConsts.RESULT_CODE_SUC);

				Utils.lhh_d(lJsonStr);
			}
			// Committed whether or not the network was available.
			commitResult(lReault, ITaskRun.CommitAction.WAKE_UP);
		}

	}

	public static class RecordClientTokenResult extends AbstractAsyncUIData {
		public static final int SerialNum = 131126;
		public boolean result;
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

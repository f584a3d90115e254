/*
 * Asks the server to join a program for a news item and passes the server's result code to the UI.
 * start stores news_id and programId from a Bundle in the action's fields and queues a
 * JoinProgramTask. The task's run reads those fields, adds the current ShareData user id and a
 * news_type of 0, and parses the integer result from the reply. handleResult forwards that code
 * with the stored newsId in an UPDATEUI_JOIN_PROGRAM message.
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
import logic.shared.date.DefaultConsts;
import logic.shared.date.ShareData;
import logic.util.JSON_Util;
import logic.util.NetWorkUtil;
import logic.util.Utils;

import org.json.JSONObject;

public class JoinProgramAction<T extends BaseBusinessActivity> extends
		AsyncUIAction<T> {

	/**
	 * Shared by start, the task and handleResult. Another start before a result arrives overwrites
	 * both fields, and handleResult reads newsId only when the result is delivered.
	 */
	private long newsId;
	private long programId;

	public JoinProgramAction(T baseActivity) {
		super(baseActivity);
	}

	@Override
	public boolean exCaught(ITaskResult taskResult, TaskService arg1) {
		boolean isHandled = true;
		switch (taskResult.getSerialNum()) {
		case JoinProgramTask.SerialNum:
			Utils.lhh_d(JoinProgramAction.this.getClass().getName()
					+ "exceptionCaught");
			break;
		default:
			isHandled = false;
			break;
		}
		return isHandled;
	}

	@Override
	public boolean handleResult(ITaskResult message, TaskService arg1) {
		boolean isHandled = true;
		switch (message.getSerialNum()) {
		case JoinProgramResult.SerialNum: {
			JoinProgramResult result = (JoinProgramResult) message;

			Message msg = Message.obtain();
			Bundle bundle = new Bundle();
			// Only the raw code is forwarded, with no success flag; it is 0 when the network was
			// unavailable.
			bundle.putInt("result_code", result.result);
			bundle.putLong("news_id", newsId);
			msg.setData(bundle);
			msg.what = DefaultConsts.UPDATEUI_JOIN_PROGRAM;
			((BaseBusinessActivity) bActivity).getUIHandler()
					.sendMessage(msg);
		}
			break;
		default:
			isHandled = false;
			break;
		}
		return isHandled;
	}

	@Override
	public void create() {
	}

	@Override
	public <E> void start(E e) {
		if (e != null && e instanceof Bundle) {

			Bundle bundle = (Bundle) e;
			newsId = bundle.getLong("news_id");
			// Read under the key programId, with 0 when the key is absent, and sent as program_id.
			programId = bundle.getLong("programId");
			// 开启异步任务
			((BaseBusinessActivity) bActivity).mAService.requestService(
					new JoinProgramTask(), true, getBindSerial());
		}
	}

	final class JoinProgramTask extends Task {

		public static final int SerialNum = -JoinProgramResult.SerialNum;

		public JoinProgramTask() {
			super(0);
		}

		@Override
		public void initTask() {
			this.isBloker = true;
			super.initTask();
		}

		@Override
		public void run() throws Exception {

			JoinProgramResult result = new JoinProgramResult();

			if (NetWorkUtil.isNetAvailable(bActivity)) {
				JSONObject map = new JSONObject();
				map.put("action", "JoinProgram");
				// The user id is taken from ShareData when the task runs, not from the Bundle
				// passed to start.
				map.put("user_id", ShareData.getUserId());
				map.put("news_id", newsId);
				map.put("program_id", programId);
				map.put("news_type", 0);
				String str = JSON_Util.connServerForResult(map);

				Log.d("MyLog", "JoinProgram: " + str);

				JSONObject jsonObject = new JSONObject(str);
				// If the reply has no integer result field, getInt throws and run ends before the
				// commit, so handleResult never sees this request.
				result.result = jsonObject.getInt("result");
			}
			commitResult(result, ITaskRun.CommitAction.WAKE_UP);
		}

		@Override
		public int getSerialNum() {
			return SerialNum;
		}
	}

	public static class JoinProgramResult extends AbstractAsyncUIData {
		/**
		 * Result serial; JoinProgramTask uses its negation, -131128, which exCaught matches.
		 */
		public static final int SerialNum = 131128;

		public int result;

		@Override
		public int getSerialNum() {
			return SerialNum;
		}

	}
}

/*
 * Deletes one puff entry for a user. start reads user_id and puff_id from a Bundle and queues a
 * blocking task. The task asks the server to delete the entry with "PuffDelUser" and, if the
 * server succeeds, removes the row through User_Puff_Dao. The result is then committed. On
 * success, handleResult reloads that user's puffs from the DAO into ShareData.userPuffMap before
 * notifying the UI. The local delete happens in run before the commit, so the reload already omits
 * the removed entry.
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
import logic.bean.PuffBean;
import logic.dao.extra.User_Puff_Dao;
import logic.shared.date.DefaultConsts;
import logic.shared.date.ShareData;
import logic.util.JSON_Util;
import logic.util.NetWorkUtil;
import logic.util.Utils;

import org.json.JSONObject;

public class DeleteUserPuffAction<T extends BaseBusinessActivity> extends
		AsyncUIAction<T> {
	/**
	 * One DAO per action instance; the task thread uses it to delete and the result handler uses
	 * it to reload.
	 */
	private User_Puff_Dao user_puff_Dao;

	public DeleteUserPuffAction(T bActivity) {
		super(bActivity);
		user_puff_Dao = new User_Puff_Dao(bActivity);
	}

	@Override
	public void create() {

	}

	@Override
	public <E> void start(E params) {
		if (params == null || !(params instanceof Bundle)) {
			return;
		}
		Bundle bundle = (Bundle) params;
		// Bundle.getLong returns 0 for a missing key, so absent ids are sent to the server as 0.
		long user_id = bundle.getLong("user_id");
		long puff_id = bundle.getLong("puff_id");
		bActivity.mAService.requestService(new DeleteUserPuffTask(user_id,
				puff_id), true, getBindSerial());
	}

	@Override
	public boolean handleResult(ITaskResult message, TaskService taskService) {
		switch (message.getSerialNum()) {
		case DeleteUserPuffResult.SerialNum:
			DeleteUserPuffResult result = (DeleteUserPuffResult) message;
			// The shared cache is refreshed only on success; a failed delete leaves it untouched.
			if (result.result) {
				ShareData.userPuffMap.put(result.user_id,
						user_puff_Dao.getUserPuffs(result.user_id));
			}
			Message msg = Message.obtain();
			Bundle bundle = new Bundle();
			bundle.putBoolean("ok", result.result);
			bundle.putLong("user_id", result.user_id);
			// resultCode is an int stored with putLong, so the receiver must read it with getLong.
			bundle.putLong("result_code", result.resultCode);
			msg.setData(bundle);
			msg.what = DefaultConsts.UPDATEUI_DELETE_PUFF;
			bActivity.getUIHandler().sendMessage(msg);
			return true;
		default:
			return false;
		}
	}

	@Override
	public boolean exCaught(ITaskResult message, TaskService taskService) {
		switch (message.getSerialNum()) {
		case DeleteUserPuffTask.SerialNum:
			Utils.lhh_d(getClass().getName() + "exceptionCaught");
			return true;
		default:
			return false;
		}
	}

	final class DeleteUserPuffTask extends Task {
		public static final int SerialNum = -131115;

		long user_id;
		long puff_id;

		public DeleteUserPuffTask(long user_id, long puff_id) {
			super(0);
			this.user_id = user_id;
			this.puff_id = puff_id;
		}

		@Override
		public void run() throws Exception {
			DeleteUserPuffResult result = new DeleteUserPuffResult();
			result.user_id = user_id;
			if (NetWorkUtil.isNetAvailable(bActivity)) {
				JSONObject map = new JSONObject();
				map.put("action", "PuffDelUser");
				map.put("user_id", user_id);
				map.put("puff_id", puff_id);
				String str = JSON_Util.connServerForResult(map);
				// The parser fills result.result and result.resultCode in place on the passed
				// object.
				PuffBean.getDeleteResultWithJson(str, result);
				Utils.lhh_d(str);
				// The local row is removed only after the server confirms, which keeps the local
				// store from dropping entries the server still holds.
				if (result.result) {
					user_puff_Dao.deleteUserPuff(user_id, puff_id);
				}
			}
			commitResult(result, ITaskRun.CommitAction.WAKE_UP);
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
	}

	public static class DeleteUserPuffResult extends AbstractAsyncUIData {
		public static final int SerialNum = 131115;
		public boolean result;
		public int resultCode;
		public long user_id;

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

/*
 * Downloads the puffs of a given user from the server, merges them into local storage with
 * User_Puff_Dao, and rereads that user's whole stored list for display. The user id and
 * lastGetTime go from the start Bundle into the task, and the id is copied into the result so
 * handleResult knows which user the list belongs to. PuffBean.getPuffBeanListWithJson receives the
 * result object and is the only place in this code where its success flag and list can be set. On
 * success handleResult caches the list in ShareData.userPuffMap under the user id. In every case
 * it handles, it posts an UPDATEUI_GET_PUFF message.
 */
package logic.action.extra;

import android.os.Bundle;
import android.os.Message;

import base.tina.core.task.Task;
import base.tina.core.task.TaskService;
import base.tina.core.task.infc.ITaskResult;
import base.tina.core.task.infc.ITaskRun;

import com.dorvilio.android.cst.BaseBusinessActivity;

import java.util.ArrayList;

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

public class GetPuffByUserAction<T extends BaseBusinessActivity> extends
		AsyncUIAction<T> {

	private User_Puff_Dao user_puff_Dao;
	private final static int GET_COMMENT_NEW = 1; 
	private final static int GET_COMMENT_COUNT = 20; 

	public GetPuffByUserAction(T context) {
		super(context);
		user_puff_Dao = new User_Puff_Dao(context);
	}

	@Override
	public void create() {
	}

	@Override
	public <E> void start(E a) {
		// A null or non-Bundle argument queues nothing, so the UI never hears back for that call.
		if (a == null || !(a instanceof Bundle))
			return;
		Bundle bundle = (Bundle) a;
		// Bundle.getLong gives 0 for an absent key, so a missing "user_id" or "lastGetTime" is
		// sent as 0.
		long user_id = bundle.getLong("user_id");
		long lastGetTime = bundle.getLong("lastGetTime");
		bActivity.mAService.requestService(new GetPuffByUserTask(user_id,lastGetTime),
				true, this.getBindSerial());
	}

	final class GetPuffByUserTask extends Task {

		public GetPuffByUserTask(long UserId,long lastGetTime) {
			super(getBindSerial());
			this.user_id = UserId;
			this.lastGetTime = lastGetTime;
		}

		@Override
		public void initTask() {
			this.isBloker = true;
			super.initTask();
		}

		long user_id;
		long lastGetTime;

		@Override
		public void run() throws Exception {
			GetPuffByUserResult result = new GetPuffByUserResult();
			// Copied before the network check so that handleResult can still name the user when no
			// request was made.
			result.user_id = user_id;
			if (NetWorkUtil.isNetAvailable(bActivity)) {

				JSONObject params = new JSONObject();
				params.put("action", "puffgetuser");
				params.put("user_id", user_id);
				params.put("lastGetTime", lastGetTime);
				// Always asks for 20 entries with l_p fixed at 1.
				params.put("size", 20);
				params.put("l_p", 1);
				String response = null;
				response = JSON_Util.connServerForResult(params);
				PuffBean.getPuffBeanListWithJson(response, result);
				Utils.lhh_d(response);
				// With no network the parser never runs and the flag stays false, so nothing is
				// stored or cached.
				if (result.result) {
					user_puff_Dao.addUserPuff(result.puffBeans,user_id);
					// 从Dao重新读取该用户的数据,用于界面显示
					result.puffBeans = user_puff_Dao
							.getUserPuffs(user_id);
				}
			}
			commitResult(result, ITaskRun.CommitAction.WAKE_UP);
		}

		@Override
		public int getSerialNum() {
			return SerialNum;
		}

		final public static int SerialNum = -131113;
	}

	static public class GetPuffByUserResult extends AbstractAsyncUIData {
		public boolean result;
		public int resultCode;
		public long user_id;
		public ArrayList<PuffBean> puffBeans;

		@Override
		public int getSerialNum() {
			return SerialNum;
		}

		@Override
		public void dispose() {
			super.dispose();
		}

		final public static int SerialNum = 131113;
	}

	@Override
	public boolean handleResult(ITaskResult result, TaskService service) {
		boolean isSwallow = false;
		switch (result.getSerialNum()) {
		case GetPuffByUserResult.SerialNum: {
			isSwallow = true;
			GetPuffByUserResult realResult = (GetPuffByUserResult) result;
			// On failure the user's existing map entry is left as it was.
			if (realResult.result) {
				ShareData.userPuffMap.put(realResult.user_id,
						realResult.puffBeans);
			}
			Message message = Message.obtain();
			Bundle bundle = new Bundle();
			// The receiver gets the outcome and the user id and must look up the list in
			// ShareData.userPuffMap. The list itself is not placed in the Bundle.
			bundle.putBoolean("ok", realResult.result);
			bundle.putLong("user_id", realResult.user_id);
			bundle.putLong("result_code", realResult.resultCode);
			message.setData(bundle);
			message.what = DefaultConsts.UPDATEUI_GET_PUFF;
			((BaseBusinessActivity) bActivity).getUIHandler().sendMessage(
					message);

		}
			break;
		default:
			break;
		}
		return isSwallow;
	}

	@Override
	public boolean exCaught(ITaskResult result, TaskService service) {
		boolean isSwallow = false;
		switch (result.getSerialNum()) {
		// Matches the task's serial rather than the result's.
		case GetPuffByUserTask.SerialNum: {
			isSwallow = true;
			Utils.lhh_d(this.getClass().getName() + "exceptionCaught");
		}
			break;
		}
		return isSwallow;

	}
}

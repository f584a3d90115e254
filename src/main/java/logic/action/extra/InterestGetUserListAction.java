/*
 * Fetches a page of a user's interest list from the server and caches it locally and in memory.
 * start reads user_id and time from a Bundle and queues an InterestGetUserListTask. The task's run
 * posts a JSON request with new_or_old 1 and size 10, lets UserInterestBean parse the reply into
 * the result, stores the entries through UserInterestDao and reloads the user's list from it.
 * handleResult puts a non-empty list into ShareData.userInterestMap and then sends
 * UPDATEUI_INTEREST_GET_USER_LIST to the activity's UI handler.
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
import logic.bean.UserInterestBean;
import logic.dao.extra.UserInterestDao;
import logic.shared.date.DefaultConsts;
import logic.shared.date.ShareData;
import logic.util.JSON_Util;
import logic.util.NetWorkUtil;
import logic.util.Utils;

import org.json.JSONObject;

/**
 * 获取兴趣新闻列表
 */
public class InterestGetUserListAction<T extends BaseBusinessActivity> extends
		AsyncUIAction<T> {
	private UserInterestDao userInterestDao;
	/**
	 * Sent as new_or_old; the older-page action sends 2 under the same server action name.
	 */
	private static final int GET_TYPE_NEW = 1;

	/**
	 * Number of entries requested per page in every call.
	 */
	private static final int SIZE = 10;

	public InterestGetUserListAction(T baseActivity) {
		super(baseActivity);
		userInterestDao = new UserInterestDao(baseActivity);
	}

	@Override
	public boolean handleResult(ITaskResult message, TaskService arg1) {
		boolean isHandled = true;
		switch (message.getSerialNum()) {
		case InterestGetUserListResult.SerialNum: {
			InterestGetUserListResult result = (InterestGetUserListResult) message;

			// A failed or empty fetch leaves any list already cached for this user in place rather
			// than clearing it.
			if (result.result && result.interestBeans != null
					&& result.interestBeans.size() > 0) {
				ShareData.userInterestMap.put(result.user_id,
						result.interestBeans);
			}

			// The UI message goes out whether or not the fetch succeeded, so receivers must check
			// ok and result_code.
			Message msg = Message.obtain();
			Bundle bundle = new Bundle();
			bundle.putBoolean("ok", result.result);
			bundle.putLong("time", result.time);
			bundle.putLong("user_id", result.user_id);
			bundle.putInt("result_code", result.result_code);
			msg.setData(bundle);
			msg.what = DefaultConsts.UPDATEUI_INTEREST_GET_USER_LIST;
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
	public boolean exCaught(ITaskResult taskResult, TaskService arg1) {
		boolean isHandled = true;
		switch (taskResult.getSerialNum()) {
		case InterestGetUserListTask.SerialNum:
			Utils.lhh_d(InterestGetUserListAction.this.getClass().getName()
					+ "exceptionCaught");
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

		// Without a Bundle nothing is queued and no UI message ever follows. A missing key reads
		// as 0, so an absent time is sent to the server as 0.
		if (e != null && e instanceof Bundle) {
			Bundle bundle = (Bundle) e;
			long user_id = bundle.getLong("user_id");
			long time = bundle.getLong("time");
			// 开启异步任务
			((BaseBusinessActivity) bActivity).mAService.requestService(
					new InterestGetUserListTask(user_id, time), true,
					getBindSerial());
		}
	}

	final class InterestGetUserListTask extends Task {
		public static final int SerialNum = -InterestGetUserListResult.SerialNum;
		long user_id;
		long time;

		public InterestGetUserListTask(long user_id, long time) {
			super(InterestGetUserListAction.this.getBindSerial());
			this.user_id = user_id;
			this.time = time;
		}

		@Override
		public void initTask() {
			this.isBloker = true;
			super.initTask();
		}

		@Override
		public void run() throws Exception {

			InterestGetUserListResult result = new InterestGetUserListResult();
			// user_id and time are echoed into the result before the network check, so the UI
			// message can identify its request even when offline.
			result.user_id = user_id;
			result.time = time;
			// With no network the result is committed with result false and result_code 0, and the
			// store is not touched.
			if (NetWorkUtil.isNetAvailable(bActivity)) {
				JSONObject map = new JSONObject();
				map.put("action", "InterestGetUserList");
				map.put("user_id", user_id);
				map.put("new_or_old", GET_TYPE_NEW);
				map.put("size", SIZE);
				map.put("time", time);

				Utils.lhh_d("InterestGetUserListAction  time=" + time);
				String str = JSON_Util.connServerForResult(map);
				Utils.lhh_d(str);

				// Parsing writes into the passed result, and the store is updated only if
				// result.result is true afterwards.
				UserInterestBean.getInterestGetUserListWithJson(str, result);
				if (result.result) {
					userInterestDao.addUserInterest(result.interestBeans,
							user_id);

					// The parsed page is replaced by whatever the DAO returns for the user after
					// the add, so handleResult sees the stored list rather than the raw reply.
					result.interestBeans = userInterestDao
							.getUserInterests(user_id);
				}
			}
			commitResult(result, ITaskRun.CommitAction.WAKE_UP);
		}

		@Override
		public int getSerialNum() {
			return SerialNum;
		}
	}

	public static class InterestGetUserListResult extends
			AbstractAsyncUIData {
		/**
		 * handleResult matches this value, while the task reports the negated value, -131117.
		 */
		public static final int SerialNum = 131117;
		public boolean result;
		// 返回的结果码，100：成功
		public int result_code;
		public ArrayList<UserInterestBean> interestBeans;

		public long time;

		public long user_id;

		public int getSerialNum() {
			return SerialNum;
		}

		@Override
		public void dispose() {

			super.dispose();
		}
	}

}

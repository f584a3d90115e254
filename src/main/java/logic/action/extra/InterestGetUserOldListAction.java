/*
 * Fetches an older page of a user's interest list and caches it locally and in memory. start takes
 * user_id and time from a Bundle and queues an InterestGetUserOldListTask. The task's run sends
 * the same InterestGetUserList server action as the newer-page fetch, but with new_or_old 2. It
 * parses the reply with the old-list parser, adds the entries through UserInterestDao and re-reads
 * the user's list. handleResult caches a non-empty list in ShareData.userInterestMap and then
 * sends UPDATEUI_INTEREST_GET_USER_OLD_LIST, so the UI can tell this reply apart from a newer-page
 * one.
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
public class InterestGetUserOldListAction<T extends BaseBusinessActivity> extends
		AsyncUIAction<T> {
	private UserInterestDao userInterestDao;
	/**
	 * Value of new_or_old that selects older entries; the newer-page action sends 1.
	 */
	private static final int GET_TYPE_OLD = 2;

	/**
	 * Public, unlike its counterpart in the newer-page action, so other code can read the page
	 * size of 10.
	 */
	public static final int SIZE = 10;

	public InterestGetUserOldListAction(T baseActivity) {
		super(baseActivity);
		userInterestDao = new UserInterestDao(baseActivity);
	}

	@Override
	public boolean handleResult(ITaskResult message, TaskService arg1) {
		boolean isHandled = true;
		switch (message.getSerialNum()) {
		case InterestGetUserOldListResult.SerialNum: {
			InterestGetUserOldListResult result = (InterestGetUserOldListResult) message;
			
			// Only a successful, non-empty reply replaces the cached list; otherwise the user's
			// previous entry stays.
			if (result.result && result.interestBeans != null
					&& result.interestBeans.size() > 0) {
				ShareData.userInterestMap.put(result.user_id,
						result.interestBeans);
			}

			// Sent even on failure or when offline; receivers must check ok and result_code.
			Message msg = Message.obtain();
			Bundle bundle = new Bundle();
			bundle.putBoolean("ok", result.result);
			bundle.putLong("time", result.time);
			bundle.putLong("user_id", result.user_id);
			bundle.putInt("result_code", result.result_code);
			msg.setData(bundle);
			msg.what = DefaultConsts.UPDATEUI_INTEREST_GET_USER_OLD_LIST;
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
		case InterestGetUserOldListTask.SerialNum:
			Utils.lhh_d(InterestGetUserOldListAction.this.getClass().getName()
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

		// Anything other than a Bundle is ignored. Missing user_id or time keys read as 0 and are
		// sent as such.
		if (e != null && e instanceof Bundle) {
			Bundle bundle = (Bundle) e;
			long user_id = bundle.getLong("user_id");
			long time = bundle.getLong("time");
			// 开启异步任务
			((BaseBusinessActivity) bActivity).mAService.requestService(
					new InterestGetUserOldListTask(user_id, time), true,
					getBindSerial());
		}
	}

	final class InterestGetUserOldListTask extends Task {
		public static final int SerialNum = -InterestGetUserOldListResult.SerialNum;
		long user_id;
		long time;

		public InterestGetUserOldListTask(long user_id, long time) {
			super(0);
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

			InterestGetUserOldListResult result = new InterestGetUserOldListResult();
			// Echoed before the network check so the UI message carries the request's user and
			// time in every case, including offline.
			result.user_id = user_id;
			result.time = time;
			// When offline the result keeps result false and result_code 0, and no request is
			// made.
			if (NetWorkUtil.isNetAvailable(bActivity)) {
				JSONObject map = new JSONObject();
				map.put("action", "InterestGetUserList");
				map.put("user_id", user_id);
				map.put("new_or_old", GET_TYPE_OLD);
				map.put("size", SIZE);
				map.put("time", time);
				Utils.lhh_d("InterestGetUserOldListAction  time=" + time);
				String str = JSON_Util.connServerForResult(map);
				Utils.lhh_d(str);

				// The parser fills the passed result, and its result flag alone decides whether
				// the store is updated.
				UserInterestBean.getInterestGetUserOldListWithJson(str, result);
				if (result.result) {
					userInterestDao.addUserInterest(result.interestBeans,
							user_id);

					// The list handed to the UI is the DAO's full stored list for the user after
					// the add, not just the page parsed from this reply.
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

	public static class InterestGetUserOldListResult extends AbstractAsyncUIData {
		/**
		 * Result serial; the task's serial is its negation, -131118, which exCaught checks.
		 */
		public static final int SerialNum = 131118;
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

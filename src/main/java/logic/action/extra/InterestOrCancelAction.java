/*
 * Adds a news item to, or removes it from, a user's interests on the server and mirrors the change
 * locally. start unpacks user, news id, type, title and news type from a Bundle and queues an
 * InterestOrCancelTask. The task's run sends the request and treats result code 100 as success. It
 * then follows the server's deal field to add or remove the entry through UserInterestDao and
 * reloads the user's list. handleResult caches that list in ShareData.userInterestMap under the
 * current ShareData user id and sends UPDATEUI_INTEREST_OR_CANCEL with the outcome.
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
 * 添加或者取消新闻
 */
public class InterestOrCancelAction<T extends BaseBusinessActivity> extends
		AsyncUIAction<T> {
	private UserInterestDao userInterestDao;

	/**
	 * 收藏
	 */
	public static final int INTEREST_TYPE_INTEREST = 0;

	/**
	 * 取消收藏
	 */
	public static final int INTEREST_TYPE_CANCEL = 1;

	public InterestOrCancelAction(T baseActivity) {
		super(baseActivity);
		userInterestDao = new UserInterestDao(baseActivity);
	}

	@Override
	public boolean handleResult(ITaskResult message, TaskService arg1) {
		boolean isHandled = true;
		switch (message.getSerialNum()) {
		case InterestOrCancelResult.SerialNum: {
			InterestOrCancelResult result = (InterestOrCancelResult) message;

			// On success the list is cached under ShareData.getUserId(), not under the user_id
			// carried in the result, so the cache entry follows the current session user.
			if (result.result) {
				ShareData.userInterestMap.put(ShareData.getUserId(),
						result.interestBeans);
			}

			// Sent on failure too; news_id and interest_type let the receiver know which item and
			// which request the reply belongs to.
			Message msg = Message.obtain();
			Bundle bundle = new Bundle();
			bundle.putBoolean("ok", result.result);
			bundle.putLong("news_id", result.news_id);
			bundle.putInt("interest_type", result.interest_type);
			bundle.putInt("result_code", result.result_code);
			msg.setData(bundle);
			msg.what = DefaultConsts.UPDATEUI_INTEREST_OR_CANCEL;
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
		case InterestOrCancelTask.SerialNum:
			Utils.lhh_d(InterestOrCancelAction.this.getClass().getName()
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

		// Missing keys read as 0, or null for news_title. A Bundle without interest_type therefore
		// requests INTEREST_TYPE_INTEREST.
		if (e != null && e instanceof Bundle) {
			Bundle bundle = (Bundle) e;
			long user_id = bundle.getLong("user_id");
			long news_id = bundle.getLong("news_id");
			int interestType = bundle.getInt("interest_type");
			String news_title = bundle.getString("news_title");
			int news_type = bundle.getInt("news_type");
			// 开启异步任务
			((BaseBusinessActivity) bActivity).mAService.requestService(
					new InterestOrCancelTask(user_id, news_id, interestType,
							news_title, news_type), true, getBindSerial());
		}
	}

	final class InterestOrCancelTask extends Task {
		long user_id;
		long news_id;
		int interest_type;
		String news_title;
		int news_type;
		public static final int SerialNum = -InterestOrCancelResult.SerialNum;

		public InterestOrCancelTask(long user_id, long news_id,
				int interest_type, String news_title, int news_type) {
			super(0);
			this.user_id = user_id;
			this.news_id = news_id;
			this.interest_type = interest_type;
			this.news_title = news_title;
			this.news_type = news_type;
		}

		@Override
		public void initTask() {
			this.isBloker = true;
			super.initTask();
		}

		@Override
		public void run() throws Exception {

			InterestOrCancelResult result = new InterestOrCancelResult();
			// Request fields are copied into the result before the network check, so the UI
			// message identifies the item even offline, where result stays false and result_code
			// 0.
			result.news_id = news_id;
			result.user_id = user_id;
			result.interest_type = interest_type;
			if (NetWorkUtil.isNetAvailable(bActivity)) {
				JSONObject map = new JSONObject();
				map.put("action", "InterestOrCancel");
				map.put("user_id", user_id);
				map.put("news_id", news_id);
				// news_title and news_type are not sent to the server; they only fill the local
				// entry created below.
				map.put("interest_type", interest_type);

				Utils.lhh_d("InterestOrCancelAction  news_id=" + news_id
						+ "  interest_type = " + interest_type);
				String str = JSON_Util.connServerForResult(map);
				Utils.lhh_d(str);
				// 获取jsonobject对象
				JSONObject jsonObject = new JSONObject(str);
				// 开始解析json数据
				// 解析返回的result字段
				final int RESULT_OK = 100;
				// For example, a reply result of 100 makes result true. Any other code, such as
				// 101, makes it false and skips every local change. A reply without a result field
				// makes getInt throw, which ends run before the commit.
				result.result_code = jsonObject.getInt("result");
				result.result = result.result_code == RESULT_OK;

				if (result.result) {

					/**
					 * 本次操作的内容，0取消收藏，1收藏
					 */
					int deal_type = jsonObject.getInt("deal");
					// The local change follows the server's deal value, not the requested
					// interest_type. Deal 1 stores a new entry stamped with the current time, deal
					// 0 removes the entry, and any other value changes nothing.
					if (deal_type == 1) {
						UserInterestBean userInterestBean = new UserInterestBean();
						userInterestBean.news_id = news_id;
						userInterestBean.news_title = news_title;
						userInterestBean.news_type = news_type;
						userInterestBean.time = System.currentTimeMillis();
						userInterestDao.addUserInterest(userInterestBean,
								user_id);
					} else if (deal_type == 0) {
						userInterestDao.removeUserInterest(news_id, user_id);
					}

					// The list is re-read after whichever change was made, so handleResult
					// receives the stored state for the user.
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

	public static class InterestOrCancelResult extends
			AbstractAsyncUIData {
		/**
		 * Result serial checked by handleResult; the task reports -131116 so exCaught can match
		 * it.
		 */
		public static final int SerialNum = 131116;
		public boolean result;
		// 返回的结果码，100：成功
		public int result_code;
		public ArrayList<UserInterestBean> interestBeans;
		public long news_id;

		public long user_id;

		public int interest_type;

		public int getSerialNum() {
			return SerialNum;
		}

		@Override
		public void dispose() {

			super.dispose();
		}
	}

}

/*
 * Fetches a user's earlier puffs in the background, stores them locally and hands them to the UI.
 * start reads user_id and lastGetTime from a Bundle and queues a GetOldPuffByUserTask. Its run
 * posts a "puffgetuser" request and lets PuffBean fill a GetOldPuffByUserResult; on success it
 * writes the page through user_puff_Dao and reloads the user's stored puffs. handleResult picks
 * that result by serial number, caches it in ShareData.userPuffMap under the user id and posts
 * UPDATEUI_GET_OLD_PUFF with the outcome.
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

/**
 * 获取用户历史Puff的action
 *
 */
public class GetOldPuffByUserAction<T extends BaseBusinessActivity> extends AsyncUIAction<T> {

	/**
	 * Sent as "l_p" in each request.
	 */
	private static final int GET_COMMENT_NEW = 0;
	/**
	 * Page size sent as "size" in each request.
	 */
	public static final int GET_COMMENT_COUNT = 20;

	/**
	 * Built from the activity in the constructor and used only from the task's run.
	 */
	private User_Puff_Dao user_puff_Dao;

	public GetOldPuffByUserAction(T baseActivity) {
		super(baseActivity);
		user_puff_Dao = new User_Puff_Dao(baseActivity);
	}

	@Override
	public void create() {
	}

	@Override
	public <E> void start(E e) {
		if (e != null && e instanceof Bundle) {
			Bundle bundle = (Bundle) e;

			long user_id = bundle.getLong("user_id");
			// getLong returns 0 for missing keys, so an absent lastGetTime or user_id goes to the
			// server as 0.
			long lastGetTime = bundle.getLong("lastGetTime");
			GetOldPuffByUserTask getCommentByTimeTask = new GetOldPuffByUserTask(user_id, lastGetTime);
			bActivity.mAService.requestService(getCommentByTimeTask, true, getBindSerial());

		}

	}

	/* 返回值 */
	public static class GetOldPuffByUserResult extends AbstractAsyncUIData {
		public ArrayList<PuffBean> puffBeans;
		public long user_id;
		public boolean result;
		public int resultCode;
		public static final int SerialNum = 131114;

		@Override
		public int getSerialNum() {
			return SerialNum;
		}

		@Override
		public void dispose() {
			super.dispose();
		}

	}

	/**
	 * 核心业务
	 * 
	 */
	final class GetOldPuffByUserTask extends Task {

		long user_id;
		long lastGetTime;

		public static final int SerialNum = -131113;

		public GetOldPuffByUserTask(long user_id, long lastGetTime) {
			super(0);
			this.user_id = user_id;
			this.lastGetTime = lastGetTime;
		}

		@Override
		public void initTask() {
			// 设置Task属性
			this.isBloker = true;
			super.initTask();
		}

		public void run() throws Exception {
			// 请求返回数据
			GetOldPuffByUserResult backData = new GetOldPuffByUserResult();
			// Set before the network check so the UI still learns which user the call was for when
			// offline.
			backData.user_id = user_id;
			if (NetWorkUtil.isNetAvailable(bActivity)) {
				JSONObject hashMap = new JSONObject();
				hashMap.put("action", "puffgetuser");
				hashMap.put("user_id", user_id);
				hashMap.put("lastGetTime", lastGetTime);
				hashMap.put("size", GET_COMMENT_COUNT);
				hashMap.put("l_p", GET_COMMENT_NEW);
				String string = JSON_Util.connServerForResult(hashMap);
				PuffBean.getOldPuffBeanListWithJson(string, backData);
				Utils.lhh_d(string);

				// On failure nothing is written and puffBeans keeps whatever the parser left. On
				// success it is replaced by the DAO's list for this user.
				if (backData.result) {
					user_puff_Dao.addUserPuff(backData.puffBeans, user_id);
					backData.puffBeans = user_puff_Dao.getUserPuffs(user_id);
				}

			}
			// Committed even without a network, in which case result is false and the list is
			// null.
			commitResult(backData, ITaskRun.CommitAction.WAKE_UP);

		}

		@Override
		public int getSerialNum() {
			return SerialNum;
		}
	}

	@Override
	public boolean handleResult(ITaskResult message, TaskService service) {
		boolean flag = true;
		switch (message.getSerialNum()) {
		case GetOldPuffByUserResult.SerialNum:
			GetOldPuffByUserResult getPuffByTimeResult = (GetOldPuffByUserResult) message;
			// The cache is replaced only on success; the UI message below is sent either way.
			if (getPuffByTimeResult.result) {
				// 保存到内存中
				ShareData.userPuffMap.put(getPuffByTimeResult.user_id, getPuffByTimeResult.puffBeans);

			}
			// 发消息到UIHandler
			Message msg = Message.obtain();
			Bundle bundle = new Bundle();
			bundle.putBoolean("ok", getPuffByTimeResult.result);
			bundle.putLong("user_id", getPuffByTimeResult.user_id);
			// The int resultCode is stored as a long, so it must be read with getLong.
			bundle.putLong("result_code", getPuffByTimeResult.resultCode);
			msg.setData(bundle);
			msg.what = DefaultConsts.UPDATEUI_GET_OLD_PUFF;
			bActivity.getUIHandler().sendMessage(msg);

			break;
		default:
			flag = false;
		}
		return flag;
	}

	@Override
	public boolean exCaught(ITaskResult taskResult, TaskService service) {
		boolean flag = true;
		switch (taskResult.getSerialNum()) {
		// Matches the task's own serial number, not the result's.
		case GetOldPuffByUserTask.SerialNum:
			Utils.lhh_d(getClass().getName() + "exceptionCaught");
			break;

		default:
			flag = false;
		}
		return flag;
	}
}

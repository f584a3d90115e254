/*
 * Fetches an older page of a user's comments in the background and hands it to the UI. start reads
 * create_time and user_id from a Bundle and queues a GetOldCommentByUserTask. The task's run posts
 * a JSON request and parses the reply into a GetOldCommentByUserResult. When the request succeeds,
 * run also merges the page into local storage through user_Comment_Dao, then commits the result.
 * handleResult picks that result out by its serial number, caches the list in
 * ShareData.userCommentMap under the user id and posts an update message to the activity's UI
 * handler, while exCaught only logs failures of this task.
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
import logic.bean.CommentBean;
import logic.dao.extra.User_Comment_Dao;
import logic.shared.date.DefaultConsts;
import logic.shared.date.ShareData;
import logic.util.JSON_Util;
import logic.util.NetWorkUtil;
import logic.util.Utils;

import org.json.JSONObject;

/**
 * 获取用户历史评论的action
 *
 */
public class GetOldCommentByUserAction<T extends BaseBusinessActivity> extends
		AsyncUIAction<T> {

	/**
	 * Sent to the server as "l_c" with every request.
	 */
	private static final int GET_COMMENT_OLD = 2;
	/**
	 * Page size sent as "size" in each request.
	 */
	public static final int GET_COMMENT_COUNT = 20;
	/**
	 * Created once per action and used from the task's run to store fetched comments and read them
	 * back.
	 */
	private User_Comment_Dao user_Comment_Dao;

	public GetOldCommentByUserAction(T baseActivity) {
		super(baseActivity);
		user_Comment_Dao = new User_Comment_Dao(baseActivity);
	}

	@Override
	public void create() {
	}

	@Override
	public <E> void start(E e) {
		// 启动action
		if (e != null && e instanceof Bundle) {
			Bundle bundle = (Bundle) e;
			// Bundle.getLong returns 0 for a missing key, so an absent create_time or user_id goes
			// to the server as 0. Input that is null or not a Bundle is dropped without any task
			// or UI message.
			long create_time = bundle.getLong("create_time");
			long user_id = bundle.getLong("user_id");
			GetOldCommentByUserTask getFollowByUserAction = new GetOldCommentByUserTask(
					create_time, user_id);
			bActivity.mAService.requestService(getFollowByUserAction, true,
					getBindSerial());
		}
	}

	/* 返回值 */
	public static class GetOldCommentByUserResult extends
			AbstractAsyncUIData {
		public ArrayList<CommentBean> commentBeans;
		public long user_id;
		
		public boolean result;
		public int resultCode;
		/**
		 * Positive counterpart of the task's -131111; handleResult dispatches on this value.
		 */
		public static final int SerialNum = 131111;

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
	final class GetOldCommentByUserTask extends Task {
		long create_time;
		long user_id;

		public static final int SerialNum = -131111;

		public GetOldCommentByUserTask(long create_time, long user_id) {
			super(0);
			this.create_time = create_time;
			this.user_id = user_id;

		}

		@Override
		public void initTask() {
			// 设置Task属性
			this.isBloker = true;
			super.initTask();
		}

		public void run() throws Exception {
			// 请求返回数据
			GetOldCommentByUserResult backData = new GetOldCommentByUserResult();
			// Set before the network check so the UI message always carries the user id, even when
			// offline and result stays false.
			backData.user_id = user_id;
			if (NetWorkUtil.isNetAvailable(bActivity)) {
				JSONObject hashMap = new JSONObject();
				hashMap.put("action", "GetCommentByUser");
				hashMap.put("user_id", user_id);
				hashMap.put("create_time", create_time);
				hashMap.put("size", GET_COMMENT_COUNT);
				hashMap.put("l_c", GET_COMMENT_OLD);
				Utils.lhh_d("GetCommentByUserAction  user_id_l=" + user_id
						+ " create_time_l=" + create_time);
				String string = JSON_Util.connServerForResult(hashMap);

				CommentBean.getUserOldCommentListWithJson(string,
						backData);
				Utils.lhh_d(string);
				// Only a successful page is written through the DAO; commentBeans is then replaced
				// by what getUserComments returns for this user, so the UI receives the stored
				// list rather than just this page.
				if (backData.result) {
					user_Comment_Dao.addUserComment(backData.commentBeans,
							user_id);
					backData.commentBeans = user_Comment_Dao
							.getUserComments(user_id);
				}

			}
			// Runs whether or not the network was available; offline, the result keeps result
			// false and a null list.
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
		case GetOldCommentByUserResult.SerialNum:
			GetOldCommentByUserResult getCommentByTimeResult = (GetOldCommentByUserResult) message;
			// A failed or offline result leaves the cached list untouched, but the UI message
			// below is still sent with ok false.
			if (getCommentByTimeResult.result) {
				// 保存到内存中
				ShareData.userCommentMap.put(getCommentByTimeResult.user_id,
						getCommentByTimeResult.commentBeans);

			}
			// 发消息到UIHandler
			Message msg = Message.obtain();
			Bundle bundle = new Bundle();
			bundle.putBoolean("ok", getCommentByTimeResult.result);
			bundle.putLong("user_id", getCommentByTimeResult.user_id);
			// resultCode is an int widened to long here, so readers must use
			// getLong("result_code").
			bundle.putLong("result_code", getCommentByTimeResult.resultCode);
			msg.setData(bundle);
			msg.what = DefaultConsts.UPDATEUI_GET_OLD_COMMENT_BY_USER;
			bActivity.getUIHandler().sendMessage(msg);
			break;
		default:
			// Any other serial number is not this action's result and is reported back as
			// unhandled.
			flag = false;
		}
		return flag;
	}

	@Override
	public boolean exCaught(ITaskResult taskResult, TaskService service) {
		boolean flag = true;
		switch (taskResult.getSerialNum()) {
		case GetOldCommentByUserTask.SerialNum:
			Utils.lhh_d(getClass().getName() + "exceptionCaught");
			break;

		default:
			flag = false;
		}
		return flag;
	}
}

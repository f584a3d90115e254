/*
 * Fetches one user's comments, merges them into a local table and publishes the merged list. start
 * reads "create_time" and "user_id" and submits a GetCommentByUserTask. Its run asks the server
 * for up to 20 comments. On success it saves them through User_Comment_Dao and reloads the user's
 * full stored list into the result. handleResult puts that list into ShareData.userCommentMap and
 * posts UPDATEUI_GET_COMMENT_BY_USER to the activity's UI handler. Database reads and writes
 * happen in run, while the shared map is written only in handleResult.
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

public class GetCommentByUserAction<T extends BaseBusinessActivity> extends AsyncUIAction<T> {
	/**
	 * At most 20 comments per request, sent as "size".
	 */
	private static final int GET_COMMENT_COUNT = 20;
	private static final int GET_COMMENT_NEW = 1;
	/**
	 * Built once from the activity in the constructor and used by every task this action starts.
	 */
	private User_Comment_Dao user_Comment_Dao;

	public GetCommentByUserAction(T baseActivity) {
		super(baseActivity);
		user_Comment_Dao = new User_Comment_Dao(baseActivity);
	}

	@Override
	public boolean handleResult(ITaskResult message, TaskService service) {
		boolean isHandled = true;
		switch (message.getSerialNum()) {
		case GetCommentByUserResult.SerialNum:
			GetCommentByUserResult r = (GetCommentByUserResult) message;
			// On success the entry is replaced by the list run reloaded from the DAO; on failure
			// the old entry stays, but the UI is notified either way.
			if (r.result) {
				ShareData.userCommentMap.put(r.user_id, r.commentBeans);
			}
			Message msg = Message.obtain();
			Bundle bundle = new Bundle();
			bundle.putBoolean("ok", r.result);// 是否获取到数据了
			bundle.putLong("user_id", r.user_id);
			// Stored as a long, so a reader must use getLong for "result_code" here.
			bundle.putLong("result_code", r.resultCode);
			msg.setData(bundle);
			msg.what = DefaultConsts.UPDATEUI_GET_COMMENT_BY_USER;
			((BaseBusinessActivity) bActivity).getUIHandler()
					.sendMessage(msg);
			break;
		default:
			isHandled = false;
			break;
		}
		return isHandled;
	}

	@Override
	public boolean exCaught(ITaskResult taskResult, TaskService service) {
		boolean isHandled = true;
		switch (taskResult.getSerialNum()) {
		case GetCommentByUserTask.SerialNum:
			Utils.lhh_d(this.getClass().getName() + "exceptionCaught");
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
		// Null or non-Bundle input starts nothing; missing keys read as 0.
		if (e != null && e instanceof Bundle) {
			Bundle bundle = (Bundle) e;
			long create_time = bundle.getLong("create_time");//本地最新评论的创建时间
			long user_id = bundle.getLong("user_id");
			((BaseBusinessActivity)bActivity).mAService.requestService(new GetCommentByUserTask(create_time, user_id), true, getBindSerial());
		}
	}

	final class GetCommentByUserTask extends Task {
		public static final int SerialNum = -GetCommentByUserResult.SerialNum;
		long create_time;// 评论异步时间
		long user_id;// 用户id

		public GetCommentByUserTask(long create_time, long user_id) {
			// Passes the action's bind serial to Task, where the other tasks in this package pass
			// 0.
			super(GetCommentByUserAction.this.getBindSerial());
			this.create_time = create_time;
			this.user_id = user_id;
		}

		@Override
		public void initTask() {
			this.isBloker = true;
			super.initTask();
		}

		@Override
		public void run() throws Exception {
			GetCommentByUserResult r = new GetCommentByUserResult();
			r.user_id = user_id;
			// With no network r keeps result false and a null list, and handleResult still posts a
			// failed update.
			if (NetWorkUtil.isNetAvailable(bActivity)) {
			    JSONObject param = new JSONObject();
				param.put("action", "GetCommentByUser");
				param.put("user_id", user_id);
				param.put("create_time", create_time);
				param.put("size", GET_COMMENT_COUNT);
				param.put("l_c", GET_COMMENT_NEW);
				Utils.lhh_d("GetCommentByUserAction  user_id_l=" + user_id
						+ " create_time_l=" + create_time);
				String result = JSON_Util.connServerForResult(param);
				// The parser receives r and fills it from the reply, including result and
				// commentBeans.
				CommentBean.getUserCommentListWithJson(result, r);
				Utils.lhh_d(result);
				// The fetched batch is stored first and then replaced by everything stored for
				// this user, so the result carries the merged list rather than only the new batch.
				if (r.result) {
					user_Comment_Dao.addUserComment(r.commentBeans, user_id);
					r.commentBeans = user_Comment_Dao.getUserComments(user_id);
				}
			}
			// Committed on every path that reaches here, success or not.
			commitResult(r, ITaskRun.CommitAction.WAKE_UP);
		}

		@Override
		public int getSerialNum() {
			return SerialNum;
		}

	}

	public static class GetCommentByUserResult extends AbstractAsyncUIData {
		public static final int SerialNum = 0x00020026;
		public int resultCode;// 错误码
		public boolean result;// 是否正确结束
		/**
		 * After a successful run this holds the DAO's full list for the user, not just the server
		 * batch.
		 */
		public ArrayList<CommentBean> commentBeans;// 返回用户的评论数据
		public long user_id;// 用户id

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

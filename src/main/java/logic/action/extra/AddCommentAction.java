/*
 * Posts a comment to the server off the UI thread and reports the outcome to the activity. start
 * reads the Bundle and queues an AddCommentTask on the activity's service. The task sends an
 * AddComment request and commits an AddCommentResult, and handleResult turns that result into an
 * UPDATEUI_ADD_COMMENT message on the activity's UI handler.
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
import logic.shared.date.DefaultConsts;
import logic.util.JSON_Util;
import logic.util.NetWorkUtil;
import logic.util.Utils;

import org.json.JSONObject;

public class AddCommentAction<T extends BaseBusinessActivity> extends
		AsyncUIAction<T> {

	public AddCommentAction(T baseActivity) {
		super(baseActivity);
	}

	@Override
	public void create() {
	}

	@Override
	public <E> void start(E e) {
		// Anything other than a Bundle, including null, is ignored and no request is made. Missing
		// numeric keys read as 0 and a missing comment reads as null.
		if (null != e && e instanceof Bundle) {
			Bundle bundle = (Bundle) e;
			long user_id = bundle.getLong("user_id");
			long news_id = bundle.getLong("news_id");
			long parent_comment_id = bundle.getLong("parent_comment_id");
			String comment = bundle.getString("comment");

			bActivity.mAService.requestService(new AddCommentTask(user_id,
					news_id, parent_comment_id, comment), true,
					getBindSerial());
		}
	}

	final class AddCommentTask extends Task {

		/**
		 * Equals -ADD_COMMENT, that is -(131072 + 26), written as a literal; exCaught matches on
		 * it.
		 */
		public final static int SerialNum = -131098;

		long user_id;
		long news_id;
		long parent_comment_id;
		String comment;

		public AddCommentTask(long user_id, long news_id,
				long parent_comment_id, String comment) {
			super(0);
			this.user_id = user_id;
			this.news_id = news_id;
			this.parent_comment_id = parent_comment_id;
			this.comment = comment;
		}

		@Override
		public void initTask() {
			isBloker = true;
			super.initTask();
		}

		@Override
		public void run() throws Exception {
			AddCommentResult result = new AddCommentResult();
			// The ids are copied before the network check, so the UI message carries them even
			// when nothing is sent.
			result.news_id = news_id;
			result.parent_comment_id = parent_comment_id;
			// Without a network, nothing is sent and result stays false.
			if (NetWorkUtil.isNetAvailable(bActivity)) {

				JSONObject map = new JSONObject();
				map.put("action", "AddComment");
				map.put("user_id", user_id);
				map.put("news_id", news_id);
				map.put("parent_comment_id", parent_comment_id);
				map.put("comment", comment);

				Utils.lhh_d("AddCommentAction  news_id=" + news_id
						+ "  parent_comment_id=" + parent_comment_id);

				String str = JSON_Util.connServerForResult(map);
				try {
					// 服务器返回100表示成功
					result.result = new JSONObject(str).getInt("result") == DefaultConsts.RESULT_CODE_SUC;
				} catch (Exception e) {
					// 响应无法解析时保持失败结果
				}

				Utils.lhh_d(str);
			}
			// Reached on both the offline and online paths, so handleResult hears about every run
			// that gets this far.
			commitResult(result, ITaskRun.CommitAction.WAKE_UP);
		}

		@Override
		public int getSerialNum() {
			return SerialNum;
		}
	}

	@Override
	public boolean exCaught(ITaskResult taskResult, TaskService arg1) {
		// Returns true only for this action's task serial, after logging; any other serial is
		// reported as unhandled.
		boolean isHandled = true;
		switch (taskResult.getSerialNum()) {
		case AddCommentTask.SerialNum:
			Utils.lhh_d(getClass().getName() + "exceptionCaught");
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

		case AddCommentResult.SerialNum:
			AddCommentResult result = (AddCommentResult) message;
			Message msg = Message.obtain();
			Bundle bundle = new Bundle();
			// ok is true only when the response parsed and its result code matched the success
			// code.
			bundle.putBoolean("ok", result.result);
			bundle.putLong("news_id", result.news_id);
			bundle.putLong("parent_comment_id", result.parent_comment_id);
			msg.setData(bundle);
			msg.what = DefaultConsts.UPDATEUI_ADD_COMMENT;
			bActivity.getUIHandler().sendMessage(msg);

			break;
		default:
			isHandled = false;
			break;
		}
		return isHandled;
	}

	public static class AddCommentResult extends AbstractAsyncUIData {
		public final static int SerialNum = ADD_COMMENT;

		public boolean result;

		public long news_id; // 新闻id

		public long parent_comment_id; // 被回复的评论id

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

/*
 * Submits a user feedback entry. start reads the comment text, platform type and user id from a
 * Bundle and queues a blocking task. The task sends a "FeedbackQuestionAdd" JSON request, then
 * reads a success flag and the server-assigned id from the reply. handleResult sends both values
 * to the UI handler. The task has serial -131122, and its result has 131122.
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

/**
 * 反馈信息写入
 * 
 * 
 */
public class FeedbackQuestionAddAction<T extends BaseBusinessActivity> extends
		AsyncUIAction<T> {

	public FeedbackQuestionAddAction(T bActivity) {
		super(bActivity);

	}

	@Override
	public void create() {

	}

	@Override
	public <E> void start(E params) {
		// Anything other than a non-null Bundle is ignored without feedback to the UI.
		if (params == null || !(params instanceof Bundle)) {
			return;
		}
		Bundle bundle = (Bundle) params;
		// The Bundle key is "comment", but the task and the request field call it "content".
		String comment = bundle.getString("comment");
		int plat_type = bundle.getInt("plat_type");
		long user_id = bundle.getLong("user_id");// 用户id
		// The argument order must match the task constructor: content, then platform type, then
		// user id.
		bActivity.mAService.requestService(new FeedbackQuestionAddTask(comment,
				plat_type, user_id), true, getBindSerial());
	}

	@Override
	public boolean handleResult(ITaskResult message, TaskService taskService) {
		switch (message.getSerialNum()) {
		case FeedbackQuestionAddResult.SerialNum:
			FeedbackQuestionAddResult result = (FeedbackQuestionAddResult) message;
			Message msg = Message.obtain();
			Bundle bundle = new Bundle();
			bundle.putBoolean("ok", result.result);
			// When nothing was parsed, "id" is 0 and "ok" is false.
			bundle.putLong("id", result.id);
			msg.setData(bundle);
			msg.what = DefaultConsts.UPDATEUI_FEED_BACK_QUESTION_ADD;
			bActivity.getUIHandler().sendMessage(msg);
			return true;
		default:
			return false;
		}
	}

	@Override
	public boolean exCaught(ITaskResult message, TaskService taskService) {
		switch (message.getSerialNum()) {
		// The task's exceptions are logged and consumed here, and no UI message is sent.
		case FeedbackQuestionAddTask.SerialNum:
			Utils.lhh_d(getClass().getName() + "exceptionCaught");
			return true;
		default:
			return false;
		}
	}

	final class FeedbackQuestionAddTask extends Task {
		public static final int SerialNum = -131122;
		String content;// 反馈内容
		int plat_type;// 登录平台类型
		long user_id;// 用户id

		public FeedbackQuestionAddTask(String content, int plat_type,
				long user_id) {
			super(0);
			this.content = content;
			this.plat_type = plat_type;
			this.user_id = user_id;
		}

		@Override
		public void initTask() {
			this.isBloker = true;
			super.initTask();
		}

		@Override
		public void run() throws Exception {

			FeedbackQuestionAddResult result = new FeedbackQuestionAddResult();
			if (NetWorkUtil.isNetAvailable(bActivity)) {
				JSONObject map = new JSONObject();
				map.put("action", "FeedbackQuestionAdd");
				map.put("user_id", user_id);
				map.put("plat_type", plat_type);
				map.put("content", content);
				Utils.lhh_d("FeedbackQuestionAdd");
				String str = JSON_Util.connServerForResult(map);
				Utils.lhh_d("=====" + str);
				// Unlike the sibling actions, parse errors are caught, so a result is committed
				// even for a bad reply.
				try {
					JSONObject list = new JSONObject(str);
					// The flag is set before the id is read. For example, a reply with a
					// successful "result" but no "id" leaves result true and id 0 when getLong
					// throws.
					result.result = list.getInt("result") == DefaultConsts.RESULT_CODE_SUC ? true : false;
					result.id = list.getLong("id");
					Utils.lhh_d("=====" + result.id + "======" + result.result);
				} catch (Exception e) {
					// 响应无法解析时保留默认结果
				}
			}
			// Reached whether offline, parsed, or failed to parse, so the UI is always notified.
			commitResult(result, ITaskRun.CommitAction.WAKE_UP);
		}

		@Override
		public int getSerialNum() {
			return SerialNum;
		}
	}

	public static class FeedbackQuestionAddResult extends AbstractAsyncUIData {
		public static final int SerialNum = 131122;
		public boolean result;
		public long id;// 服务器返回的数据id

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

/*
 * Fetches the newest comments of one news item off the UI thread and passes the outcome to the
 * activity's UI handler. start reads "time" and "news_id" from a Bundle and submits a
 * GetCommentByNewsTask. The task's run builds a "GetCommentByNews" request, lets the parser fill a
 * GetCommentByNewsResult from the reply, and commits it. handleResult then stores the comment
 * groups in ShareData.commentBeanMap under the news id and posts UPDATEUI_GET_COMMENT_BY_NEWS. The
 * task serial is the negated result serial, so exCaught matches task failures while handleResult
 * matches results.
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
import logic.shared.date.DefaultConsts;
import logic.shared.date.ShareData;
import logic.util.JSON_Util;
import logic.util.NetWorkUtil;
import logic.util.Utils;

import org.json.JSONObject;

public class GetCommentByNewsAction<T extends BaseBusinessActivity> extends AsyncUIAction<T> {
	/**
	 * Page size sent as "size"; up to 1000 per request.
	 */
	private static final int GET_COMMENT_COUNT = 1000;
	/**
	 * Sent as "l_c"; GetCommentHistoryByNewsAction sends 0 here with the same "GetCommentByNews"
	 * request action.
	 */
	private static final int GET_NEW_COMMENT = 1;

	public GetCommentByNewsAction(T baseActivity) {
		super(baseActivity);
	}

	@Override
	public boolean handleResult(ITaskResult message, TaskService service) {
		boolean isHandled = true;
		switch (message.getSerialNum()) {
		case GetCommentByNewsResult.SerialNum:
			GetCommentByNewsResult r = (GetCommentByNewsResult) message;
			// Only a successful result with a list replaces the cached groups; on failure the
			// earlier map entry stays, yet the UI is still notified below.
			if (r.result && r.commentBeans != null) {
				ShareData.commentBeanMap.remove(r.news_id);
				ShareData.commentBeanMap.put(r.news_id, r.commentBeans);
			}
			// The message carries only the flag, id, code and total; the comment groups themselves
			// are reached through ShareData.commentBeanMap by news id.
			Message msg = Message.obtain();
			Bundle bundle = new Bundle();
			bundle.putBoolean("ok", r.result);
			bundle.putLong("news_id", r.news_id);
			bundle.putInt("result_code", r.resultCode);
			bundle.putInt("total", r.total);
			msg.setData(bundle);
			msg.what = DefaultConsts.UPDATEUI_GET_COMMENT_BY_NEWS;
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
		case GetCommentByNewsTask.SerialNum:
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
			long time = bundle.getLong("time");// 最近一条评论的发表时间
			long news_id = bundle.getLong("news_id");// 新闻id
			((BaseBusinessActivity) bActivity).mAService.requestService(
					new GetCommentByNewsTask(time, news_id), true,
					getBindSerial());
		}
	}

	final class GetCommentByNewsTask extends Task {

		/**
		 * Negating the result serial gives the task its own number, which exCaught switches on,
		 * while keeping the pair tied to one value.
		 */
		public static final int SerialNum = -GetCommentByNewsResult.SerialNum;
		long time;
		long news_id;

		public GetCommentByNewsTask(long time, long news_id) {
			super(0);
			this.time = time;
			this.news_id = news_id;
		}

		@Override
		public void initTask() {
			this.isBloker = true;
			super.initTask();
		}

		@Override
		public void run() throws Exception {
			GetCommentByNewsResult r = new GetCommentByNewsResult();
			r.news_id = news_id;
			// Without network the result is committed with result false and no comments, so
			// handleResult still posts a failed update.
			if (NetWorkUtil.isNetAvailable(bActivity)) {
				JSONObject param = new JSONObject();
				param.put("action", "GetCommentByNews");
				param.put("time", time);
				param.put("news_id", news_id);
				param.put("size", GET_COMMENT_COUNT);
				param.put("l_c", GET_NEW_COMMENT);
				String result = JSON_Util.connServerForResult(param);
				Utils.lhh_d("GetCommentByNewsAction-->  news_id=" + news_id
						+ " time=" + time + "," + result);
				// The parser receives r itself to fill from the reply; news_id is already set
				// above.
				CommentBean.getNewsCommentBeanListWithJson(result, r);
			}
			// Reached whether or not the network branch ran.
			commitResult(r, ITaskRun.CommitAction.WAKE_UP);
		}

		@Override
		public int getSerialNum() {
			return SerialNum;
		}

	}

	public static class GetCommentByNewsResult extends AbstractAsyncUIData {
		public static final int SerialNum = 131096;
		public int resultCode;
		public boolean result;

		/**
		 * Comments arrive as a list of groups, each group a list of CommentBean.
		 */
		public ArrayList<ArrayList<CommentBean>> commentBeans;
		public long news_id;// 新闻id
		public int total;// 评论消息的总数量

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

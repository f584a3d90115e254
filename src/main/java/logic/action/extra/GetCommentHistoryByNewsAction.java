/*
 * Loads an older page of a news item's comments and appends it to the groups already cached by
 * GetCommentByNewsAction. start reads "time" and "news_id" and submits a
 * GetCommentHistoryByNewsTask. Its run sends the same "GetCommentByNews" request with "l_c" 0 and
 * a page size of 10, then parses the reply into a GetCommentHistoryByNewsResult. handleResult
 * appends the new groups to the list in ShareData.commentBeanMap unless the page starts where the
 * cache ends, then posts UPDATEUI_GET_OLD_COMMENT_BY_NEWS. A list for the news id must already be
 * in the map before a non-empty page arrives, since handleResult reads it directly.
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

public class GetCommentHistoryByNewsAction<T extends BaseBusinessActivity>
		extends AsyncUIAction<T> {
	/**
	 * Page size sent as "size".
	 */
	private static final int GET_COMMENT_COUNT = 10;
	/**
	 * Sent as "l_c"; the newest-comments action sends 1 with the same request action.
	 */
	private static final int GET_OLD_COMMENT = 0;

	public GetCommentHistoryByNewsAction(T baseActivity) {
		super(baseActivity);
	}

	@Override
	public boolean handleResult(ITaskResult message, TaskService service) {
		boolean isHandled = true;
		switch (message.getSerialNum()) {
		case GetCommentHistoryByNewsResult.SerialNum:
			GetCommentHistoryByNewsResult r = (GetCommentHistoryByNewsResult) message;
			// Failed or empty pages skip the merge; the UI is still notified below.
			if (r.result && r.commentBeans != null && r.commentBeans.size() > 0) {
				// This is the list object held in the map, so addAll below changes the cache in
				// place without a put.
				ArrayList<ArrayList<CommentBean>> commentBeans = ShareData.commentBeanMap
						.get(r.news_id);//获取这条新闻的评论数据
				// The page is dropped whole when its first group starts with the same comment id
				// as the cached last group. Example: cached last group starts at id 57 and the
				// page's first group starts at 57, so nothing is added; if it starts at 42 the
				// whole page is appended.
				long newestCommentId = commentBeans.get(commentBeans.size() - 1).get(0).id;//上一次请求返回的数据中最后一组评论的id
				long comeDataLastCommentId = r.commentBeans.get(0).get(0).id;//本次请求到的历史评论中第一组评论的id
				if (newestCommentId != comeDataLastCommentId) {
					commentBeans.addAll(r.commentBeans);
				} else {//这里避免数据刷了两次
					Utils.lhh_d("GetCommentByNewsAction  数据重复请求了。。");
				}
			}
			Message msg = Message.obtain();
			Bundle bundle = new Bundle();
			bundle.putBoolean("ok", r.result);
			bundle.putLong("news_id", r.news_id);
			bundle.putInt("result_code", r.resultCode);
			// The appended groups are read by the receiver from ShareData.commentBeanMap, not from
			// this bundle.
			msg.setData(bundle);
			msg.what = DefaultConsts.UPDATEUI_GET_OLD_COMMENT_BY_NEWS;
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
		case GetCommentHistoryByNewsTask.SerialNum:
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
			long time = bundle.getLong("time");
			long news_id = bundle.getLong("news_id");
			((BaseBusinessActivity) bActivity).mAService.requestService(
					new GetCommentHistoryByNewsTask(time, news_id), true,
					getBindSerial());
		}
	}

	final class GetCommentHistoryByNewsTask extends Task {

		public static final int SerialNum = -GetCommentHistoryByNewsResult.SerialNum;
		long time;
		long news_id;

		public GetCommentHistoryByNewsTask(long time, long news_id) {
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
			GetCommentHistoryByNewsResult r = new GetCommentHistoryByNewsResult();
			r.news_id = news_id;
			// Without network the result stays failed, so handleResult skips the merge but still
			// posts.
			if (NetWorkUtil.isNetAvailable(bActivity)) {
				JSONObject param = new JSONObject();
				param.put("action", "GetCommentByNews");
				param.put("time", time);
				param.put("news_id", news_id);
				param.put("size", GET_COMMENT_COUNT);
				param.put("l_c", GET_OLD_COMMENT);
				Utils.lhh_d("GetCommentByNewsAction  news_id=" + news_id);
				String result = JSON_Util.connServerForResult(param);
				// Uses the parser for older pages, not the one the newest-comments action uses; it
				// receives r to fill.
				CommentBean.getOldNewsCommentBeanListWithJson(result, r);
				Utils.lhh_d(result);
			}
			// Committed on every path that reaches here.
			commitResult(r, ITaskRun.CommitAction.WAKE_UP);
		}

		@Override
		public int getSerialNum() {
			return SerialNum;
		}

	}

	public static class GetCommentHistoryByNewsResult extends AbstractAsyncUIData {
		public static final int SerialNum = 131097;
		public int resultCode;
		public boolean result;
		public ArrayList<ArrayList<CommentBean>> commentBeans;
		public long news_id;
		public int total;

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

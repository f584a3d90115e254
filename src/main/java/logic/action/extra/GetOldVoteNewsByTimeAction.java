/*
 * Loads older vote news, removes repeated items and adds the rest to the list kept in
 * ShareData.newsMap under the fixed key -3L. start hands the Bundle's "bq" to a
 * GetOldVoteNewsByTimeTask. Its run posts a "GetvotenewsByTime" request, lets NewsBean fill a
 * GetOldVoteNewsByTimeResult and removes duplicates before committing. handleResult, matched on
 * the result's serial number, merges and sorts the cached list and posts
 * UPDATEUI_GET_OLD_VOTE_NEWS_BY_TIME with ok and bq.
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
import java.util.Collections;

import logic.action.base.AbstractAsyncUIData;
import logic.action.base.AsyncUIAction;
import logic.bean.NewsBean;
import logic.shared.date.DefaultConsts;
import logic.shared.date.ShareData;
import logic.util.JSON_Util;
import logic.util.NetWorkUtil;
import logic.util.Utils;

import org.json.JSONObject;

// 获取历史投票新闻
public class GetOldVoteNewsByTimeAction<T extends BaseBusinessActivity> extends AsyncUIAction<T> {

	/**
	 * Page size sent as "size" in each request.
	 */
	public static final int COUNT = 10;

	public GetOldVoteNewsByTimeAction(T baseActivity) {
		super(baseActivity);

	}

	/**
	 * 投票新闻的返回数据类
	 * 
	 */
	public static class GetOldVoteNewsByTimeResult extends AbstractAsyncUIData {
		public ArrayList<NewsBean> newsBeans;
		public String bq;
		public boolean result;
		/**
		 * Pairs with the task's -131089, which exCaught matches on.
		 */
		public static final int SerialNum = 131089;

		@Override
		public int getSerialNum() {
			return SerialNum;
		}

		@Override
		public void dispose() {
			super.dispose();
		}
	}

	final class GetOldVoteNewsByTimeTask extends Task {

		String bq;

		public static final int SerialNum = -131089;

		public GetOldVoteNewsByTimeTask(String bg) {
			super(0);
			this.bq = bg;
		}

		public void initTask() {
			isBloker = true;
			super.initTask();
		};

		@Override
		public void run() throws Exception {
			GetOldVoteNewsByTimeResult backData = new GetOldVoteNewsByTimeResult();
			// Copied first so the UI message has bq even if the network check fails.
			backData.bq = bq;
			if (NetWorkUtil.isNetAvailable(bActivity)) {
				JSONObject hashMap = new JSONObject();
				hashMap.put("action", "GetvotenewsByTime");
				hashMap.put("bq", bq);
				// Always 2 in this action.
				hashMap.put("newOrOld", 2);
				hashMap.put("size", COUNT);
				Utils.lhh_d("bq=" + bq + " GetOldVoteNewsByTimeAction");
				String string = JSON_Util.connServerForResult(hashMap);

				NewsBean.getOldVoteNewsBeanListWithJson(string, backData);
				
				/**
				 * 去重
				 */
				ArrayList<NewsBean> newslist2 = new ArrayList<NewsBean>();

				// contains uses NewsBean.equals and the first occurrences are kept in order. For
				// example, five items with two repeats leave three.
				for (NewsBean nb : backData.newsBeans) {
					if (!newslist2.contains(nb)) {
						newslist2.add(nb);
					}
				}
				backData.newsBeans = newslist2;

				Utils.lhh_d(string);
			}
			// Committed in every case; offline, result stays false and newsBeans is null.
			commitResult(backData, ITaskRun.CommitAction.WAKE_UP);

		}

		@Override
		public int getSerialNum() {
			return SerialNum;
		}

	}

	@Override
	public void create() {
	}

	@Override
	public <E> void start(E e) {
		if (null != e && e instanceof Bundle) {
			Bundle bundle = (Bundle) e;
			String bg = bundle.getString("bq");
			// start_action
			GetOldVoteNewsByTimeTask getNewsByTimeTask = new GetOldVoteNewsByTimeTask(bg);
			bActivity.mAService.requestService(getNewsByTimeTask, true, getBindSerial());
		}

	}

	@Override
	public boolean handleResult(ITaskResult message, TaskService service) {
		boolean flag = true;
		switch (message.getSerialNum()) {
		case GetOldVoteNewsByTimeResult.SerialNum:
			GetOldVoteNewsByTimeResult backData = (GetOldVoteNewsByTimeResult) message;
			// The merge runs only for a non-empty list; result itself is not checked here.
			if (backData.newsBeans != null && backData.newsBeans.size() > 0) {
				ArrayList<NewsBean> vis = ShareData.newsMap.get(-3L);
				// When nothing is cached, the result list itself is stored. Otherwise the new
				// items are appended in place to the cached list.
				if (vis == null || vis.size() == 0) {
					ShareData.newsMap.put(-3L, backData.newsBeans);
				} else {
					vis.addAll(backData.newsBeans);
				}
				// Sorting by NewsBean's natural order after each append keeps the merged -3L list
				// ordered.
				Collections.sort(ShareData.newsMap.get(-3L));
			}

			Bundle bundle = new Bundle();
			// 发消息到UIHandler
			bundle.putBoolean("ok", backData.result);
			bundle.putString("bq", backData.bq);

			Message msg = Message.obtain();
			msg.setData(bundle);
			msg.what = DefaultConsts.UPDATEUI_GET_OLD_VOTE_NEWS_BY_TIME;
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
		case GetOldVoteNewsByTimeTask.SerialNum:
			// Only logs, and returns true so this task's failure counts as handled.
			Utils.lhh_d(getClass().getName() + "exceptionCaught");
			break;

		default:
			flag = false;
		}
		return flag;
	}
}

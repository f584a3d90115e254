/*
 * Loads older topic news, removes repeated items and adds the rest to the topic list kept in
 * ShareData.newsMap under the fixed key -2L. start passes the Bundle's "bq" to a
 * GetOldTopicNewsByTimeTask. Its run posts a "GetTopicByTime" request, lets NewsBean fill a
 * GetOldTopicNewsByTimeResult and removes duplicates before committing. handleResult merges the
 * items into the cached list, sorts it and sends UPDATEUI_GET_OLD_TOPIC_NEWS_BY_TIME with the
 * outcome and the bq value.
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

// 获取历史话题新闻
public class GetOldTopicNewsByTimeAction<T extends BaseBusinessActivity> extends AsyncUIAction<T> {

	/**
	 * Page size sent as "size" in each request.
	 */
	public static final int COUNT = 10;

	public GetOldTopicNewsByTimeAction(T baseActivity) {
		super(baseActivity);

	}

	/**
	 * 根据标签话题接口
	 * 
	 */
	public static class GetOldTopicNewsByTimeResult extends AbstractAsyncUIData {
		public ArrayList<NewsBean> newsBeans;
		public String bq;
		public boolean result;

		/**
		 * Pairs with the task's -131087; handleResult dispatches on this value.
		 */
		public static final int SerialNum = 131087;

		@Override
		public int getSerialNum() {
			return SerialNum;
		}

		@Override
		public void dispose() {
			super.dispose();
		}
	}

	final class GetOldTopicNewsByTimeTask extends Task {

		String bq;

		public static final int SerialNum = -131087;

		public GetOldTopicNewsByTimeTask(String bg) {
			super(0);
			this.bq = bg;
			
		}

		public void initTask() {
			isBloker = true;
			super.initTask();
		};

		@Override
		public void run() throws Exception {

			GetOldTopicNewsByTimeResult backData = new GetOldTopicNewsByTimeResult();
			// Copied before the network check so the UI message can carry bq even when nothing was
			// fetched.
			backData.bq = bq;
			if (NetWorkUtil.isNetAvailable(bActivity)) {
				JSONObject hashMap = new JSONObject();
				hashMap.put("action", "GetTopicByTime");
				hashMap.put("bq", bq);
				hashMap.put("newOrOld", 2);
				hashMap.put("size", COUNT);
				Utils.lhh_d("bq=" + bq + " GetOldTopicNewsByTimeAction");
				String string = JSON_Util.connServerForResult(hashMap);

				// 设置newsBeans
				NewsBean.getOldTopicNewsBeanListWithJson(string, backData);

				/**
				 * 去重
				 */
				ArrayList<NewsBean> newslist2 = new ArrayList<NewsBean>();

				// Keeps the first of any items that NewsBean.equals treats as equal and preserves
				// order: [x, y, x, z] becomes [x, y, z].
				for (NewsBean nb : backData.newsBeans) {
					if (!newslist2.contains(nb)) {
						newslist2.add(nb);
					}
				}
				backData.newsBeans = newslist2;

				Utils.lhh_d(string);
			}
			// Committed whether or not a request was made; offline, result is false and newsBeans
			// is null.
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
			// getString returns null for a missing "bq".
			String bg = bundle.getString("bq");
			// start_action
			GetOldTopicNewsByTimeTask getNewsByTimeTask = new GetOldTopicNewsByTimeTask(bg);
			bActivity.mAService.requestService(getNewsByTimeTask, true, getBindSerial());
		}

	}

	@Override
	public boolean handleResult(ITaskResult message, TaskService service) {
		boolean flag = true;
		switch (message.getSerialNum()) {
		case GetOldTopicNewsByTimeResult.SerialNum:
			GetOldTopicNewsByTimeResult backData = (GetOldTopicNewsByTimeResult) message;
			// A missing or empty list skips the merge, but the UI is still notified.
			if (backData.newsBeans != null && backData.newsBeans.size() > 0) {
				// The key does not depend on the request, so results for every bq value share the
				// -2L list.
				ArrayList<NewsBean> vis = ShareData.newsMap.get(-2L);
				if (vis == null || vis.size() == 0) {
					ShareData.newsMap.put(-2L, backData.newsBeans);
				} else {
					vis.addAll(backData.newsBeans);
				}
				// Re-sorting the whole list by NewsBean's natural order places appended items
				// among the earlier ones.
				Collections.sort(ShareData.newsMap.get(-2L));
			}

			Bundle bundle = new Bundle();
			// 发消息到UIHandler
			bundle.putBoolean("ok", backData.result);
			bundle.putString("bq", backData.bq);

			Message msg = Message.obtain();
			msg.setData(bundle);
			msg.what = DefaultConsts.UPDATEUI_GET_OLD_TOPIC_NEWS_BY_TIME;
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
		// Only logs; no UI message is sent for a failed task.
		case GetOldTopicNewsByTimeTask.SerialNum:
			Utils.lhh_d(getClass().getName() + "exceptionCaught");
			break;

		default:
			flag = false;
		}
		return flag;
	}
}

/*
 * Loads older news for one tag, removes repeated items and appends the rest to the shared
 * in-memory news list for that tag. start takes tag, bq and page_index from a Bundle and queues a
 * GetNewsByTimeTask. The task's run posts the request, lets NewsBean fill a GetNewsByTimeResult
 * and removes duplicates before committing it. handleResult, matched on
 * GetNewsByTimeResult.SerialNum, merges the items into ShareData.newsMap keyed by tag id, sorts
 * that list and tells the UI handler which page finished.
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

// 根据标签获取历史新闻
public class GetOldNewsByTimeAction<T extends BaseBusinessActivity> extends AsyncUIAction<T> {

	/**
	 * Page size sent as "size" in each request.
	 */
	public static final int COUNT = 10;

	public GetOldNewsByTimeAction(T baseActivity) {
		super(baseActivity);

	}

	/**
	 * 根据标签获取新闻的返回的数据类
	 * 
	 */
	public static class GetNewsByTimeResult extends AbstractAsyncUIData {
		public ArrayList<NewsBean> newsBeans;
		public long tag_id;
		public boolean result;
		public int pageIndex;
		public static final int SerialNum = 131082;

		@Override
		public int getSerialNum() {
			return SerialNum;
		}

		@Override
		public void dispose() {
			super.dispose();
		}
	}

	final class GetNewsByTimeTask extends Task {
		long tag;
		/**
		 * Holds the Bundle's "bq" value and is sent under the same "bq" key.
		 */
		String bg;
		int pageIndex;

		public static final int SerialNum = -131082;

		public GetNewsByTimeTask(long tag, String bg, int pageIndex) {
			super(0);
			this.tag = tag;
			this.bg = bg;
			this.pageIndex = pageIndex;
		}

		public void initTask() {
			isBloker = true;
			super.initTask();
		};

		@Override
		public void run() throws Exception {

			GetNewsByTimeResult backData = new GetNewsByTimeResult();
			// Tag and page index are copied in before the network check so the UI message can name
			// them even if nothing was fetched.
			backData.tag_id = tag;
			backData.pageIndex = pageIndex;
			if (NetWorkUtil.isNetAvailable(bActivity)) {
				JSONObject hashMap = new JSONObject();
				hashMap.put("action", "GetNewsByTime");
				hashMap.put("tag", tag);
				hashMap.put("bq", bg);
				// Fixed value 2 sent as "newOrOld"; this action never sends another.
				hashMap.put("newOrOld", 2);
				hashMap.put("size", COUNT);
				Utils.lhh_d("bq=" + bg + " getold");
				String string = JSON_Util.connServerForResult(hashMap);
				NewsBean.getNewsBeanHistoryListWithJson(string,
						backData);
				
				/**
				 * 去重
				 */
				ArrayList<NewsBean> newslist2 = new ArrayList<NewsBean>();

				// contains relies on NewsBean.equals, and the first occurrence is kept in server
				// order: [a, b, a] becomes [a, b]. Each check scans the new list, so the cost
				// grows with the square of the page length.
				for (NewsBean nb : backData.newsBeans) {
					if (!newslist2.contains(nb)) {
						newslist2.add(nb);
					}
				}
				backData.newsBeans = newslist2;
				
				/**
				 * 返回json字符串
				 */
				Utils.lhh_d(string);

			}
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
		// 从主界面中,按标签获取新闻
		if (null != e && e instanceof Bundle) {
			Bundle bundle = (Bundle) e;
			long tag = bundle.getLong("tag", 0);
			String bg = bundle.getString("bq");
			// getInt returns 0 for a missing "page_index", tag defaults to 0 explicitly, and
			// getString returns null for a missing "bq".
			int pageIndex = bundle.getInt("page_index");
			// start_action
			GetNewsByTimeTask getNewsByTimeTask = new GetNewsByTimeTask(tag,
					bg, pageIndex);
			bActivity.mAService.requestService(getNewsByTimeTask, true,
					getBindSerial());
		}

	}

	@Override
	public boolean handleResult(ITaskResult message, TaskService service) {
		boolean flag = true;
		switch (message.getSerialNum()) {
		case GetNewsByTimeResult.SerialNum:
			GetNewsByTimeResult backData = (GetNewsByTimeResult) message;
			// This tests the list rather than result, so an empty page or an offline run leaves
			// newsMap unchanged but still notifies the UI.
			if (backData.newsBeans != null && backData.newsBeans.size() > 0) {
				ArrayList<NewsBean> vis = ShareData.newsMap.get(backData.tag_id);
				// With no cached list, the result's own list object becomes the cached one;
				// otherwise the new items are appended to the existing list in place.
				if (vis == null || vis.size() == 0) {
					ShareData.newsMap.put(backData.tag_id, backData.newsBeans);
				} else {
					vis.addAll(backData.newsBeans);
				}
				// Sorting the whole merged list by NewsBean's natural order moves the appended
				// older items into place. This requires NewsBean to be Comparable.
				Collections.sort(ShareData.newsMap.get(backData.tag_id));
			}

			Bundle bundle = new Bundle();
			// 发消息到UIHandler
			bundle.putBoolean("ok", backData.result);
			// page_index is echoed back unchanged from the Bundle given to start.
			bundle.putInt("page_index", backData.pageIndex);
			bundle.putLong("tag", backData.tag_id);
			Message msg = Message.obtain();
			msg.setData(bundle);
			msg.what = DefaultConsts.UPDATEUI_GET_NEWS_HISTORY_BY_TIME;
			// 消息发送UI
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
		case GetNewsByTimeTask.SerialNum:
			Utils.lhh_d(getClass().getName() + "exceptionCaught");
			break;

		default:
			flag = false;
		}
		return flag;
	}

}

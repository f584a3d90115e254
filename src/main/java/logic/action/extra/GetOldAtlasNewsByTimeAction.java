/*
 * Loads older picture news and appends it to the list cached in ShareData.newsMap under key -1,
 * the entry GetNewsPicsByTimeAction fills. start reads bq from a Bundle and queues a
 * GetOldAtlasNewsByTimeTask. Its run requests GetNewsPicsByTime with newOrOld 2 and size COUNT,
 * parses with getOldAtlasNewsBeanListWithJson and drops repeats within the reply, then commits.
 * handleResult merges the page into the cache, sorts it and posts
 * UPDATEUI_GET_OLD_ATLAS_NEWS_BY_TIME with ok and bq. Nothing is written to the database here.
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

public class GetOldAtlasNewsByTimeAction<T extends BaseBusinessActivity> extends
		AsyncUIAction<T> { 
	/**
	 * Sent as "size": ten older items per request.
	 */
	public final static int COUNT = 10;

	public GetOldAtlasNewsByTimeAction(T bActivity) {
		super(bActivity);
	}

	@Override
	public boolean handleResult(ITaskResult message, TaskService service) {
		boolean ret = true;
		switch (message.getSerialNum()) {
		case GetOldAtlasNewsByTimeResult.SerialNum: {
			GetOldAtlasNewsByTimeResult result = (GetOldAtlasNewsByTimeResult) message;
			// A null or empty page changes nothing in the cache, but the UI message below is still
			// sent.
			if (result.newsBeans != null && result.newsBeans.size() > 0) {
				ArrayList<NewsBean> list = ShareData.newsMap
						.get(-1L);
				// With no cached list the page becomes the entry; otherwise it is appended in
				// place, e.g. 10 cached plus 10 fetched gives 20. Items already cached are not
				// checked against the new page.
				if (list == null || list.size() == 0) {// 内存中没有数据 或者缓存没有
					ShareData.newsMap.put(-1L,
							result.newsBeans);
				} else { // 把新数据加上
					list.addAll(result.newsBeans);
				}
				// Sorting the whole entry in place restores NewsBean's natural order after the
				// append.
				Collections.sort(ShareData.newsMap
						.get(-1L));// 排序

			}
			Bundle bundle = new Bundle();
			bundle.putBoolean("ok", result.result);
			bundle.putString("bq", result.bq);
			Message msg = Message.obtain();
			msg.setData(bundle);
			msg.what = DefaultConsts.UPDATEUI_GET_OLD_ATLAS_NEWS_BY_TIME;
			((BaseBusinessActivity) bActivity).getUIHandler().sendMessage(msg);
			break;
		}

		default: {
			ret = false;
			break;
		}
		}

		return ret;
	}

	@Override
	public boolean exCaught(ITaskResult taskResult, TaskService service) {
		boolean ret = true;
		final int serialNum = taskResult.getSerialNum();
		switch (serialNum) {

		case GetOldAtlasNewsByTimeTask.SerialNum: {
			Utils.lhh_d(this.getClass().getName() + "exceptionCaught");
			break;
		}
		default: {
			ret = false;
			break;
		}
		}

		return ret;
	}

	@Override
	public void create() {

	}

	@Override
	public <E> void start(E obj) {
		// A null or non-Bundle argument queues nothing.
		if (obj != null && obj instanceof Bundle) {
			Bundle bundle = (Bundle) obj;
			String bg = bundle.getString("bq");

			((BaseBusinessActivity) bActivity).mAService.requestService(
					this.new GetOldAtlasNewsByTimeTask(bg), true,
					this.getBindSerial());
		}
	}

	public static class GetOldAtlasNewsByTimeResult extends
			AbstractAsyncUIData {
		public static final int SerialNum = 131086;

		public @Override
		void dispose() {
			super.dispose();
		}

		public @Override
		int getSerialNum() {
			return SerialNum;
		}

		public ArrayList<NewsBean> newsBeans;
		public boolean result;
		public String bq;
	}

	final class GetOldAtlasNewsByTimeTask extends Task {
		public static final int SerialNum = -131086;
		String bq;

		public GetOldAtlasNewsByTimeTask(String bg) {
			super(0);
			this.bq = bg;
		}

		public @Override
		void initTask() {
			super.isBloker = true;
			super.initTask();
		}

		public @Override
		void run() throws Exception {
			GetOldAtlasNewsByTimeResult result = new GetOldAtlasNewsByTimeResult();
			result.bq = bq;
			// Without a network, result stays false and newsBeans null, so handleResult skips the
			// merge.
			if (NetWorkUtil.isNetAvailable(bActivity)) {
				JSONObject map = new JSONObject();
				map.put("action", "GetNewsPicsByTime");
				// Put without an emptiness check; org.json removes the key when the value is null.
				map.put("bq", bq);
				map.put("newOrOld", 2); // 旧闻
				map.put("size", COUNT);
				Utils.lhh_d("bq=" + bq+" GetOldAtlasNewsByTimeAction");
				String str = JSON_Util.connServerForResult(map);
				NewsBean.getOldAtlasNewsBeanListWithJson(str, result);
				// Keeps the first of any items equal under NewsBean.equals, in reply order: a page
				// A, B, A becomes A, B.
				ArrayList<NewsBean> list1=new ArrayList<NewsBean>();
				for(NewsBean b: result.newsBeans){
					
					if(!list1.contains(b)){
						list1.add(b);
					}
				}
				result.newsBeans=list1;
				
				Utils.lhh_d(str);

			}

			commitResult(result, ITaskRun.CommitAction.WAKE_UP); // 处理该结果

		}

		public @Override
		int getSerialNum() {
			return SerialNum;
		}

	}

}

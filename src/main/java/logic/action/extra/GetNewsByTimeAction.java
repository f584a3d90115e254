/*
 * Fetches the newest news for one tag from the server, rewrites that tag's stored rows and tells
 * the UI. start reads tag, bq and page_index from a Bundle and queues a GetNewsByTimeTask on the
 * activity's service. The task's run posts a JSON request, parses the reply into a
 * GetNewsByTimeResult, refreshes the database, rereads and sorts the stored rows, then commits the
 * result. handleResult matches that result's serial, caches the list in ShareData.newsMap under
 * the tag on success, and posts UPDATEUI_GETNEWS_BY_TIME to the UI handler; exCaught matches the
 * task's negated serial and only logs.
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
import logic.dao.extra.NewsBeanDao;
import logic.dao.extra.NewsTagsDao;
import logic.shared.date.DefaultConsts;
import logic.shared.date.ShareData;
import logic.util.JSON_Util;
import logic.util.NetWorkUtil;
import logic.util.Utils;

import org.json.JSONObject;

public class GetNewsByTimeAction<T extends BaseBusinessActivity> extends
		AsyncUIAction<T> {

	/**
	 * Sent as the request's "size", so the server is asked for at most 18 items per call.
	 */
	private static final int MAX_COUNT = 18;
	private NewsBeanDao newsBeanDao;
	private NewsTagsDao newsTagsDao;

	public GetNewsByTimeAction(T bActivity) {
		super(bActivity);
		newsBeanDao = new NewsBeanDao(bActivity);
		newsTagsDao = new NewsTagsDao(bActivity);
	}

	@Override
	public boolean handleResult(ITaskResult message, TaskService service) {
		boolean ret = true;
		switch (message.getSerialNum()) {

		case GetNewsByTimeResult.SerialNum: {
			GetNewsByTimeResult result = (GetNewsByTimeResult) message;

			// The cached list is replaced only on a successful parse with a list; on failure the
			// old cache entry stays, yet the message below is still sent with ok false so the UI
			// can react.
			if (result.result && result.newsBeans != null) {
				ShareData.newsMap.put(result.tag_id, result.newsBeans);
			} 
			    Message msg = Message.obtain();
				Bundle bundle = new Bundle();
				bundle.putBoolean("ok", result.result);
				bundle.putInt("page_index", result.pageIndex);
				bundle.putLong("tag", result.tag_id);
				msg.setData(bundle);
				msg.what = DefaultConsts.UPDATEUI_GETNEWS_BY_TIME;
				((BaseBusinessActivity) bActivity).getUIHandler().sendMessage(
						msg);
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

		case GetNewsByTimeTask.SerialNum: {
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
			// A missing tag falls back to 0, and a missing page_index also reads as 0.
			long tag = bundle.getLong("tag", 0L);
			String bq = bundle.getString("bq");
			int pageIndex = bundle.getInt("page_index");

			((BaseBusinessActivity) bActivity).mAService.requestService(
					this.new GetNewsByTimeTask(pageIndex, tag, bq),
					true, this.getBindSerial());


		}
	}

	public static class GetNewsByTimeResult extends AbstractAsyncUIData {
		public static final int SerialNum = 131081;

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
		public long tag_id;
		public int remain;
		public int pageIndex;

	}

	/**
	 * Non-static so run can reach bActivity and the outer action's two DAOs.
	 */
	final class GetNewsByTimeTask extends Task {
		public static final int SerialNum = -131081;

		int pageIndex;
		public GetNewsByTimeTask(int pageIndex, long tag, String bq) {
			super(pageIndex);
			this.pageIndex = pageIndex;
			this.tag = tag;
			this.bq = bq;
		}

		public @Override
		void initTask() {
			super.isBloker = true;
			super.initTask();
		}

		long tag;
		String bq;

		public @Override
		void run() throws Exception {
			GetNewsByTimeResult result = new GetNewsByTimeResult();
			result.tag_id = tag;
			result.pageIndex = pageIndex;
			// Without a network the result is committed with result false and newsBeans null, and
			// the database is left untouched.
			if (NetWorkUtil.isNetAvailable(bActivity)) {
				JSONObject map = new JSONObject();
				map.put("action", "GetNewsByTime");
				map.put("tag", tag);
				// GetOldAtlasNewsByTimeAction sends 2 in this field for its older-news request.
				map.put("newOrOld", 1);
				map.put("size", MAX_COUNT);
				// bq is sent only when non-empty, so a null bq simply leaves the key out.
				if (Utils.isNotEmpty(bq)) {
					map.put("bq", bq);
				}
				Utils.lhh_d("bq=" + bq+"  getNew");
				String str = JSON_Util.connServerForResult(map);
				Utils.lhh_d("GetNewsByTime  str="+str);
				// The parser fills result in place; the lines below read result.result and
				// result.newsBeans from it.
				NewsBean.getNewsBeanListWithJson(str, result);
				if (result.result) {

					// Deleting before inserting leaves only the latest reply stored for this tag,
					// so a successful empty reply clears the tag.
					newsBeanDao.deleteNewsBeans(tag);
					if (result.newsBeans.size() > 0) {
						newsBeanDao.addNewsBean(result.newsBeans, tag, -1L);
					} 
				
				}
				// The list is reread from the database even when the request failed, so newsBeans
				// is replaced by the stored rows and sorted by NewsBean's natural order; the tag's
				// update time is stamped either way.
				result.newsBeans = newsBeanDao.getNewsBean(tag);
					Collections.sort(result.newsBeans);
				newsTagsDao.setNewsUpdateTime(tag, System.currentTimeMillis());
			}

			commitResult(result, ITaskRun.CommitAction.WAKE_UP); // 处理该结果

		}

		public @Override
		int getSerialNum() {
			return SerialNum;
		}

	}

}

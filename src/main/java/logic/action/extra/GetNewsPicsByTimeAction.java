/*
 * Fetches the newest picture news for an optional bq, stores it in the database under tag -2 and
 * caches it in ShareData.newsMap under key -1. start reads bq from a Bundle and queues a
 * GetNewsPicsByTimeTask. Its run posts a GetNewsPicsByTime request, parses the reply with
 * getAtlasNewsBeanListWithJson, replaces the -2 rows on success, then rereads and sorts them
 * before committing. handleResult caches the list on success and posts
 * UPDATEUI_GET_NEWS_PICS_BY_TIME with ok, bq and result_code whether or not it succeeded;
 * GetOldAtlasNewsByTimeAction appends older items to the same -1 cache entry.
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
import logic.shared.date.DefaultConsts;
import logic.shared.date.ShareData;
import logic.util.JSON_Util;
import logic.util.NetWorkUtil;
import logic.util.Utils;

import org.json.JSONObject;

public class GetNewsPicsByTimeAction<T extends BaseBusinessActivity> extends
		AsyncUIAction<T> {

	/**
	 * Sent as "size": ten picture items per request.
	 */
	private static final int MAX_COUNT = 10;
	private NewsBeanDao newsBeanDao;

	public GetNewsPicsByTimeAction(T bActivity) {
		super(bActivity);
		newsBeanDao = new NewsBeanDao(bActivity);
	}

	@Override
	public boolean handleResult(ITaskResult message, TaskService service) {
		boolean ret = true;
		switch (message.getSerialNum()) {

		case GetNewsPicsByTimeResult.SerialNum: {
			GetNewsPicsByTimeResult result = (GetNewsPicsByTimeResult) message;

			// Only a successful result with a list overwrites the -1 entry, so a failed refresh
			// keeps whatever was cached, including items appended by GetOldAtlasNewsByTimeAction.
			if (result.result && result.newsBeans != null) {

				ShareData.newsMap.put(-1L,
						result.newsBeans);
			}
			Message msg = Message.obtain();
			Bundle bundle = new Bundle();
			bundle.putBoolean("ok", result.result);
			bundle.putString("bq", result.bq);
			// result_code is never assigned in run, so it is whatever the parser stored, or 0 when
			// no network meant no parse.
			bundle.putInt("result_code", result.result_code);
			msg.setData(bundle);
			msg.what = DefaultConsts.UPDATEUI_GET_NEWS_PICS_BY_TIME;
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

		case GetNewsPicsByTimeTask.SerialNum: {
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
		// A null or non-Bundle argument queues nothing; a missing bq is null and is then left out
		// of the request.
		if (obj != null && obj instanceof Bundle) {
			Bundle bundle = (Bundle) obj;
			String bq = bundle.getString("bq");

			((BaseBusinessActivity) bActivity).mAService.requestService(
					this.new GetNewsPicsByTimeTask(bq), true,
					this.getBindSerial());

		}
	}

	public static class GetNewsPicsByTimeResult extends AbstractAsyncUIData {
		public static final int SerialNum = 131085;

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
		public int remain;
		public int result_code;

	}

	final class GetNewsPicsByTimeTask extends Task {
		public static final int SerialNum = -131085;

		String bq;

		public GetNewsPicsByTimeTask(String bq) {
			super(0);
			this.bq = bq;
		}

		public @Override
		void initTask() {
			super.isBloker = true;
			super.initTask();
		}

		public @Override
		void run() throws Exception {
			GetNewsPicsByTimeResult result = new GetNewsPicsByTimeResult();
			result.bq = bq;
			// Without a network, result stays false and newsBeans null, so handleResult leaves the
			// cache alone.
			if (NetWorkUtil.isNetAvailable(bActivity)) {
				JSONObject map = new JSONObject();
				map.put("action", "GetNewsPicsByTime");
				map.put("newOrOld", 1);
				map.put("size", MAX_COUNT);
				if (Utils.isNotEmpty(bq)) {
					map.put("bq", bq);
				}
				Utils.lhh_d("bq=" + bq + "  GetNewsPicsByTimeAction");

				String str = JSON_Util.connServerForResult(map);
				NewsBean.getAtlasNewsBeanListWithJson(str, result);
				if (result.result) {
					// The database keeps this list under tag -2 while the in-memory cache uses -1;
					// deleting before inserting leaves only the latest reply stored.
					newsBeanDao.deleteNewsBeans(-2L);
					if (result.newsBeans.size() > 0) {
						newsBeanDao.addNewsBean(result.newsBeans,
								-2L, -1L);
					}
				}
				// Rows are reread and sorted even after a failed request, so once the network
				// check passes newsBeans always comes from the database.
				result.newsBeans = newsBeanDao
						.getNewsBean(-2L);
				Collections.sort(result.newsBeans);
			}
			commitResult(result, ITaskRun.CommitAction.WAKE_UP); // 处理该结果

		}

		public @Override
		int getSerialNum() {
			return SerialNum;
		}

	}

}

/*
 * Loads the news tag list, first from local storage and then from the server. start ignores its
 * argument and queues a GetNewstagsTask. Its run reads stored tags via NewsTagsDao and, if a
 * network is available, requests getnewstags for ShareData.newsModuleId, lets NewsTagsBean parse
 * into the same result and saves the tags back. handleResult puts the list into
 * ShareData.tagsBeans and posts UPDATEUI_GETNEWS_TAGS with no data attached.
 */
package logic.action.extra;

import android.os.Message;

import base.tina.core.task.Task;
import base.tina.core.task.TaskService;
import base.tina.core.task.infc.ITaskResult;
import base.tina.core.task.infc.ITaskRun;

import com.dorvilio.android.cst.BaseBusinessActivity;

import java.util.ArrayList;

import logic.action.base.AbstractAsyncUIData;
import logic.action.base.AsyncUIAction;
import logic.bean.NewsTagsBean;
import logic.dao.extra.NewsTagsDao;
import logic.shared.date.DefaultConsts;
import logic.shared.date.ShareData;
import logic.util.JSON_Util;
import logic.util.NetWorkUtil;
import logic.util.Utils;

import org.json.JSONObject;

public class GetNewstagsAction<T extends BaseBusinessActivity> extends
		AsyncUIAction<T> {

	private NewsTagsDao newsTagsDao;

	public GetNewstagsAction(T bActivity) {
		super(bActivity);
		newsTagsDao = new NewsTagsDao(bActivity);
	}

	@Override
	public boolean handleResult(ITaskResult message, TaskService service) {
		boolean ret = true;
		switch (message.getSerialNum()) {

		case GetNewstagsResult.SerialNum: {
			GetNewstagsResult result = (GetNewstagsResult) message;
			// Assigned without any check, so the shared tag list becomes whatever run left in the
			// result, stored or freshly parsed.
			ShareData.tagsBeans = result.newsTitleBeans;

			Message msg = Message.obtain();

			msg.what = DefaultConsts.UPDATEUI_GETNEWS_TAGS;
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

		case GetNewstagsTask.SerialNum: {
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

	/**
	 * Each call queues a new task; the argument is never read, so any value, null included, works.
	 */
	@Override
	public <E> void start(E obj) {

		((BaseBusinessActivity) bActivity).mAService.requestService(
				this.new GetNewstagsTask(), true, this.getBindSerial());
	}

	public static class GetNewstagsResult extends AbstractAsyncUIData {
		public static final int SerialNum = 131080;

		public @Override
		void dispose() {
			super.dispose();
		}

		public @Override
		int getSerialNum() {
			return SerialNum;
		}

		public ArrayList<NewsTagsBean> newsTitleBeans;

		public long time;

	}

	final class GetNewstagsTask extends Task {
		public static final int SerialNum = -131080;

		public GetNewstagsTask() {
			super(0);
		}

		public @Override
		void initTask() {
			super.isBloker = true;
			super.initTask();
		}

		public @Override
		void run() throws Exception {
			GetNewstagsResult result = new GetNewstagsResult();
			// Reading stored tags first means the UI still gets a list when offline.
			result.newsTitleBeans = newsTagsDao.getNewsTags();

			if (NetWorkUtil.isNetAvailable(bActivity)) {
				JSONObject map = new JSONObject();
				map.put("action", "getnewstags");
				map.put("news_module_id", ShareData.newsModuleId);
				String str = JSON_Util.connServerForResult(map);
				Utils.lhh_d("GetNewstagsAction-->" + str);
				// The parser receives the result object itself, so whatever list it leaves in
				// newsTitleBeans is both saved and delivered.
				NewsTagsBean.getNewsTitleBeanListWithJson(str, result);

				// Saved after every request made, whether or not the parse replaced the list read
				// from storage.
				newsTagsDao.addNewsTags(result.newsTitleBeans);

			}

			commitResult(result, ITaskRun.CommitAction.WAKE_UP); // 处理该结果

		}

		public @Override
		int getSerialNum() {
			return SerialNum;
		}

	}

}

/*
 * Loads the news stored locally for one tag, with no network request, and hands it to the UI.
 * start reads tag and page_index from a Bundle and queues a GetNewsByTimeTask, whose run reads the
 * rows through NewsBeanDao.getNewsBean and commits a GetNewsByTimeResult. handleResult caches that
 * list in ShareData.newsMap under the tag and posts UPDATEUI_GET_NEWS_FROM_DB_WHEN_FIRST_IN. The
 * nested types share names with GetNewsByTimeAction's but carry serials 131083 and -131083, so the
 * switches here match only this action's result and task.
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
import logic.bean.NewsBean;
import logic.dao.extra.NewsBeanDao;
import logic.shared.date.DefaultConsts;
import logic.shared.date.ShareData;
import logic.util.Utils;

public class GetNewsFromDBWhenFristInAction<T extends BaseBusinessActivity> extends
		AsyncUIAction<T> {

	private static final int MAX_COUNT = 18;
	private NewsBeanDao newsBeanDao;

	public GetNewsFromDBWhenFristInAction(T bActivity) {
		super(bActivity);
		newsBeanDao = new NewsBeanDao(bActivity);
	}

	@Override
	public boolean handleResult(ITaskResult message, TaskService service) {
		boolean ret = true;
		switch (message.getSerialNum()) {

		case GetNewsByTimeResult.SerialNum: {
			GetNewsByTimeResult result = (GetNewsByTimeResult) message;

			// Put without any check, since this result has no success flag: whatever the database
			// returned, even an empty list, replaces the tag's cached entry.
			ShareData.newsMap.put(result.tag_id, result.newsBeans);
			Message msg = Message.obtain();
			Bundle bundle = new Bundle();
			// No "ok" key is sent, unlike GetNewsByTimeAction's message, so the UI receives only
			// page_index and tag.
			bundle.putInt("page_index", result.pageIndex);
			bundle.putLong("tag", result.tag_id);
			msg.setData(bundle);
			msg.what = DefaultConsts.UPDATEUI_GET_NEWS_FROM_DB_WHEN_FIRST_IN;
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
		// A null or non-Bundle argument queues nothing; a missing tag or page_index becomes 0.
		if (obj != null && obj instanceof Bundle) {
			Bundle bundle = (Bundle) obj;
			long tag = bundle.getLong("tag", 0L);
			int pageIndex = bundle.getInt("page_index");

			((BaseBusinessActivity) bActivity).mAService.requestService(
					this.new GetNewsByTimeTask(tag, pageIndex), true,
					this.getBindSerial());

		}
	}

	public static class GetNewsByTimeResult extends AbstractAsyncUIData {
		public static final int SerialNum = 131083;

		public @Override
		void dispose() {
			super.dispose();
		}

		public @Override
		int getSerialNum() {
			return SerialNum;
		}

		public ArrayList<NewsBean> newsBeans;
		public long tag_id;
		public int pageIndex;

	}

	/**
	 * Non-static so run can use the outer action's newsBeanDao.
	 */
	final class GetNewsByTimeTask extends Task {
		public static final int SerialNum = -131083;

		long tag;
		int pageIndex;

		public GetNewsByTimeTask(long tag, int pageIndex) {
			super(0);
			this.tag = tag;
			this.pageIndex = pageIndex;
		}

		public @Override
		void initTask() {
			super.isBloker = true;
			super.initTask();
		}

		public @Override
		void run() throws Exception {
			GetNewsByTimeResult result = new GetNewsByTimeResult();
			result.tag_id = tag;
			result.pageIndex = pageIndex;
			// The rows are not sorted here, unlike in GetNewsByTimeAction, so the list keeps
			// whatever order getNewsBean returns.
			result.newsBeans = newsBeanDao.getNewsBean(tag);

			commitResult(result, ITaskRun.CommitAction.WAKE_UP); // 处理该结果

		}

		public @Override
		int getSerialNum() {
			return SerialNum;
		}

	}

}

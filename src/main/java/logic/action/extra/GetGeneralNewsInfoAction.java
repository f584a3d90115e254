/*
 * Fetches the page data of one news item and caches it per news id. start reads "news_id",
 * "user_id" and "news_type" from a Bundle and submits a GetGeneralNewsInfoTask. Its run posts a
 * "getnewsinfo" request and lets NewsPageBean.getNewsPageInfo fill a GetGeneralNewsInfoResult.
 * handleResult stores the result's NewsPageInfo in ShareData.newsPageInfpMap and posts
 * UPDATEUI_GET_GENERAL_NEWSINFO with the id, success flag and result code. exCaught only logs
 * failures of this action's task.
 */
package logic.action.extra;

import android.os.Bundle;
import android.os.Message;

import base.tina.core.task.Task;
import base.tina.core.task.TaskService;
import base.tina.core.task.infc.ITaskResult;
import base.tina.core.task.infc.ITaskRun;

import com.dorvilio.android.cst.BaseBusinessActivity;

import logic.action.base.AbstractAsyncUIData;
import logic.action.base.AsyncUIAction;
import logic.bean.NewsPageBean;
import logic.shared.date.DefaultConsts;
import logic.shared.date.ShareData;
import logic.util.JSON_Util;
import logic.util.NetWorkUtil;
import logic.util.Utils;

import org.json.JSONObject;

public class GetGeneralNewsInfoAction<T extends BaseBusinessActivity>
		extends AsyncUIAction<T> {

	public GetGeneralNewsInfoAction(T baseActivity) {
		super(baseActivity);
	}

	@Override
	public boolean handleResult(ITaskResult message, TaskService service) {
		boolean isHandled = true;
		switch (message.getSerialNum()) {
		case GetGeneralNewsInfoResult.SerialNum:
			GetGeneralNewsInfoResult r = (GetGeneralNewsInfoResult) message;
			// Written with no success check, so after an offline or failed fetch the entry for the
			// id may become null.
			ShareData.newsPageInfpMap.put(r.news_id, r.NewsPageInfo);
			// The message carries only id, flag and code; the page data is read back from the map
			// by news id.
			Bundle bundle = new Bundle();
			bundle.putLong("news_id", r.news_id);
			bundle.putBoolean("ok", r.result);
			bundle.putInt("result_code", r.resultCode);
			Message msg = Message.obtain();
			msg.setData(bundle);
			msg.what = DefaultConsts.UPDATEUI_GET_GENERAL_NEWSINFO;
			((BaseBusinessActivity) bActivity)
					.getUIHandler().sendMessage(
					msg);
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
		case GetGeneralNewsInfoTask.SerialNum:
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
		if(e!=null && e instanceof Bundle){
			Bundle bundle = (Bundle) e;
			// The default for news_id is given explicitly; user_id and news_type also fall back to
			// 0 when absent.
			long news_id = bundle.getLong("news_id", 0);
			long user_id = bundle.getLong("user_id");
			int new_type = bundle.getInt("news_type");
			((BaseBusinessActivity)bActivity).mAService.requestService(new GetGeneralNewsInfoTask(news_id,user_id,new_type), true, getBindSerial());
		}
	}

	final class GetGeneralNewsInfoTask extends Task {
		public static final int SerialNum = -GetGeneralNewsInfoResult.SerialNum;
		long news_id;
		long user_id;
		int new_type;
		/**
		 * Argument order is news id, user id, type, matching the call in start.
		 */
		public GetGeneralNewsInfoTask(long news_id, long user_id, int new_type) {
			super(0);
			this.news_id = news_id;
			this.user_id = user_id;
			this.new_type = new_type;
		}

		@Override
		public void initTask() {
			this.isBloker = true;
			super.initTask();
		}

		@Override
		public void run() throws Exception {
			GetGeneralNewsInfoResult r = new GetGeneralNewsInfoResult();
			r.news_id = news_id;
			// Offline runs commit a result with result false and a null NewsPageInfo.
			if (NetWorkUtil.isNetAvailable(bActivity)) {
				JSONObject param = new JSONObject();
				param.put("action", "getnewsinfo");
				param.put("news_id", news_id);
				// Sent under "news_type", the same key start read it from.
				param.put("news_type", new_type);
				param.put("user_id", user_id);
				String result = JSON_Util.connServerForResult(param);
				Utils.lhh_d("GetGeneralNewsInfoAction-->" + result);
				// The parser receives r and fills it from the reply.
				NewsPageBean.getNewsPageInfo(result,r);
				Utils.lhh_d(result);
			}
			commitResult(r, ITaskRun.CommitAction.WAKE_UP);
		}

		@Override
		public int getSerialNum() {
			// Same value as the SerialNum constant, computed inline.
			return -GetGeneralNewsInfoResult.SerialNum;
		}

	}

	
	public static class GetGeneralNewsInfoResult extends AbstractAsyncUIData {
		public static final int SerialNum = 131090;
		public int resultCode;
		public boolean result;
		public long news_id;//新闻id
		public NewsPageBean NewsPageInfo;//新闻之内的数据
		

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

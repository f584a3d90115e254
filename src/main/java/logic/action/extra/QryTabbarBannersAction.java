/*
 * Fetches the banner list and passes it to the activity's UI handler. start ignores its argument
 * and queues a blocking task. On the success code the task parses resultObject with Gson into the
 * action's res field, then commits an empty QryTabbarBannersResult. handleResult answers that
 * result with an UPDATEUI_GET_HOME_BANNER message and attaches res under banners only when it
 * holds at least one item. The list lives on the action, not on the result, and stays set from the
 * last successful run.
 */
package logic.action.extra;

import android.os.Bundle;
import android.os.Message;

import base.tina.core.task.Task;
import base.tina.core.task.TaskService;
import base.tina.core.task.infc.ITaskResult;
import base.tina.core.task.infc.ITaskRun;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorvilio.android.cst.BaseBusinessActivity;

import java.util.ArrayList;
import java.util.List;

import logic.action.base.AbstractAsyncUIData;
import logic.action.base.AsyncUIAction;
import logic.bean.BannerInfoBean;
import logic.shared.date.DefaultConsts;
import logic.util.JSON_Util;
import logic.util.NetWorkUtil;
import logic.util.Utils;

import org.json.JSONObject;

public class QryTabbarBannersAction<T extends BaseBusinessActivity> extends
		AsyncUIAction<T> {
	/**
	 * Written by the task's run and read by handleResult; null before the first successful reply.
	 */
	private ArrayList<BannerInfoBean> res;

	public QryTabbarBannersAction(T bActivity) {
		super(bActivity);
	}

	@Override
	public boolean exCaught(ITaskResult lReqTask, TaskService lAServer) {
		boolean result = true;
		switch (lReqTask.getSerialNum()) {
		case QryTabbarBannersResult.SerialNum:
			Utils.lhh_d(this.getClass().getName() + "exceptionCaught");
			break;
		default:
			result = false;
			break;
		}
		return result;
	}

	@Override
	public boolean handleResult(ITaskResult lResult, TaskService lAServer) {
		boolean lisConsume = true;
		switch (lResult.getSerialNum()) {
		case QryTabbarBannersResult.SerialNum:
			Message msg = Message.obtain();
			msg.what = DefaultConsts.UPDATEUI_GET_HOME_BANNER;

			// A null or empty list sends the message without a Bundle, so the receiver finds no
			// banners key.
			if (res != null && !res.isEmpty() && res.size() > 0) {
				Bundle bundle = new Bundle();
				bundle.putSerializable("banners", res);
				msg.setData(bundle);
			}
			bActivity.getUIHandler().sendMessage(msg);
			break;
		default:
			lisConsume = false;
			break;
		}
		return lisConsume;
	}

	@Override
	public void create() {

	}

	@Override
	public <E> void start(E params) {
		QryTabbarBannersTask task = new QryTabbarBannersTask();
		// Each call queues a new task; nothing stops two from running at once.
		bActivity.mAService.requestService(task, true, getBindSerial());
	}

	final class QryTabbarBannersTask extends Task {
		public static final int SerialNum = -131130;

		public QryTabbarBannersTask() {
			super(0);
		}

		@Override
		public int getSerialNum() {
			return SerialNum;
		}

		@Override
		public void initTask() {
			isBloker = true;
			super.initTask();
		}

		@Override
		public void run() throws Exception {
			QryTabbarBannersResult result = new QryTabbarBannersResult();
			if (NetWorkUtil.isNetAvailable(bActivity)) {
				JSONObject jsonMap = new JSONObject();
				jsonMap.put("action", "qryTabbarBanners");

				String lJsonStr = JSON_Util.connServerForResult(jsonMap, 2);
				System.out.println("qryTabbarBanners --> " + lJsonStr);
				// A reply that is not a JSON object, or one without an integer result, throws
				// here, and no result is committed for that run.
				JSONObject resultJson = new JSONObject(lJsonStr);

				int res = resultJson.getInt("result");
				if (res == DefaultConsts.RESULT_CODE_SUC) {
					Gson resultObj = new Gson();
					// res is replaced only on the success code; any other code leaves the previous
					// list in place.
					QryTabbarBannersAction.this.res = (ArrayList<BannerInfoBean>) resultObj
							.fromJson(resultJson.getString("resultObject"),
									new TypeToken<List<BannerInfoBean>>() {
									}.getType());
				}
			}
			// Committed whether or not the network was up; handleResult then looks at whatever res
			// holds.
			commitResult(result, ITaskRun.CommitAction.WAKE_UP);
		}
	}

	public static class QryTabbarBannersResult extends AbstractAsyncUIData {
		public static final int SerialNum = 131130;

		@Override
		public int getSerialNum() {
			return SerialNum;
		}
	}
}

/*
 * Fetches a sweepstakes configuration and passes it to the activity's UI handler. start queues a
 * blocking task that takes no parameters. Its run posts the qrySweepstakes request and, on the
 * success code, turns the first element of the resultObject array into the action's res field. The
 * committed QrySweepstakesResult carries no data, so handleResult reads res from the enclosing
 * action and attaches it under sweepstakes only when it is non-null. Nothing resets res, so it
 * keeps the value from the last successful run.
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

import logic.action.base.AbstractAsyncUIData;
import logic.action.base.AsyncUIAction;
import logic.bean.SweepstakesSetInfoBean;
import logic.shared.date.DefaultConsts;
import logic.util.JSON_Util;
import logic.util.NetWorkUtil;
import logic.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class QrySweepstakesAction<T extends BaseBusinessActivity> extends
	AsyncUIAction<T> {
	/**
	 * Shared between the task's run, which writes it, and handleResult, which reads it; null until
	 * a reply succeeds.
	 */
	private SweepstakesSetInfoBean res;

	public QrySweepstakesAction(T bActivity) {
		super(bActivity);
	}

	@Override
	public boolean exCaught(ITaskResult lReqTask, TaskService lAServer) {
		boolean result = true;
		switch (lReqTask.getSerialNum()) {
		case QrySweepstakesResult.SerialNum:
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
		case QrySweepstakesResult.SerialNum:
			Message msg = Message.obtain();
			msg.what = DefaultConsts.UPDATEUI_GET_SWEEPSTAKES;
			// Without res the message is still sent, carrying only what.
			if(res!=null){
				//设置返回数据
				Bundle bundle = new Bundle();
				bundle.putSerializable("sweepstakes", res);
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
		// params is ignored; each call queues a fresh task.
		QrySweepstakesTask task = new QrySweepstakesTask();
		bActivity.mAService.requestService(task, true, getBindSerial());
	}

	final class QrySweepstakesTask extends Task {
		public static final int SerialNum = -131133;

		public QrySweepstakesTask() {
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
			QrySweepstakesResult result = new QrySweepstakesResult();
			if (NetWorkUtil.isNetAvailable(bActivity)) {
				JSONObject jsonMap = new JSONObject();
				jsonMap.put("action", "qrySweepstakes");
				
				String lJsonStr = JSON_Util.connServerForResult(jsonMap, 3);
				System.out.println("qrySweepstakes --> "+ lJsonStr);
				// Invalid JSON or a missing integer result throws here, so commitResult is not
				// reached.
				JSONObject resultJson = new JSONObject(lJsonStr);
	
				int res = resultJson.getInt("result");
				if(res == DefaultConsts.RESULT_CODE_SUC){
					// Only index 0 is used: getString gives that element's text for Gson to parse,
					// and an empty array makes getString throw.
					JSONArray jsonObject = resultJson.getJSONArray("resultObject");
					String temp = jsonObject.getString(0);
					Gson resultObj = new Gson();
					QrySweepstakesAction.this.res = (SweepstakesSetInfoBean) resultObj
							.fromJson(temp, new TypeToken<SweepstakesSetInfoBean>() {
							}.getType());
				}
			}
			// The result object is empty; the data reaches handleResult through the action's res
			// field.
			commitResult(result , ITaskRun.CommitAction.WAKE_UP);
		}
	}

	public static class QrySweepstakesResult extends AbstractAsyncUIData {
		public static final int SerialNum = 131133;

		@Override
		public int getSerialNum() {
			return SerialNum;
		}
	}
}

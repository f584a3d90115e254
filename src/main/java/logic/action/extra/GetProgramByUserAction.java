/*
 * Fetches a page of program entries for the signed-in user on a background task, saves them
 * through ProgramDao, and then posts a UI refresh message. start copies the paging time and
 * direction from a Bundle into fields, and the task reads those fields later when it runs. The
 * task commits a result that carries no data, so listeners learn only that the request finished.
 * handleResult recognises that result by its serial number and sends one message to the activity's
 * UI handler.
 */
package logic.action.extra;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import base.tina.core.task.Task;
import base.tina.core.task.TaskService;
import base.tina.core.task.infc.ITaskResult;
import base.tina.core.task.infc.ITaskRun;

import com.dorvilio.android.cst.BaseBusinessActivity;

import java.util.ArrayList;
import java.util.List;

import logic.action.base.AbstractAsyncUIData;
import logic.action.base.AsyncUIAction;
import logic.bean.ProgramBean;
import logic.dao.extra.ProgramDao;
import logic.shared.date.DefaultConsts;
import logic.shared.date.ShareData;
import logic.util.JSON_Util;
import logic.util.NetWorkUtil;
import logic.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 获得节目单
 */
public class GetProgramByUserAction<T extends BaseBusinessActivity> extends
		AsyncUIAction<T> {

	private ProgramDao programDao;
	/**
	 * Sent as lastGetTime to page the server list. It is written by start and read by the task on
	 * its own thread, so it must be set before the task is queued.
	 */
	private long lastGetTime;
	private int l_p;// 0老新闻，1新新闻

	public GetProgramByUserAction(T context) {
		super(context);
		programDao = new ProgramDao(context);
	}

	@Override
	public void create() {

	}

	@Override
	public <E> void start(E a) {
		// A null or non-Bundle argument returns silently. No task is queued, so no UI message is
		// ever posted for that call.
		if (a == null || !(a instanceof Bundle))
			return;
		Bundle bundle = (Bundle) a;
		lastGetTime = bundle.getLong("time");
		// A missing "newOrOld" key reads as false, which gives l_p = 0.
		boolean isNew = bundle.getBoolean("newOrOld");
		if (isNew)
			l_p = 1;
		else
			l_p = 0;
		// Queues the task with the activity's service. The fields set above already hold the
		// request values the task will read.
		bActivity.mAService.requestService(new GetProgramByUserTask(),
				true, this.getBindSerial());
	}

	final class GetProgramByUserTask extends Task {

		public GetProgramByUserTask() {
			super(0);
		}

		@Override
		public void initTask() {
			this.isBloker = true;
			super.initTask();
		}

		@Override
		public void run() throws Exception {
			GetProgramByUserResult result = new GetProgramByUserResult();
			// Without a network no request is made, and the empty result is committed straight
			// away.
			if (NetWorkUtil.isNetAvailable(bActivity)) {
				JSONObject params = new JSONObject();
				params.put("action", "GetProgramByUser");
				params.put("user_id", ShareData.getUserId());
				// Every request asks for a fixed size of 10.
				params.put("size", 10);
				params.put("l_p", l_p); // 0老新闻，1新新闻
				params.put("lastGetTime", lastGetTime);
				String response = null;
				response = JSON_Util.connServerForResult(params);
				Log.d("MyLog", "GetProgramByUser: " + response);
				// A response that is not JSON, or that lacks "result", throws out of run here, and
				// commitResult below is never reached.
				JSONObject jsonObject = new JSONObject(response);
				int re = jsonObject.getInt("result");
				if (re == DefaultConsts.RESULT_CODE_SUC) {
					List<ProgramBean> list = new ArrayList<>();
					JSONArray array = jsonObject.getJSONArray("list");
					// Each element must have all six keys, because getInt, getLong and getString
					// throw on a missing one. That abandons the whole page before anything is
					// saved.
					for (int i = 0; i < array.length(); i++) {
						JSONObject object = array.getJSONObject(i);
						ProgramBean programBean = new ProgramBean();
						programBean.type = object.getInt("type");
						programBean.programId = object.getLong("program_id");
						programBean.newsId = object.getLong("news_id");
						programBean.newsName = object.getString("news_name");
						programBean.time = object.getLong("time");
						programBean.imgS = object.getString("img_s");
						list.add(programBean);
					}
					// Reached only when the server returns the success code. Any other code saves
					// nothing, but the result is still committed.
					programDao.savePrograms(list);
				}
			}
			this.commitResult(result, ITaskRun.CommitAction.WAKE_UP);
		}

		@Override
		public int getSerialNum() {
			return SerialNum;
		}

		/**
		 * The negative of the result serial, which is the one handleResult switches on.
		 */
		final public static int SerialNum = -131127;
	}

	static public class GetProgramByUserResult extends AbstractAsyncUIData {

		public GetProgramByUserResult() {
		}

		@Override
		public int getSerialNum() {
			return SerialNum;
		}

		final public static int SerialNum = 131127;
	}

	@Override
	public boolean handleResult(ITaskResult result, TaskService service) {
		boolean isSwallow = false;
		switch (result.getSerialNum()) {
		case GetProgramByUserResult.SerialNum: {
			Message message = Message.obtain();
			message.what = DefaultConsts.UPDATEUI_GET_PROGRAM_BY_USER;
			((BaseBusinessActivity) bActivity).getUIHandler().sendMessage(
					message);
		}
			// Returns true only for this action's result serial. Every other result is left
			// unhandled.
			isSwallow = true;
			break;
		default:
			break;
		}
		return isSwallow;
	}

	@Override
	public boolean exCaught(ITaskResult result, TaskService service) {
		boolean isSwallow = false;
		switch (result.getSerialNum()) {
		case GetProgramByUserResult.SerialNum: {
			isSwallow = true;
			// Only logs. No UI message is sent, so the screen gets no completion notice for a
			// failed request.
			Utils.lhh_d(this.getClass().getName() + "exceptionCaught");
		}
			break;
		}
		return isSwallow;
	}

}

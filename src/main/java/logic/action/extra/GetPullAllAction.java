/*
 * Requests the full tip-off list with nothing but the action name, stores any returned items
 * through TipOff_Dao, and hands them to the UI inside a Bundle. start ignores its argument and
 * always queues a new task. TipOffBean.getTipListWithJson receives the result object, and
 * handleResult later reads its flag and list from it. Items reach the screen in two ways: stored
 * in the database, and carried in the message.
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
import logic.bean.TipOffBean;
import logic.dao.extra.TipOff_Dao;
import logic.shared.date.DefaultConsts;
import logic.util.JSON_Util;
import logic.util.NetWorkUtil;
import logic.util.Utils;

import org.json.JSONObject;

/**
 * 获得吐槽数据
 */
public class GetPullAllAction<T extends BaseBusinessActivity> extends AsyncUIAction<T> {

	private TipOff_Dao tipOff_Dao;

	public GetPullAllAction(T context) {
		super(context);
		tipOff_Dao = new TipOff_Dao(context);
	}

	@Override
	public void create() {

	}

	@Override
	public <E> void start(E a) {
		// The argument is never read, so any value, including null, starts a request.
		bActivity.mAService.requestService(new GetPullAllTask(), true,
				this.getBindSerial());
	}

	final class GetPullAllTask extends Task {

		public GetPullAllTask() {
			super(0);
		}

		@Override
		public void initTask() {
			this.isBloker = true;
			super.initTask();
		}

		@Override
		public void run() throws Exception {
			GetPullAllResult result = new GetPullAllResult();
			// Without a network the parser is skipped, so the flag stays false and the list stays
			// null.
			if (NetWorkUtil.isNetAvailable(bActivity)) {
				JSONObject params = new JSONObject();
				params.put("action", "PuffGetAlls");
				Utils.lhh_d("GetPullAllAction");
				String response = null;
				response = JSON_Util.connServerForResult(params);
				TipOffBean.getTipListWithJson(response, result);
				Utils.lhh_d(response);
				// Saves only when the parser produced at least one item. A null or empty list
				// leaves storage untouched.
				if (result.tipOffBean != null && result.tipOffBean.size() > 0) {
					tipOff_Dao.addTipOff(result.tipOffBean);
				}
			}
			this.commitResult(result, ITaskRun.CommitAction.WAKE_UP);
		}

		@Override
		public int getSerialNum() {
			return SerialNum;
		}

		final public static int SerialNum = -131092;
	}

	static public class GetPullAllResult extends AbstractAsyncUIData {
		public boolean result;
		public ArrayList<TipOffBean> tipOffBean;

		public GetPullAllResult() {
		}

		@Override
		public int getSerialNum() {
			return SerialNum;
		}

		@Override
		public void dispose() {
			super.dispose();
		}

		final public static int SerialNum = 131092;
	}

	@Override
	public boolean handleResult(ITaskResult result, TaskService service) {
		boolean isSwallow = false;
		switch (result.getSerialNum()) {
		case GetPullAllResult.SerialNum: {
			GetPullAllResult realResult = (GetPullAllResult) result;
			// May be null when there was no network or the response held no items.
			ArrayList<TipOffBean> tipOffBean=realResult.tipOffBean;
			Message message = Message.obtain();
			Bundle bundle = new Bundle();
			bundle.putBoolean("ok", realResult.result);
			// For a null or empty list the Bundle carries only "ok", so the receiver must treat a
			// missing "tipoff_items" key as having no items.
			if (tipOffBean!=null&&tipOffBean.size()>0) {
				// the whole list is wrapped as the single element
				ArrayList params = new ArrayList<>();
				// For example, 3 parsed items produce a "tipoff_items" list of size 1 whose single
				// element is the ArrayList of 3.
				params.add(tipOffBean);
				bundle.putParcelableArrayList("tipoff_items", params);
			}
			message.setData(bundle);
			message.what = DefaultConsts.UPDATEUI_GET_PUFF_ALLS;
			((BaseBusinessActivity) bActivity).getUIHandler().sendMessage(message);
		}
			// Every result with this serial is reported as handled, whether or not it held items.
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
		// Matches the task's serial. A failure only logs, and the UI receives no message.
		case GetPullAllTask.SerialNum: {
			isSwallow = true;
			Utils.lhh_d(this.getClass().getName() + "exceptionCaught");
		}
			break;
		}
		return isSwallow;
	}

}

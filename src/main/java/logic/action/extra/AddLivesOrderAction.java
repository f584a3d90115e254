/*
 * Submits an order built from an OrderInfo and passes the server's result code and trade number
 * back to the activity. start wraps the order in an AddLivesOrderTask on the activity's service.
 * The task posts an addOrder request and commits an AddLivesOrderResult, which handleResult
 * forwards as an UPDATEUI_ADD_ORDER message.
 */
package logic.action.extra;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;

import base.tina.core.task.Task;
import base.tina.core.task.TaskService;
import base.tina.core.task.infc.ITaskResult;
import base.tina.core.task.infc.ITaskRun;

import com.dorvilio.android.cst.BaseBusinessActivity;

import logic.action.base.AbstractAsyncUIData;
import logic.action.base.AsyncUIAction;
import logic.bean.OrderInfo;
import logic.shared.date.DefaultConsts;
import logic.util.JSON_Util;
import logic.util.NetWorkUtil;
import logic.util.Utils;

import org.json.JSONObject;

public class AddLivesOrderAction<T extends BaseBusinessActivity> extends
		AsyncUIAction<T> {

	public AddLivesOrderAction(T baseActivity) {
		super(baseActivity);
	}

	@Override
	public boolean exCaught(ITaskResult taskResult, TaskService tService) {
		boolean isHandled = true;
		switch (taskResult.getSerialNum()) {
		case AddLivesOrderTask.SerialNum:
			Utils.lhh_d(getClass().getName() + "exceptionCaught");
			break;
		default:
			isHandled = false;
			break;
		}
		return isHandled;
	}

	@Override
	public boolean handleResult(ITaskResult message, TaskService tService) {
		boolean isHandled = true;
		switch (message.getSerialNum()) {
		case AddLivesOrderResult.SerialNum:
			AddLivesOrderResult result = (AddLivesOrderResult) message;
			Message msg = Message.obtain();
			Bundle bundle = new Bundle();
			// result_code is 0 and outTradeNo is null when no request was made or the response
			// could not be read.
			bundle.putInt("result_code", result.result);
			bundle.putString("outTradeNo", result.outTradeNo);
			msg.setData(bundle);
			msg.what = DefaultConsts.UPDATEUI_ADD_ORDER;
			bActivity.getUIHandler().sendMessage(msg);
			break;
		default:
			isHandled = false;
			break;
		}
		return isHandled;
	}

	public static class AddLivesOrderResult extends AbstractAsyncUIData {
		public int result;
		public final static int SerialNum = ADD_LIVES_ORDER;
		public String outTradeNo;

		@Override
		public int getSerialNum() {
			return SerialNum;
		}

		@Override
		public void dispose() {
			super.dispose();
		}
	}

	@Override
	public void create() {
	}

	@Override
	public <E> void start(E e) {
		if (null != e) {
			// Any non-null argument is cast unchecked, so one that is not an OrderInfo throws
			// ClassCastException here; null is ignored.
			OrderInfo info = (OrderInfo) e;
			System.out.println("action: task start!!!!!!!!!!!!");
			bActivity.mAService.requestService(new AddLivesOrderTask(
					bActivity, info), true, getBindSerial());
		}
	}

	class AddLivesOrderTask extends Task {

		/**
		 * Negating the result serial gives -(131072 + 64) = -131136, so this task serial never
		 * collides with a result serial.
		 */
		public final static int SerialNum = -AddLivesOrderResult.SerialNum;
		OrderInfo info;

		public AddLivesOrderTask(Context context, OrderInfo info) {
			super(0);
			this.info = info;
		}

		@Override
		public void run() throws Exception {
			AddLivesOrderResult result = new AddLivesOrderResult();
			// Offline, the result is committed with its defaults of 0 and null.
			if (NetWorkUtil.isNetAvailable(bActivity)) {
				JSONObject map = new JSONObject();
				map.put("action", "addOrder");
				map.put("user_id", info.getUser_id());
				map.put("quantity", info.getQuantity());
				map.put("totalFee", info.getTotalFee());
				map.put("price", info.getPrice());
				map.put("clientType", info.getClientType());
				map.put("payType", info.getPayType());
				map.put("newsId", info.getNewsId());
				map.put("programId", info.getProgramId());
				map.put("newsType", info.getNewsType());

				String str = JSON_Util.connServerForResult(map, 2);
				try {

					JSONObject jsonObject = new JSONObject(str);
					// The code is stored before resultObject is read, so a response with a result
					// but no string resultObject keeps its code and leaves outTradeNo null.
					result.result = jsonObject.getInt("result");
					result.outTradeNo = jsonObject.getString("resultObject");
					System.out.println("addOrder result = " + str);
				} catch (Exception e) {
					// Parse failures are printed and swallowed, and the commit below still runs.
					e.printStackTrace();
				}
				Utils.lhh_d(str);
			}
			commitResult(result, ITaskRun.CommitAction.WAKE_UP);
		}

		@Override
		public int getSerialNum() {
			return SerialNum;
		}
	}
}

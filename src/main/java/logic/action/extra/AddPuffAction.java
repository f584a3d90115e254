/*
 * Sends a new entry to the server with a title, content, address, coordinates, tag and picture
 * list, and tells the activity whether it was accepted. start unpacks a Bundle into an AddPuffTask
 * queued on the activity's service. The task posts a PuffAdd request and commits an AddPuffResult,
 * and handleResult forwards that result to the UI handler as UPDATEUI_ADD_PUFF.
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
import logic.shared.date.DefaultConsts;
import logic.util.JSON_Util;
import logic.util.NetWorkUtil;
import logic.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddPuffAction<T extends BaseBusinessActivity> extends
		AsyncUIAction<T> {

	public AddPuffAction(T baseActivity) {
		super(baseActivity);
	}

	@Override
	public void create() {
	}

	@Override
	public <E> void start(E e) {
		// Only a Bundle starts a request. Missing numbers read as 0 or 0.0, and missing strings
		// read as null.
		if (null != e && e instanceof Bundle) {
			Bundle bundle = (Bundle) e;
			long user_id = bundle.getLong("user_id");
			String puff_title = bundle.getString("puff_title");
			String puff_content = bundle.getString("puff_content");
			String puff_addr = bundle.getString("puff_addr");
			double puff_longitude = bundle.getDouble("puff_longitude");
			double puff_latitude = bundle.getDouble("puff_latitude");
			long puff_tag_id = bundle.getLong("puff_tag_id");
			// Read as a raw object and cast. The list must be present, because run iterates over
			// it and calls size on it once a network is available.
			ArrayList<String> pics = (ArrayList<String>) bundle.get("pics");
			bActivity.mAService
					.requestService(new AddPuffTask(user_id, puff_title,
							puff_content, puff_addr, puff_longitude,
							puff_latitude, puff_tag_id, pics), true,
							getBindSerial());
		}
	}

	final class AddPuffTask extends Task {

		/**
		 * Derived from ADD_PUFF as -(131072 + 40) = -131112, and matched by exCaught.
		 */
		public final static int SerialNum = -AddPuffResult.SerialNum;

		long user_id;
		String puff_title;
		String puff_content;
		String puff_addr;
		double puff_longitude;
		double puff_latitude;
		long puff_tag_id;
		ArrayList<String> pics;

		public AddPuffTask(long user_id, String puff_title,
				String puff_content, String puff_addr, double puff_longitude,
				double puff_latitude, long puff_tag_id, ArrayList<String> pics) {
			super(0);
			this.user_id = user_id;
			this.puff_title = puff_title;
			this.puff_content = puff_content;
			this.puff_addr = puff_addr;
			this.puff_longitude = puff_longitude;
			this.puff_latitude = puff_latitude;
			this.puff_tag_id = puff_tag_id;
			this.pics = pics;
		}

		@Override
		public void initTask() {
			// Sets isBloker before the base initTask runs. AddCommentTask does the same, while
			// AddLivesOrderTask leaves it unset.
			isBloker = true;
			super.initTask();
		}

		@Override
		public void run() throws Exception {
			AddPuffResult result = new AddPuffResult();
			if (NetWorkUtil.isNetAvailable(bActivity)) {

				JSONObject map = new JSONObject();
				map.put("action", "PuffAdd");
				map.put("user_id", user_id);
				map.put("puff_title", puff_title);
				map.put("puff_content", puff_content);
				map.put("puff_addr", puff_addr);
				map.put("puff_longitude", puff_longitude);
				map.put("puff_latitude", puff_latitude);
				map.put("puff_tag_id", puff_tag_id);

				// Each picture string becomes one array element in list order, and an empty list
				// sends an empty array.
				JSONArray jsonArray = new JSONArray();
				for (String imgUrl : pics) {
					jsonArray.put(imgUrl);
				}
				map.put("pics", jsonArray);

				Utils.lhh_d("AddPuffAction user_id=" + user_id + " puff_title="
						+ puff_title + " puff_content=" + puff_content
						+ " puff_addr=" + puff_addr + " puff_longitude="
						+ puff_longitude + " puff_latitude=" + puff_latitude
						+ " pics.size()=" + pics.size());

				String str = JSON_Util.connServerForResult(map);
				try {
					// 服务器返回100表示成功
					result.result = new JSONObject(str).getInt("result") == DefaultConsts.RESULT_CODE_SUC;
				} catch (Exception e) {
					// 响应无法解析时保持失败结果
				}

				Utils.lhh_d(str);
			}
			// Also reached offline, so in that case the UI is told false without any request
			// having been made.
			commitResult(result, ITaskRun.CommitAction.WAKE_UP);
		}

		@Override
		public int getSerialNum() {
			return SerialNum;
		}
	}

	@Override
	public boolean exCaught(ITaskResult taskResult, TaskService arg1) {
		// Claims only this action's task serial, logging it; any other serial returns false.
		boolean isHandled = true;
		switch (taskResult.getSerialNum()) {
		case AddPuffTask.SerialNum:
			Utils.lhh_d(getClass().getName() + "exceptionCaught");
			break;

		default:
			isHandled = false;
			break;
		}
		return isHandled;
	}

	@Override
	public boolean handleResult(ITaskResult message, TaskService arg1) {
		boolean isHandled = true;
		switch (message.getSerialNum()) {

		case AddPuffResult.SerialNum:
			AddPuffResult result = (AddPuffResult) message;
			Message msg = Message.obtain();
			Bundle bundle = new Bundle();
			bundle.putBoolean("ok", result.result);
			bundle.putLong("puff_tag_id", result.id);
			msg.setData(bundle);
			msg.what = DefaultConsts.UPDATEUI_ADD_PUFF;
			bActivity.getUIHandler().sendMessage(msg);

			break;
		default:
			isHandled = false;
			break;
		}
		return isHandled;
	}

	/**
	 * Carries the outcome from the task's worker thread to handleResult; result defaults to false.
	 */
	public static class AddPuffResult extends AbstractAsyncUIData {
		public final static int SerialNum = ADD_PUFF;

		public boolean result;

		public long id; // 爆料id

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

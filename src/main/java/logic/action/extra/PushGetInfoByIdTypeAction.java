/*
 * Asks the server for extra information about a push item named by a numeric id and type, then
 * signals the hosting activity's UI handler. start reads pid and pt from a Bundle, wraps them in a
 * blocking task and queues it on the activity's service. The task's run posts a
 * PushGetInfoByIdType JSON request when the network is up and commits a result that carries the
 * same pid and pt. handleResult picks that result out by its serial number and posts a message
 * whose what is UPDATEUI_PUSH_GET_INFO_BYIDTYPE.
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
import logic.bean.NewsMessageBean;
import logic.bean.NewsPageBean;
import logic.shared.date.DefaultConsts;
import logic.util.JSON_Util;
import logic.util.NetWorkUtil;
import logic.util.Utils;

import org.json.JSONObject;

/**
 * 获取推送的json之外的更多信息。
 */
public class PushGetInfoByIdTypeAction<T extends BaseBusinessActivity>
		extends
			AsyncUIAction<T> {

	public PushGetInfoByIdTypeAction(T bActivity) {
		super(bActivity);
	}

	@Override
	public boolean handleResult(ITaskResult lResult, TaskService lAServer) {
		boolean lisConsume = true;
		// Results are matched by serial number; returning false marks any other result as not
		// consumed by this action.
		switch (lResult.getSerialNum()) {
			case PushGetInfoByIdTypeResult.SerialNum :
				PushGetInfoByIdTypeResult lrSsult = (PushGetInfoByIdTypeResult) lResult;
				Message msg = Message.obtain();
				msg.what = DefaultConsts.UPDATEUI_PUSH_GET_INFO_BYIDTYPE;
				// The message carries only what; pid, pt and the other result fields are not
				// handed to the UI.
				bActivity.getUIHandler().sendMessage(msg);
				break;
			default :
				lisConsume = false;
				break;
		}
		return lisConsume;
	}

	@Override
	public boolean exCaught(ITaskResult lReqTask, TaskService lAServer) {
		boolean result = true;
		switch (lReqTask.getSerialNum()) {
			case -131090 :
				Utils.lhh_d(this.getClass().getName() + "exceptionCaught");
				break;
			default :
				result = false;
				break;
		}
		return result;
	}

	@Override
	public void create() {

	}

	@Override
	public <E> void start(E params) {
		if (params != null && params instanceof Bundle) {
			Bundle bundle = (Bundle) params;
			// getLong falls back to 0 and getInt also yields 0 for a missing key, so an empty
			// Bundle sends pid 0 and pt 0 instead of failing.
			long pid = bundle.getLong("pid", 0);
			int pt = bundle.getInt("pt");
			PushGetInfoByIdTypeTask task = new PushGetInfoByIdTypeTask(pid, pt);
				bActivity.mAService.requestService(task, true, getBindSerial());
		}

	}

	final class PushGetInfoByIdTypeTask extends Task {
		/**
		 * The task serial -131125 is the negative of the result serial 131125 below.
		 */
		public static final int SerialNum = -131125;
		long pid;
		int pt;

		public PushGetInfoByIdTypeTask(long pid, int pt) {
			super(0);
			this.pid = pid;
			this.pt = pt;
		}

		@Override
		public int getSerialNum() {
			return SerialNum;
		}

		@Override
		public void initTask() {
			// isBloker is set before super.initTask() runs, so the base initialisation already
			// sees the flag.
			isBloker = true;
			super.initTask();
		}

		@Override
		public void run() throws Exception {
			PushGetInfoByIdTypeResult lReault = new PushGetInfoByIdTypeResult();
			lReault.pid = pid;
			// pid and pt are copied before any network work, so the committed result carries them
			// even when the device is offline.
			lReault.pt = pt;
			// 判断是否有网
			if (NetWorkUtil.isNetAvailable(bActivity)) {
				// 设置参数
				JSONObject lMap = new JSONObject();
				lMap.put("action", "PushGetInfoByIdType");
				lMap.put("pid", pid);
				lMap.put("pt", pt);
				Utils.lhh_d("PushGetInfoByIdTypeAction");
				// 链接服务器，获取json的String
				String lJsonStr = JSON_Util.connServerForResult(lMap);

				Utils.lhh_d(lJsonStr);
				// 解析返回的消息
				NewsMessageBean nmb = NewsMessageBean
						.createMessageWithJson(lJsonStr);
				if(nmb.result){
					
				}
			}
			// Reached whether or not the network was available, so handleResult still runs
			// offline; an unparsable reply throws first and skips this commit.
			commitResult(lReault, ITaskRun.CommitAction.WAKE_UP);
		}

	}

	public static class PushGetInfoByIdTypeResult extends AbstractAsyncUIData {
		public static final int SerialNum = 131125;
		public boolean result;
		public int result_code;
		public NewsPageBean NewsPageInfo;
		public long pid;
		public int pt;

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

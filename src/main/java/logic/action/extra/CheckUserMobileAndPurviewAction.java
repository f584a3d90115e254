/*
 * Asks the server whether an account's mobile number and rights allow it to join a sweepstakes.
 * start reads userId and sweepstakesInfoId from a Bundle and queues a blocking
 * CheckUserMobileAndPurviewTask. The task's run sends action "checkUserMobileAndPurview" and
 * unpacks a nested reply into two ints. It commits the result even when offline or when the reply
 * is not a success. handleResult sends both ints to the activity's UI handler under
 * UPDATEUI_CHECK_SWEEPSTAKES.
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
import logic.shared.date.DefaultConsts;
import logic.util.JSON_Util;
import logic.util.NetWorkUtil;
import logic.util.Utils;

import org.json.JSONObject;

/**检测账户手机号和权限*/
public class CheckUserMobileAndPurviewAction <T extends BaseBusinessActivity> extends AsyncUIAction<T> {

	public CheckUserMobileAndPurviewAction(T baseActivity) {
		super(baseActivity);
	}

	@Override
	public void create() {}
	
	@Override
	public boolean exCaught(ITaskResult taskResult, TaskService tService) {
		boolean flag = true;
		switch(taskResult.getSerialNum()){
			case CheckUserMobileAndPurviewResult.SerialNum:
				Utils.lhh_d(getClass().getName() + "exceptionCaught");
				break;
			default:
				flag = false;
		}
		return flag;
	}

	/**
	 * userId      用户id(long)
	 * sweepstakesInfoId           抽奖活动id(int)
	*/
	@Override
	public <E> void start(E e) {
		// Any argument that is not a Bundle, null included, starts nothing. Missing keys default
		// to 0 for both ids.
		if(e != null && e instanceof Bundle){
			Bundle b = (Bundle)e;
			long userId = b.getLong("userId");
			int sweepstakesInfoId = b.getInt("sweepstakesInfoId");
			((BaseBusinessActivity) bActivity).mAService.requestService(new CheckUserMobileAndPurviewTask(userId, sweepstakesInfoId), true, getBindSerial());
		}
	}
	
	/**检测账户手机号和权限*/
	final class CheckUserMobileAndPurviewTask extends Task {
		/**
		 * The result's serial is the negation of this value, 131134, so the two serials never
		 * collide.
		 */
		public static final int SerialNum = -131134;
		private long userId ;
		private int sweepstakesInfoId ;
		
		public CheckUserMobileAndPurviewTask(long userId, int sweepstakesInfoId){
			super(0);
			this.userId = userId;
			this.sweepstakesInfoId = sweepstakesInfoId;
		}
		
		@Override
		public void initTask() {
			// The flag is assigned before super.initTask(), so it is already set when the base
			// initialisation runs.
			isBloker = true;
			super.initTask();
		}
		
		@Override
		public void run() throws Exception {
			// Both result fields stay at 0 unless the server replies with a success code, so an
			// offline run reports result 0 and resultObject 0.
			CheckUserMobileAndPurviewResult result = new CheckUserMobileAndPurviewResult();
			if(NetWorkUtil.isNetAvailable(bActivity)) {
				JSONObject map = new JSONObject();
				map.put("action", "checkUserMobileAndPurview");
				map.put("userId", userId);
				map.put("sweepstakesInfoId", sweepstakesInfoId);
				
				// The request goes through connServerForResult with the extra argument 3, the same
				// form the award request uses.
				String str = JSON_Util.connServerForResult(map, 3);
				System.out.println("checkUserMobileAndPurview --> " + userId + "," + sweepstakesInfoId);
				System.out.println("checkUserMobileAndPurview --> " + str);
				JSONObject resultJson = new JSONObject(str);
				if(resultJson.getInt("result") == DefaultConsts.RESULT_CODE_SUC) {
					// The reply nests a second result inside resultObject. For example,
					// {"result":SUC,"resultObject":{"result":150,"resultObject":3}} yields result
					// 150.
					result.result = resultJson.getJSONObject("resultObject").getInt("result");
					if(result.result == 150) {
						// The inner resultObject is read only when the inner result is 150. In the
						// example above it gives resultObject 3; any other inner result leaves it
						// 0.
						result.resultObject = resultJson.getJSONObject("resultObject").getInt("resultObject");
					}
				}
			}
			commitResult(result, ITaskRun.CommitAction.WAKE_UP);
		}

		@Override
		public int getSerialNum() {
			return SerialNum;
		}
	}
	/******************************************** Result *************************************************/
	
	public static class CheckUserMobileAndPurviewResult extends AbstractAsyncUIData{
		public static final int SerialNum = -CheckUserMobileAndPurviewAction.CheckUserMobileAndPurviewTask.SerialNum;
		public int result ;
		/**
		 * Starts at 0 so the UI sees 0 whenever the inner result is not 150.
		 */
		public int resultObject = 0 ;

		@Override
		public int getSerialNum() {
			return SerialNum;
		}
	}

	@Override
	public boolean handleResult(ITaskResult message, TaskService tService) {
		boolean flag = true;
		switch(message.getSerialNum()){
			case CheckUserMobileAndPurviewResult.SerialNum:
				CheckUserMobileAndPurviewResult result = (CheckUserMobileAndPurviewResult)message;
				Message msg = Message.obtain();
				msg.what = DefaultConsts.UPDATEUI_CHECK_SWEEPSTAKES;
				Bundle b = new Bundle();
				// Both ints are autoboxed to Integer to pass through putSerializable.
				b.putSerializable("result", result.result);
				b.putSerializable("resultObject", result.resultObject);
				msg.setData(b);
				((BaseBusinessActivity) bActivity).getUIHandler().sendMessage(msg);
				break;
			default:
				flag = false;
		}
		return flag;
	}

}

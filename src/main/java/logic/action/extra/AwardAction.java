/*
 * Claims a prize through a blocking background task. start reads a user id and a sweepstakes
 * activity id from a Bundle and hands an AwardTask to the activity's mAService. The task's run
 * posts an "award" request and, on a success code, parses the reply into an AwardResultBean. It
 * then commits an AwardResult whether or not that worked. When handleResult gets a result with
 * this serial, it forwards the bean to the activity's UI handler as UPDATEUI_GET_AWARD.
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
import logic.bean.AwardResultBean;
import logic.shared.date.DefaultConsts;
import logic.util.JSON_Util;
import logic.util.NetWorkUtil;
import logic.util.Utils;

import org.json.JSONObject;

/**领奖*/
public class AwardAction <T extends BaseBusinessActivity> extends AsyncUIAction<T> {

	public AwardAction(T baseActivity) {
		super(baseActivity);
	}

	@Override
	public void create() {}
	
	@Override
	public boolean exCaught(ITaskResult taskResult, TaskService tService) {
		boolean flag = true;
		switch(taskResult.getSerialNum()){
			case AwardResult.SerialNum:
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
		// The instanceof test already rejects null, so any non-Bundle argument sends no request.
		// Missing Bundle keys read as 0 for both ids.
		if(e != null && e instanceof Bundle){
			Bundle b = (Bundle)e;
			long userId = b.getLong("userId");
			int sweepstakesInfoId = b.getInt("sweepstakesInfoId");
			((BaseBusinessActivity) bActivity).mAService.requestService(new AwardTask(userId, sweepstakesInfoId), true, getBindSerial());
		}
	}
	
	/**
	 * 领奖
	*/
	final class AwardTask extends Task {
		/**
		 * AwardResult.SerialNum is the negation of this value, 131135, so the task and its result
		 * carry different serials.
		 */
		public static final int SerialNum = -131135;
		private long userId ;
		private int sweepstakesInfoId ;
		
		public AwardTask(long userId, int sweepstakesInfoId){
			super(0);
			this.userId = userId;
			this.sweepstakesInfoId = sweepstakesInfoId;
		}
		
		@Override
		public void initTask() {
			// isBloker is set before super.initTask() runs, so the flag is already in place when
			// the base initialisation executes.
			isBloker = true;
			super.initTask();
		}
		
		@Override
		public void run() throws Exception {
			// The result is created before the network check, so it is committed even when
			// offline; bean then stays null.
			AwardResult result = new AwardResult();
			if(NetWorkUtil.isNetAvailable(bActivity)) {
				JSONObject map = new JSONObject();
				map.put("action", "award");
				map.put("userId", userId);
				map.put("sweepstakesInfoId", sweepstakesInfoId);
				
				// The reply must be a JSON object with an integer result field. Otherwise the
				// JSONObject constructor or getInt throws out of run, and no result is committed
				// here.
				String str = JSON_Util.connServerForResult(map, 3);
				System.out.println("award --> " + userId + "," + sweepstakesInfoId);
				System.out.println("award --> " + str);
				JSONObject resultJson = new JSONObject(str);
				if(resultJson.getInt("result") == DefaultConsts.RESULT_CODE_SUC) {

					Gson gson = new Gson();
					// Only a success code leads to the resultObject text being parsed by Gson into
					// AwardResultBean. Any other code leaves bean null.
					result.bean = gson.fromJson(resultJson.getString("resultObject"), new TypeToken<AwardResultBean>(){}.getType());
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
	
	public static class AwardResult extends AbstractAsyncUIData{
		public static final int SerialNum = -AwardAction.AwardTask.SerialNum;
		public AwardResultBean bean;

		@Override
		public int getSerialNum() {
			return SerialNum;
		}
	}

	@Override
	public boolean handleResult(ITaskResult message, TaskService tService) {
		boolean flag = true;
		switch(message.getSerialNum()){
			case AwardResult.SerialNum:
				AwardResult result = (AwardResult)message;
				Message msg = Message.obtain();
				msg.what = DefaultConsts.UPDATEUI_GET_AWARD;
				Bundle b = new Bundle();
				// bean may be null here, after an offline run or a non-success reply, so the
				// receiver must accept a null award.
				b.putSerializable("award", result.bean);
				msg.setData(b);
				((BaseBusinessActivity) bActivity).getUIHandler().sendMessage(msg);
				break;
			default:
				flag = false;
		}
		return flag;
	}

}

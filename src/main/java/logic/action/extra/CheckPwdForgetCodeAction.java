/*
 * Checks the verification code sent for a forgotten password. start takes user_name and the code
 * from a Bundle and queues a blocking CheckPwdForgetCodeTask on the activity's mAService. The
 * task's run posts a "checkpwdforgetcode" request and turns the server's result field into a
 * boolean plus the raw code. It commits a result even when offline. handleResult packs the outcome
 * into a Bundle and sends it to the activity's UI handler as UPDATEUI_CHECK_PWDFORGET_CODE.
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

public class CheckPwdForgetCodeAction <T extends BaseBusinessActivity> extends AsyncUIAction<T> {

	public CheckPwdForgetCodeAction(T baseActivity) {
		super(baseActivity);
	}

	@Override
	public void create() {}
	
	@Override
	public boolean exCaught(ITaskResult taskResult, TaskService tService) {
		boolean flag = true;
		switch(taskResult.getSerialNum()){
			// Only this task's own serial is claimed here. The failure is only logged, so no UI
			// message follows a thrown exception.
			case CheckPwdForgetCodeTask.SerialNum:
				Utils.lhh_d(getClass().getName() + "exceptionCaught");
				break;
			default:
				flag = false;
		}
		return flag;
	}

	@Override
	public <E> void start(E e) {
		if(e != null && e instanceof Bundle){
			Bundle bundle = (Bundle)e;
			String user_name = bundle.getString("user_name");
			// The code travels under the Bundle key adiresultcode into check_code and leaves under
			// that same key in the request, so callers must use that key.
			String check_code = bundle.getString("adiresultcode");
			((BaseBusinessActivity) bActivity).mAService.requestService(new CheckPwdForgetCodeTask(user_name, check_code),
					true, getBindSerial());
		}
	}
	
	/**
	 * user_name
	 * adiresultcode		参数为获取的校验码
	*/
	final class CheckPwdForgetCodeTask extends Task {
		/**
		 * The result's serial is the negation of this value, 131104, which keeps it apart from the
		 * task's serial.
		 */
		public static final int SerialNum = -131104;
		String user_name ;
		String check_code ;
		
		public CheckPwdForgetCodeTask(String user_name, String check_code){
			super(0);
			this.user_name = user_name;
			this.check_code = check_code;
		}
		
		@Override
		public void initTask() {
			// The flag is set before the base initTask is called, so the base code already sees
			// it.
			isBloker = true;
			super.initTask();
		}
		
		@Override
		public void run() throws Exception {
			CheckPwdForgetCodeResult result = new CheckPwdForgetCodeResult();
			// user_name is copied before the network check so it always comes back to the UI. When
			// offline, result stays false and result_code stays 0.
			result.user_name = user_name;
			if(NetWorkUtil.isNetAvailable(bActivity)) {
				JSONObject map = new JSONObject();
				map.put("action", "checkpwdforgetcode");
				map.put("user_name", user_name);
				map.put("adiresultcode", check_code);
				
				Utils.lhh_d("CheckPwdForgetCodeAction");
				String str = JSON_Util.connServerForResult(map);
				// The raw code is kept next to the boolean. For example, a reply whose result
				// equals RESULT_CODE_SUC gives ok=true, while any other code gives ok=false and
				// still reaches the UI as result_code.
				int request_code = new JSONObject(str).getInt("result");
				result.result = request_code == DefaultConsts.RESULT_CODE_SUC;
				result.result_code = request_code;
				Utils.lhh_d(str);
			}
			commitResult(result, ITaskRun.CommitAction.WAKE_UP);
		}

		@Override
		public int getSerialNum() {
			return SerialNum;
		}
	}
	/******************************************** Result *************************************************/
	
	public static class CheckPwdForgetCodeResult extends AbstractAsyncUIData{
		public static final int SerialNum = -CheckPwdForgetCodeAction.CheckPwdForgetCodeTask.SerialNum;
		public boolean result;
		public String user_name ;
		public int result_code;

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
	public boolean handleResult(ITaskResult message, TaskService tService) {
		boolean flag = true;
		switch(message.getSerialNum()){
			case CheckPwdForgetCodeResult.SerialNum:
				CheckPwdForgetCodeResult result = (CheckPwdForgetCodeResult)message;
				Message msg = Message.obtain();
				Bundle bundle = new Bundle();
				// The UI receives ok, user_name and result_code. After an offline run these are
				// false, the name and 0.
				bundle.putBoolean("ok", result.result);
				bundle.putString("user_name", result.user_name);
				bundle.putInt("result_code", result.result_code);
				msg.setData(bundle);
				msg.what = DefaultConsts.UPDATEUI_CHECK_PWDFORGET_CODE;
				((BaseBusinessActivity) bActivity).getUIHandler().sendMessage(msg);
				break;
			default:
				flag = false;
		}
		return flag;
	}

}

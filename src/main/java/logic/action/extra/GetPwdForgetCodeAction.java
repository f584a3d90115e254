/*
 * Asks the server to issue a password-recovery code for a user name. It reports back only whether
 * the server replied with the success code. The name goes from the start Bundle into the task,
 * then into the result, and is echoed back to the UI next to the ok flag. That lets the receiving
 * screen tell which account the answer refers to.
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

/**
* 找回密码获得验证码
*/
public class GetPwdForgetCodeAction<T extends BaseBusinessActivity> extends
		AsyncUIAction<T>{
	
	public GetPwdForgetCodeAction(T context) {
		super(context);
	}

	@Override
	public void create() {
	}
	
	@Override
	public <E> void start(E a) {
		// A null or non-Bundle argument returns without queueing, so no UI message follows.
		if(a == null || !(a instanceof Bundle))return;
        Bundle bundle = (Bundle) a;
        // A missing key gives null, which is passed on to the task and the result unchanged.
        String user_name = bundle.getString("user_name");
		bActivity.mAService.requestService(new GetPwdForgetCodeTask(user_name), true
                ,this.getBindSerial());
	}

	final class GetPwdForgetCodeTask extends Task {
        String user_name;
        
		public GetPwdForgetCodeTask(String user_name) {
			super(0);
            this.user_name = user_name;
		}

		@Override
        public void initTask() {
            this.isBloker = true;
            super.initTask();
        }

		@Override
		public void run() throws Exception {
			GetPwdForgetCodeResult result = new GetPwdForgetCodeResult();
            // Set before the network check so the name is echoed even when no request is sent.
            result.user_name = user_name;
			// With no network the flag keeps its default of false, and the UI gets ok = false.
			if(NetWorkUtil.isNetAvailable(bActivity)){
				JSONObject params = new JSONObject();
				params.put("action", "getpwdforgetcode");
                params.put("user_name", user_name);
                Utils.lhh_d("GetPwdForgetCodeAction");
				String response = JSON_Util.connServerForResult(params);
                // Only the exact success code gives true; every other code gives false. A response
                // that is not JSON, or that lacks "result", throws here, so nothing is committed.
                result.result = (new JSONObject(response)).getInt("result") == DefaultConsts.RESULT_CODE_SUC;
                Utils.lhh_d(response);
			}
			commitResult(result,ITaskRun.CommitAction.WAKE_UP);
		}

		@Override
		public int getSerialNum() {
			return SerialNum;
		}
		
		final public static int SerialNum = -131103;
	}

	static public class GetPwdForgetCodeResult extends AbstractAsyncUIData {
        public boolean result;
        public String user_name;
        
		@Override
        public int getSerialNum() {
            return SerialNum;
        }
		
		@Override
		public void dispose() {
			super.dispose();
		};
		
		final public static int SerialNum = 131103;
	}

	@Override
	public boolean handleResult(ITaskResult result, TaskService service) {
		boolean isSwallow = false;
		switch(result.getSerialNum()){
		case GetPwdForgetCodeResult.SerialNum:{
			GetPwdForgetCodeResult realResult = (GetPwdForgetCodeResult)result;
			Message message = Message.obtain();
			Bundle bundle =new Bundle();
			bundle.putBoolean("ok", realResult.result);
            bundle.putString("user_name", realResult.user_name);
			message.setData(bundle);
			message.what=DefaultConsts.UPDATEUI_GET_PWD_FORGET_CODE;
			((BaseBusinessActivity)bActivity).getUIHandler().sendMessage(message);
			// Marked handled only inside the matching case. Other serials return false.
			isSwallow = true;
		}break;
		}
		return isSwallow;
	}

	@Override
	public boolean exCaught(ITaskResult result, TaskService service) {
		boolean isSwallow = false;
		switch(result.getSerialNum()){
		// Matches the task's serial. A failure only logs, and the UI gets no message.
		case GetPwdForgetCodeTask.SerialNum:{
			isSwallow = true;
			Utils.lhh_d(this.getClass().getName()+"exceptionCaught");
		}break;
		}
		return isSwallow;
	}

}

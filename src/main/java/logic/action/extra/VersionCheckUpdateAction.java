/*
 * Asks the server whether a newer app version exists and passes any version details to the UI.
 * start() reads version_code and plat_type from a Bundle and queues a VersionCheckUpdateTask. The
 * task's run() posts a "VersionCheckUpdate" request and parses the JSON "update" object into a
 * VersionInfoBean with Gson. handleResult() then sends the flag and the bean to the UI handler as
 * UPDATEUI_VERSION_CHECK_UPDATE. Results use serial 131119 and the task uses -131119.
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
import logic.bean.VersionInfoBean;
import logic.shared.date.DefaultConsts;
import logic.util.JSON_Util;
import logic.util.NetWorkUtil;
import logic.util.Utils;

import org.json.JSONObject;

/**
 * 检测版本更新
 */
public class VersionCheckUpdateAction<T extends BaseBusinessActivity> extends AsyncUIAction<T>{
	
	public VersionCheckUpdateAction(T baseActivity) {
		super(baseActivity);
	}

	@Override
	public void create() {

	}
	
	@Override
	public <E> void start(E obj) {
		if(obj != null&&obj instanceof Bundle){
			Bundle data = (Bundle) obj;
			String version_code = data.getString("version_code");
			// Read from the Bundle key "plat_type". If the key is missing, the value is 0.
			int play_type = data.getInt("plat_type");
			bActivity.mAService.requestService(new VersionCheckUpdateTask(version_code,play_type), true, getBindSerial());
		}
	}
	
	@Override
	public boolean handleResult(ITaskResult message, TaskService mService) {
		boolean b=true;
		switch (message.getSerialNum()) {
		case VersionCheckUpdateResult.SerialNum:
			VersionCheckUpdateResult mList=(VersionCheckUpdateResult)message;
			Message msg=Message.obtain();
			Bundle bl=new Bundle();
			bl.putBoolean("ok", mList.result);
			// bean may be null: with no network, on a failed reply, or when parsing failed.
			// Receivers must check it before use.
			bl.putSerializable("version_info", mList.bean);
			msg.setData(bl);
			msg.what=DefaultConsts.UPDATEUI_VERSION_CHECK_UPDATE;		
			bActivity.getUIHandler().sendMessage(msg);			
			break;
		default:
			b=false;
			break;
		}
		return b;
	}

	@Override
	public boolean exCaught(ITaskResult message, TaskService mService) {
		boolean b=true;
		switch (message.getSerialNum()) {
		// Keyed on the task serial (-131119), unlike handleResult, which is keyed on the result
		// serial.
		case VersionCheckUpdateTask.SerialNum:
			Utils.lhh_d(getClass().getName()+"exceptionCaught");
			break;
		default:
			b=false;
			break;
		}
		return b;
	}
	
	public static class VersionCheckUpdateResult extends AbstractAsyncUIData{
		public static final  int SerialNum=131119;
		public boolean result;
		/**
		 * Must be Serializable for the putSerializable call in handleResult to compile.
		 */
		public VersionInfoBean bean;
		@Override
		public int getSerialNum() {
			return SerialNum;
		}
		@Override
		public void dispose() {
			super.dispose();
		}
	}
	
	final class VersionCheckUpdateTask extends Task{
		public static final  int SerialNum=0-VersionCheckUpdateResult.SerialNum;
		String version_code;
		int plat_type;
		public VersionCheckUpdateTask(String version_code,int plat_type){
			super(0);
			this.version_code = version_code;
			this.plat_type = plat_type;
		}
		@Override
		public int getSerialNum() {
			return SerialNum;
		}
		@Override
		public void initTask() {
			isBloker=true;
			super.initTask();
		}
		@Override
		public void run() throws Exception {
			VersionCheckUpdateResult lResult = new VersionCheckUpdateResult();
			// Without a network, the result is committed with result false and bean null.
			if(NetWorkUtil.isNetAvailable(bActivity)){
				JSONObject map=new JSONObject();
				map.put("action", "VersionCheckUpdate");
				map.put("version_code", version_code);
				map.put("plat_type", plat_type);
				
				String result=JSON_Util.connServerForResult(map);
				Utils.lhh_d("VersionCheckUpdateAction-->"+result);
				// Every parse error is swallowed, so commitResult below is always reached once the
				// request has returned. If "result" succeeds but "update" is missing or malformed,
				// result has already been set to true while bean stays null.
				try {
					JSONObject obj = new JSONObject(result);
					int resultCode=obj.getInt("result");				
					lResult.result=(resultCode==DefaultConsts.RESULT_CODE_SUC)?true:false;
					if(resultCode==DefaultConsts.RESULT_CODE_SUC){
						String update = obj.getString("update");
						// The anonymous TypeToken subclass captures VersionInfoBean as the target
						// type for Gson.
						lResult.bean = new Gson().fromJson(update, new TypeToken<VersionInfoBean>(){}.getType());
					}
				} catch (Exception e) {
				}
			}
			commitResult(lResult, ITaskRun.CommitAction.WAKE_UP);
		}
	}
}

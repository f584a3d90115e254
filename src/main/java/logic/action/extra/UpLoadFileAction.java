/*
 * Uploads a byte array as a file for a user on a background task and reports the outcome to the
 * activity's UI handler. start() unpacks a Bundle into an UpLoadFileTask and queues it on the
 * activity's service. The task's run() calls JSON_Util.uploadFile, reads the JSON reply into an
 * UpLoadFileResult and commits it. handleResult() then repacks that result into a Message tagged
 * UPDATEUI_UPLOADFILE. Task and result are paired by serial number: the result uses 131107 and the
 * task uses its negative, -131107.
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
 * 上传图片
 */
public class UpLoadFileAction<T extends BaseBusinessActivity> extends AsyncUIAction<T>{

	public UpLoadFileAction(T baseActivity) {
		super(baseActivity);
	}

	@Override
	public void create() {
	}
	
	@Override
	public <E> void start(E obj) {
		// Anything other than a Bundle is ignored and no task is queued. Missing keys reach the
		// task as null for the array and strings and 0 for user_id, following Bundle's defaults.
		if(obj!=null&&obj instanceof Bundle){
			Bundle mdata=(Bundle)obj;			
			byte[] data=mdata.getByteArray("data_array");
			long user_id=mdata.getLong("user_id");
			String fileName=mdata.getString("file_name");
			String suffix=mdata.getString("suffix");			
			bActivity.mAService.requestService(new UpLoadFileTask(data, user_id,fileName,suffix), true, getBindSerial());
		}
	}
	
	@Override
	public boolean handleResult(ITaskResult message, TaskService mService) {
		boolean b=true;
		// Only the result serial (131107) is handled; any other serial returns false and is left
		// unhandled here.
		switch (message.getSerialNum()) {
		case UpLoadFileResult.SerialNum:
			UpLoadFileResult mList=(UpLoadFileResult)message;
			// Message.obtain reuses a pooled Message, and sendMessage delivers it on the handler's
			// thread. Receivers read the keys "ok", "file_name", "result_code" and "url".
			Message msg=Message.obtain();
			Bundle bl=new Bundle();
			bl.putBoolean("ok", mList.result);
			bl.putString("file_name", mList.fileName);
			bl.putInt("result_code", mList.result_code);
			bl.putString("url", mList.url);
			msg.setData(bl);
			msg.what=DefaultConsts.UPDATEUI_UPLOADFILE;		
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
		// Matches the task serial (-131107), not the result serial that handleResult checks.
		switch (message.getSerialNum()) {
		case UpLoadFileTask.SerialNum:
			Utils.lhh_d(getClass().getName()+"exceptionCaught");
			break;
		default:
			b=false;
			break;
		}
		return b;
	}
	
	/**
	 * Fields keep their Java defaults until run() sets them. With no network or an empty reply,
	 * result is false, result_code is 0 and url is null.
	 */
	public static class UpLoadFileResult extends AbstractAsyncUIData{
		public static final  int SerialNum=131107;
		public boolean result;
		public String fileName;
		public int result_code;
		public String url;
		
		@Override
		public int getSerialNum() {
			return SerialNum;
		}
		@Override
		public void dispose() {
			super.dispose();
		}
	}
	
	final class UpLoadFileTask extends Task{
		public static final  int SerialNum=0-UpLoadFileResult.SerialNum;
		byte[] data;
		long user_id;
		String fileName;
		String suffix;
		public UpLoadFileTask(byte[] data,long user_id,String fileName,String suffix){
			super(0);
			this.user_id=user_id;
			this.data=data;
			this.fileName=fileName;
			this.suffix=suffix;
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
			UpLoadFileResult lResult=new UpLoadFileResult();
			lResult.fileName=fileName;
			// Without a network the result is still committed, carrying only fileName, so the UI
			// always gets an answer.
			if(NetWorkUtil.isNetAvailable(bActivity)){
				Utils.lhh_d("UpLoadFileAction");
				// An empty suffix falls back to "jpg". This changes the task's own field before it
				// is passed to uploadFile.
				if(Utils.isEmpty(suffix)){
					suffix="jpg";
				}
				String result=JSON_Util.uploadFile(data, fileName, suffix, user_id);
				if(Utils.isNotEmpty(result)){
					JSONObject obj=new JSONObject(result);
					// getInt throws if "result" is missing or the reply is not JSON. That aborts
					// run() before the commitResult call below.
					int code=obj.getInt("result");
					lResult.result_code=code;
					lResult.result=(code==DefaultConsts.RESULT_CODE_SUC)?true:false;
					// "url" is read only on success, so a failed upload never needs that key in
					// the reply.
					if(lResult.result){
						String url=obj.getString("url");
						lResult.url=url;
					}
				}
				Utils.lhh_d(result);
			}
			commitResult(lResult, ITaskRun.CommitAction.WAKE_UP);
		}
	}
}

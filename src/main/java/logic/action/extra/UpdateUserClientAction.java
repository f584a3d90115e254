/*
 * Sends a user's edited profile to the server and, on success, writes the same values into the
 * local user table. start() unpacks a Bundle into an UpdateUserClientTask that is queued on the
 * activity's service. The task's run() builds an "updateuserclient" JSON request, posts it with
 * JSON_Util.connServerForResult, and commits an UpdateUserClientResult. handleResult() forwards
 * that result to the UI handler as UPDATEUI_UPDATE_USER_CLIENT. The result serial is 131106 and
 * the task serial is -131106. The User_Dao built in the constructor is shared by every task this
 * action runs.
 */
package logic.action.extra;

import android.os.Bundle;
import android.os.Message;

import base.tina.core.task.Task;
import base.tina.core.task.TaskService;
import base.tina.core.task.infc.ITaskResult;
import base.tina.core.task.infc.ITaskRun;

import com.dorvilio.android.cst.BaseBusinessActivity;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;

import logic.action.base.AbstractAsyncUIData;
import logic.action.base.AsyncUIAction;
import logic.bean.UserBean;
import logic.dao.extra.User_Dao;
import logic.shared.date.DefaultConsts;
import logic.util.JSON_Util;
import logic.util.NetWorkUtil;
import logic.util.Utils;

import org.json.JSONObject;

/**
 * 更新用户资料
 */
public class UpdateUserClientAction<T extends BaseBusinessActivity> extends AsyncUIAction<T>{

	private User_Dao user_Dao;
	
	public UpdateUserClientAction(T baseActivity) {
		super(baseActivity);
		// Built once per action and used later from the task's run().
		user_Dao=new User_Dao(baseActivity);
	}

	@Override
	public void create() {
	}
	
	@Override
	public <E> void start(E obj) {
		// Missing Bundle keys arrive as null strings or as 0 for id, sex and local_addr_id. The
		// Bundle key is "local_addr_id" even though the local variable is spelled differently.
		if(obj!=null&&obj instanceof Bundle){
			Bundle mdata=(Bundle)obj;
			long id=mdata.getLong("id");
			String user_pwd=mdata.getString("user_pwd");
			String nick_name=mdata.getString("nick_name");
			String head_image=mdata.getString("head_image");
			String remark=mdata.getString("remark");
			int sex=mdata.getInt("sex");
			String birthday=mdata.getString("birthday");
			String mobile=mdata.getString("mobile");
			String email=mdata.getString("email");
			String user_favorite_ids=mdata.getString("user_favorite_ids");
			long locaL_addr_id=mdata.getLong("local_addr_id");
			bActivity.mAService.requestService(new UpdateUserClientTask(id, user_pwd, nick_name, head_image, remark, sex, birthday, mobile, email, user_favorite_ids,locaL_addr_id), true, getBindSerial());
		}
	}
	
	@Override
	public boolean handleResult(ITaskResult message, TaskService mService) {
		boolean b=true;
		switch (message.getSerialNum()) {
		case UpdateUserClientResult.SerialNum:
			UpdateUserClientResult mList=(UpdateUserClientResult)message;
			Message msg=Message.obtain();
			Bundle bl=new Bundle();
			// "id" echoes the id the task was built with, so it is filled even when the update
			// failed.
			bl.putBoolean("ok", mList.result);
			bl.putLong("id", mList.user_id);
			bl.putInt("result_code", mList.resultCode);
			msg.setData(bl);
			msg.what=DefaultConsts.UPDATEUI_UPDATE_USER_CLIENT;		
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
		// Matches the task serial (-131106), the negative of the result serial handled above.
		switch (message.getSerialNum()) {
		case UpdateUserClientTask.SerialNum:
			Utils.lhh_d(getClass().getName()+"exceptionCaught");
			break;
		default:
			b=false;
			break;
		}
		return b;
	}
	
	public static class UpdateUserClientResult extends AbstractAsyncUIData{
		public static final  int SerialNum=131106;
		public boolean result;
		public long user_id;
		public int resultCode;
		@Override
		public int getSerialNum() {
			return SerialNum;
		}
		@Override
		public void dispose() {
			super.dispose();
		}
	}
	
	final class UpdateUserClientTask extends Task{
		/**
		 * Negating the result serial keeps the task and result numbers distinct while still tying
		 * them together.
		 */
		public static final  int SerialNum=0-UpdateUserClientResult.SerialNum;
		long id;
		String user_pwd;
		String nick_name;
		String head_image;
		String remark;
		int sex;
		String birthday;
		String mobile;
		String email;
		String user_favorite_ids;
		long local_addr_id;
		public UpdateUserClientTask(long id,String user_pwd,String nick_name,String head_image,String remark,int sex,String birthday,
				String mobile,String email,String user_favorite_ids,long local_addr_id){
			super(0);
			this.id=id;
			this.user_pwd=user_pwd;
			this.nick_name=nick_name;
			this.head_image=head_image;
			this.remark=remark;
			this.sex=sex;
			this.birthday=birthday;
			this.mobile=mobile;
			this.email=email;
			this.user_favorite_ids=user_favorite_ids;
			this.local_addr_id=local_addr_id;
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
		@SuppressWarnings("deprecation")
		@Override
		public void run() throws Exception {
			UpdateUserClientResult lResult=new UpdateUserClientResult();
			lResult.user_id=id;
			// With no network, nothing is sent and the local table is left untouched. The
			// committed result has result false and resultCode 0.
			if(NetWorkUtil.isNetAvailable(bActivity)){
				JSONObject map=new JSONObject();
				map.put("action", "updateuserclient");
				// id and sex are sent as strings, while local_addr_id further down goes in as a
				// number.
				map.put("id", String.valueOf(id));
				// In org.json, put with a null value removes the key, so any profile field missing
				// from the Bundle is left out of the request.
				map.put("user_pwd", user_pwd);
				map.put("nick_name", nick_name);
				if(Utils.isNotEmpty(head_image))
					map.put("head_image", URLEncoder.encode(head_image));
				map.put("remark", remark);
				map.put("sex", String.valueOf(sex));
				if(Utils.isNotEmpty(birthday)){
					// A date such as "1990-05-01" is sent as its epoch milliseconds at midnight in
					// the device's default time zone. A string that does not match yyyy-MM-dd
					// throws ParseException and ends run() before any commit.
					SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
					map.put("birthday", sdf.parse(birthday).getTime());
				}				
				map.put("mobile", mobile);
				map.put("email", email);
				map.put("user_favorite_ids",user_favorite_ids);
				map.put("local_addr_id", local_addr_id);
				Utils.lhh_d("UpdateUserClientAction");
				String result=JSON_Util.connServerForResult(map);
				Utils.lhh_d(result);
				// A reply that is not JSON, or that lacks "result", throws here and skips both the
				// local update and commitResult.
				JSONObject obj=new JSONObject(result);
				int resultCode=obj.getInt("result");				
				lResult.resultCode=resultCode;
				lResult.result=(resultCode==DefaultConsts.RESULT_CODE_SUC)?true:false;
				if(lResult.result){
					// The local copy takes the values the caller sent, not the request values:
					// birthday stays the original yyyy-MM-dd string and head_image stays
					// unencoded.
					UserBean ub=new UserBean();
					ub.id=id;
					ub.user_pwd=user_pwd;
					ub.nick_name=nick_name;
					ub.birthday=birthday;
					ub.sex=sex;
					ub.email=email;
					ub.remark=remark;
					ub.head_image=head_image;
					ub.mobile=mobile;
					ub.user_favorite_ids=user_favorite_ids;
					ub.local_addr_id=local_addr_id;
					user_Dao.updateUser(ub,id);
				}
			}
			commitResult(lResult, ITaskRun.CommitAction.WAKE_UP);
		}
	}
}

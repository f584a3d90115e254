/*
 * Logs a user in, either with an account of this app or through a third-party account. start
 * copies the credentials, account type, token and plat from a Bundle into a blocking
 * ClientRegisterTask and queues it with the activity's mAService. The task's run posts a
 * "clientlogin" request and hands the reply to UserBean.getUserBeanWithJson together with the
 * result. On success it overwrites the bean's credentials and stores the bean through the User_Dao
 * created in the constructor. handleResult records the user id in ShareData on success and sends
 * ok, user_name and result_code as UPDATEUI_CLIENTLOGIN. exCaught turns a thrown task into a
 * failed result that goes through the same path.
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
import logic.bean.UserBean;
import logic.dao.extra.User_Dao;
import logic.shared.date.DefaultConsts;
import logic.shared.date.ShareData;
import logic.util.JSON_Util;
import logic.util.NetWorkUtil;
import logic.util.Utils;

import org.json.JSONObject;

public class ClientLoginAction <T extends BaseBusinessActivity> extends AsyncUIAction<T> {
	/**
	 * These values match the user_type codes in the start comment. run compares only against
	 * USER_TYPE_HZ_NEWS.
	 */
	public static final int USER_TYPE_HZ_NEWS = 1;
	public static final int USER_TYPE_QQ = 2;
	public static final int USER_TYPE_SINA = 3;
	
	/**
	 * This is the plat value for Android. start still takes plat from the caller's Bundle rather
	 * than from this constant.
	 */
	public static final int PLAT_ANDROID = 2;
	
	private User_Dao user_Dao;

	public ClientLoginAction(T baseActivity) {
		super(baseActivity);
		
		// The DAO is built once per action. Because the task is a non-static inner class, its run
		// reaches this field and bActivity through the enclosing instance.
		user_Dao = new User_Dao(baseActivity);
	}

	@Override
	public void create() {}
	
	@Override
	public boolean exCaught(ITaskResult taskResult, TaskService tService) {
		boolean flag = true;
		switch(taskResult.getSerialNum()){
			case ClientRegisterTask.SerialNum:
				Utils.lhh_d(getClass().getName() + "exceptionCaught");
				// A fresh result carries only the user name, so result is false, result_code 0 and
				// userBean null. Calling handleResult directly gives the UI a failure message and
				// skips the ShareData update.
				ClientRegisterResult failedResult = new ClientRegisterResult();
				failedResult.user_name = ((ClientRegisterTask) taskResult).user_name;
				handleResult(failedResult, tService);
				break;
			default:
				flag = false;
		}
		return flag;
	}

	/**
	 *  user_name
	 *  user_pwd
	 *  user_type_acc
	 *  user_type	账号的类型   1.本应用 2.qq 3.新浪
	 *  token
	 *  plat		平台的类型   2：android
	*/
	@Override
	public <E> void start(E e) {
		if(e != null && e instanceof Bundle){
			Bundle bundle = (Bundle)e;
			String user_name = bundle.getString("user_name");
			String user_pwd = bundle.getString("user_pwd");
			String user_type_acc = bundle.getString("user_type_acc");
			// Missing int keys read as 0. For user_type, 0 differs from USER_TYPE_HZ_NEWS, so a
			// successful login would then report user_type_acc as the name.
			int user_type = bundle.getInt("user_type");
			String token = bundle.getString("token");
			int plat = bundle.getInt("plat");
			
			((BaseBusinessActivity) bActivity).mAService.requestService(new ClientRegisterTask(user_name, user_pwd, user_type_acc, 
					user_type, token, plat), true, getBindSerial());
		}
	}
	
	/**
	 * user_name
	 * user_pwd
	 * user_type_acc
	 * user_type       账号的类型   1.本应用 2.qq 3.新浪
	 * plat		平台的类型   2：android
	*/
	final class ClientRegisterTask extends Task {
		public static final int SerialNum = -131102;
		String user_name ;
		String user_pwd ;
		String user_type_acc ;
		int user_type ;
		String token ;
		int plat ;
		
		public ClientRegisterTask(String user_name, String user_pwd, String user_type_acc, int user_type, String token, int plat){
			super(0);
			this.user_name = user_name;
			this.user_pwd = user_pwd;
			this.user_type_acc = user_type_acc;
			this.user_type = user_type;
			this.token = token;
			this.plat = plat;
		}
		
		@Override
		public void initTask() {
			isBloker = true;
			super.initTask();
		}
		
		@Override
		public void run() throws Exception {
			ClientRegisterResult result = new ClientRegisterResult();
			// user_name is set before the network check, so an offline run still reports it, with
			// result false.
			result.user_name = user_name;
			if(NetWorkUtil.isNetAvailable(bActivity)) {
				JSONObject map = new JSONObject();
				map.put("action", "clientlogin");
				map.put("user_name", user_name);
				map.put("user_pwd", user_pwd);
				map.put("user_type_acc", user_type_acc);
				map.put("user_type", user_type);
				map.put("token", token);
				map.put("plat", plat);
				
				Utils.lhh_d("ClientLoginAction");
				String str = JSON_Util.connServerForResult(map);
				// The result object is passed into the parse call, and result.result and
				// result.userBean are read right after it. On success userBean must therefore be
				// non-null for the next lines to work.
				UserBean.getUserBeanWithJson(str, result);
				if(result.result){
					// 第三方登录时，自己设定账号和密码
					result.userBean.user_name = user_name;
					result.userBean.user_pwd = user_pwd;
					result.userBean.user_type = user_type;
					// For any type but USER_TYPE_HZ_NEWS (1), the external account id replaces the
					// name in both the stored bean and the reply. For example, user_type 2 with
					// user_type_acc "abc" stores and reports "abc".
					if(result.userBean.user_type != USER_TYPE_HZ_NEWS) {
						result.userBean.user_name = user_type_acc;
						result.user_name = user_type_acc;
					}
					// The user is stored locally before commitResult, so the DAO already holds the
					// login by the time the UI is told.
					user_Dao.login(result.userBean);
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
	/******************************************** Result *************************************************/
	public static class ClientRegisterResult extends AbstractAsyncUIData{
		/**
		 * This is the negation of the task serial, -131102, which gives 131102.
		 */
		public static final int SerialNum = -ClientLoginAction.ClientRegisterTask.SerialNum;
		public boolean result;
		public String user_name ;
		public int result_code;
		public UserBean userBean ;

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
			case ClientRegisterResult.SerialNum:
				ClientRegisterResult result = (ClientRegisterResult)message;
				Message msg = Message.obtain();
				Bundle bundle = new Bundle();
				bundle.putBoolean("ok", result.result);
				bundle.putString("user_name", result.user_name);
				bundle.putInt("result_code", result.result_code);
				// ShareData is updated only on success, because userBean is dereferenced here and
				// is null in the failure results built by exCaught and by offline runs.
				if(result.result) {
					ShareData.setUserId(result.userBean.id);
				}
				msg.setData(bundle);
				msg.what = DefaultConsts.UPDATEUI_CLIENTLOGIN;
				((BaseBusinessActivity) bActivity).getUIHandler().sendMessage(msg);
				break;
			default:
				flag = false;
		}
		return flag;
	}

}

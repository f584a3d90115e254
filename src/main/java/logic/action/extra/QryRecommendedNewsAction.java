/*
 * Loads one page of recommended news and hands the list to the activity's UI handler. start reads
 * a page number from a Bundle into currPage and queues a blocking task. The task asks for that
 * page with DEFAULT_COUNT items, and on the success code Gson turns resultObject into NewsInfoBean
 * objects. handleResult answers with an UPDATEUI_GET_HOME_RECOMMEND message whose Bundle holds
 * resultCode and the list, or, when nothing came back, resultCode -1 only for pages above 0.
 * currPage is shared by start and handleResult, so it holds the page most recently started.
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

import java.util.ArrayList;
import java.util.List;

import logic.action.base.AbstractAsyncUIData;
import logic.action.base.AsyncUIAction;
import logic.bean.NewsInfoBean;
import logic.shared.date.DefaultConsts;
import logic.util.JSON_Util;
import logic.util.NetWorkUtil;
import logic.util.Utils;

import org.json.JSONObject;

public class QryRecommendedNewsAction<T extends BaseBusinessActivity> extends
		AsyncUIAction<T> {
	
	/**
	 * Page size, sent as count with every request.
	 */
	private static final int DEFAULT_COUNT = 10;

	public QryRecommendedNewsAction(T bActivity) {
		super(bActivity);
	}

	/**
	 * Written by start and read by handleResult to tell a first page from later pages when no data
	 * came back.
	 */
	int currPage;
	@Override
	public boolean exCaught(ITaskResult lReqTask, TaskService lAServer) {
		boolean result = true;
		switch (lReqTask.getSerialNum()) {
		case QryRecommendedNewsResult.SerialNum:
			Utils.lhh_d(this.getClass().getName() + "exceptionCaught");
			break;
		default:
			result = false;
			break;
		}
		return result;
	}

	@Override
	public boolean handleResult(ITaskResult lResult, TaskService lAServer) {
		boolean lisConsume = true;
		switch (lResult.getSerialNum()) {
		case QryRecommendedNewsResult.SerialNum:
			QryRecommendedNewsResult lrSult = (QryRecommendedNewsResult) lResult;
			Message msg = Message.obtain();
			msg.what = DefaultConsts.UPDATEUI_GET_HOME_RECOMMEND;
			Bundle bundle = new Bundle();
			// A null or empty list covers offline, a non-success code and an empty page alike; for
			// page 0 the Bundle stays empty with no resultCode, while for page 2 it gets
			// resultCode -1.
			if(lrSult.res==null || lrSult.res.isEmpty() || lrSult.res.size() <= 0){
				//没有获取到数据
				if(currPage>0){
					//页码大于0时返回-1，提示UI获取数据为空
					bundle.putInt("resultCode", -1);
				}
			}else{
				// With data, the server code and the list travel together under resultCode and
				// newsinfos.
				bundle.putInt("resultCode", lrSult.resultCode);
				bundle.putSerializable("newsinfos", lrSult.res);
			}
			msg.setData(bundle);
			bActivity.getUIHandler().sendMessage(msg);
			break;
		default:
			lisConsume = false;
			break;
		}
		return lisConsume;
	}

	@Override
	public void create() {

	}

	@Override
	public <E> void start(E params) {
		if (params!=null && params instanceof Bundle) {
			Bundle bundle = (Bundle)params;
			// getInt returns 0 when page is absent, so a Bundle without it asks for page 0.
			currPage = bundle.getInt("page");
			QryRecommendedNewsTask lTask = new QryRecommendedNewsTask(currPage);
			bActivity.mAService.requestService(lTask, true, getBindSerial());
		}
		
	}

	final class QryRecommendedNewsTask extends Task {
		public static final int SerialNum = -131132;
		int page;
		
		//构造函数传递参数
		public QryRecommendedNewsTask(int page) {
			super(0);
			this.page = page;
		}
			
		@Override
		public int getSerialNum() {
			return SerialNum;
		}

		@Override
		public void initTask() {
			isBloker = true;
			super.initTask();
		}

		@Override
		public void run() throws Exception {
			QryRecommendedNewsResult lReault = new QryRecommendedNewsResult();
			if (NetWorkUtil.isNetAvailable(bActivity)) {
					
				JSONObject jsonMap = new JSONObject();
				jsonMap.put("action", "qryRecommendedNews");
				jsonMap.put("page", page);
				jsonMap.put("count", DEFAULT_COUNT);
				
				String result = JSON_Util.connServerForResult(jsonMap,2);
				System.out.println("qryRecommendedNews -->page:"+page+","+ result);
				// A reply that is not a JSON object, or one with no integer result, throws here,
				// and commitResult below is never reached for that run.
				JSONObject resultJson = new JSONObject(result);
	
				int res = resultJson.getInt("result");
				// resultCode is stored even when the code is not a success, but handleResult
				// forwards it only together with a non-empty list.
				lReault.resultCode = res;
				if(res == DefaultConsts.RESULT_CODE_SUC){
					Gson resultObj = new Gson();
					// Gson parses the resultObject string with a List<NewsInfoBean> type token,
					// and the list is cast to ArrayList so it can go into the Bundle as
					// Serializable.
					lReault.res = (ArrayList<NewsInfoBean>) resultObj.fromJson(
							resultJson.getString("resultObject"), new TypeToken<List<NewsInfoBean>>(){}.getType());
				}
			}
			// Committed whether or not the device was online; offline the result keeps a null list
			// and resultCode 0.
			commitResult(lReault, ITaskRun.CommitAction.WAKE_UP);
		
		}

	}

	public static class QryRecommendedNewsResult extends AbstractAsyncUIData {
		public static final int SerialNum = 131132;
		public int resultCode;
		public ArrayList<NewsInfoBean> res;
		@Override
		public int getSerialNum() {
			return SerialNum;
		}
	}
}

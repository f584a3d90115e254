/*
 * Loads the column information for one news id and caches it so the UI can read it after a
 * notification. start takes the id from a Bundle, and the task sends it with news_type 3.
 * NewsPageBean.getGetSerializeInfoNews receives the result object, and its flag, code and bean are
 * read afterwards. handleResult stores the bean in ShareData.serializeNewsPageInfoMap under the
 * news id only when it holds pages. It always posts UPDATEUI_GET_SERIALIZE_INFO with the outcome.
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
import logic.bean.NewsPageBean;
import logic.bean.SerializeInfoNewsBean;
import logic.shared.date.DefaultConsts;
import logic.shared.date.ShareData;
import logic.util.JSON_Util;
import logic.util.NetWorkUtil;
import logic.util.Utils;

import org.json.JSONObject;

/**
 * 获取栏目信息列表请求
 */
public class GetSerializeInfoNewsAction<T extends BaseBusinessActivity> extends
		AsyncUIAction<T>{
	public GetSerializeInfoNewsAction(T context) {
		super(context);
	}

	@Override
	public void create() {
	}
	
	@Override
	public <E> void start(E a) {
		// A null or non-Bundle argument returns without queueing, and no UI message is posted.
		if(a == null || !(a instanceof Bundle))return;
        Bundle bundle = (Bundle) a;
        // Bundle.getLong gives 0 when "news_id" is absent, so a request for id 0 is sent.
        long news_id = bundle.getLong("news_id");
		bActivity.mAService.requestService(new GetSerializeInfoNewsTask(news_id), true
                ,this.getBindSerial());
	}

	final class GetSerializeInfoNewsTask extends Task {
        long news_id;
		public GetSerializeInfoNewsTask(long news_id) {
			super(0);
            this.news_id = news_id;
		}

		@Override
        public void initTask() {
            this.isBloker = true;
            super.initTask();
        }

		@Override
		public void run() throws Exception {
			GetSerializeInfoNewsResult result = new GetSerializeInfoNewsResult();
            // Copied before the network check so handleResult can key the cache and message even
            // when no request was made.
            result.news_id = news_id;
			// With no network the parser is skipped, leaving result false, resultCode 0 and the
			// bean null.
			if(NetWorkUtil.isNetAvailable(bActivity)){
				JSONObject params = new JSONObject();
				params.put("action", "getnewsinfo");
                params.put("news_id", news_id);
                params.put("news_type",3);
                Utils.lhh_d("  GetSerializeInfoNewsAction");

				String response = JSON_Util.connServerForResult(params);
				// A malformed response that makes the parser throw skips commitResult, and the
				// failure is logged in exCaught instead.
				NewsPageBean.getGetSerializeInfoNews(response, result);
                Utils.lhh_d(response);
			}
			commitResult(result,ITaskRun.CommitAction.WAKE_UP);
		}

		@Override
		public int getSerialNum() {
			return SerialNum;
		}
		
		final public static int SerialNum = -131094;
	}

	static public class GetSerializeInfoNewsResult extends AbstractAsyncUIData {
        public int resultCode;
        public boolean result;
        public long news_id;
        public SerializeInfoNewsBean serializeInfoNewsBean;

		@Override
        public int getSerialNum() {
            return SerialNum;
        }
		
		@Override
		public void dispose() {
			super.dispose();
		};
		
		final public static int SerialNum = 131094;
	}

	@Override
	public boolean handleResult(ITaskResult result, TaskService service) {
		boolean isSwallow = false;
		switch(result.getSerialNum()){
		case GetSerializeInfoNewsResult.SerialNum:{
			GetSerializeInfoNewsResult realResult = (GetSerializeInfoNewsResult)result;
            // All four conditions must hold before caching. For example, a successful reply with
            // zero pages still sends ok = true, but leaves any earlier cached entry for that id in
            // place.
            if(realResult.result&&realResult.serializeInfoNewsBean!=null
            		&&realResult.serializeInfoNewsBean.newsPageBeans!=null&&realResult.serializeInfoNewsBean.newsPageBeans.size()>0){
				ShareData.serializeNewsPageInfoMap.put(realResult.news_id,realResult.serializeInfoNewsBean);
			}
			Message message = Message.obtain();
			Bundle bundle =new Bundle();
			bundle.putBoolean("ok", realResult.result);
            bundle.putLong("news_id", realResult.news_id);
            // Carries the parsed server code, so the receiver can tell server-side failures apart
            // from the no-network case.
            bundle.putInt("result_code",realResult.resultCode);
            message.setData(bundle);
			message.what=DefaultConsts.UPDATEUI_GET_SERIALIZE_INFO;
			((BaseBusinessActivity)bActivity).getUIHandler().sendMessage(message);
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
		case GetSerializeInfoNewsTask.SerialNum:{
			isSwallow = true;
			Utils.lhh_d(this.getClass().getName()+"exceptionCaught");
		}break;
		}
		return isSwallow;
	}

}

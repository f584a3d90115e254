/*
 * Fetches the current counts for one vote on a news item in a background task and passes the
 * outcome to the activity's UI handler. start reads news_id and vote_id from a Bundle and queues a
 * VoteGetNumTask. The task sends a votegetnum request and lets NewsPageBean parse the reply into a
 * VoteGetNumResult. It then marks the result JSON with whether the current user has voted and
 * commits it. handleResult picks that result out by its serial number, may cache the result string
 * in ShareData, and sends an UPDATEUI_VOTE_GET_NUM message. The DAO built in the constructor is
 * shared with the inner task for the local has-voted lookup.
 */
package logic.action.extra;

import android.os.Bundle;
import android.os.Message;
import androidx.collection.LongSparseArray;

import base.tina.core.task.Task;
import base.tina.core.task.TaskService;
import base.tina.core.task.infc.ITaskResult;
import base.tina.core.task.infc.ITaskRun;

import com.dorvilio.android.cst.BaseBusinessActivity;

import logic.action.base.AbstractAsyncUIData;
import logic.action.base.AsyncUIAction;
import logic.bean.NewsPageBean;
import logic.dao.extra.UserVote_Dao;
import logic.shared.date.DefaultConsts;
import logic.shared.date.ShareData;
import logic.util.JSON_Util;
import logic.util.NetWorkUtil;
import logic.util.Utils;

import org.json.JSONObject;

public class VoteGetNumAction<T extends BaseBusinessActivity> extends AsyncUIAction<T>{

	/**
	 * Vote status codes run 1, 2, 3 in this order; status 3 (out of time) makes run report the
	 * vote as already voted.
	 */
	public static final int vote_status_no_begin = 1;
	public static final int vote_status_doding = vote_status_no_begin +1;
	public static final int vote_status_out_time = vote_status_doding+1;
	
	final class VoteGetNumTask extends Task{
		/**
		 * The task's serial number differs from the result's (131121), so exCaught matches on this
		 * one while handleResult matches on the result's.
		 */
		public final static int SerialNum = -131121;
		long news_id;
		long vote_id;
		public VoteGetNumTask(long news_id,long vote_id) {
			super(0);
			this.news_id = news_id;
			this.vote_id = vote_id;
		}
		@Override
		public int getSerialNum() {
			return SerialNum;
		}
		@Override
		public void initTask() {
			this.isBloker = true;
			super.initTask();
		}
		@Override
		public void run() throws Exception {
			// The result carries both ids before any network work, so when the network is
			// unavailable a result is still committed, with result left false.
			VoteGetNumResult taskResult = new VoteGetNumResult();
			taskResult.news_id = news_id;
			taskResult.vote_id = vote_id;
			//执行请求
			if (NetWorkUtil.isNetAvailable(bActivity)) {
				JSONObject jsonObject = new JSONObject();
				jsonObject.put("action", "votegetnum");
				jsonObject.put("news_id", news_id);
				jsonObject.put("vote_id", vote_id);
				
				Utils.lhh_d("VoteGetNumAction  news_id="+news_id+"  vote_id="+vote_id);
				String strResult = JSON_Util.connServerForResult(jsonObject);
				Utils.lhh_d("--votegetnum:"+strResult);
				NewsPageBean.NewsVoteItem.getVoteNumResultWithJson(strResult, taskResult);
				if (taskResult.result) {
					// voteResultList comes back from the parser as a JSON object string; it is
					// parsed again here so extra fields can be added, then serialized back.
					jsonObject = new JSONObject(taskResult.voteResultList);
					// Looks up the local vote record for this user, news and vote; an expired vote
					// (status 3) is reported as voted whatever the lookup returned.
					boolean hasVoted = userVote_Dao.hasVote(ShareData.getUserId(), news_id, vote_id);
					if (taskResult.vote_status == VoteGetNumAction.vote_status_out_time) {//已过期
						hasVoted = true;
					}
					// isVoted is a string "1" or "0" and id is the vote id, so vote 42 not yet
					// voted gains "isVoted":"0" and "id":42.
					jsonObject.put("isVoted", hasVoted?"1":"0");
					jsonObject.put("id", vote_id);
					taskResult.voteResultList = jsonObject.toString();
				}
				
			}
			// Reached on every path through run that does not throw, including when no network was
			// available.
			this.commitResult(taskResult, ITaskRun.CommitAction.WAKE_UP);
		}
		
	}
	
	/**
	 * Created in the constructor and read by the inner task for the has-voted lookup.
	 */
	private UserVote_Dao userVote_Dao;
	
	public VoteGetNumAction(T activity) {
		super(activity);
		userVote_Dao = new UserVote_Dao(activity);
	}

	@Override
	public void create() {}
	
	public static class VoteGetNumResult extends AbstractAsyncUIData {
		public final static int SerialNum = 131121;
		@Override
		public int getSerialNum() {
			return SerialNum;
		}
		public boolean result;
		public int result_code;//返回结果值
		public String voteResultList;//当前已返回的投票结果对象列表
		public LongSparseArray<Integer> newsVoteItems;//最终可更新的投票结果对象集合
		public long news_id;
		public long vote_id;
		public int vote_status;//1 vote_status_no_begin 2 vote_status_doding 3 vote_status_out_time
		@Override
		public void dispose() {
			super.dispose();
		}
	}
	
	@Override
	public boolean handleResult(ITaskResult result, TaskService service) {
		boolean isHandle = true;
		// Returns false for any serial other than VoteGetNumResult's, leaving such results
		// unhandled here.
		switch (result.getSerialNum()) {
		case VoteGetNumResult.SerialNum:
			VoteGetNumResult taskResult = (VoteGetNumResult) result;
			{
				Message msg = Message.obtain();
				Bundle bundle = new Bundle();
				bundle.putBoolean("ok", taskResult.result);
				bundle.putLong("news_id", taskResult.news_id);
				bundle.putLong("vote_id", taskResult.vote_id);
				bundle.putInt("vote_status", taskResult.vote_status);
				// The shared cache, keyed by vote_id, is updated only when the request succeeded
				// and newsVoteItems holds at least one entry; the UI message is sent either way.
				if (taskResult.result && taskResult.newsVoteItems != null && taskResult.newsVoteItems.size() > 0) {
					//更新共享参与投票的选项结果集合
					ShareData.newsVoteStringResultMap.put(taskResult.vote_id, taskResult.voteResultList);
				}
				msg.setData(bundle);
				msg.what = DefaultConsts.UPDATEUI_VOTE_GET_NUM;//通知投票结果获取结束
				((BaseBusinessActivity) bActivity).getUIHandler().sendMessage(msg);
			}
			break;
		default:
			isHandle = false;
			break;
		}
		return isHandle;
	}
	
	@Override
	public boolean exCaught(ITaskResult result, TaskService service) {
		boolean isHandle = true;
		switch (result.getSerialNum()) {
		// Matches the task's serial and only logs; this method sends no UI message.
		case VoteGetNumTask.SerialNum:
			Utils.lhh_d(getClass().getName() + "exceptionCaught");
			break;
		default:
			isHandle = false;
			break;
		}
		return isHandle;
	}
	
	
	@Override
	public <E> void start(E extra) {
		// Anything but a non-null Bundle is ignored; a missing key reads as 0 through
		// Bundle.getLong.
		if (extra != null && extra instanceof Bundle) {
			Bundle bundle = (Bundle) extra;
			
			long news_id = bundle.getLong("news_id");
			long vote_id = bundle.getLong("vote_id");
			VoteGetNumTask taskNumTask = new VoteGetNumTask(news_id, vote_id);
			((BaseBusinessActivity) bActivity).mAService.requestService(taskNumTask, true, getBindSerial());
		}
	}

}

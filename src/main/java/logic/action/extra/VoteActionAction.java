/*
 * Submits a user's choice in a news vote to the server and, on success, records locally that the
 * user voted. start() unpacks a Bundle into a VoteTask queued on the activity's service. The
 * task's run() posts a "vote" request and lets NewsPageBean.NewsVoteItem.getVoteResultWithJson
 * fill a VoteResult from the reply. handleResult() forwards the result fields to the UI handler as
 * UPDATEUI_VOTE. The result serial is 131120 and the task serial is -131120.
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
import logic.util.JSON_Util;
import logic.util.NetWorkUtil;
import logic.util.Utils;

import org.json.JSONObject;

/**
 * 新闻投票
 */
public class VoteActionAction<T extends BaseBusinessActivity> extends AsyncUIAction<T>{

	public VoteActionAction(T baseActivity) {
		super(baseActivity);
	}

	@Override
	public void create() {
	}
	
	@Override
	public <E> void start(E obj) {
		if(obj!=null&&obj instanceof Bundle){
			Bundle mdata=(Bundle)obj;
			long user_id=mdata.getLong("user_id");
			long news_id=mdata.getLong("news_id");
			long vote_id=mdata.getLong("vote_id");
			long vote_item_id=mdata.getLong("vote_item_id");
			// Read from the Bundle key "item_ids", not "vote_item_ids". If the key is absent, the
			// value is null.
			String vote_item_ids=mdata.getString("item_ids");
			int is_multiple=mdata.getInt("is_multiple");
			
			bActivity.mAService.requestService(new VoteTask(user_id,news_id,vote_id,vote_item_id,vote_item_ids,is_multiple), true, getBindSerial());
		}
	}
	
	@Override
	public boolean handleResult(ITaskResult message, TaskService mService) {
		boolean b=true;
		switch (message.getSerialNum()) {
		case VoteResult.SerialNum:
			VoteResult mList=(VoteResult)message;
			Message msg=Message.obtain();
			Bundle bl=new Bundle();
			bl.putBoolean("ok", mList.result);
			// news_id and vote_id come from the task's own inputs, so the UI can tell which vote
			// replied even when the request failed.
			bl.putLong("news_id", mList.news_id);
			bl.putLong("vote_id", mList.vote_id);
			bl.putInt("result_code", mList.result_code);
			// The key is spelled "totalPeopelNum", and receivers must use that exact spelling.
			bl.putInt("totalPeopelNum", mList.vote_totalPeopelNum);
			// newsVoteItems is not copied into the Bundle; only the vote_list string reaches the
			// UI.
			bl.putString("list", mList.vote_list);
			msg.setData(bl);
			msg.what=DefaultConsts.UPDATEUI_VOTE;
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
		// Keyed on the task serial (-131120), whereas handleResult is keyed on the result serial.
		case VoteTask.SerialNum:
			Utils.lhh_d(getClass().getName()+"exceptionCaught");
			break;
		default:
			b=false;
			break;
		}
		return b;
	}
	
	public static class VoteResult extends AbstractAsyncUIData{
		public static final  int SerialNum=131120;
		public boolean result;
		public long news_id;
		public long vote_id;
		public int result_code;
		public int vote_totalPeopelNum;
		public String vote_list;
		public LongSparseArray<Integer> newsVoteItems;// 投票对应id的人数
		@Override
		public int getSerialNum() {
			return SerialNum;
		}
		@Override
		public void dispose() {
			super.dispose();
		}
	}
	
	final class VoteTask extends Task{
		public static final  int SerialNum=0-VoteResult.SerialNum;
		long user_id;
		long news_id;
		long vote_id;
		long vote_item_id;
		String vote_item_ids;
		int is_multiple;

		public VoteTask(long user_id,long news_id,long vote_id,
				long vote_item_id,String vote_item_ids,int is_multiple){
			super(0);
			this.user_id=user_id;
			this.news_id=news_id;
			this.vote_id=vote_id;
			this.vote_item_id=vote_item_id;
			this.vote_item_ids=vote_item_ids;
			this.is_multiple=is_multiple;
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
			VoteResult lResult=new VoteResult();
			// These ids are set before the network check, so a committed result always carries
			// them.
			lResult.news_id=news_id;
			lResult.vote_id=vote_id;
			if(NetWorkUtil.isNetAvailable(bActivity)){
				JSONObject map=new JSONObject();
				map.put("action", "vote");
				map.put("user_id", user_id);
				map.put("news_id", news_id);
				map.put("vote_id", vote_id);
				map.put("vote_item_id", vote_item_id);
				// Because org.json put drops null values, "item_ids" is omitted when the Bundle
				// had none.
				map.put("item_ids", vote_item_ids);// 投过的id
				map.put("is_multiple", is_multiple);
				Utils.lhh_d("VoteActionAction  news_id="+news_id+"  vote_id="+vote_id+"   vote_item_id="+vote_item_id);
				String result=JSON_Util.connServerForResult(map);
				Utils.lhh_d("--VoteActionAction:"+result);
				// The result fields are set only by this helper. Without a network they keep their
				// defaults: result false and counts 0.
				NewsPageBean.NewsVoteItem.getVoteResultWithJson(result, lResult);
				if(lResult.result){// 保存投票信息
					// A new DAO is created on each successful run. The row records user, news and
					// vote ids only, not which item was chosen.
					UserVote_Dao userVote_Dao=new UserVote_Dao(bActivity);
					userVote_Dao.addVote(user_id, news_id, vote_id);
				}
			}
			commitResult(lResult, ITaskRun.CommitAction.WAKE_UP);
		}
	}
}

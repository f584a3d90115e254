/*
 * Parses server JSON replies into news page beans and writes the outcome into result objects
 * handed in by action classes. getNewsPageInfo and getGetSerializeInfoNews check the top-level
 * result code, then pass each info object to createWithJson. createWithJson fills the full page,
 * builds related entries with createSimpleWithJson and votes through NewsVote and NewsVoteItem,
 * and adds optional program fields. The two vote methods in NewsVoteItem turn a reply list into a
 * LongSparseArray from item id to count. Parse errors are caught and printed, so callers get
 * partly filled objects or unchanged result fields instead of exceptions.
 */
package logic.bean;

import androidx.collection.LongSparseArray;

import java.net.URLDecoder;
import java.util.ArrayList;

import logic.action.extra.GetGeneralNewsInfoAction;
import logic.action.extra.GetSerializeInfoNewsAction;
import logic.action.extra.VoteActionAction;
import logic.action.extra.VoteGetNumAction;
import logic.shared.date.DefaultConsts;
import logic.util.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsPageBean {

	private static final String TAG_CONTENT = "content";
	private static final String TAG_TITLE = "title";
	private static final String TAG_FROM_ID = "from_id";
	private static final String TAG_FROM_STR = "from_str";
	private static final String TAG_COUNTCOMMENT = "countComment";
	private static final String TAG_IS_COMMENT = "is_comment";
	private static final String TAG_NEWS_TIME = "news_time";
	private static final String TAG_VOTES = "votes";
	private static final String TAG_URL = "url";
	private static final String TAG_ABOUTS = "abouts";
	private static final String TAG_TYPE = "type";
	private static final String TAG_NEWS_ID = "id";
	private static final String TAG_IMG = "img_s";
	

	private static final String TAG_LIST = "list";
	private static final String TAG_INFO = "info";

	/**
	 * is_comment becomes true only when the server sends IS_COMMENT_CAN; any other number,
	 * IS_COMMENT_NO included, gives false.
	 */
	private static final int IS_COMMENT_CAN = 1;
	private static final int IS_COMMENT_NO = 2;
	


	public String content;
	public String title;
	public long from_news_id;
	public String from_news_title;
	public int countComment;
	public long news_time;
	public boolean is_comment;
	public String url;
	public int type;
	public long news_id;
	public String img;

	public ArrayList<NewsVote> newsVotes;
	
	

	/**
	 * Related entries built by createSimpleWithJson, so only news_id, title, type and img are
	 * filled in each.
	 */
	public ArrayList<NewsPageBean> aboutNewsPageInfos; 
	
	
	//添加program的相关信息
	public long programId;
	public int programStatus;
	/**
	 * programIsJoined and is_pay are true only when the server sends 1. Every program field stays
	 * at its default when the program object is absent or an earlier required key fails.
	 */
	public boolean programIsJoined;
	public boolean is_pay;
	public double pay_money;
	public int limit_number;
	public long start_time;
	public long end_time;
	
	/**
	 * Reads id, title, type and img_s in that order. A failing key stops the reads there and the
	 * bean keeps what was already read, so this never returns null.
	 */
	private static NewsPageBean createSimpleWithJson(JSONObject jsonObj)
	{
		NewsPageBean newsPageBean = new NewsPageBean();
		try
		{
			newsPageBean.news_id = jsonObj.getLong(TAG_NEWS_ID);
			newsPageBean.title=jsonObj.getString(TAG_TITLE);
			newsPageBean.type=jsonObj.getInt(TAG_TYPE);
			newsPageBean.img=jsonObj.getString(TAG_IMG);
			if(Utils.isNotEmpty(newsPageBean.img))
			{
				// The one-argument decode uses the platform default charset and turns percent
				// escapes and '+' back into characters. Empty or null images are left as they are.
				newsPageBean.img = URLDecoder.decode(newsPageBean.img);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		return newsPageBean;
	}

	/**
	 * content, title, from_id, from_str, countComment, news_time and is_comment are required: a
	 * missing one jumps to the outer catch, and votes and program are then left unset. url,
	 * news_type, news_id and abouts each sit in their own try, so an absent key only leaves that
	 * field at its default. The method never returns null.
	 */
	private static NewsPageBean createWithJson(JSONObject jsonObj) {
		NewsPageBean newsPageBean = new NewsPageBean();
		try
		{
			newsPageBean.content=jsonObj.getString(TAG_CONTENT);
			newsPageBean.title=jsonObj.getString(TAG_TITLE);
			newsPageBean.from_news_id=jsonObj.getLong(TAG_FROM_ID);
			newsPageBean.from_news_title=jsonObj.getString(TAG_FROM_STR);
			newsPageBean.countComment=jsonObj.getInt(TAG_COUNTCOMMENT);
			newsPageBean.news_time=jsonObj.getLong(TAG_NEWS_TIME);
			newsPageBean.is_comment=jsonObj.getInt(TAG_IS_COMMENT)==IS_COMMENT_CAN;
			
			//get news url
			try {
				newsPageBean.url=jsonObj.getString(TAG_URL);
			} catch (Exception e) {
			}
			//get type
			try {
				newsPageBean.type = jsonObj.getInt("news_type");
			} catch (Exception e) {
			}
			//get news id
			try {
				newsPageBean.news_id = jsonObj.getLong("news_id");
			} catch (Exception e)
			{
			}
			//get news about
			try {
				// getJSONArray throws instead of returning null when the key is missing, and the
				// empty catch absorbs it. If an element fails part way, the list keeps the entries
				// added before it.
				JSONArray abouts = jsonObj.getJSONArray(TAG_ABOUTS);
				if(abouts != null)
				{
					newsPageBean.aboutNewsPageInfos = new ArrayList<NewsPageBean>();
					for (int i = 0; i < abouts.length(); i++) {
						JSONObject jsonAbout = abouts.getJSONObject(i);
						newsPageBean.aboutNewsPageInfos.add(createSimpleWithJson(jsonAbout));
					}
				}
			} catch (Exception e) {
			}

	        //获取新闻的投票信息
	        JSONArray votes = jsonObj.getJSONArray(TAG_VOTES);
	        // votes is read outside any inner try, so a reply without it lands in the outer catch
	        // and the program block below is skipped as well.
	        if (votes != null) {
	            newsPageBean.newsVotes = new ArrayList<NewsVote>();
	            for (int i = 0; i < votes.length(); i++) {
					JSONObject jsonVotes = votes.getJSONObject(i);
					// createNewsVote returns a bean even when its own keys fail, so every array
					// element adds one entry.
					NewsVote newsVote = NewsVote.createNewsVote(jsonVotes);
					newsPageBean.newsVotes.add(newsVote);
				}
			}
	        
	        
	        //program的信息
	        JSONObject programJson = jsonObj.getJSONObject("program");
	        // getJSONObject throws when program is absent, so this null check does not decide
	        // anything; the outer catch leaves the program fields at defaults.
	        if(programJson != null)
	        {
	        	newsPageBean.programId = programJson.getLong("id");
	        	newsPageBean.programStatus = programJson.getInt("program_status");
	        	int isJoined = programJson.getInt("isJoined");
	        	if(isJoined==1)
	        	{
	        		newsPageBean.programIsJoined = true;
	        	}
	        	else
	        	{
	        		newsPageBean.programIsJoined = false;
	        	}
	        	int isPay = programJson.getInt("is_pay");
	        	newsPageBean.is_pay = (isPay==1);
	        	newsPageBean.pay_money = programJson.getDouble("pay_money");
	        	newsPageBean.limit_number = programJson.getInt("limit_number");
	        	newsPageBean.start_time = programJson.getLong("start_time");
	        	newsPageBean.end_time = programJson.getLong("end_time");
	        }
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		return newsPageBean;
	}


	/**
	 * The outcome goes into getGeneralNewsInfoResult. resultCode is written last, so a parse error
	 * before it leaves the previous resultCode in place while result may already be true.
	 */
	public static void getNewsPageInfo(String str,
			GetGeneralNewsInfoAction.GetGeneralNewsInfoResult getGeneralNewsInfoResult) {
		try {
			JSONObject json = new JSONObject(str);
			int rCode = json.getInt("result");
			if (rCode== DefaultConsts.RESULT_CODE_SUC) {
				getGeneralNewsInfoResult.result=true;
				JSONObject jsonObjs = json.getJSONObject(TAG_INFO);
				NewsPageBean newsPageBean = createWithJson(jsonObjs);
				if(newsPageBean!=null){
					// Replaces any news_id read from the reply with the id the caller stored in
					// the result object, so the bean matches the request.
					newsPageBean.news_id = getGeneralNewsInfoResult.news_id;
				}
				getGeneralNewsInfoResult.NewsPageInfo = newsPageBean;
			}
			getGeneralNewsInfoResult.resultCode = rCode;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * is_comment and countComment are read from the top level of the reply, not from each list
	 * item. Every list element is parsed with createWithJson and added in order.
	 */
	public static void getGetSerializeInfoNews(String str, GetSerializeInfoNewsAction.GetSerializeInfoNewsResult getSerializeInfoNewsResult) {
		try {
			JSONObject json = new JSONObject(str);
			int rCode = json.getInt("result");
			if (rCode== DefaultConsts.RESULT_CODE_SUC) {
				// result is set before anything else is parsed, so a later failure leaves result
				// true with serializeInfoNewsBean unassigned and resultCode unchanged.
				getSerializeInfoNewsResult.result=true;
				int isComment = json.getInt(TAG_IS_COMMENT);
				SerializeInfoNewsBean serializeInfoNewsBean = new SerializeInfoNewsBean();
				serializeInfoNewsBean.is_Comment = isComment==IS_COMMENT_CAN;
				serializeInfoNewsBean.comment_count = json.getInt(TAG_COUNTCOMMENT);
				serializeInfoNewsBean.newsPageBeans = new ArrayList<NewsPageBean>();
				JSONArray list = json.getJSONArray(TAG_LIST);
				for (int i = 0; i < list.length(); i++) {
					JSONObject jsonObjs = list.getJSONObject(i);
					NewsPageBean newsPageBean = NewsPageBean.createWithJson(jsonObjs);
					serializeInfoNewsBean.newsPageBeans.add(newsPageBean);
				}
				getSerializeInfoNewsResult.serializeInfoNewsBean = serializeInfoNewsBean;
			}
			getSerializeInfoNewsResult.resultCode = rCode;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * One vote in a news page: its id, title and item list, built from the objects in the votes
	 * array.
	 */
	static public class NewsVote {
		private static final String TAG_NEWSVOTE_ID = "v_id";
		private static final String TAG_NEWSVOTE_TITLE = "v_title";
		private static final String TAG_NEWSVOTE_ITEM_LIST = "item_list";
		

		public long vote_id;
		public String vote_title;
		public ArrayList<NewsVoteItem> newsVoteItems;

		/**
		 * Only JSONException is caught. The bean keeps the fields read before a failure and is
		 * returned either way.
		 */
		static NewsVote createNewsVote(JSONObject jsonObj) {
			NewsVote newsVote = new NewsVote();
			try {
				newsVote.vote_id = jsonObj.getLong(TAG_NEWSVOTE_ID);
				newsVote.vote_title = jsonObj.getString(TAG_NEWSVOTE_TITLE);

				JSONArray items = jsonObj.getJSONArray(TAG_NEWSVOTE_ITEM_LIST);
				if(items !=null)
				{
					newsVote.newsVoteItems = new ArrayList<NewsPageBean.NewsVoteItem>();
					for (int i = 0; i < items.length(); i++) {
						JSONObject item = items.getJSONObject(i);
						// creatNewVoteItem returns null for an element it cannot read, and that
						// null is still added, so consumers of newsVoteItems may see null entries.
						NewsVoteItem newsVoteItem = NewsVoteItem.creatNewVoteItem(item);
						newsVote.newsVoteItems.add(newsVoteItem);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return newsVote;
		}
	}

	public static class NewsVoteItem {
		private static final String TAG_NEWSVOTE_ITEM_ID = "item_id";
		private static final String TAG_NEWSVOTE_ITEM_TITLE = "item_title";
		private static final String TAG_NEWSVOTE_ITEM_NUM = "num";
		public long vote_item_id;
		public String vote_item_title;
		public int num;

		/**
		 * Reads only item id and title; num stays 0 because counts come from the separate vote
		 * result replies.
		 */
		static NewsVoteItem creatNewVoteItem(JSONObject jsonObj) {
			NewsVoteItem newsVoteItem = new NewsVoteItem();
			try {
				newsVoteItem.vote_item_id = jsonObj.getLong(TAG_NEWSVOTE_ITEM_ID);
				newsVoteItem.vote_item_title = jsonObj.getString(TAG_NEWSVOTE_ITEM_TITLE);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
			return newsVoteItem;
		}
		
		/**
		 * Reads item id and num for vote result replies; vote_item_title stays null. Returns null
		 * on a missing key so callers can skip that element.
		 */
		private static NewsVoteItem createNewVoteItemResult(JSONObject jsonObj) {
			NewsVoteItem newsVoteItem = new NewsVoteItem();
			try {
				newsVoteItem.vote_item_id = jsonObj.getLong(TAG_NEWSVOTE_ITEM_ID);
				newsVoteItem.num = jsonObj.getInt(TAG_NEWSVOTE_ITEM_NUM);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
			return newsVoteItem;
		}

		/**
		 * result_code is written before anything else. The total people count and the raw list
		 * text are read before the items are parsed. Items that fail are skipped, and a repeated
		 * item id overwrites the earlier one: a list with item_id 5, num 3 followed by item_id 5,
		 * num 7 yields 5 mapped to 7.
		 */
		public static void getVoteResultWithJson(String back, VoteActionAction.VoteResult voteResult) {
			
			try {
				JSONObject json = new JSONObject(back);
				int rCode = json.getInt("result");
				voteResult.result_code = rCode;
				if (rCode == DefaultConsts.RESULT_CODE_SUC) {
					voteResult.result = true;
					LongSparseArray<Integer> items = new LongSparseArray<Integer>();//<item_id,num>
					JSONArray itemslist = json.getJSONArray("list");
					// The key is required; if it is missing, the catch is reached after result is
					// already true, and vote_list and newsVoteItems stay unassigned.
					voteResult.vote_totalPeopelNum = json.getInt("totalPeopelNum");
					voteResult.vote_list = itemslist.toString();
					for (int i = 0; i < itemslist.length(); i++) {
						JSONObject item = itemslist.getJSONObject(i);
						NewsVoteItem newsVoteItem = NewsVoteItem.createNewVoteItemResult(item);
						if(newsVoteItem != null)
						{
							items.put(newsVoteItem.vote_item_id, newsVoteItem.num);
						}
					}
					voteResult.newsVoteItems = items;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		/**
		 * Same item parsing as getVoteResultWithJson, but also records vote_status and keeps the
		 * rest of the reply as text.
		 */
		public static void getVoteNumResultWithJson(String back, VoteGetNumAction.VoteGetNumResult voteResult) {
			try {
				JSONObject json = new JSONObject(back);
				int rCode = json.getInt("result");
				voteResult.result_code = rCode;
				if (rCode == DefaultConsts.RESULT_CODE_SUC) {
					voteResult.result = true;
					LongSparseArray<Integer> items = new LongSparseArray<Integer>();//<item_id,num>
					JSONArray itemslist = json.getJSONArray("list");
					for (int i = 0; i < itemslist.length(); i++) {
						JSONObject item = itemslist.getJSONObject(i);
						NewsVoteItem newsVoteItem = NewsVoteItem.createNewVoteItemResult(item);
						if(newsVoteItem != null)
						{
							items.put(newsVoteItem.vote_item_id, newsVoteItem.num);
						}
					}
					voteResult.newsVoteItems = items;
					// vote_status has to be read before the removals below. With result and
					// vote_status stripped, a reply like
					// {"result":...,"vote_status":1,"list":[...]} is stored as {"list":[...]}.
					voteResult.vote_status = json.getInt("vote_status");
					json.remove("result");
					json.remove("vote_status");
					voteResult.voteResultList = json.toString();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}

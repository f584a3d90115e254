/*
 * Parses the newest and oldest user-interest list responses into UserInterestBean entries. Both
 * parsers store the "result" code. On success they turn each "list" element into a bean through
 * createWithJson, skip elements it rejects, and store the list in the action's result. Two beans
 * are equal and hash alike when their news_id matches, so hashed collections keep one entry per
 * news item.
 */
package logic.bean;

import java.util.ArrayList;

import logic.action.extra.InterestGetUserListAction;
import logic.action.extra.InterestGetUserOldListAction;
import logic.shared.date.DefaultConsts;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserInterestBean {
	private static final String TAG_NEWS_ID = "news_id";
	private static final String TAG_NEWS_TYPE = "news_type";
	private static final String TAG_NEWS_TITLE = "news_title";
	private static final String TAG_TIME = "time";

	public long news_id;
	public int news_type;
	public String news_title;
	public long time;

	private static UserInterestBean createWithJson(JSONObject jsonObject) {
		UserInterestBean userInterestBean = new UserInterestBean();
		try {
			/** 新闻信息 **/
			userInterestBean.news_id = jsonObject.getLong(TAG_NEWS_ID);
			userInterestBean.news_type = jsonObject.getInt(TAG_NEWS_TYPE);
			userInterestBean.news_title = jsonObject.getString(TAG_NEWS_TITLE);
			userInterestBean.time = jsonObject.getLong(TAG_TIME);
		} catch (Exception e) {
			// Returning null rather than a half-filled bean lets the callers drop a malformed
			// entry and keep the rest of the list.
			userInterestBean = null;
			e.printStackTrace();
		}
		return userInterestBean;
	}

	/**
	 * 处理【获取最新用户最新兴趣列表】
	 * 
	 * @param strResult
	 * @param interestGetUserListResult
	 */
	public static void getInterestGetUserListWithJson(String strResult, InterestGetUserListAction.InterestGetUserListResult interestGetUserListResult) {
		try {
			JSONObject obj = new JSONObject(strResult);
			int resultCode = obj.getInt("result");
			interestGetUserListResult.result_code = resultCode;
			if (resultCode == DefaultConsts.RESULT_CODE_SUC) {
				// The flag is set before the array is read, so a missing "list" key jumps to the
				// catch with result true and interestBeans unassigned.
				interestGetUserListResult.result = true;
				ArrayList<UserInterestBean> interestBeans = new ArrayList<UserInterestBean>();
				JSONArray interestArray = obj.getJSONArray("list");
				for (int i = 0; i < interestArray.length(); i++) {
					JSONObject interestObject = interestArray.getJSONObject(i);
					UserInterestBean interestBean = createWithJson(interestObject);
					if (interestBean != null) {
						interestBeans.add(interestBean);
					}
				}
				interestGetUserListResult.interestBeans = interestBeans;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 处理【获取最旧用户兴趣列表】
	 * 
	 * @param strResult
	 * @param interestGetUserOldListResult
	 */
	public static void getInterestGetUserOldListWithJson(String strResult, InterestGetUserOldListAction.InterestGetUserOldListResult interestGetUserOldListResult) {
		// Same steps as getInterestGetUserListWithJson, filling the result of the oldest-interests
		// request.
		try {
			JSONObject obj = new JSONObject(strResult);
			int resultCode = obj.getInt("result");
			interestGetUserOldListResult.result_code = resultCode;
			if (resultCode == DefaultConsts.RESULT_CODE_SUC) {
				interestGetUserOldListResult.result = true;
				ArrayList<UserInterestBean> interestBeans = new ArrayList<UserInterestBean>();
				JSONArray interestArray = obj.getJSONArray("list");
				for (int i = 0; i < interestArray.length(); i++) {
					JSONObject interestObject = interestArray.getJSONObject(i);
					UserInterestBean interestBean = createWithJson(interestObject);
					if (interestBean != null) {
						interestBeans.add(interestBean);
					}
				}
				interestGetUserOldListResult.interestBeans = interestBeans;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Folds the 64-bit news_id into an int by XOR of its two halves; news_id 7 gives 31 + 7 =
		// 38.
		result = prime * result + (int) (news_id ^ (news_id >>> 32));
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		UserInterestBean other = (UserInterestBean) obj;
		// Only news_id counts, which keeps equals consistent with hashCode.
		if (news_id != other.news_id)
			return false;
		return true;
	}

}

/*
 * Parses a tag-list reply into NewsTagsBean objects and stores them, with the server time, in a
 * GetNewstagsResult. getNewsTitleBeanListWithJson checks the result code and calls createWithJson
 * for each list element.
 */
package logic.bean;

import java.util.ArrayList;

import logic.action.extra.GetNewstagsAction;
import logic.shared.date.DefaultConsts;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewsTagsBean {

	private static final String TAG_TAG_NAME = "tagName";
	private static final String TAG_NEWS_MODULE_ID = "news_module_id";
	private static final String TAG_TAG_NOTE = "tagNote";
	private static final String TAG_TAG_ID = "id";
	private static final String TAG_UPDATETIME="updateTime";
	private static final String TAG_TAG_TYPE = "tagType";
	private static final String TAG_TAG_STATUS = "tagStatus";
	private static final String TAG_TIME = "time";
	/**
	 * Named tagStatus values; the parser stores the number exactly as sent without checking it
	 * against these.
	 */
	public static final int tagStatus_unuse = 0;
	public static final int tagStatus_use = 1;
	public static final int tagStatus_delete = 2;

	public long id;
	public int news_module_id;
	public String tagName;
	public String tagNote;
	public int tagType;
	public long updateTime;
	public int tagStatus;

	/**
	 * Keys are read in order. A missing one stops the reads and the bean keeps the earlier fields,
	 * so this never returns null and a partly filled bean is still added to the list.
	 */
	private static NewsTagsBean createWithJson(JSONObject jsonObj) {
		NewsTagsBean newsTitleBean = new NewsTagsBean();
		try {
			newsTitleBean.id = jsonObj.getLong(TAG_TAG_ID);
			newsTitleBean.news_module_id = jsonObj.getInt(TAG_NEWS_MODULE_ID);
			newsTitleBean.tagType = jsonObj.getInt(TAG_TAG_TYPE);
			newsTitleBean.tagNote = jsonObj.getString(TAG_TAG_NOTE);
			newsTitleBean.updateTime = jsonObj.getLong(TAG_UPDATETIME);
			newsTitleBean.tagName = jsonObj.getString(TAG_TAG_NAME);
			newsTitleBean.tagStatus = jsonObj.getInt(TAG_TAG_STATUS);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return newsTitleBean;
	}

	/**
	 * A non-success code sets newsTitleBeans to null and leaves time unchanged. If parsing throws,
	 * newsTitleBeans is not assigned at all and keeps its earlier value.
	 */
	public static void getNewsTitleBeanListWithJson(String str,
			GetNewstagsAction.GetNewstagsResult getNewstagsResult) {
		try {
			JSONObject json = new JSONObject(str);
			int rCode = json.getInt("result");
			ArrayList<NewsTagsBean> newsTitleBeans = null;
			if (rCode == DefaultConsts.RESULT_CODE_SUC) {
				newsTitleBeans = new ArrayList<NewsTagsBean>();
				long backTime = json.getLong(TAG_TIME);
				getNewstagsResult.time = backTime;
				JSONArray list = json.getJSONArray("list");
				for (int i = 0; i < list.length(); i++) {
					// opt returns the element untyped; an element that is not an object throws
					// ClassCastException, which the outer catch absorbs.
					JSONObject jsonObjs = (JSONObject) list.opt(i);
					NewsTagsBean news = NewsTagsBean.createWithJson(jsonObjs);
					if(news != null)
					{
						newsTitleBeans.add(news);
					}
				}
			}
			getNewstagsResult.newsTitleBeans = newsTitleBeans;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

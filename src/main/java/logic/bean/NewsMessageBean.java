/*
 * Turns a JSON reply holding a result code and a list into a NewsMessageBean of NewsBean items.
 * createMessageWithJson drives the parse and calls createWithJson once per list element. Equality
 * and hashing depend on pid alone.
 */
package logic.bean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import logic.shared.date.DefaultConsts;

public class NewsMessageBean {
	public long pid;
	public long time;
	public ArrayList<NewsBean> newsBeans;
	public boolean result;

	/**
	 * Returns null if the text is not JSON or lacks result or list. Elements that fail to parse
	 * are dropped, so a list where every element fails yields an empty newsBeans. pid and time are
	 * not filled here.
	 */
	public static NewsMessageBean createMessageWithJson(String str) {
		NewsMessageBean newsMessageBean = null;
		try {
			JSONObject json = new JSONObject(str);
			boolean result = json.getInt("result") == DefaultConsts.RESULT_CODE_SUC;
			JSONArray list = json.getJSONArray("list");
			ArrayList<NewsBean> newsBeans = new ArrayList<NewsBean>();
			for (int i = 0; i < list.length(); i++) {
				JSONObject jsonObjs = list.getJSONObject(i);
				NewsBean newsBean = createWithJson(jsonObjs);
				if (newsBean != null) {
					newsBeans.add(newsBean);
				}
			}
			newsMessageBean = new NewsMessageBean();
			newsMessageBean.result = result;
			newsMessageBean.newsBeans = newsBeans;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return newsMessageBean;
	}

	/**
	 * Reads n_id, img_s, img_b, n_title and n_type; any missing or mistyped key returns null
	 * rather than a partly filled bean.
	 */
	private static NewsBean createWithJson(JSONObject jsonObj) {
		NewsBean newsBean = new NewsBean();
		try {
			newsBean.news_id = jsonObj.getLong("n_id");
			newsBean.img_s = jsonObj.getString("img_s");
			newsBean.img_b = jsonObj.getString("img_b");
			newsBean.title = jsonObj.getString("n_title");
			newsBean.news_type = jsonObj.getInt("n_type");
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return newsBean;
	}

	/**
	 * Two beans with the same pid are equal whatever their lists hold, so a hash set keeps one
	 * bean per pid.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (int) (pid ^ (pid >>> 32));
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
		NewsMessageBean other = (NewsMessageBean) obj;
		if (pid != other.pid)
			return false;
		return true;
	}
	
}

/*
 * Parses a banner-news reply into BannerNewsBean items on the GetBannerNewsResult. The result's
 * tag_id and the reply's top-level bq are copied onto every item.
 */
package logic.bean;

import java.util.ArrayList;

import logic.action.extra.GetBannerNewsAction;
import logic.shared.date.DefaultConsts;

import org.json.JSONArray;
import org.json.JSONObject;

public class BannerNewsBean extends NewsBean{

	/**
	 * Returns the other bean's hash code minus this one's; with this at 5 and the other at 3 it
	 * gives -2, placing this bean first.
	 */
	@Override
	public int compareTo(NewsBean another) {
		return another.hashCode() - this.hashCode();
	}
	
	/**
	 * A missing field stops parsing there; later fields keep their defaults and the bean is still
	 * returned.
	 */
	private static BannerNewsBean createWithJson(JSONObject jsonObject) {
		BannerNewsBean bannerNewsBean = new BannerNewsBean();
		try {
			bannerNewsBean.news_id = jsonObject.getLong("news_id");
			bannerNewsBean.img_s = jsonObject.getString("img_s");
			bannerNewsBean.img_b = jsonObject.getString("img_b");
			bannerNewsBean.title = jsonObject.getString("title");
			bannerNewsBean.news_type = jsonObject.getInt("news_type");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bannerNewsBean;
	}
	
	public static void getBannerNewsBeanWithJson(String strResult,  GetBannerNewsAction.GetBannerNewsResult getBannerNewsResult) {
		ArrayList<BannerNewsBean> bannerNewsBeans = null;
		try {
			JSONObject jsonObject = new JSONObject(strResult);
			int result = jsonObject.getInt("result");
			// bq is read before the result code is checked, so a reply without bq throws, leaving
			// result false and bannerNewsBeans unassigned.
			String bq = jsonObject.getString("bq");
			if (result == DefaultConsts.RESULT_CODE_SUC) {
				getBannerNewsResult.result = true;
				bannerNewsBeans = new ArrayList<BannerNewsBean>();
				JSONArray itemArray = jsonObject.getJSONArray("list");
				for (int i = 0; i < itemArray.length(); i++) {
					JSONObject itemObj = (JSONObject) itemArray.opt(i);
					BannerNewsBean bannerNewsBean = createWithJson(itemObj);
					if (bannerNewsBean != null) {
						bannerNewsBean.tag_id = getBannerNewsResult.tag_id;
						bannerNewsBean.bq = bq;
						bannerNewsBeans.add(bannerNewsBean);
					}
				}
			}
			getBannerNewsResult.bannerNewsBeans = bannerNewsBeans;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}

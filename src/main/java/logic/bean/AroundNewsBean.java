/*
 * Parses a server reply listing nearby news items and groups them by identical latitude and
 * longitude into the GetCloseInfoResult. getAroundNewsBeanWithJson walks the newsList array and
 * builds each item with createWithJson. It files each item under a NewsLatLngBean key, so the
 * grouping depends on that class's equals and hashCode.
 */
package logic.bean;

import java.util.ArrayList;
import java.util.HashMap;

import logic.action.extra.GetCloseInfoAction;
import logic.shared.date.DefaultConsts;

import org.json.JSONArray;
import org.json.JSONObject;

public class AroundNewsBean {
	private static final String TAG_ID = "id";
	private static final String TAG_TITLE = "title";
	private static final String TAG_TYPE = "type";
	private static final String TAG_LAT = "latitude";
	private static final String TAG_LNG = "longitude";
	public long id;
	public String title;
	public int type;
	public double lat;
	public double lng;
	/**
	 * A missing or malformed field stops parsing at that point; the fields after it keep their
	 * defaults (0 or null), and the partly filled bean is still returned.
	 */
	private static AroundNewsBean createWithJson(JSONObject jsonObject) {
		AroundNewsBean aroundNewsBean = new AroundNewsBean();
		try {
			aroundNewsBean.id = jsonObject.getLong(TAG_ID);
			aroundNewsBean.title = jsonObject.getString(TAG_TITLE);
			aroundNewsBean.type = jsonObject.getInt(TAG_TYPE);
			aroundNewsBean.lat = jsonObject.getDouble(TAG_LAT);
			aroundNewsBean.lng = jsonObject.getDouble(TAG_LNG);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return aroundNewsBean;
	}
	/**
	 * 解析同一地点下的新闻集合
	 * @param strResult
	 * @param getCloseInfoResult
	 */
	public static void getAroundNewsBeanWithJson(String strResult,  GetCloseInfoAction.GetCloseInfoResult getCloseInfoResult) {
		HashMap<NewsLatLngBean, ArrayList<AroundNewsBean>> aroundNewsBeans = null;
		try {
			JSONObject jsonObject = new JSONObject(strResult);
			int result = jsonObject.getInt("result");
			// On any result code other than success, result is not set and aroundNewsBeans is
			// assigned null.
			if (result == DefaultConsts.RESULT_CODE_SUC) {
				getCloseInfoResult.result = true;
				aroundNewsBeans = new HashMap<NewsLatLngBean, ArrayList<AroundNewsBean>>();
				JSONArray itemArray = jsonObject.getJSONArray("newsList");
				for (int i = 0; i < itemArray.length(); i++) {
					JSONObject itemObj = (JSONObject) itemArray.opt(i);
					AroundNewsBean aroundNewsBean = createWithJson(itemObj);
					if (aroundNewsBean != null) {
						NewsLatLngBean latLngBean = new NewsLatLngBean(aroundNewsBean.lat, aroundNewsBean.lng);
						// Items with the same coordinates share one list, so two items both at
						// 31.2, 121.4 end up in a single list of size 2 under one key.
						ArrayList<AroundNewsBean> aroundNewsBeansLatLng = aroundNewsBeans.get(latLngBean);
						if (aroundNewsBeansLatLng == null) {
							aroundNewsBeansLatLng = new ArrayList<AroundNewsBean>();
							aroundNewsBeans.put(new NewsLatLngBean(aroundNewsBean.lat, aroundNewsBean.lng), aroundNewsBeansLatLng);
						}
						aroundNewsBeansLatLng.add(aroundNewsBean);
					}
				}
			}
			getCloseInfoResult.aroundNewsBeans = aroundNewsBeans;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

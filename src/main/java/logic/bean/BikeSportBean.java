/*
 * Parses a bike-station availability reply: each entry of the "map" object becomes a BikeSportBean
 * keyed by its map key. Borrowable and returnable counts are derived from remain and maxamount.
 * Equality and hashing use only id.
 */
package logic.bean;

import java.util.HashMap;
import java.util.Iterator;

import logic.action.extra.GetBikeremainAction;
import logic.shared.date.DefaultConsts;

import org.json.JSONObject;

public class BikeSportBean{
	private final static String TAG_MAXAMOUNT = "maxamount";
	private final static String TAG_REMAIN = "remain";
	public String uid;
	public String service_time;
	public int id;
	public String position_name;
	public String name;
	public String phone;
	public double lat;
	public double lng;
	public int canBorrowCount;
	public int canReturnCount;
	public long updateTime;
	
	private static BikeSportBean createBikeSportWithJson(JSONObject localItemObj) {
		BikeSportBean bikeSportBean = new BikeSportBean();
		// remain and maxamount arrive as strings; each is parsed on its own and stays 0 when
		// missing or not a number. Borrowable is remain and returnable is maxamount minus remain,
		// so maxamount "20" and remain "7" give 7 and 13, while a missing maxamount with remain
		// "7" gives -7.
		int remain = 0;
		int maxamount = 0;
		try {
			remain = Integer.parseInt(localItemObj.getString(TAG_REMAIN));
		} catch (Exception e) {
		}
		try {
			maxamount = Integer.parseInt(localItemObj.getString(TAG_MAXAMOUNT));
		} catch (Exception e) {
		}
		try {
			bikeSportBean.canBorrowCount = remain;
			bikeSportBean.canReturnCount = maxamount - remain;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bikeSportBean;
	}
	
	public static void getBikeSportRemainWithJson(String strResult, GetBikeremainAction.GetBikeremainResult getBikeremainResult) {
		try {
			JSONObject jsonObject = new JSONObject(strResult);
			int result_code = jsonObject.getInt("result");
			// result_code is stored before the success check, so callers see the server's code
			// even on failure; bikeSportBeans is assigned only on success.
			getBikeremainResult.result_code = result_code;
			getBikeremainResult.result = (result_code == DefaultConsts.RESULT_CODE_SUC);
			if (getBikeremainResult.result) {
				JSONObject localBikeJson = jsonObject.getJSONObject("map");
				HashMap<String, BikeSportBean> bikeSportBeans = new HashMap<String, BikeSportBean>();
				Iterator<String> iterator = localBikeJson.keys();
				// Every bean from one reply gets this same timestamp in updateTime, and uid holds
				// its map key.
				long currentTimeMillis = System.currentTimeMillis();
				while (iterator.hasNext()) {
					String bikeSportId = iterator.next().toString();
					JSONObject localItemObj = localBikeJson.getJSONObject(bikeSportId);
					BikeSportBean bikeSportBean = createBikeSportWithJson(localItemObj);
					bikeSportBean.uid = bikeSportId;
					bikeSportBean.updateTime = currentTimeMillis;
					bikeSportBeans.put(bikeSportId, bikeSportBean);
				}
				getBikeremainResult.bikeSportBeans = bikeSportBeans;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + id;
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
		BikeSportBean other = (BikeSportBean) obj;
		if (id != other.id)
			return false;
		return true;
	}
}

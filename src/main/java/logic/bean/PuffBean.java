/*
 * Turns server JSON responses into PuffBean records and writes the outcome into the result objects
 * of three actions. Each parser reads an integer "result" code and stores it. Only when the code
 * equals DefaultConsts.RESULT_CODE_SUC does it read the "list" array, building one bean per
 * element through createWithJson. Beans compare, hash and test equal by id alone, so sorting
 * orders them by id and hashed collections keep one bean per id.
 */
package logic.bean;

import java.util.ArrayList;

import logic.action.extra.DeleteUserPuffAction;
import logic.action.extra.GetOldPuffByUserAction;
import logic.action.extra.GetPuffByUserAction;
import logic.shared.date.DefaultConsts;

import org.json.JSONArray;
import org.json.JSONObject;

public class PuffBean implements Comparable<PuffBean>{
	
	private static final String TAG_ID = "id";
	private static final String TAG_PUFF_ID = "puff_tag_id";
	private static final String TAG_TITLE = "puff_title";
	private static final String TAG_CONTENT = "puff_content";
	private static final String TAG_ADDR = "puff_addr";
	private static final String TAG_LON = "puff_longitude";
	private static final String TAG_LAT = "puff_latitude";
	private static final String TAG_CREATETIME = "create_time";
	private static final String TAG_PICS = "pics";
	
	public long id;
	public long puff_tag_id;
	public String puff_title;
	public String puff_content;
	public String puff_addr;
	public double puff_longitude;
	public double puff_latitude;
	public long time;
	/**
	 * Holds the pics array as JSON text, not split into separate items.
	 */
	public String pics;
	
	private static PuffBean createWithJson(JSONObject jsonObject){
		PuffBean puffBean = new PuffBean();
		try {
			puffBean.id = jsonObject.getLong(TAG_ID);
			puffBean.puff_title = jsonObject.getString(TAG_TITLE);
			puffBean.puff_content = jsonObject.getString(TAG_CONTENT);
			puffBean.puff_addr = jsonObject.getString(TAG_ADDR);
			puffBean.puff_longitude = jsonObject.getDouble(TAG_LON);
			puffBean.puff_latitude = jsonObject.getDouble(TAG_LAT);
			puffBean.time = jsonObject.getLong(TAG_CREATETIME);
			puffBean.puff_tag_id = jsonObject.getLong(TAG_PUFF_ID);
			
			JSONArray picsArray = jsonObject.getJSONArray(TAG_PICS);
			puffBean.pics = picsArray.toString();
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return puffBean;
	}
	
	public static void getPuffBeanListWithJson(String strResult,
			GetPuffByUserAction.GetPuffByUserResult getPuffByUserResult) {
		ArrayList<PuffBean> puffBeans = null;
		try {
			JSONObject obj = new JSONObject(strResult);
			int resultCode = obj.getInt("result");
			// The code is stored before the check, so callers see it on failure too. The result
			// flag is set before the list is read, so a malformed "list" leaves result true with
			// puffBeans unassigned.
			getPuffByUserResult.resultCode = resultCode;
			if(resultCode == DefaultConsts.RESULT_CODE_SUC){
				puffBeans = new ArrayList<PuffBean>();
				getPuffByUserResult.result = true;
				JSONArray puffArray = obj.getJSONArray("list");
				for(int i=0;i<puffArray.length();i++){
					JSONObject puffObject = puffArray.getJSONObject(i);
					PuffBean puffBean = PuffBean.createWithJson(puffObject);
					if(puffBean!=null){
						puffBeans.add(puffBean);
					}
				}
				getPuffByUserResult.puffBeans = puffBeans;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Same steps as getPuffBeanListWithJson, filling the result of the older-puffs request.
	 */
	public static void getOldPuffBeanListWithJson(String strResult,
			GetOldPuffByUserAction.GetOldPuffByUserResult getOldPuffByUserResult) {
		ArrayList<PuffBean> puffBeans = null;
		try {
			JSONObject obj = new JSONObject(strResult);
			int resultCode = obj.getInt("result");
			getOldPuffByUserResult.resultCode = resultCode;
			if(resultCode == DefaultConsts.RESULT_CODE_SUC){
				puffBeans = new ArrayList<PuffBean>();
				getOldPuffByUserResult.result = true;
				JSONArray puffArray = obj.getJSONArray("list");
				for(int i=0;i<puffArray.length();i++){
					JSONObject puffObject = puffArray.getJSONObject(i);
					PuffBean puffBean = PuffBean.createWithJson(puffObject);
					if(puffBean!=null){
						puffBeans.add(puffBean);
					}
				}
				getOldPuffByUserResult.puffBeans = puffBeans;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Only the code is read, and result is true exactly when it equals RESULT_CODE_SUC. An
	 * unparsable string leaves both fields untouched.
	 */
	public static void getDeleteResultWithJson(String strResult,
			DeleteUserPuffAction.DeleteUserPuffResult deleteUserPuffResult) {
		try {
			JSONObject obj = new JSONObject(strResult);
			int result = obj.getInt("result");
			deleteUserPuffResult.resultCode = result;
			deleteUserPuffResult.result = result == DefaultConsts.RESULT_CODE_SUC ? true:false;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public int compareTo(PuffBean another) {
		// Compares rather than subtracting, so large ids cannot overflow an int result; ids 5 and
		// 9 give -1, and 9 and 5 give 1.
		return this.id < another.id ? -1 : (this.id == another.id ? 0 : 1);
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Folds the 64-bit id into an int by XOR of its upper and lower halves; id 1 gives 31 * 1
		// + 1 = 32.
		result = prime * result + (int) (id ^ (id >>> 32));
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
		PuffBean other = (PuffBean) obj;
		if (id != other.id)
			return false;
		return true;
	}
	
}

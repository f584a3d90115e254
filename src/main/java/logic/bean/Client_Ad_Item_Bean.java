/*
 * Parses a client-ad reply into a list of ad item beans plus the parent ad's fields, all written
 * onto a GetClientadResult. getNewsBeanListWithJson reads the top-level time, builds each entry of
 * items through createWithJson and stamps that time onto each item. It then copies id, status,
 * times, note and show_time from the ad object into the result. Item fields cannot be changed
 * after construction, except time.
 */
package logic.bean;

import java.util.ArrayList;

import logic.action.extra.GetClientadAction;
import logic.shared.date.DefaultConsts;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 
 * 客户端广告条目数据结构
 */
public class Client_Ad_Item_Bean{
	private static final String TAG_TIME = "time";
	private static final String TAG_AD = "ad";
	private static final String TAG_ID = "id";
	private static final String TAG_AD_STATUS = "ad_status";
	private static final String TAG_CREATE_TIME = "create_time";
	private static final String TAG_UPDATE_TIME = "update_time";
	private static final String TAG_AD_NOTE = "ad_note";
	private static final String TAG_SHOW_TIME = "show_time";
	
	private static final String TAG_AD_INFO_STATUS = "ad_info_status";
	private static final String TAG_AD_CLIENT_ID = "ad_client_id";
	private static final String TAG_AD_IMG_URL = "ad_img_url";
	private static final String TAG_AD_INFO = "ad_info";
	
	/**
	 * Set from the reply's top-level time rather than from the item itself; the seven-argument
	 * constructor leaves it 0 until setTime is called.
	 */
	private long time;
	private long id;//主键
	private int ad_info_status;//状态
	private long create_time;//创建日期
	private long update_time;//更新日期
	private long ad_client_id;//所属广告id
	private String ad_img_url;//广告图片
	private String ad_info;//广告描述
	
	public long getTime() {
		return time;
	}
	public void setTime(long time) {
		this.time = time;
	}
	public long getId() {
		return id;
	}
	public int getAd_info_status() {
		return ad_info_status;
	}
	public long getCreate_time() {
		return create_time;
	}
	public long getUpdate_time() {
		return update_time;
	}
	public long getAd_client_id() {
		return ad_client_id;
	}
	public String getAd_img_url() {
		return ad_img_url;
	}
	public String getAd_info() {
		return ad_info;
	}
	
	/**
	 * The two constructors differ only in time; createWithJson uses this shorter one.
	 */
	public Client_Ad_Item_Bean(long id, int ad_info_status,
			long create_time, long update_time, long ad_client_id,
			String ad_img_url, String ad_info) {
		this.id = id;
		this.ad_info_status = ad_info_status;
		this.create_time = create_time;
		this.update_time = update_time;
		this.ad_client_id = ad_client_id;
		this.ad_img_url = ad_img_url;
		this.ad_info = ad_info;
	}
	public Client_Ad_Item_Bean(long time, long id, int ad_info_status,
			long create_time, long update_time, long ad_client_id,
			String ad_img_url, String ad_info) {
		this.time = time;
		this.id = id;
		this.ad_info_status = ad_info_status;
		this.create_time = create_time;
		this.update_time = update_time;
		this.ad_client_id = ad_client_id;
		this.ad_img_url = ad_img_url;
		this.ad_info = ad_info;
	}
	
	/**
	 * Returns null, not a partial bean, if any of the seven fields is missing or has the wrong
	 * type, because the constructor is reached only after every read succeeds.
	 */
	private static Client_Ad_Item_Bean createWithJson(JSONObject jsonObj) {
		Client_Ad_Item_Bean client_Ad_Item_Bean = null;
		try {
			long id = jsonObj.getLong(TAG_ID);
			int ad_info_status = jsonObj.getInt(TAG_AD_INFO_STATUS);
			long create_time = jsonObj.getLong(TAG_CREATE_TIME);
			long update_time = jsonObj.getLong(TAG_UPDATE_TIME);
			long ad_client_id = jsonObj.getLong(TAG_AD_CLIENT_ID);
			String ad_img_url = jsonObj.getString(TAG_AD_IMG_URL);
			String ad_info = jsonObj.getString(TAG_AD_INFO);
			client_Ad_Item_Bean = new Client_Ad_Item_Bean(id, ad_info_status, create_time, update_time, ad_client_id, ad_img_url, ad_info);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return client_Ad_Item_Bean;
	}
	
	public static void getNewsBeanListWithJson(String strResult, GetClientadAction.GetClientadResult getClientadResult) {
		ArrayList<Client_Ad_Item_Bean> itemInfos = null;
		try {
			JSONObject jsonObject = new JSONObject(strResult);
			int result = jsonObject.getInt("result");
			// On any other result code the result flag is not set and ad_Item_Infos is assigned
			// null.
			if (result == DefaultConsts.RESULT_CODE_SUC) {
				getClientadResult.result = true;
				// The same timestamp goes to the result's time and to every parsed item.
				long timestamp = jsonObject.getLong(TAG_TIME);
				getClientadResult.time = timestamp;
				itemInfos = new ArrayList<Client_Ad_Item_Bean>();
				JSONArray itemArray = jsonObject.getJSONArray("items");
				for (int i = 0; i < itemArray.length(); i++) {
					JSONObject itemObj = (JSONObject) itemArray.opt(i);
					Client_Ad_Item_Bean ad_Item_Info = createWithJson(itemObj);
					// Entries that failed to parse are dropped, so five entries with one lacking
					// ad_img_url yield a list of four.
					if (ad_Item_Info != null) {
						ad_Item_Info.setTime(timestamp);
						itemInfos.add(ad_Item_Info);
					}
				}
				// The ad object is read after the items; if it is missing, the exception skips the
				// assignment of ad_Item_Infos, though result was already set true.
				JSONObject adObject = jsonObject.getJSONObject("ad");
				getClientadResult.id = adObject.getLong(TAG_ID);
				getClientadResult.ad_status = adObject.getInt(TAG_AD_STATUS);
				getClientadResult.create_time = adObject.getLong(TAG_CREATE_TIME);
				getClientadResult.update_time = adObject.getLong(TAG_UPDATE_TIME);
				getClientadResult.ad_note = adObject.getString(TAG_AD_NOTE);
				getClientadResult.show_time = adObject.getLong(TAG_SHOW_TIME);
			}
			getClientadResult.ad_Item_Infos = itemInfos;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}

/*
 * Saves a loaded list of ad items to a content provider table and reads them back as
 * Client_Ad_Item_Bean objects. Saving first deletes rows whose time differs from the new load,
 * then inserts the whole list in one applyBatch call, so the table normally holds the items of a
 * single load. Reading returns every row, or null when the table is empty or the query fails
 * before any row is read.
 */
package logic.dao.extra;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;

import logic.bean.Client_Ad_Item_Bean;
import logic.dao.base.Dao;

public class Client_Ad_Item_Dao extends Dao{
	private Uri uriClientAdItem = Uri.parse("content://com.telratec.PROVIDER_AUTHORITY/news.client_ad_item");
	
	public Client_Ad_Item_Dao(Context context){
		super(context);
	}
	
	/**
	 * 此方法实现将加载的广告列表插入到数据表client_ad_item，在插入新的记录之前先删除time与本次不同的记录。
	 * 列表为空时不做任何操作，直接返回true。
	 */
	public boolean addClient_Ad_Items(ArrayList<Client_Ad_Item_Bean> client_Ad_Item_Infos,long time) {
		boolean result = false;
		// An empty list returns true before the delete runs, so the previous load's items stay in
		// place.
		if (client_Ad_Item_Infos == null || client_Ad_Item_Infos.size() == 0) {
			return true;
		}
		try {
			String where = "time <> ? ";
			String[] selectionArgs = {String.valueOf(time)};
			// The delete runs by itself, outside the batch, so it is not undone if applyBatch
			// later throws; the method then returns false.
			delete(uriClientAdItem, where, selectionArgs);
			ArrayList<ContentProviderOperation> operations = new ArrayList<ContentProviderOperation>();
			for(Client_Ad_Item_Bean client_Ad_Item_Info : client_Ad_Item_Infos) {
				ContentValues contentValues = new ContentValues();
				contentValues.put("time", time);
				// The caller's time, not any time held in the bean, is stored on every row, and it
				// is this value that the next delete compares against.
				contentValues.put("id", client_Ad_Item_Info.getId());
				contentValues.put("ad_info_status", client_Ad_Item_Info.getAd_info_status());
				contentValues.put("create_time", client_Ad_Item_Info.getCreate_time());
				contentValues.put("update_time", client_Ad_Item_Info.getUpdate_time());
				contentValues.put("ad_client_id", client_Ad_Item_Info.getAd_client_id());
				contentValues.put("ad_img_url", client_Ad_Item_Info.getAd_img_url());
				contentValues.put("ad_info", client_Ad_Item_Info.getAd_info());
				
				ContentProviderOperation operation = 
						ContentProviderOperation.newInsert(uriClientAdItem).withValues(contentValues).build();
				operations.add(operation);
			}
			
			// 批量插入
			contentResolver.applyBatch("com.telratec.PROVIDER_AUTHORITY", operations);
			result = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * 查询数据库Client_Ad_Item表，获取当前显示的广告列表
	 */
	public ArrayList<Client_Ad_Item_Bean> getClient_Ad_Items(){
		ArrayList<Client_Ad_Item_Bean> client_Ad_Item_Infos = null;
		Cursor cursor = null;
		try{
			// A null projection asks for every column, and each column is then found by name.
			cursor = query(uriClientAdItem, null, null, null, null);
			if (cursor != null && cursor.getCount() > 0) {
				client_Ad_Item_Infos = new ArrayList<Client_Ad_Item_Bean>();
				int INDEX_TIME = cursor.getColumnIndex("time");
				int INDEX_ID = cursor.getColumnIndex("id");
				int INDEX_AD_INFO_STATUS = cursor.getColumnIndex("ad_info_status");
				int INDEX_CREATE_TIME = cursor.getColumnIndex("create_time");
				int INDEX_UPDATE_TIME = cursor.getColumnIndex("update_time");
				int INDEX_AD_CLIENT_ID = cursor.getColumnIndex("ad_client_id");
				int INDEX_AD_IMG_URL = cursor.getColumnIndex("ad_img_url");
				int INDEX_AD_INFO = cursor.getColumnIndex("ad_info");
				
				// An exception part-way through the loop is only logged, and the items read so far
				// are returned.
				while(cursor.moveToNext()) {
					long time = cursor.getLong(INDEX_TIME);
					long id = cursor.getLong(INDEX_ID);
					int ad_info_status = cursor.getInt(INDEX_AD_INFO_STATUS);
					long create_time = cursor.getLong(INDEX_CREATE_TIME);
					long update_time = cursor.getLong(INDEX_UPDATE_TIME);
					long ad_client_id = cursor.getLong(INDEX_AD_CLIENT_ID);
					String ad_img_url = cursor.getString(INDEX_AD_IMG_URL);
					String ad_info = cursor.getString(INDEX_AD_INFO);
					
					Client_Ad_Item_Bean client_Ad_Item_Info = new Client_Ad_Item_Bean(time, id, ad_info_status,
							create_time, update_time, ad_client_id, ad_img_url, ad_info);
					client_Ad_Item_Infos.add(client_Ad_Item_Info);
				}
			}		
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			CloseCursor(cursor);
		}
		return client_Ad_Item_Infos;
	}
}

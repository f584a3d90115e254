/*
 * Stores and reads the client ad record through a content provider URI and keeps only rows from
 * the latest load. addClient_Ad removes every row whose time differs before it inserts, and
 * getTime reads that time back.
 */
package logic.dao.extra;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import logic.dao.base.Dao;

public class Client_Ad_Dao extends Dao{
	private Uri uriClientAd = Uri.parse("content://com.telratec.PROVIDER_AUTHORITY/news.client_ad");
	
	public Client_Ad_Dao(Context context){
		super(context);
	}
	
	/**
	 * 把客户端广告插入数据库表client_ad。在插入新的记录之前先删除time与本次不同的记录。
	 */
	public boolean addClient_Ad(long time,long id,int ad_status,long create_time,long update_time,String ad_note,long show_time){
		boolean result=false;
		try{
			String where="time <> ? ";
			String[] selectionArgs={String.valueOf(time)};
			// Rows with the same time are kept, so two calls with one time leave two rows. A
			// failing delete skips the insert and returns false.
			delete(uriClientAd, where, selectionArgs);
			
			ContentValues values=new ContentValues();
			values.put("time", time);
			values.put("id", id);
			values.put("ad_status", ad_status);
			values.put("create_time", create_time);
			values.put("update_time", update_time);
			values.put("ad_note", ad_note);
			values.put("show_time", show_time);	
			insert(uriClientAd, values);
			result=true;
		}catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * 客户端广告的加载时间，取第一条记录的time，没有记录时返回0。
	 */
	public long getTime(){
		long time=0;
		try{
			String[] projection={"time"};
			Cursor cursor=query(uriClientAd, projection, null, null, null);
			try{
				// Reads whichever row comes first. After addClient_Ad, all remaining rows carry
				// the time passed to it.
				if(cursor!=null&&cursor.moveToFirst()){
					time=cursor.getLong(0);
				}
			}finally{
				if(cursor!=null){
					cursor.close();
				}
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
		return time;
	}
}

/*
 * Reads and writes per-user news message rows through a content provider URI, using the query,
 * insert and delete helpers and the contentResolver field inherited from Dao. Stored message
 * content is JSON text that is parsed into NewsMessageBean objects on read. Writes first look up
 * the user's existing pids so that the same pid is not inserted twice, and both writes notify
 * observers of the message URI. Read methods close their cursor in a finally block, print any
 * exception and return null when nothing matches.
 */
package logic.dao.extra;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;

import logic.bean.NewsMessageBean;
import logic.dao.base.Dao;
import logic.util.Utils;

public class Message_Dao extends Dao{

	private Uri uriMessage = Uri.parse("content://com.telratec.PROVIDER_AUTHORITY/news.message");
	
	public Message_Dao(Context context) {
		super(context);
	}
	
	//获取消息，转换成NewsMessageBean并返回，没有消息或获取失败时返回null
	public ArrayList<NewsMessageBean> getNewsMessages(){
		ArrayList<NewsMessageBean> messages = null;
		Cursor cursor = null;
		try {
			String selection = "user_id = ? ";
			String[] selectionArgs = {String.valueOf(-1)};
			String sortOrder = "pid DESC";
			cursor = query(uriMessage, null, selection, selectionArgs, sortOrder);
			if (cursor == null || cursor.getCount()<=0 ) {
				return messages;
			}
			// Column indexes are looked up once per cursor, before the loop.
			int INDEX_pid = cursor.getColumnIndex("pid");
			int INDEX_content = cursor.getColumnIndex("content");
			int INDEX_time = cursor.getColumnIndex("time");
			messages = new ArrayList<NewsMessageBean>();
			while (cursor.moveToNext()) {
				long pid = cursor.getLong(INDEX_pid);
				String content = cursor.getString(INDEX_content);
				long time = cursor.getLong(INDEX_time);
				NewsMessageBean messageBean = NewsMessageBean.createMessageWithJson(content);
				if (messageBean != null && messageBean.result) {
					messageBean.pid = pid;
					messageBean.time = time;
					messages.add(messageBean);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			CloseCursor(cursor);
		}
		return messages;
	}
	
	//获取多个消息id，没有消息或获取失败时返回null
	private ArrayList<Long> getNewsMessageIds(long user_id){
		ArrayList<Long> messageBeanids = null;
		Cursor cursor = null;
		try {
			String selection = "user_id = ? ";
			String[] selectionArgs = {String.valueOf(user_id)};
			String[] projection = new String[]{"pid"};
			cursor = query(uriMessage, projection, selection, selectionArgs, null);
			if (cursor == null || cursor.getCount() <= 0) {
				return messageBeanids;
			}
			messageBeanids = new ArrayList<Long>();
			int INDEX_pid = cursor.getColumnIndex("pid");
			while (cursor.moveToNext()) {
				long pid = cursor.getLong(INDEX_pid);
				messageBeanids.add(pid);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			CloseCursor(cursor);
		}
		return messageBeanids;
	}

	//添加消息，返回false则添加失败
	public boolean addNewsMessage(long pid, String content, long time, long user_id){
		// The check covers only the given user's pids, so the same pid can still be stored once
		// for each different user.
		boolean result = false;
		ArrayList<Long> messageBeanids = getNewsMessageIds(user_id);
		try {
			if (messageBeanids == null || !messageBeanids.contains(pid)) {
				ContentValues values = new ContentValues();
				values.put("pid", pid);
				// An empty content string leaves the column unset, so the row gets whatever
				// default the provider applies.
				if (Utils.isNotEmpty(content)) {
					values.put("content", content);
				}
				values.put("time", time);
				values.put("user_id", user_id);
				insert(uriMessage, values);
			}
			// True is returned even when the pid already existed and nothing was inserted.
			result = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Observers are notified whether the insert ran, was skipped or threw.
		contentResolver.notifyChange(uriMessage, null);
		return result;
	}
	
	/**
	 * Returns the distinct pids stored for the user, or null when there are none. The contains
	 * check makes deduplication quadratic in the row count.
	 */
	public ArrayList<Long> getUnReadedNewsMessage(long user_id){
		ArrayList<Long> newsIds = null;
		Cursor cursor = null;
		try {
			String selection = "user_id = ? ";
			String[] selectionArgs = {String.valueOf(user_id)};
			String[] projection = new String[]{"pid"};
			cursor = query(uriMessage, projection, selection, selectionArgs, null);
			if (cursor == null || cursor.getCount() <= 0) {
				return newsIds;
			}
			newsIds = new ArrayList<Long>();
			while(cursor.moveToNext()){
				// Index 0 works here because the projection holds only pid.
				long newsid = cursor.getLong(0);
				if (!newsIds.contains(newsid)) {
					newsIds.add(newsid);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			CloseCursor(cursor);
		}
		return newsIds;
	}
	
	/**
	 * True when the user has at least one row. False when there are none or the query throws.
	 */
	public boolean hasUnReadedNewsMessage(long user_id){
		boolean hasUnread = false;
		Cursor cursor = null;
		try {
			String selection = "user_id = ? ";
			String[] selectionArgs = {String.valueOf(user_id)};
			String[] projection = new String[]{"pid"};
			cursor = query(uriMessage, projection, selection, selectionArgs, null);
			if (cursor == null || cursor.getCount() <= 0) {
				hasUnread = false;
			}else {
				hasUnread = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			CloseCursor(cursor);
		}
		return hasUnread;
	}
	
	/**
	 * Result is true whenever delete does not throw, even if no row matched the pid and user pair.
	 */
	public boolean removeOneReadedNews(long news_id, long user_id){
		boolean result = false;
		try {
			String selection = "pid = ? and user_id = ? ";
			String[] selectionArgs = {String.valueOf(news_id),String.valueOf(user_id)};
			delete(uriMessage, selection, selectionArgs);
			result = true;
			contentResolver.notifyChange(uriMessage, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
}

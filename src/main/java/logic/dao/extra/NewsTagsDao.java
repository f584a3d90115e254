/*
 * Reads and writes news tag rows through a content provider URI, scoped to the current news module
 * taken from ShareData. getNewsTags turns the current module's rows into NewsTagsBean objects, and
 * addNewsTags replaces those rows in one batch, stamping each with a shared tag_time.
 * getLastUpdateTime reads that stamp back, while getLastNewsUpdateTime and setNewsUpdateTime read
 * and write a per-tag news_update_time by id. Failures are printed and turned into null, 0 or
 * false rather than thrown, except in setNewsUpdateTime and deleteAllNewsTags, which catch
 * nothing.
 */
package logic.dao.extra;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;

import logic.bean.NewsTagsBean;
import logic.dao.base.Dao;
import logic.shared.date.ShareData;

public class NewsTagsDao extends Dao{

	/**
	 * Every method here reads or writes through this one URI; its authority must match the one
	 * passed to applyBatch in addNewsTags.
	 */
	private Uri uriNewsTags = Uri.parse("content://com.telratec.PROVIDER_AUTHORITY/news.news_tags");
	public NewsTagsDao(Context context) {
		super(context);
	}
	
	/**
	 * 新闻标签获取
	 */
	public ArrayList<NewsTagsBean> getNewsTags(){
		String selection = "news_module_id" + " = ?";
		// Module id 1000 is looked up under 1, so ShareData.newsModuleId = 1000 binds "1" while 7
		// binds "7"; addNewsTags uses the same mapping, so reads and replacements touch the same
		// rows.
		int news_module_id = ShareData.newsModuleId == 1000 ? 1 :ShareData.newsModuleId;
		String[] selectionArgs = new String[]{String.valueOf(news_module_id)};
		Cursor cursor = null;
		// Stays null when the provider returns no cursor or no rows, or the query throws, so
		// callers must check for null rather than an empty list.
		ArrayList<NewsTagsBean> tagsList = null;
		try {
			// Rows come back sorted by id, ascending.
			cursor = query(uriNewsTags, null, selection, selectionArgs, "id");
			if(cursor != null && cursor.getCount() > 0){
				int INDEX_ID 		  = cursor.getColumnIndex("id"); 
				int INDEX_NEWS_MODULE_ID   = cursor.getColumnIndex("news_module_id");
				int INDEX_TAG_NAME = cursor.getColumnIndex("tag_name");
				int INDEX_TAG_TYPE = cursor.getColumnIndex("tag_type");
				int INDEX_TAG_NOTE = cursor.getColumnIndex("tag_note");
				int INDEX_UPDATETIME = cursor.getColumnIndex("updatetime");
				int INDEX_TAGSTATUS = cursor.getColumnIndex("tag_status");

				tagsList = new ArrayList<NewsTagsBean>();
				while(cursor.moveToNext()){
					NewsTagsBean newsTagsBean = new NewsTagsBean();
					newsTagsBean.id = cursor.getLong(INDEX_ID);
					newsTagsBean.news_module_id = cursor.getInt(INDEX_NEWS_MODULE_ID);
					newsTagsBean.tagName = cursor.getString(INDEX_TAG_NAME);
					newsTagsBean.tagType = cursor.getInt(INDEX_TAG_TYPE);
					newsTagsBean.tagNote = cursor.getString(INDEX_TAG_NOTE);
					newsTagsBean.updateTime = cursor.getLong(INDEX_UPDATETIME);
					newsTagsBean.tagStatus = cursor.getInt(INDEX_TAGSTATUS);
					tagsList.add(newsTagsBean);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			CloseCursor(cursor);
		}
		return tagsList;
	}
	
	/**
	 * 批量插入
	 * @param newsTagsBeans
	 */
	public boolean addNewsTags(ArrayList<NewsTagsBean> newsTagsBeans) {
		boolean result= false;
		// A null or empty list returns false before anything is deleted, so existing tags survive.
		if(null == newsTagsBeans || newsTagsBeans.size()==0){
			return result;
		}
		try{
			String selection = "news_module_id"  + " =  ? ";
			int news_module_id = ShareData.newsModuleId == 1000 ? 1 :ShareData.newsModuleId;
			String[] selectionArgs = new String[]{String.valueOf(news_module_id)};
			// The current module's old rows are deleted before the batch and outside it; if the
			// batch then throws, the method returns false with those rows already gone.
			delete(uriNewsTags, selection, selectionArgs);
			ArrayList<ContentProviderOperation> opList = new ArrayList<ContentProviderOperation>();
			// One timestamp is shared by every row inserted in this call and stored as tag_time,
			// which getLastUpdateTime reads back.
			long tag_updateTime = System.currentTimeMillis();
			for(NewsTagsBean newsTagsBean : newsTagsBeans){
				ContentValues cValues = new ContentValues();
				cValues.put("id", newsTagsBean.id);
				cValues.put("news_module_id", newsTagsBean.news_module_id);
				cValues.put("tag_type", newsTagsBean.tagType);
				cValues.put("tag_note", newsTagsBean.tagNote);
				cValues.put("updatetime", newsTagsBean.updateTime);
				cValues.put("tag_name", newsTagsBean.tagName);
				cValues.put("tag_time", tag_updateTime);
				cValues.put("tag_status", newsTagsBean.tagStatus);
				opList.add(ContentProviderOperation.newInsert(uriNewsTags)
						.withValues(cValues).build());
			}
			contentResolver.applyBatch("com.telratec.PROVIDER_AUTHORITY", opList);
			opList.clear();
			result = true;
		}catch(Exception e){
			e.printStackTrace();
			result = false;
		}
		return result;
	}
	
	public void deleteAllNewsTags(){
		// Clears the tags of every module, not just the current one, so getLastUpdateTime returns
		// 0 afterwards.
		delete(uriNewsTags, null, null);
	}
	
	/**
	 * 获取最后标签更新时间
	 * 
	 */
	public long getLastUpdateTime() {
		Cursor cursor = null;
		long time = 0;
		try {
			String[] projection = new String[] { "tag_time"};
			// With no selection or sort, the first row may belong to any module; each addNewsTags
			// call stamps all its rows alike, and the result is 0 when the table is empty or the
			// query fails.
			cursor = query(uriNewsTags, projection, null, null, null);
			if (cursor != null && cursor.moveToFirst()) {
				time = cursor.getLong(0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			CloseCursor(cursor);
		}
		return time;
	}
	
	/**
	 * 获取栏目最后新闻更新时间
	 * 
	 */
	public long getLastNewsUpdateTime(long id) {
		Cursor cursor = null;
		long time = 0;
		try {
			String[] projection = new String[] { "news_update_time"};
			String selection = "id" + " = ? ";
			String[] selectionArgs = new String[]{String.valueOf(id)};
			// Gives 0 when no tag has this id or the query fails.
			cursor = query(uriNewsTags, projection, selection, selectionArgs, null);
			if (cursor != null && cursor.moveToFirst()) {
				time = cursor.getLong(0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			CloseCursor(cursor);
		}
		return time;
	}
	
	/**
	 * 设置新闻更新时间
	 * @param id
	 * @param newsUpdataTime
	 */
	public boolean setNewsUpdateTime(long id,long newsUpdataTime){
		ContentValues values = new ContentValues();
		values.put("news_update_time", newsUpdataTime);
		String selection = "id" + " = ? ";
		String[] selectionArgs = new String[]{String.valueOf(id)};
		int result = update(uriNewsTags, values, selection, selectionArgs);
		// True when at least one row with this id was updated; an unknown id gives false.
		return result > 0;
	}
}

/*
 * Caches news list items per tag in a content provider table and keeps per-news comment counts
 * there. New pages are stored by first pruning rows below a given idx and then batch-inserting
 * only the beans not already present for that tag. Reads return beans sorted by idx descending,
 * and duplicates are removed using NewsBean's equals. Comment counts are read from, and written
 * to, every row that carries a given news_id.
 */
package logic.dao.extra;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;

import logic.bean.NewsBean;
import logic.dao.base.Dao;

public class NewsBeanDao extends Dao{

	private Uri newsBeanUri = Uri.parse("content://com.telratec.PROVIDER_AUTHORITY/news.news_bean");

	public NewsBeanDao(Context context) {
		super(context);
	}
	
	/**
	 * Removes every cached row for the tag.
	 */
	public void deleteNewsBeans(long tag_id){
		String where = "tag_id = ?";
		String[] selectionArgs = { String.valueOf(tag_id) };
		delete(newsBeanUri, where, selectionArgs);
	}

	/**
	 * Deletes a tag's rows whose idx is below index and returns how many rows were deleted. For
	 * example, with index 100 a row at idx 99 is removed and a row at idx 100 is kept.
	 */
	private int deleteNewsBeans(long tag_id, long index) {
		String where = "tag_id = '" + tag_id + "' and idx < '" + index + "'";
		int delect = delete(newsBeanUri, where, null);
		return delect;
	}

	public boolean addNewsBean(ArrayList<NewsBean> beans, long tag_id, long index) {
		boolean result = false;
		try {
			// An index of -1 skips pruning and only adds new beans.
			if (index != -1) {
				deleteNewsBeans(tag_id, index);
			}
			// Existing rows are read after pruning, so a bean whose row was just pruned counts as
			// new and is inserted again.
			ArrayList<NewsBean> getNewsBeanOld = getNewsBean(tag_id);
			ArrayList<ContentProviderOperation> operations = new ArrayList<ContentProviderOperation>();
			for (NewsBean newsBean : beans) {
				// Membership relies on NewsBean.equals.
				if (getNewsBeanOld == null || !getNewsBeanOld.contains(newsBean)) {
					ContentValues values = new ContentValues();
					values.put("tag_id", tag_id);
					values.put("news_id", newsBean.news_id);
					values.put("img_s", newsBean.img_s);
					values.put("img_b", newsBean.img_b);

					values.put("title", newsBean.title);
					values.put("bq", newsBean.bq);
					values.put("desc", newsBean.desc);
					values.put("comment_count", newsBean.commentCount);
					values.put("news_type", newsBean.news_type);
					values.put("idx", newsBean.idx);

					operations.add(ContentProviderOperation.newInsert(newsBeanUri).withValues(values).build());
				}
			}
			// 批量实现插入
			contentResolver.applyBatch("com.telratec.PROVIDER_AUTHORITY", operations);
			result = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	

	
	//通过tagId获取某分类的新闻
	public ArrayList<NewsBean> getNewsBean(long tag_id) {
		ArrayList<NewsBean> newsBeans = new ArrayList<NewsBean>();
		Cursor cursor = null;
		try {
			String selection = "tag_id =  ?  ";
			String[] selectionArgs = { String.valueOf(tag_id) };
			String sortOrder = "idx DESC";
			cursor = query(newsBeanUri, null, selection, selectionArgs,	sortOrder);
			if (cursor == null || cursor.getCount()<=0) {
				return newsBeans;
			}
			int INDEX_TAG_ID = cursor.getColumnIndex("tag_id");
			int INDEX_NEWS_ID = cursor.getColumnIndex("news_id");
			int INDEX_IMG_S = cursor.getColumnIndex("img_s");
			int INDEX_IMG_B = cursor.getColumnIndex("img_b");
			int INDEX_TITLE = cursor.getColumnIndex("title");
			int INDEX_BG = cursor.getColumnIndex("bq");
			int INDEX_DESC = cursor.getColumnIndex("desc");
			int INDEX_COMMENTCOUNT = cursor.getColumnIndex("comment_count");
			int INDEX_NEWS_TYPE = cursor.getColumnIndex("news_type");
			int INDEX_IDX = cursor.getColumnIndex("idx");
			while (cursor.moveToNext()) {
				NewsBean bean = new NewsBean();
				bean.tag_id = cursor.getLong(INDEX_TAG_ID);
				bean.news_id = cursor.getLong(INDEX_NEWS_ID);
				bean.img_s = cursor.getString(INDEX_IMG_S);
				bean.img_b = cursor.getString(INDEX_IMG_B);
				bean.title = cursor.getString(INDEX_TITLE);
				bean.bq = cursor.getString(INDEX_BG);
				bean.desc = cursor.getString(INDEX_DESC);
				bean.commentCount = cursor.getInt(INDEX_COMMENTCOUNT);
				bean.news_type = cursor.getInt(INDEX_NEWS_TYPE);
				bean.idx = cursor.getLong(INDEX_IDX);
				if (!newsBeans.contains(bean)) {
					newsBeans.add(bean);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			CloseCursor(cursor);
		}
		return newsBeans;
	}
	
	/**
	 * Reads comment_count from the first row with this news_id. The same news can appear under
	 * several tags, and 0 is returned when no row is found.
	 */
	public int getNewsCommentCount(long news_id){
		int count = 0;
		Cursor cursor = null;
		try {
			String[] projection = new String[]{"comment_count"};
			String selection = "news_id = ? ";
			String[] selectionArgs = {String.valueOf(news_id)};
			cursor = query(newsBeanUri, projection, selection, selectionArgs, null);
			if (cursor != null && cursor.moveToFirst()) {
				count = cursor.getInt(0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			CloseCursor(cursor);
		}
		return count;
	}
	
	/**
	 * Updates comment_count on every row with this news_id, across all tags. Returns true unless
	 * update throws, even when no row matched.
	 */
	public boolean setNewsCount(long news_id, int commentCount){
		boolean result = false;
		try {
			ContentValues values = new ContentValues();
			values.put("comment_count", commentCount);
			String selection = "news_id = ? ";
			String[] selectionArgs = {String.valueOf(news_id)};
			update(newsBeanUri, values, selection, selectionArgs);
			result = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
}

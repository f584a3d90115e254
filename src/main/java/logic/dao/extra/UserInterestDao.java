/*
 * Keeps a per-user list of news items marked as interesting, in a content provider table keyed by
 * user_id and news_id. Reads return rows newest first. Both add methods first fetch the user's
 * stored ids through the private getUserInterestIds and skip ids already present. Every method
 * catches all exceptions, prints them and reports failure through null or false.
 */
package logic.dao.extra;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;

import logic.bean.UserInterestBean;
import logic.dao.base.Dao;

/**
 * 读取用户感兴趣新闻的操作类
 */
public class UserInterestDao extends Dao {

	private Uri uriUserInterest;

	public UserInterestDao(Context context) {
		super(context);
		uriUserInterest = Uri.parse("content://com.telratec.PROVIDER_AUTHORITY/news.user_interest");
	}

	// 获取用户感兴趣的新闻
	public ArrayList<UserInterestBean> getUserInterests(long user_id) {
		Cursor cursor = null;
		// Stays null when the user has no rows or the query fails, so callers must handle null
		// rather than an empty list.
		ArrayList<UserInterestBean> userInterestBeans = null;
		try {
			String where = "user_id = ? ";
			String[] selectionArgs = { String.valueOf(user_id) };
			String orderBy = "time desc";
			cursor = query(uriUserInterest, null, where, selectionArgs, orderBy);
			if (cursor != null && cursor.getCount() > 0) {
				userInterestBeans = new ArrayList<UserInterestBean>();
				final int INDEX_NEWS_ID = cursor.getColumnIndex("news_id");
				final int INDEX_NEWS_TYPE = cursor.getColumnIndex("news_type");
				final int INDEX_NEWS_TITLE = cursor
						.getColumnIndex("news_title");
				final int INDEX_TIME = cursor.getColumnIndex("time");
				for (; cursor.moveToNext();) {
					UserInterestBean userInterestBean = new UserInterestBean();
					userInterestBean.news_id = cursor.getLong(INDEX_NEWS_ID);
					userInterestBean.news_title = cursor
							.getString(INDEX_NEWS_TITLE);
					userInterestBean.news_type = cursor.getInt(INDEX_NEWS_TYPE);
					userInterestBean.time = cursor.getLong(INDEX_TIME);
					// contains uses UserInterestBean.equals, so what counts as a duplicate depends
					// on that method.
					if (!userInterestBeans.contains(userInterestBean)) {
						userInterestBeans.add(userInterestBean);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			CloseCursor(cursor);
		}
		return userInterestBeans;
	}

	// 获取用户感兴趣的新闻 IDs
	private ArrayList<Long> getUserInterestIds(long user_id) {
		Cursor cursor = null;
		// Null rather than an empty list means no stored ids, and both add methods check for null
		// before calling contains.
		ArrayList<Long> userInterestIds = null;
		try {
			String where = "user_id = ? ";
			String[] selectionArgs = { String.valueOf(user_id) };
			String orderBy = "time desc";
			String[] projection = { "news_id" };
			cursor = query(uriUserInterest, projection, where, selectionArgs,
					orderBy);
			if (cursor != null && cursor.getCount() > 0) {
				userInterestIds = new ArrayList<Long>();
				final int INDEX_NEWS_ID = cursor.getColumnIndex("news_id");
				for (; cursor.moveToNext();) {
					long news_id = cursor.getLong(INDEX_NEWS_ID);
					userInterestIds.add(Long.valueOf(news_id));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			CloseCursor(cursor);
		}
		return userInterestIds;
	}

	// 批量保存用户感兴趣的新闻
	public boolean addUserInterest(
			ArrayList<UserInterestBean> userInterestBeans, long user_id) {
		boolean result = false;
		// A null or empty input returns false without touching the provider.
		if (userInterestBeans == null || userInterestBeans.size() == 0)
			return result;
		try {
			ArrayList<Long> news_ids = getUserInterestIds(user_id);
			ArrayList<ContentProviderOperation> operations = new ArrayList<ContentProviderOperation>();
			for (UserInterestBean userInterestBean : userInterestBeans) {
				// Only beans already stored for this user are skipped. news_ids is not updated
				// inside the loop, so a repeat within the input itself is inserted each time: with
				// stored {3} and input 3, 4, 4, two inserts for 4 are built.
				if (news_ids != null && news_ids.contains(userInterestBean.news_id))
					continue;
				ContentValues values = new ContentValues();
				values.put("user_id", user_id);
				values.put("news_id", userInterestBean.news_id);
				values.put("news_title", userInterestBean.news_title);
				values.put("news_type", userInterestBean.news_type);
				values.put("time", userInterestBean.time);
				operations.add(ContentProviderOperation
						.newInsert(uriUserInterest).withValues(values).build());
			}
			// If every bean was skipped, the batch is empty and the method still returns true.
			contentResolver.applyBatch("com.telratec.PROVIDER_AUTHORITY", operations);
			result = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	// 增加用户感兴趣的新闻
	public boolean addUserInterest(UserInterestBean userInterestBean,
			long user_id) {
		boolean result = false;
		try {
			if (userInterestBean == null)
				return result;
			ArrayList<Long> news_ids = getUserInterestIds(user_id);
			// A news id that is already stored counts as success, and true is returned with no
			// insert.
			if (news_ids != null && news_ids.contains(userInterestBean.news_id))
				result = true;
			else {
				ContentValues values = new ContentValues();
				values.put("user_id", user_id);
				values.put("news_id", userInterestBean.news_id);
				values.put("news_title", userInterestBean.news_title);
				values.put("news_type", userInterestBean.news_type);
				values.put("time", userInterestBean.time);
				insert(uriUserInterest, values);
				result = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	// 删除用户感兴趣的新闻
	public boolean removeUserInterest(long news_id, long user_id) {
		boolean result = false;
		try {
			String where = "user_id = ? and news_id = ? ";
			String[] selectionArgs = { String.valueOf(user_id),
					String.valueOf(news_id) };
			// Only the row matching both ids is deleted; true is returned even when nothing
			// matched, because the deleted count is not checked.
			delete(uriUserInterest, where, selectionArgs);
			result = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
}

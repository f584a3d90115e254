/*
 * Records which news articles have been read, as news_id rows in a content provider table.
 * addReaderNews loads every stored id through getReadedNewsIds and inserts only when the id is
 * absent. It returns false both for a repeat and for a failed insert.
 */
package logic.dao.extra;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;

import logic.dao.base.Dao;

/**
 * 我读过的文章，ContentProvider操作
 */
public class Readed_News_Dao extends Dao {

	private Uri uriReadedNews;

	public Readed_News_Dao(Context context) {
		super(context);
		uriReadedNews = Uri.parse("content://com.telratec.PROVIDER_AUTHORITY/news.readed_news");
	}

	// 添加我读过的文章
	public boolean addReaderNews(long news_id) {
		boolean result = false;
		ArrayList<Long> newsIds = getReadedNewsIds();
		// The primitive news_id is autoboxed to Long, so contains compares by value; the check
		// scans the whole list.
		if (!newsIds.contains(news_id))
			try {
				ContentValues values = new ContentValues();
				values.put("news_id", news_id);
				insert(uriReadedNews, values);
				result = true;
			} catch (Exception e) {
				e.printStackTrace();
			}
		return result;
	}

	// 查询我读过的文章 IDs
	public ArrayList<Long> getReadedNewsIds() {
		Cursor cursor = null;
		ArrayList<Long> newsIds = new ArrayList<Long>();
		try {
			cursor = query(uriReadedNews, new String[] { "news_id" }, null,
					null, null);
			if (cursor != null && cursor.getCount() > 0) {
				for (; cursor.moveToNext();) {
					long news_id = cursor.getLong(0);
					// Repeated ids in the table collapse to one entry, kept in the order the
					// provider returned them.
					if (!newsIds.contains(news_id)) {
						newsIds.add(news_id);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			CloseCursor(cursor);
		}
		return newsIds;
	}
}

/*
 * Remembers which votes a user has taken part in, as rows of user_id, news_id and vote_id in a
 * content provider table. addVote checks hasVote first, so it inserts at most once per triple. It
 * returns true both for a new record and for one that already existed.
 */
package logic.dao.extra;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import logic.dao.base.Dao;

/**
 * 用户参与的投票操作类
 */
public class UserVote_Dao extends Dao {

	private Uri uriUserVote;

	public UserVote_Dao(Context context) {
		super(context);
		uriUserVote = Uri.parse("content://com.telratec.PROVIDER_AUTHORITY/news.user_vote");
	}

	// 判断是否参与了这个投票
	public boolean hasVote(long user_id, long news_id, long vote_id) {
		String selection = "user_id = ? and news_id = ? and vote_id = ? ";
		String[] selectionArgs = { String.valueOf(user_id),
				String.valueOf(news_id), String.valueOf(vote_id) };
		Cursor cursor = query(uriUserVote, null, selection, selectionArgs, null);
		// One or more matching rows count as voted; a null cursor counts as not voted.
		boolean has = cursor != null && cursor.getCount() > 0 ? true : false;
		CloseCursor(cursor);
		return has;
	}

	// 增加用户参与的投票记录
	public boolean addVote(long user_id, long news_id, long vote_id) {
		boolean result = false;
		result = hasVote(user_id, news_id, vote_id);
		if (result)
			return result;

		// Reset so that a failed insert below reports false.
		result = false;
		try {
			ContentValues values = new ContentValues();
			values.put("user_id", user_id);
			values.put("news_id", news_id);
			values.put("vote_id", vote_id);
			insert(uriUserVote, values);
			result = true;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}
}

/*
 * Reads and writes two settings, the receive-push flag and the push user id, held in a settings
 * table behind a content provider. The getters read only the first returned row and fall back to
 * false or null on an empty table or on any exception. The setters update every row with no
 * selection and return true unless the update throws.
 */
package logic.dao.extra;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import logic.dao.base.Dao;

/**
 * 系统设置，ContentProvider操作
 */
public class System_Set_Dao extends Dao {

	private Uri uriSystemSet;

	public System_Set_Dao(Context context) {
		super(context);
		uriSystemSet = Uri.parse("content://com.telratec.PROVIDER_AUTHORITY/news.system_set");
	}

	// 是否接收推送信息
	public boolean getRecivePush() {
		Cursor cursor = null;
		boolean result = false;
		try {
			cursor = query(uriSystemSet, null, null, null, null);
			if (cursor != null && cursor.moveToFirst()) {
				int tmp = cursor.getInt(cursor.getColumnIndex("recive_push"));
				// The flag is stored as an integer: 1 means true, and any other value, such as 0,
				// means false.
				result = (tmp == 1);
			}
		} catch (Exception e) {
		} finally {
			CloseCursor(cursor);
		}
		return result;
	}

	// 设置是否接收推送信息
	public boolean setReceivePush(boolean value) {
		boolean result = false;
		try {
			ContentValues values = new ContentValues();
			values.put("recive_push", value ? 1 : 0);
			// A null selection updates all rows; on an empty table nothing changes, but true is
			// still returned.
			update(uriSystemSet, values, null, null);
			result = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	// 获取百度推送的UserId
	public String getBaiduUserId() {
		String baiduUserId = null;
		Cursor cursor = null;
		try {
			cursor = query(uriSystemSet, null, null, null, null);
			if (cursor != null && cursor.moveToFirst()) {
				baiduUserId = cursor.getString(cursor
						.getColumnIndex("baidu_user_id"));
			}
		} catch (Exception e) {
		} finally {
			CloseCursor(cursor);
		}

		return baiduUserId;
	}

	// 设置百度推送的UserId
	public boolean setBaiDuUserId(String baiduUserId) {
		boolean result = false;
		try {
			ContentValues values = new ContentValues();
			values.put("baidu_user_id", baiduUserId);
			update(uriSystemSet, values, null, null);
			result = true;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}
}

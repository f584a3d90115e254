/*
 * Base for the data-access classes: every read and write goes through the ContentResolver of the
 * given context to a content URI, so subclasses choose the URI and build ContentValues while the
 * provider behind it runs the SQL.
 */
package logic.dao.base;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * ContentProvider的数据库操作类的基类
 */
public abstract class Dao {

	protected Context context;

	protected ContentResolver contentResolver;

	public Dao(Context context) {
		this.context = context;
		this.contentResolver = context.getContentResolver();
	}

	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		return contentResolver.query(uri, projection, selection, selectionArgs, sortOrder);
	}

	public Uri insert(Uri uri, ContentValues values) {
		return contentResolver.insert(uri, values);
	}

	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return contentResolver.update(uri, values, selection, selectionArgs);
	}

	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return contentResolver.delete(uri, selection, selectionArgs);
	}

	// 关闭cursor
	public void CloseCursor(Cursor cursor) {
		// Null-safe, so a finally block can call it even when the query threw before any cursor
		// was returned.
		if (cursor != null)
			cursor.close();
	}
}

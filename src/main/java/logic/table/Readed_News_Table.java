/*
 * Defines the SQLite table that stores the ids of read news and answers provider calls for it.
 * createTable builds it with an autoincrement key and a news_id column, and the index, trigger and
 * data hooks do nothing and report success. Delete, insert, query and update pass the caller's
 * arguments straight to this one table, whatever the path index or uri.
 */
package logic.table;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.BaseColumns;

import com.tgx.tina.android.db.api.provider.BaseTable;

/**
 * The ids of the news the user has read (Readed_News_Dao).
 */
public class Readed_News_Table extends BaseTable {
	public static final String table = "readed_news";
	private static final String[] path = { "news.readed_news" };

	public final class ReadedNewsColumns implements BaseColumns {
		public static final String NEWS_ID = "news_id";
	}

	@Override
	protected String configTableName() {
		return table_name;
	}

	@Override
	protected String[] configPath() {
		return path;
	}

	@Override
	public String getType(int mPathIndex) {
		return null;
	}

	@Override
	public boolean createTable(SQLiteDatabase database, Context context) {
		boolean result = false;
		// createTable reports false instead of throwing when the SQL fails; IF NOT EXISTS turns a
		// repeat call into a no-op that still returns true.
		try {
			StringBuffer sql = new StringBuffer();
			sql.append("CREATE TABLE IF NOT EXISTS " + table + "(");
			sql.append(ReadedNewsColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT,");
			sql.append(ReadedNewsColumns.NEWS_ID + " BIGINT ");
			sql.append(");");
			database.execSQL(sql.toString());
			result = true;
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public boolean addData(SQLiteDatabase database, Context context) {
		return true;
	}

	@Override
	public boolean addIndex(SQLiteDatabase database, Context context) {
		return true;
	}

	@Override
	public boolean addTrigger(SQLiteDatabase database, Context context) {
		return true;
	}

	@Override
	public int delete(SQLiteDatabase database, Context context, int mPathIndex, Uri uri, String selection,
			String[] selectionArgs) {
		return database.delete(table, selection, selectionArgs);
	}

	@Override
	public Uri insert(SQLiteDatabase database, Context context, int mPathIndex, Uri uri, ContentValues values) {
		// SQLiteDatabase.insert returns the new row id, or -1 on error, so the Uri returned is
		// just that number as text, not a content URI.
		return Uri.parse(String.valueOf(database.insert(table, null, values)));
	}

	@Override
	public Cursor query(SQLiteDatabase database, Context context, int mPathIndex, Uri uri, String[] projection,
			String selection, String[] selectionArgs, String sortOrder) {
		// No grouping or having is applied; a null projection and a null sortOrder give all
		// columns in storage order.
		return database.query(table, projection, selection, selectionArgs, null, null, sortOrder);
	}

	@Override
	public int update(SQLiteDatabase database, Context context, int mPathIndex, Uri uri, ContentValues values,
			String selection, String[] selectionArgs) {
		return database.update(table, values, selection, selectionArgs);
	}
}

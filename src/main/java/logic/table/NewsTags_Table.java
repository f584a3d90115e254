/*
 * Defines the SQLite table news_tags and serves its rows through the BaseTable hooks. createTable
 * builds the schema from the NewsTagsColumns names. The delete, insert, query and update methods
 * pass their selection and values straight to SQLiteDatabase on that table, ignoring context,
 * mPathIndex and uri. The index, trigger and seed-data hooks do nothing and report success.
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
 * 新闻标签表
 *
 */
public class NewsTags_Table extends BaseTable {
	public static final String table = "news_tags";
	/**
	 * Single path entry handed back by configPath; the CRUD methods below never read mPathIndex,
	 * so they act on the same table whatever the index.
	 */
	private static final String[] path = { "news.news_tags" };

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
		// No MIME type is given for any path index.
		return null;
	}

	@Override
	public boolean createTable(SQLiteDatabase database, Context context) {
		// Stays false if building or running the statement throws; the exception is dropped, so
		// the caller sees only the boolean.
		boolean result = false;
		try {
			StringBuffer sql = new StringBuffer();
			// IF NOT EXISTS makes a repeat call a no-op on an existing table that still returns
			// true.
			sql.append("CREATE TABLE IF NOT EXISTS " + table + "(");
			// _ID comes from BaseColumns and is the local row key; the separate id column is a
			// plain BIGINT with no uniqueness rule, so the same id can appear in several rows.
			sql.append(NewsTagsColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT,");
			sql.append(NewsTagsColumns.ID + " BIGINT ,");
			sql.append(NewsTagsColumns.NEWS_MODULE_ID  + " INTEGER ,");
			sql.append(NewsTagsColumns.TAG_TYPE + " INTEGER ,");
			sql.append(NewsTagsColumns.TAG_NOTE + " TEXT ,");
			sql.append(NewsTagsColumns.UPDATETIME + " BIGINT ,");
			sql.append(NewsTagsColumns.TAG_NAME + " TEXT ,");
			sql.append(NewsTagsColumns.TAG_TIME + " BIGINT ,");
			sql.append(NewsTagsColumns.NEWS_UPDATE_TIME + " BIGINT ,");
			sql.append(NewsTagsColumns.TAG_STATUS + " INTEGER");
			sql.append(");");
			database.execSQL(sql.toString());
			result = true;
		} catch (Exception e) {

		}
		return result;
	}

	/**
	 * This table needs no indexes, triggers or seed rows, so these three hooks return true
	 * untouched.
	 */
	@Override
	public boolean addIndex(SQLiteDatabase database, Context context) {
		return true;
	}

	@Override
	public boolean addTrigger(SQLiteDatabase database, Context context) {
		return true;
	}

	@Override
	public boolean addData(SQLiteDatabase database, Context context) {
		return true;
	}

	@Override
	public int delete(SQLiteDatabase database, Context context, int mPathIndex, Uri uri, String selection, String[] selectionArgs) {
		return database.delete(table, selection, selectionArgs);
	}

	@Override
	public Uri insert(SQLiteDatabase database, Context context, int mPathIndex, Uri uri, ContentValues values) {
		String id = "";
		// SQLiteDatabase.insert returns the new row id or -1 on failure, so the Uri is just that
		// number, such as "7" or "-1", with no scheme or path.
		id = String.valueOf(database.insert(table, null, values));
		return Uri.parse(id);
	}

	@Override
	public Cursor query(SQLiteDatabase database, Context context, int mPathIndex, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		// No GROUP BY or HAVING; a null projection returns every column and a null selection every
		// row.
		return database.query(table, projection, selection, selectionArgs, null, null, sortOrder);

	}

	@Override
	public int update(SQLiteDatabase database, Context context, int mPathIndex, Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return database.update(table, values, selection, selectionArgs);
	}

	public final class NewsTagsColumns implements BaseColumns {
		public static final String ID = "id";
		public static final String NEWS_MODULE_ID = "news_module_id";
		public static final String TAG_TYPE = "tag_type";
		public static final String TAG_NOTE = "tag_note";
		public static final String UPDATETIME = "updatetime";
		public static final String TAG_NAME = "tag_name";
		public static final String TAG_TIME = "tag_time";
		public static final String NEWS_UPDATE_TIME = "news_update_time";
		public static final String TAG_STATUS = "tag_status";
	}

}

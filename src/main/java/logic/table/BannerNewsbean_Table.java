/*
 * Defines the SQLite table banner_news_bean and passes content-provider style calls for it
 * straight to SQLiteDatabase. BaseTable drives the lifecycle: configTableName and configPath
 * supply the name and the single path "news.banner_news_bean", createTable builds the schema, and
 * the index, trigger and seed-data hooks follow, here all doing nothing and returning true.
 * delete, insert, query and update ignore pathIndex, uri and context and act on the whole table
 * through the caller's where clause.
 */
package logic.table;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.BaseColumns;

import com.tgx.tina.android.db.api.provider.BaseTable;

public class BannerNewsbean_Table extends BaseTable {
	/**
	 * Column names, with _ID inherited from BaseColumns; they are compile-time constants, so
	 * callers can write NewsBeanColumns.TITLE without an outer instance.
	 */
	public final class NewsBeanColumns implements BaseColumns {
		public static final String TAG_ID = "tag_id";
		public static final String NEWS_ID = "news_id";
		public static final String IMG_S = "img_s";
		public static final String IMG_B = "img_b";
		public static final String TITLE = "title";
		public static final String BQ = "bq";
		public static final String DESC = "desc";
		public static final String COMMENTCOUNT = "comment_count";
		public static final String NEWS_TYPE = "news_type";
	}

	private static final String[] path = { "news.banner_news_bean" };

	public final static String table = "banner_news_bean";

	@Override
	protected String configTableName() {
		// Hands BaseTable the value of the inherited table_name field.
		return table_name;
	}

	@Override
	protected String[] configPath() {
		return path;
	}

	@Override
	public boolean createTable(SQLiteDatabase db, Context context) {
		try {
			// Builds a single CREATE TABLE statement; IF NOT EXISTS makes a repeat run a no-op
			// instead of an error, and BIGINT columns get SQLite integer affinity, so tag_id and
			// news_id hold 64-bit values.
			StringBuilder type = new StringBuilder();
			type.append("CREATE TABLE IF NOT EXISTS ");
			type.append(table + "(");
			type.append(NewsBeanColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT,");
			type.append(NewsBeanColumns.TAG_ID + " BIGINT ,");
			type.append(NewsBeanColumns.NEWS_ID + " BIGINT ,");
			type.append(NewsBeanColumns.IMG_S + " TEXT ,");
			type.append(NewsBeanColumns.IMG_B + " TEXT ,");
			type.append(NewsBeanColumns.TITLE + " TEXT ,");
			type.append(NewsBeanColumns.BQ + " TEXT ,");
			type.append(NewsBeanColumns.DESC + " TEXT ,");
			type.append(NewsBeanColumns.COMMENTCOUNT + " INTEGER ,");
			type.append(NewsBeanColumns.NEWS_TYPE + " INTEGER ");
			type.append(");");
			db.execSQL(type.toString());
		} catch (Exception e) {
			return false;
		}
		return true;
	}

	@Override
	public boolean addIndex(SQLiteDatabase db, Context context) {
		return true;
	}

	@Override
	public boolean addTrigger(SQLiteDatabase db, Context context) {
		return true;
	}

	@Override
	public boolean addData(SQLiteDatabase db, Context context) {
		return true;
	}

	@Override
	public int delete(SQLiteDatabase db, Context context, int pathIndex, Uri uri, String where, String[] whereArgs) {
		// A null where removes every row; the result is the number of rows deleted.
		return db.delete(table, where, whereArgs);
	}

	@Override
	public Uri insert(SQLiteDatabase db, Context context, int pathIndex, Uri uri, ContentValues initialValues) {
		// db.insert gives the new row id, or -1 on failure, so the returned Uri is just that
		// number as text, e.g. "17" or "-1".
		return Uri.parse(String.valueOf(db.insert(table, null, initialValues)));
	}

	@Override
	public Cursor query(SQLiteDatabase db, Context context, int pathIndex, Uri uri, String[] projection,
			String selection, String[] selectionArgs, String sortOrder) {
		return db.query(table, projection, selection, selectionArgs, null, null, sortOrder);
	}

	@Override
	public int update(SQLiteDatabase db, Context context, int pathIndex, Uri uri, ContentValues values, String where,
			String[] whereArgs) {
		return db.update(table, values, where, whereArgs);
	}

	@Override
	public String getType(int pathIndex) {
		return null;
	}

}

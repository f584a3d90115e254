/*
 * Declares the SQLite table favorite and forwards provider requests for it directly to
 * SQLiteDatabase. BaseTable reads the name and the path "news.favorite" from the config methods
 * and calls createTable to build the schema; the index, trigger and data hooks are empty and
 * return true. Queries and writes ignore pathIndex, uri and context and use the caller's selection
 * as given.
 */
package logic.table;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.BaseColumns;

import com.tgx.tina.android.db.api.provider.BaseTable;

public class Favorite_Table extends BaseTable {
	public static final int NO_USER_ID = -1;

	/**
	 * Column names plus _ID from BaseColumns; user_favorite is stored as text and the rest as
	 * BIGINT.
	 */
	public final class FavoriteColumns implements BaseColumns {
		public static final String ID = "id";
		public static final String UPDATE_TIME = "update_time";
		public static final String CREATE_TIME = "create_time";
		public static final String USER_FAVORITE = "user_favorite";
		public static final String TIME = "time";
	}

	private static final String[] path = { "news.favorite" };

	public final static String table = "favorite";

	@Override
	protected String configTableName() {
		return table_name;
	}

	@Override
	protected String[] configPath() {
		return path;
	}

	@Override
	public boolean createTable(SQLiteDatabase db, Context context) {
		try {
			StringBuilder type = new StringBuilder();
			// IF NOT EXISTS keeps a repeat call from failing on an existing table.
			type.append("CREATE TABLE IF NOT EXISTS ");
			type.append(table + "(");
			type.append(FavoriteColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT,");
			type.append(FavoriteColumns.ID + " BIGINT ,");
			type.append(FavoriteColumns.UPDATE_TIME + " BIGINT ,");
			type.append(FavoriteColumns.CREATE_TIME + " BIGINT ,");
			type.append(FavoriteColumns.USER_FAVORITE + " TEXT ,");
			type.append(FavoriteColumns.TIME + " BIGINT ");
			type.append(");");
			db.execSQL(type.toString());
		} catch (Exception e) {
			// Any exception yields false instead of propagating.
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
		// A null where clears the whole table; the row count removed is returned.
		return db.delete(table, where, whereArgs);
	}

	@Override
	public Uri insert(SQLiteDatabase db, Context context, int pathIndex, Uri uri, ContentValues initialValues) {
		// The Uri holds only the new row id as text, "-1" if the insert failed.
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

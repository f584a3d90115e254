/*
 * Declares the SQLite table message and routes provider calls on it straight to SQLiteDatabase.
 * BaseTable gets the name and the single path "news.message" from the config methods and builds
 * the table through createTable; the index, trigger and seed hooks do nothing. delete, insert,
 * query and update work on the whole table with the caller's arguments and ignore pathIndex and
 * uri.
 */
package logic.table;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.BaseColumns;

import com.tgx.tina.android.db.api.provider.BaseTable;

public class Message_Table extends BaseTable {
	/**
	 * Column names with _ID from BaseColumns; user_id, pid and time are BIGINT, content is text.
	 */
	public final class Message_Columns implements BaseColumns {
		public static final String USER_ID = "user_id";
		public static final String PID = "pid";
		public static final String CONTENT = "content";
		public static final String TIME = "time";
	}

	private static final String[] path = { "news.message" };

	public final static String table = "message";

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
			// IF NOT EXISTS makes this safe to call repeatedly, and only a SQL error gives false.
			StringBuilder type = new StringBuilder();
			type.append("CREATE TABLE IF NOT EXISTS ");
			type.append(table + "(");
			type.append(Message_Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT,");
			type.append(Message_Columns.USER_ID + " BIGINT ,");
			type.append(Message_Columns.PID + " BIGINT ,");
			type.append(Message_Columns.CONTENT + " TEXT ,");
			type.append(Message_Columns.TIME + " BIGINT ");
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
		return db.delete(table, where, whereArgs);
	}

	@Override
	public Uri insert(SQLiteDatabase db, Context context, int pathIndex, Uri uri, ContentValues initialValues) {
		// Returns the inserted row id wrapped as a Uri string, or "-1" on failure.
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
		// A null where updates every message row; the return is the number changed.
		return db.update(table, values, where, whereArgs);
	}

	@Override
	public String getType(int pathIndex) {
		return null;
	}

}

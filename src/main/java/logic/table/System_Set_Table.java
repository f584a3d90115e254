/*
 * Defines the SQLite table system_set, which holds settings rows with a recive_push flag and a
 * baidu_user_id text value, and exposes it through the BaseTable hooks. addData seeds one row with
 * recive_push set to TRUE. The CRUD methods forward their arguments to SQLiteDatabase on this
 * table, and TRUE and FALSE are the integer values stored in the flag column.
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
 * 系统设置
 */
public class System_Set_Table extends BaseTable {
	public static final String table = "system_set";
	private static final String[] path = { "news.system_set" };
	/**
	 * Integer flag values, because the column is INTEGER rather than a boolean type.
	 */
	public static final int TRUE = 1;
	public static final int FALSE = 0;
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
		// Stays false if the CREATE statement throws, and the exception is dropped.
		boolean result = false;
		try {
			StringBuffer sql = new StringBuffer();
			sql.append("CREATE TABLE IF NOT EXISTS " + table + "(");
			sql.append(System_Set_Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT,");
			// The DEFAULT makes any insert that omits recive_push store 1.
			sql.append(System_Set_Columns.RECIVE_PUSH + " INTEGER DEFAULT " + TRUE + " ,");
			sql.append(System_Set_Columns.BAIDU_USER_ID + " TEXT ");
			sql.append(");");
			database.execSQL(sql.toString());
			result = true;
		} catch (Exception e) {

		}
		return result;
	}

	@Override
	public boolean addIndex(SQLiteDatabase database, Context context) {
		return true;
	}

	@Override
	public boolean addTrigger(SQLiteDatabase database, Context context) {
		return true;
	}

	/**
	 * Inserts one row with recive_push 1 and a null baidu_user_id; each call adds another row,
	 * since nothing checks for an existing one.
	 */
	@Override
	public boolean addData(SQLiteDatabase database, Context context) {
		String sql = "insert into system_set(" + System_Set_Columns.RECIVE_PUSH + ") values(?)";

		// execSQL with a bind argument, so the value goes in as the parameter "1", which the
		// INTEGER affinity stores as 1.
		database.execSQL(sql, new String[] { String.valueOf(TRUE) });

		return true;
	}

	@Override
	public int delete(SQLiteDatabase database, Context context, int mPathIndex, Uri uri, String selection, String[] selectionArgs) {
		return database.delete(table, selection, selectionArgs);
	}

	@Override
	public Uri insert(SQLiteDatabase database, Context context, int mPathIndex, Uri uri, ContentValues values) {
		// The returned Uri is only the new row id as text, or "-1" if insert fails.
		String id = "";
		id = String.valueOf(database.insert(table, null, values));
		return Uri.parse(id);
	}

	@Override
	public Cursor query(SQLiteDatabase database, Context context, int mPathIndex, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		return database.query(table, projection, selection, selectionArgs, null, null, sortOrder);

	}

	@Override
	public int update(SQLiteDatabase database, Context context, int mPathIndex, Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		// With a null selection, every settings row gets the new values.
		return database.update(table, values, selection, selectionArgs);
	}

	public final class System_Set_Columns implements BaseColumns {
		/**
		 * 是否接收推送
		 */
		public static final String RECIVE_PUSH = "recive_push";

		/**
		 * 百度推送的用户id
		 */
		public static final String BAIDU_USER_ID = "baidu_user_id";
	}



}

/*
 * Defines the SQLite table tipoff, with columns id, name and up_date, and exposes it through the
 * BaseTable hooks. createTable builds the schema, and delete, insert, query and update forward
 * their arguments to SQLiteDatabase on this table, ignoring mPathIndex and uri. addIndex and
 * addTrigger report false. addData is not overridden here, so the BaseTable version applies.
 */
package logic.table;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.BaseColumns;

import com.tgx.tina.android.db.api.provider.BaseTable;

public class TipOff_Table extends BaseTable{
	public static final String table = "tipoff";
	private static final String[] path = { "news.tipoff" };
	protected String configTableName() {
		return table_name;
	}
	protected String[] configPath() {
		return path;
	}
	public String getType(int mPathIndex) {
		return null;
	}
	public boolean createTable(SQLiteDatabase database, Context context) {
		// Set to true only after execSQL succeeds; any exception leaves it false and is dropped.
		boolean result = false;
		try {
			StringBuffer sql = new StringBuffer();
			sql.append("CREATE TABLE IF NOT EXISTS " + table + "(");
			sql.append(TipOffColumns._ID+" INTEGER PRIMARY KEY AUTOINCREMENT,");
			// id is a plain INTEGER beside the _ID row key, with no uniqueness rule.
			sql.append(TipOffColumns.ID+" INTEGER ,");
			sql.append(TipOffColumns.NAME+" TEXT ,");
			sql.append(TipOffColumns.UP_DATE+" INTEGER ");
			sql.append(");");
			database.execSQL(sql.toString());
			result = true;
		} catch (Exception e) {
		}
		return result;
	}
	/**
	 * Neither hook creates anything, and both return false.
	 */
	public boolean addIndex(SQLiteDatabase database, Context context) {
		return false;
	}
	public boolean addTrigger(SQLiteDatabase database, Context context) {
		return false;
	}
	public int delete(SQLiteDatabase database, Context context, int mPathIndex,
			Uri uri, String selection, String[] selectionArgs) {
		return database.delete(table, selection, selectionArgs);
	}
	public Uri insert(SQLiteDatabase database, Context context, int mPathIndex,
			Uri uri, ContentValues values) {
		String id = "";
		// The Uri holds only the new row id, or "-1" when insert fails.
		id = String.valueOf(database.insert(table, null, values));
		return Uri.parse(id);
	}
	public Cursor query(SQLiteDatabase database, Context context, int mPathIndex,
			Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		// Null projection, selection and sortOrder return every row in SQLite's own order.
		return database.query(table, projection, selection, selectionArgs, null, null, sortOrder);
	}
	public int update(SQLiteDatabase database, Context context, int mPathIndex, Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return database.update(table, values, selection, selectionArgs);
	}
	public final class TipOffColumns implements BaseColumns {
		public static final String ID = "id";
		public static final String NAME = "name";
		public static final String UP_DATE = "up_date";
	}
}

/*
 * Declares the SQLite table client_ad and maps its provider calls one-to-one onto SQLiteDatabase
 * operations. BaseTable obtains the name and the path "news.client_ad" from the config methods and
 * builds the schema through createTable; the index, trigger and seed hooks add nothing. Each data
 * method works on the full table with the caller's filter, ignoring pathIndex and uri.
 */
package logic.table;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.BaseColumns;

import com.tgx.tina.android.db.api.provider.BaseTable;

public class Client_Ad_Table extends BaseTable {
	/**
	 * Column names with _ID from BaseColumns; show_time and the other time columns are BIGINT,
	 * ad_note is text.
	 */
	public final class Client_Ad_Columns implements BaseColumns {
		public static final String TIME = "time";
		public static final String ID = "id";
		public static final String AD_STATUS = "ad_status";
		public static final String CREATE_TIME = "create_time";
		public static final String UPDATE_TIME = "update_time";
		public static final String AD_NOTE = "ad_note";
		public static final String SHOW_TIME = "show_time";
	}

	private static final String[] path = { "news.client_ad" };

	public final static String table = "client_ad";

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
			// CREATE TABLE IF NOT EXISTS, so calling this on an existing table changes nothing and
			// still returns true.
			StringBuilder type = new StringBuilder();
			type.append("CREATE TABLE IF NOT EXISTS ");
			type.append(table + "(");
			type.append(Client_Ad_Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT,");
			type.append(Client_Ad_Columns.TIME + " BIGINT ,");
			type.append(Client_Ad_Columns.ID + " BIGINT ,");
			type.append(Client_Ad_Columns.AD_STATUS + " INTEGER ,");
			type.append(Client_Ad_Columns.CREATE_TIME + " BIGINT ,");
			type.append(Client_Ad_Columns.UPDATE_TIME + " BIGINT ,");
			type.append(Client_Ad_Columns.AD_NOTE + " TEXT ,");
			type.append(Client_Ad_Columns.SHOW_TIME + " BIGINT ");
			type.append(");");
			db.execSQL(type.toString());
		} catch (Exception e) {
			// Failures are swallowed and reported as false.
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
		// Returns the new row id as a bare Uri string, "-1" when insert fails.
		return Uri.parse(String.valueOf(db.insert(table, null, initialValues)));
	}

	@Override
	public Cursor query(SQLiteDatabase db, Context context, int pathIndex, Uri uri, String[] projection,
			String selection, String[] selectionArgs, String sortOrder) {
		// No grouping or having is applied; the caller owns the returned Cursor and must close it.
		return db.query(table, projection, selection, selectionArgs, null, null, sortOrder);
	}

	@Override
	public int update(SQLiteDatabase db, Context context, int pathIndex, Uri uri, ContentValues values, String where,
			String[] whereArgs) {
		return db.update(table, values, where, whereArgs);
	}

	@Override
	public String getType(int pathIndex) {
		// Returns null for every path index, so no MIME type is reported.
		return null;
	}

}

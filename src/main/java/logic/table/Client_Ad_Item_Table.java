/*
 * Declares the SQLite table client_ad_item and forwards row operations on it directly to
 * SQLiteDatabase. BaseTable calls configTableName and configPath for its name and single path
 * "news.client_ad_item", then createTable, then the index, trigger and data hooks, which do
 * nothing here. Reads and writes take the caller's selection unchanged and do not look at
 * pathIndex or uri.
 */
package logic.table;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.BaseColumns;

import com.tgx.tina.android.db.api.provider.BaseTable;

public class Client_Ad_Item_Table extends BaseTable {
	/**
	 * Column names plus _ID from BaseColumns; time fields are stored as BIGINT, ad_info and
	 * ad_img_url as text.
	 */
	public final class Client_Ad_ItemColumns implements BaseColumns {
		public static final String TIME = "time";
		public static final String ID = "id";
		public static final String AD_INFO_STATUS = "ad_info_status";
		public static final String CREATE_TIME = "create_time";
		public static final String UPDATE_TIME = "update_time";
		public static final String AD_CLIENT_ID = "ad_client_id";
		public static final String AD_IMG_URL = "ad_img_url";
		public static final String AD_INFO = "ad_info";
	}

	private static final String[] path = { "news.client_ad_item" };

	public final static String table = "client_ad_item";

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
			// id is a plain BIGINT apart from the autoincrement _id key and has no unique
			// constraint, so inserting the same id twice yields two rows.
			StringBuilder type = new StringBuilder();
			type.append("CREATE TABLE IF NOT EXISTS ");
			type.append(table + "(");
			type.append(Client_Ad_ItemColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT,");
			type.append(Client_Ad_ItemColumns.TIME + " BIGINT ,");
			type.append(Client_Ad_ItemColumns.ID + " BIGINT ,");
			type.append(Client_Ad_ItemColumns.AD_INFO_STATUS + " INTEGER ,");
			type.append(Client_Ad_ItemColumns.CREATE_TIME + " BIGINT ,");
			type.append(Client_Ad_ItemColumns.UPDATE_TIME + " BIGINT ,");
			type.append(Client_Ad_ItemColumns.AD_CLIENT_ID + " BIGINT ,");
			type.append(Client_Ad_ItemColumns.AD_IMG_URL + " TEXT ,");
			type.append(Client_Ad_ItemColumns.AD_INFO + " TEXT ");
			type.append(");");
			db.execSQL(type.toString());
		} catch (Exception e) {
			// A SQL error makes createTable return false instead of throwing.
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
		// Passing a null where deletes every row; returns the count removed.
		return db.delete(table, where, whereArgs);
	}

	@Override
	public Uri insert(SQLiteDatabase db, Context context, int pathIndex, Uri uri, ContentValues initialValues) {
		// The Uri wraps only the row id from db.insert, with -1 when the insert fails.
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
		// A null where updates all rows; returns the number of rows changed.
		return db.update(table, values, where, whereArgs);
	}

	@Override
	public String getType(int pathIndex) {
		return null;
	}

}

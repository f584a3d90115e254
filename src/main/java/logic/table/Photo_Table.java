/*
 * Defines the SQLite table photo, with image and imagecode as required text and data as optional
 * text, and exposes it through the BaseTable hooks. The CRUD methods forward their arguments to
 * SQLiteDatabase on this table and ignore mPathIndex and uri. Unlike several sibling tables,
 * addIndex and addTrigger report false here, while addData reports true without adding rows.
 */
package logic.table;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.BaseColumns;

import com.tgx.tina.android.db.api.provider.BaseTable;

public class Photo_Table extends BaseTable {

	public static final String table = "photo";

	/**
	 * Single path entry returned by configPath.
	 */
	private static final String[] path = { "news.photo" };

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
		// Stays false if the CREATE statement throws; the exception is dropped.
		boolean result = false;
		try {
			StringBuffer sql = new StringBuffer();
			sql.append("CREATE TABLE IF NOT EXISTS " + table + "(");
			sql.append(News_Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT,");
			// NOT NULL on image and imagecode means an insert missing either value fails.
			sql.append(News_Columns.IMAGE + " VARCHAR(256) NOT NULL, ");//图片地址
			sql.append(News_Columns.IMAGECODE + " VARCHAR(256) NOT NULL, ");
			sql.append(News_Columns.DATA + " TEXT ");			//图片资料
			sql.append(");");
			database.execSQL(sql.toString());
			result = true;
		} catch (Exception e) {
		}
		return result;
	}

	/**
	 * Both hooks do no work and return false.
	 */
	@Override
	public boolean addIndex(SQLiteDatabase database, Context context) {
		return false;
	}

	@Override
	public boolean addTrigger(SQLiteDatabase database, Context context) {
		return false;
	}

	@Override
	public boolean addData(SQLiteDatabase database, Context context) {
		return true;
	}

	@Override
	public int delete(SQLiteDatabase database, Context context, int mPathIndex, Uri uri,String selection, String[] selectionArgs) {
		return database.delete(table, selection, selectionArgs);
	}

	@Override
	public Uri insert(SQLiteDatabase database, Context context, int mPathIndex, Uri uri, ContentValues values) {
		String id = "";
		// A row missing image or imagecode makes insert return -1, so the Uri becomes "-1".
		id = String.valueOf(database.insert(table, null, values));
		return Uri.parse(id);
	}

	@Override
	public Cursor query(SQLiteDatabase database, Context context, int mPathIndex, Uri uri,String[] projection, String selection, String[] selectionArgs,
			String sortOrder) {
		// Null projection and selection return every column of every row.
		return database.query(table, projection, selection, selectionArgs, null,null, sortOrder);

	}

	@Override
	public int update(SQLiteDatabase database, Context context, int mPathIndex, Uri uri, ContentValues values, String selection,String[] selectionArgs) {
		return database.update(table, values, selection, selectionArgs);
	}
	
	/**
	 * Static nested class, so the column names are usable without an enclosing Photo_Table
	 * instance.
	 */
	public static class News_Columns implements BaseColumns {
		public static final String IMAGE = "image";
		public static final String IMAGECODE = "imagecode";
		public static final String DATA = "data";
	}
	

}

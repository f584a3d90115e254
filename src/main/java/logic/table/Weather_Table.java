/*
 * Defines the SQLite table behind the weather content URI and answers provider calls for it.
 * createTable makes an autoincrement key plus a text column for the weather content and a BIGINT
 * column for its update time. The index, trigger and seed-data hooks are empty and return true.
 * The four data methods forward selection, values and sort order to this table without looking at
 * the path index or uri.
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
 * The cached weather text (one row, kept by Weather_Dao) and when it was saved.
 */
public class Weather_Table extends BaseTable {
	public static final String table = "weather";
	private static final String[] path = { "news.weather" };

	public final class WeatherColumns implements BaseColumns {
		public static final String WEATHER_CONTENT = "weather_content";
		public static final String UPDATE_TIME = "update_time";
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
		// Any exception from execSQL is swallowed and reported as false; because of IF NOT EXISTS,
		// a second call on an existing table returns true.
		boolean result = false;
		try {
			StringBuffer sql = new StringBuffer();
			sql.append("CREATE TABLE IF NOT EXISTS " + table + "(");
			sql.append(WeatherColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT,");
			sql.append(WeatherColumns.WEATHER_CONTENT + " TEXT ,");
			sql.append(WeatherColumns.UPDATE_TIME + " BIGINT ");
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
		// Returns the number of rows removed; a null selection removes them all.
		return database.delete(table, selection, selectionArgs);
	}

	@Override
	public Uri insert(SQLiteDatabase database, Context context, int mPathIndex, Uri uri, ContentValues values) {
		// The result wraps the row id from SQLiteDatabase.insert, which is -1 on failure, parsed
		// as a bare Uri.
		return Uri.parse(String.valueOf(database.insert(table, null, values)));
	}

	@Override
	public Cursor query(SQLiteDatabase database, Context context, int mPathIndex, Uri uri, String[] projection,
			String selection, String[] selectionArgs, String sortOrder) {
		return database.query(table, projection, selection, selectionArgs, null, null, sortOrder);
	}

	@Override
	public int update(SQLiteDatabase database, Context context, int mPathIndex, Uri uri, ContentValues values,
			String selection, String[] selectionArgs) {
		return database.update(table, values, selection, selectionArgs);
	}
}

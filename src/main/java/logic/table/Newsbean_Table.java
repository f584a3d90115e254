/*
 * Defines the SQLite table news_bean and gives the BaseTable provider plain CRUD access to it.
 * createTable builds the schema from NewsBeanColumns, and the delete, insert, query and update
 * methods forward their arguments to SQLiteDatabase on this table alone. Three negative constants
 * let related items be marked in tag_id. The index, trigger and seed-data hooks do nothing and
 * report success.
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
 * 新闻表
 *
 */
public class Newsbean_Table extends BaseTable {
	public static final String table = "news_bean";
	private static final String[] path = { "news.news_bean" };
	/**
	 * The three markers are distinct negative longs, so related votes, topics and atlases can be
	 * told apart by tag_id alone.
	 */
	public static final long VOTE_TAG_ID = -3L;//如果是投票的相关新闻，tag_id以此命名
	public static final long TOPIC_TAG_ID = -2L;//如果是专题的相关新闻，tag_id以此命名
	public static final long ATLAS_TAG_ID = -1L;//如果是图集的相关新闻，tag_id以此命名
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
		// Set to true only after execSQL finishes; any exception leaves it false and is not
		// rethrown.
		boolean result = false;
		try {
			StringBuffer sql = new StringBuffer();
			sql.append("CREATE TABLE IF NOT EXISTS " + table + "(");
			// _ID is the autoincrement row key from BaseColumns; news_id and tag_id carry no
			// uniqueness rule, so one news item may appear under several tags.
			sql.append(NewsBeanColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT,");
			sql.append(NewsBeanColumns.TAG_ID + " BIGINT ,");
			sql.append(NewsBeanColumns.NEWS_ID + " BIGINT ,");
			sql.append(NewsBeanColumns.IMG_S + " TEXT ,");
			sql.append(NewsBeanColumns.IMG_B + " TEXT ,");
			sql.append(NewsBeanColumns.TITLE + " TEXT ,");
			sql.append(NewsBeanColumns.BQ + " TEXT ,");
			sql.append(NewsBeanColumns.DESC + " TEXT ,");
			sql.append(NewsBeanColumns.COMMENTCOUNT + " INTEGER ,");
			sql.append(NewsBeanColumns.NEWS_TYPE + " INTEGER ,");
			// This last column has no trailing comma; a column added after it must add one here.
			sql.append(NewsBeanColumns.INDEX + " BIGINT ");
			sql.append(");");
			database.execSQL(sql.toString());
			result = true;
		} catch (Exception e) {

		}
		return result;
	}

	/**
	 * No indexes, triggers or seed rows for this table, so these hooks simply return true.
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
		// A null selection deletes every row; the return value is the number of rows removed.
		return database.delete(table, selection, selectionArgs);
	}

	@Override
	public Uri insert(SQLiteDatabase database, Context context, int mPathIndex, Uri uri, ContentValues values) {
		String id = "";
		// The insert result is the new row id or -1 on failure, and that number alone becomes the
		// returned Uri.
		id = String.valueOf(database.insert(table, null, values));
		return Uri.parse(id);
	}

	@Override
	public Cursor query(SQLiteDatabase database, Context context, int mPathIndex, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		return database.query(table, projection, selection, selectionArgs, null, null, sortOrder);

	}

	@Override
	public int update(SQLiteDatabase database, Context context, int mPathIndex, Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		// Returns the count of changed rows; ContentValues keys must be NewsBeanColumns names,
		// since an unknown column makes SQLite reject the statement.
		return database.update(table, values, selection, selectionArgs);
	}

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
		public static final String INDEX = "idx";
	}

}

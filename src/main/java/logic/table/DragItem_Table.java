/*
 * Defines the SQLite table drag_item, which lists modules with a display name, image key, position
 * and visible and editable flags, and fills it with a fixed starting set. BaseTable takes the name
 * and path "news.drag_item" from the config methods, runs createTable, then addData, which inserts
 * fifteen seed rows. After that, delete, insert, query and update pass the caller's arguments
 * straight to SQLiteDatabase for the whole table.
 */
package logic.table;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.BaseColumns;

import com.tgx.tina.android.db.api.provider.BaseTable;

public class DragItem_Table extends BaseTable {
	/**
	 * Column names; this class inherits _ID from BaseColumns, yet the schema below never creates
	 * an _id column.
	 */
	public final class DragItemColumns implements BaseColumns {
		public static final String ID = "id";
		public static final String MODULEID = "module_id";
		public static final String MODULENAME = "module_name";
		public static final String MODULEIMG = "module_img";
		public static final String MODULETYPE = "module_type";
		public static final String EDITABLE = "editable";
		public static final String VISIBLE = "visible";

		public static final String POSITION = "position";
	}

	private static final String[] path = { "news.drag_item" };

	public final static String table = "drag_item";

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
			type.append("CREATE TABLE IF NOT EXISTS ");
			type.append(table + "(");
			// Here the autoincrement primary key is the id column itself, unlike the other tables,
			// which key on _id.
			type.append(DragItemColumns.ID + " INTEGER PRIMARY KEY AUTOINCREMENT,");
			type.append(DragItemColumns.MODULEID + " INTEGER ,");
			type.append(DragItemColumns.MODULENAME + " TEXT ,");
			type.append(DragItemColumns.MODULEIMG + " TEXT ,");
			type.append(DragItemColumns.MODULETYPE + " INTEGER ,");
			type.append(DragItemColumns.EDITABLE + " INTEGER ,");
			type.append(DragItemColumns.VISIBLE + " INTEGER ,");
			type.append(DragItemColumns.POSITION + " INTEGER ");

			type.append(");");
			// Any SQL error is caught below and turned into a false result.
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
		// Only six columns are named: id is filled by autoincrement and module_type stays null.
		String sql = "insert into drag_item(module_id,module_name,module_img,position,visible,editable) values(?,?,?,?,?,?)";
		// Values bind in the order module_id, name, image key, position, visible, editable; this
		// first row is the only one with editable 1, and every row has visible 0. Numbers are
		// bound as strings but stored as integers because the columns have INTEGER affinity.
		db.execSQL(sql, new String[]{ String.valueOf(1000), "今日看点", "read_today",String.valueOf(1),String.valueOf(0), String.valueOf(1)});
		db.execSQL(sql, new String[]{ String.valueOf(1003), "图集", "atlas_icon",String.valueOf(2),String.valueOf(0), String.valueOf(0)});
		db.execSQL(sql, new String[]{ String.valueOf(1006), "最爱自行车", "bike_icon", String.valueOf(3),String.valueOf(0),String.valueOf(0)});
		db.execSQL(sql, new String[]{ String.valueOf(1002), "爆料", "pull_icon", String.valueOf(4),String.valueOf(0),String.valueOf(0)});
		db.execSQL(sql, new String[]{ String.valueOf(1011), "爱车停哪儿", "parking_icon", String.valueOf(5),String.valueOf(0),String.valueOf(0)});
		db.execSQL(sql, new String[]{ String.valueOf(1005), "地铁", "metro_icon", String.valueOf(6), String.valueOf(0),String.valueOf(0)});
		db.execSQL(sql, new String[]{ String.valueOf(1004), "挤挤公交车", "bus_icon", String.valueOf(7), String.valueOf(0),String.valueOf(0)});
		// Position jumps from 7 to 9, so no seeded row takes position 8.
		db.execSQL(sql, new String[]{ String.valueOf(1007), "消息中心", "user_message",String.valueOf(9),  String.valueOf(0),String.valueOf(0)});
		db.execSQL(sql, new String[]{ String.valueOf(1009), "我的关注", "user_interest_icon", String.valueOf(10), String.valueOf(0),String.valueOf(0)});
		db.execSQL(sql, new String[]{ String.valueOf(1012), "专题", "topic_icon", String.valueOf(11), String.valueOf(0),String.valueOf(0)});
		db.execSQL(sql, new String[]{ String.valueOf(1010), "我的爆料", "user_tipoff", String.valueOf(12), String.valueOf(0),String.valueOf(0)});
		db.execSQL(sql, new String[]{ String.valueOf(1008), "我的评论", "user_comment_icon", String.valueOf(13), String.valueOf(0),String.valueOf(0)});
		db.execSQL(sql, new String[]{ String.valueOf(1001), "身边", "near_by_icon",  String.valueOf(14), String.valueOf(0),String.valueOf(0)});
		db.execSQL(sql, new String[]{ String.valueOf(1013), "投票", "vote_icon",  String.valueOf(15), String.valueOf(0),String.valueOf(0)});
		// This is the fifteenth and last row. execSQL is not inside a try, so a failure throws out
		// of addData rather than returning false. module_id has no unique constraint, so each
		// extra call adds fifteen more rows.
		db.execSQL(sql, new String[]{ String.valueOf(1016), "我的活动", "my_activity",  String.valueOf(16), String.valueOf(0),String.valueOf(0)});
		
		return true;
	}

	@Override
	public int delete(SQLiteDatabase db, Context context, int pathIndex, Uri uri, String where, String[] whereArgs) {
		return db.delete(table, where, whereArgs);
	}

	@Override
	public Uri insert(SQLiteDatabase db, Context context, int pathIndex, Uri uri, ContentValues initialValues) {
		// The returned Uri holds only the new id value, or -1 when the insert fails.
		return Uri.parse(String.valueOf(db.insert(table, null, initialValues)));
	}

	@Override
	public Cursor query(SQLiteDatabase db, Context context, int pathIndex, Uri uri, String[] projection,
			String selection, String[] selectionArgs, String sortOrder) {
		// The caller's sortOrder decides row order, for example "position" to list modules by
		// position.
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

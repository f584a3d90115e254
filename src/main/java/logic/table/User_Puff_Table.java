/*
 * Defines the SQLite table user_puff and lets BaseTable drive its creation and row access.
 * createTable runs one CREATE TABLE IF NOT EXISTS statement with an autoincrement _id and ten
 * further columns, which the constants in UserTipOffColumns name again. Insert, query, update and
 * delete pass straight to SQLiteDatabase on that table and ignore pathIndex, uri and context.
 */
package logic.table;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.BaseColumns;

import com.tgx.tina.android.db.api.provider.BaseTable;

public class User_Puff_Table extends BaseTable {
    /**
     * Only path entry, returned by configPath.
     */
    private static final String[] path = {"news.user_puff"};
    public final static String table = "user_puff";

    /**
     * Each constant equals a column literal in createTable, so renaming one side alone makes
     * ContentValues keys miss their column.
     */
    public final class UserTipOffColumns implements BaseColumns {
        public static final String PICS = "pics";
        public static final String PUFF_ADDR = "puff_addr";
        public static final String PUFF_CONTENT = "puff_content";
        public static final String PUFF_ID = "puff_id";
        public static final String PUFF_LATITUDE = "puff_latitude";
        public static final String PUFF_LONGITUDE = "puff_longitude";
        public static final String PUFF_TAG_ID = "puff_tag_id";
        public static final String PUFF_TITLE = "puff_title";
        public static final String TIME = "time";
        public static final String USER_ID = "user_id";
    }

    @Override
    public boolean addData(SQLiteDatabase db, Context context) {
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
    protected String[] configPath() {
        return path;
    }

    @Override
    protected String configTableName() {
        return table_name;
    }

    @Override
    public boolean createTable(SQLiteDatabase db, Context context) {
        // False result means execSQL threw; the exception itself is discarded by the empty catch.
        boolean z = false;
        try {
            StringBuilder sql = new StringBuilder();
            // IF NOT EXISTS means an existing user_puff table keeps its old columns even if this
            // statement changes.
            sql.append("CREATE TABLE IF NOT EXISTS " + table + "(");
            sql.append("_id INTEGER PRIMARY KEY AUTOINCREMENT,");
            sql.append("user_id BIGINT,");
            sql.append("puff_id BIGINT,");
            sql.append("time BIGINT,");
            sql.append("puff_title TEXT,");
            sql.append("puff_content TEXT,");
            sql.append("puff_addr TEXT,");
            // SQLite gives DOUBLE the REAL affinity, so coordinates keep their fractional part
            // rather than being stored as integers.
            sql.append("puff_longitude DOUBLE,");
            sql.append("puff_latitude DOUBLE,");
            sql.append("puff_tag_id BIGINT,");
            // pics is a single TEXT value; any packing of several pictures into it is left to
            // callers.
            sql.append("pics TEXT");
            sql.append(");");
            db.execSQL(sql.toString());
            z = true;
        } catch (Exception e) {
        }
        return z;
    }

    @Override
    public int delete(SQLiteDatabase db, Context context, int pathIndex, Uri uri, String selection, String[] selectionArgs) {
        return db.delete(table, selection, selectionArgs);
    }

    @Override
    public String getType(int mPathIndex) {
        return null;
    }

    @Override
    public Uri insert(SQLiteDatabase db, Context context, int pathIndex, Uri uri, ContentValues initialValues) {
        // SQLiteDatabase.insert yields the row id or -1 on failure, and that number alone becomes
        // the returned Uri text.
        return Uri.parse(String.valueOf(db.insert(table, null, initialValues)));
    }

    @Override
    public Cursor query(SQLiteDatabase db, Context context, int pathIndex, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // groupBy and having are null, so the Cursor holds plain rows filtered by selection and
        // sorted by sortOrder; the caller closes it.
        return db.query(table, projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public int update(SQLiteDatabase db, Context context, int pathIndex, Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update(table, values, selection, selectionArgs);
    }
}

/*
 * Declares the user_interest SQLite table and serves BaseTable's create and data requests for it.
 * createTable issues one CREATE TABLE IF NOT EXISTS with an autoincrement _id plus user, news and
 * time columns, whose names the inner constants repeat for callers. Query, insert, update and
 * delete go directly to SQLiteDatabase on that table without looking at pathIndex, uri or context.
 */
package logic.table;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.BaseColumns;

import com.tgx.tina.android.db.api.provider.BaseTable;

public class User_Interest_Table extends BaseTable {
    private static final String[] path = {"news.user_interest"};
    public static final String table = "user_interest";

    /**
     * Keys for ContentValues and projections; each value must equal the column literal used in
     * createTable.
     */
    public final class UserInterestColumns implements BaseColumns {
        public static final String NEWS_ID = "news_id";
        public static final String NEWS_TITLE = "news_title";
        public static final String NEWS_TYPE = "news_type";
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
        // Returns table_name, a field this class does not declare, while the data methods use the
        // local table constant.
        return table_name;
    }

    @Override
    public boolean createTable(SQLiteDatabase db, Context context) {
        // Reports false when execSQL throws; the empty catch means no error detail leaves this
        // method.
        boolean z = false;
        try {
            StringBuilder sql = new StringBuilder();
            sql.append("CREATE TABLE IF NOT EXISTS " + table + "(");
            sql.append("_id INTEGER PRIMARY KEY AUTOINCREMENT,");
            sql.append("user_id BIGINT ,");
            sql.append("news_id BIGINT ,");
            sql.append("news_type INTEGER ,");
            sql.append("news_title TEXT ,");
            // Last column has no trailing comma because the next append closes the list.
            sql.append("time BIGINT ");
            sql.append(");");
            db.execSQL(sql.toString());
            z = true;
        } catch (Exception e) {
        }
        return z;
    }

    @Override
    public int delete(SQLiteDatabase db, Context context, int pathIndex, Uri uri, String selection, String[] selectionArgs) {
        // A null selection makes SQLiteDatabase.delete remove every row; the return is the count
        // removed.
        return db.delete(table, selection, selectionArgs);
    }

    @Override
    public String getType(int mPathIndex) {
        // No MIME type is given for any path index.
        return null;
    }

    @Override
    public Uri insert(SQLiteDatabase db, Context context, int pathIndex, Uri uri, ContentValues initialValues) {
        // The new row id, or -1 when the insert fails, is turned into a Uri consisting only of
        // that number.
        return Uri.parse(String.valueOf(db.insert(table, null, initialValues)));
    }

    @Override
    public Cursor query(SQLiteDatabase db, Context context, int pathIndex, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return db.query(table, projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public int update(SQLiteDatabase db, Context context, int pathIndex, Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // A null selection applies values to every row; the return is the number of rows changed.
        return db.update(table, values, selection, selectionArgs);
    }
}

/*
 * Declares the user_vote SQLite table, linking a user id, news id and vote id per row, and serves
 * BaseTable's calls for it. createTable runs a CREATE TABLE IF NOT EXISTS with an autoincrement
 * _id, and UserVoteColumns repeats the three other column names for callers. Insert, query, update
 * and delete forward straight to SQLiteDatabase on the user_vote table, ignoring pathIndex, uri
 * and context.
 */
package logic.table;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.BaseColumns;

import com.tgx.tina.android.db.api.provider.BaseTable;

public class User_Vote_Table extends BaseTable {
    private static final String[] path = {"news.user_vote"};
    public static final String table = "user_vote";

    /**
     * Names must stay identical to the literals in createTable, or ContentValues keys will not
     * match a column.
     */
    public final class UserVoteColumns implements BaseColumns {
        public static final String NEWS_ID = "news_id";
        public static final String USER_ID = "user_id";
        public static final String VOTE_ID = "vote_id";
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
        // False only when execSQL throws; the empty catch keeps the cause from the caller.
        boolean z = false;
        try {
            StringBuilder sql = new StringBuilder();
            sql.append("CREATE TABLE IF NOT EXISTS " + table + "(");
            sql.append("_id INTEGER PRIMARY KEY AUTOINCREMENT,");
            sql.append("user_id BIGINT ,");
            sql.append("news_id BIGINT ,");
            // No UNIQUE constraint covers user_id with news_id, so inserting the same pair twice
            // keeps two rows.
            sql.append("vote_id BIGINT ");
            sql.append(");");
            db.execSQL(sql.toString());
            z = true;
        } catch (Exception e) {
        }
        return z;
    }

    @Override
    public int delete(SQLiteDatabase db, Context context, int pathIndex, Uri uri, String selection, String[] selectionArgs) {
        // A null selection removes every vote row; the return is the count deleted.
        return db.delete(table, selection, selectionArgs);
    }

    @Override
    public String getType(int mPathIndex) {
        return null;
    }

    @Override
    public Uri insert(SQLiteDatabase db, Context context, int pathIndex, Uri uri, ContentValues initialValues) {
        // The returned Uri is just the row id as text, or -1 when insert fails.
        return Uri.parse(String.valueOf(db.insert(table, null, initialValues)));
    }

    @Override
    public Cursor query(SQLiteDatabase db, Context context, int pathIndex, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // groupBy and having are null, so rows are only filtered and sorted; the caller closes the
        // Cursor.
        return db.query(table, projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public int update(SQLiteDatabase db, Context context, int pathIndex, Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // A null selection updates every row; the return is the number of rows changed.
        return db.update(table, values, selection, selectionArgs);
    }
}

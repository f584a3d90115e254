/*
 * Maps a SQLite table named user_comment onto the BaseTable provider hooks. createTable builds and
 * runs its CREATE statement. The inner column constants name the same columns for callers building
 * ContentValues or projections. The four data methods pass their arguments straight to
 * SQLiteDatabase on that one table and ignore pathIndex, uri and context, while the seed, index
 * and trigger hooks do no work and report success.
 */
package logic.table;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.BaseColumns;

import com.tgx.tina.android.db.api.provider.BaseTable;

public class User_Comment_Table extends BaseTable {
    /**
     * Single path entry handed back by configPath; none of the data methods below consult it.
     */
    private static final String[] path = {"news.user_comment"};
    public static final String table = "user_comment";

    /**
     * Each name here must match a literal in createTable; _id comes from BaseColumns and is the
     * autoincrement key.
     */
    public final class UserCommentColumns implements BaseColumns {
        public static final String COMM_CONTENT = "comm_content";
        public static final String COMM_ID = "comm_id";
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
        return table_name;
    }

    @Override
    public boolean createTable(SQLiteDatabase db, Context context) {
        // Stays false unless execSQL returns normally; the empty catch swallows any exception, so
        // the caller sees only the false result.
        boolean z = false;
        try {
            StringBuilder sql = new StringBuilder();
            // IF NOT EXISTS lets a second call succeed without touching an existing table, so
            // columns edited here never reach a database that already has it.
            sql.append("CREATE TABLE IF NOT EXISTS " + table + "(");
            sql.append("_id INTEGER PRIMARY KEY AUTOINCREMENT,");
            sql.append("user_id BIGINT ,");
            sql.append("news_id BIGINT ,");
            sql.append("time BIGINT ,");
            sql.append("comm_content TEXT ,");
            sql.append("comm_id BIGINT ,");
            sql.append("news_type INTEGER ,");
            sql.append("news_title TEXT ");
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
        // SQLiteDatabase.insert returns the new row id, or -1 on error, and that number becomes
        // the whole Uri string; for example, row 7 gives the Uri "7".
        return Uri.parse(String.valueOf(db.insert(table, null, initialValues)));
    }

    @Override
    public Cursor query(SQLiteDatabase db, Context context, int pathIndex, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // groupBy and having are passed as null, so rows are only filtered by selection and
        // ordered by sortOrder; the caller must close the returned Cursor.
        return db.query(table, projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public int update(SQLiteDatabase db, Context context, int pathIndex, Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update(table, values, selection, selectionArgs);
    }
}

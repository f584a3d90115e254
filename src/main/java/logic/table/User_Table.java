/*
 * Declares the local user SQLite table holding account, profile and login-state columns, and plugs
 * it into BaseTable. createTable issues the CREATE TABLE IF NOT EXISTS statement, UserColumns
 * supplies the same names for callers, and the sex and status constants give the integer codes
 * those columns are meant to carry. The data methods forward selection, values and sort order
 * directly to SQLiteDatabase on the user table and ignore pathIndex, uri and context.
 */
package logic.table;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.BaseColumns;

import com.tgx.tina.android.db.api.provider.BaseTable;

public class User_Table extends BaseTable {
    private static final String[] path = {"news.user"};
    /**
     * Codes for the sex column, from 0 for unset to 2 for female; nothing in this class checks
     * stored values against them.
     */
    public static final int SEX_FEMALE = 2;
    public static final int SEX_MALE = 1;
    public static final int SEX_UN_SET = 0;
    public final static String table = "user";
    /**
     * Codes for the status column; createTable gives the column no default, so a row inserted
     * without it holds NULL rather than STATUS_LOGOUT.
     */
    public static final int STATUS_LOGIN = 1;
    public static final int STATUS_LOGOUT = 0;

    /**
     * ID maps to the separate "id" BIGINT column, distinct from BaseColumns._id, the local
     * autoincrement key.
     */
    public final class UserColumns implements BaseColumns {
        public static final String BIRTHDAY = "birthday";
        public static final String EMAIL = "email";
        public static final String HEAD_IMAGE = "head_image";
        public static final String ID = "id";
        /**
         * Value is camelCase, unlike the snake_case names around it, and must match the
         * createTable literal exactly.
         */
        public static final String LOCAL_ADDR_ID = "localAddrId";
        public static final String MOBILE = "mobile";
        public static final String NICK_NAME = "nick_name";
        public static final String REMARK = "remark";
        public static final String SEX = "sex";
        public static final String STATUS = "status";
        public static final String USER_FAVORITE_IDS = "user_favorite_ids";
        public static final String USER_NAME = "user_name";
        public static final String USER_PWD = "user_pwd";
        public static final String USER_TYPE = "user_type";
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
        // Becomes true only after execSQL returns; any exception leaves it false and is dropped
        // silently.
        boolean z = false;
        try {
            StringBuilder sql = new StringBuilder();
            // A table that already exists is left as is, so adding a column here does not alter an
            // existing database.
            sql.append("CREATE TABLE IF NOT EXISTS " + table + "(");
            sql.append("_id INTEGER PRIMARY KEY AUTOINCREMENT,");
            sql.append("user_name TEXT ,");
            sql.append("user_pwd TEXT ,");
            sql.append("user_type INTEGER ,");
            sql.append("nick_name TEXT ,");
            sql.append("id BIGINT ,");
            // birthday is TEXT, so sorting by it compares strings, not dates.
            sql.append("birthday TEXT ,");
            sql.append("sex INTEGER ,");
            sql.append("email TEXT ,");
            sql.append("remark TEXT ,");
            sql.append("head_image TEXT ,");
            sql.append("mobile TEXT ,");
            sql.append("user_favorite_ids TEXT ,");
            sql.append("localAddrId BITINT ,");
            sql.append("status INTEGER ");
            sql.append(");");
            db.execSQL(sql.toString());
            z = true;
        } catch (Exception e) {
        }
        return z;
    }

    @Override
    public int delete(SQLiteDatabase db, Context context, int pathIndex, Uri uri, String selection, String[] selectionArgs) {
        // With selection null every user row is deleted; the return is the number of rows removed.
        return db.delete(table, selection, selectionArgs);
    }

    @Override
    public String getType(int mPathIndex) {
        return null;
    }

    @Override
    public Uri insert(SQLiteDatabase db, Context context, int pathIndex, Uri uri, ContentValues initialValues) {
        // The Uri text is the new row id, or -1 when insertion fails.
        return Uri.parse(String.valueOf(db.insert(table, null, initialValues)));
    }

    @Override
    public Cursor query(SQLiteDatabase db, Context context, int pathIndex, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // groupBy and having are null; the returned Cursor must be closed by the caller.
        return db.query(table, projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public int update(SQLiteDatabase db, Context context, int pathIndex, Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update(table, values, selection, selectionArgs);
    }
}

/*
 * Defines the SQLite table program and exposes it through the BaseTable hooks. Each row links
 * programId, newsId, type and userId, and that four-column combination is kept unique twice: once
 * by a constraint in createTable and once by the index that addIndex creates. The CRUD methods
 * forward their arguments to SQLiteDatabase on this table and ignore mPathIndex and uri. The
 * trigger and seed-data hooks do nothing and report true.
 */
package logic.table;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.BaseColumns;

import com.tgx.tina.android.db.api.provider.BaseTable;

public class Program_Table extends BaseTable {

    public static final String table = "program";
    private static final String[] path = { "news.program" };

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

    /**
     * Returns false only if the CREATE statement throws, and any exception is dropped.
     */
    @Override
    public boolean createTable(SQLiteDatabase database, Context context) {
        boolean result = false;
        try {
            StringBuffer sql = new StringBuffer();
            sql.append("CREATE TABLE IF NOT EXISTS " + table + "(");
            sql.append(ProgramColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, ");//id
            // SQLite maps these declared types by substring: int64 and int get INTEGER affinity,
            // and varchar gets TEXT affinity.
            sql.append(ProgramColumns.PROGRAM_ID + " int64, ");
            sql.append(ProgramColumns.NEWS_ID + " int64, ");
            sql.append(ProgramColumns.NEWS_NAME+ " varchar, ");
            sql.append(ProgramColumns.TIME+ " int64, ");
            sql.append(ProgramColumns.IMG_S + " varchar, ");
            sql.append(ProgramColumns.TYPE + " int, ");
            sql.append(ProgramColumns.USER_ID + " int64, ");
            // For example, a second row with the same programId 5, newsId 9, type 1 and userId 2
            // is rejected, whatever its time or name.
            sql.append("unique(" + ProgramColumns.PROGRAM_ID + " ," + ProgramColumns.NEWS_ID + " ," + ProgramColumns.TYPE + " ," + ProgramColumns.USER_ID + ")");
            sql.append(");");
            database.execSQL(sql.toString());
            result = true;
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public boolean addIndex(SQLiteDatabase database, Context context) {
        // Unlike createTable, execSQL here is not wrapped in a try, so a failure propagates to the
        // caller instead of returning false.
        String index_name = "programIndex";
        // IF NOT EXISTS lets addIndex run again without error once the index exists.
        String sql = "create unique index if not exists " + index_name + " on " + table + "(" + ProgramColumns.PROGRAM_ID + " ," + ProgramColumns.NEWS_ID + " ," + ProgramColumns.TYPE + " ," + ProgramColumns.USER_ID + ")";
        database.execSQL(sql);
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
        return database.delete(table, selection, selectionArgs);
    }

    @Override
    public Uri insert(SQLiteDatabase database, Context context, int mPathIndex, Uri uri, ContentValues values) {
        // Inserting a duplicate of the unique combination makes insert return -1, so the Uri is
        // "-1" rather than a row id.
        String id = "";
        id = String.valueOf(database.insert(table, null, values));
        return Uri.parse(id);
    }

    @Override
    public Cursor query(SQLiteDatabase database, Context context, int mPathIndex, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return database.query(table, projection, selection, selectionArgs, null, null, sortOrder);

    }

    @Override
    public int update(SQLiteDatabase database, Context context, int mPathIndex, Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // An update that makes two rows share the unique combination fails with a constraint error
        // instead of changing rows.
        return database.update(table, values, selection, selectionArgs);
    }

    /**
     * Column names are camelCase, and the same constants build the table, the unique constraint
     * and the index.
     */
    public final class ProgramColumns implements BaseColumns {
        public static final String PROGRAM_ID = "programId";
        public static final String NEWS_ID= "newsId";
        public static final String NEWS_NAME = "newsName";
        public static final String TIME= "time";
        public static final String IMG_S= "imgS";
        public static final String TYPE = "type";
        public static final String USER_ID= "userId";
    }
}

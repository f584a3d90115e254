/*
 * Creates the SQLite table paking and fills it once from the bundled asset paking.xml. addData
 * reads the whole asset into one string and parses it with PakingHandler into ParkingBean objects.
 * It then inserts one row per bean with a bound 15-parameter statement, inside a transaction when
 * one can be started. PakingColumns supplies the column names for both the schema and the INSERT.
 * Unlike the other table classes shown, this one does not extend BaseTable and offers only table
 * creation and seeding.
 */
package logic.table;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.provider.BaseColumns;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import logic.bean.ParkingBean;
import logic.util.PakingHandler;
import logic.util.Utils;

public class Paking_Table {
    public static final String table = "paking";

    /**
     * Returns false only if building or running the CREATE statement throws; IF NOT EXISTS leaves
     * an existing table and its rows untouched.
     */
    public boolean createTable(SQLiteDatabase database, Context context) {
        boolean result = false;
        try {
            StringBuffer sql = new StringBuffer();
            sql.append("CREATE TABLE IF NOT EXISTS " + table + "(");
            sql.append(PakingColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT,");
            sql.append(PakingColumns.ADDRESS + " VARCHAR(255) ,");
            sql.append(PakingColumns.BERTH_FREE_LEVEL + " INTEGER ,");
            // DECIMAL gives these columns NUMERIC affinity in SQLite; the precision figures are
            // not enforced.
            sql.append(PakingColumns.MAPX + " DECIMAL(16,10) ,");
            sql.append(PakingColumns.MAPY + " DECIMAL(16,10) ,");
            sql.append(PakingColumns.OPEN_TIME + " VARCHAR(255) ,");
            sql.append(PakingColumns.PARK_CODE + " VARCHAR(255) ,");
            sql.append(PakingColumns.PARK_FEE + " INTEGER ,");
            sql.append(PakingColumns.PARK_ID + " VARCHAR(255) ,");
            sql.append(PakingColumns.PARK_NAME + " VARCHAR(255) ,");
            sql.append(PakingColumns.PARK_TYPE + " INTEGER ,");
            sql.append(PakingColumns.REMARK + " VARCHAR(255) ,");
            sql.append(PakingColumns.SHORT_NAME + " VARCHAR(255) ,");
            sql.append(PakingColumns.VALID + " INTEGER ,");
            sql.append(PakingColumns.B_MAP_X + " DECIMAL(15,11) ,");
            sql.append(PakingColumns.B_MAP_Y + " DECIMAL(15,11) ");
            sql.append(");");
            database.execSQL(sql.toString());
            result = true;
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Seeds the table from the asset; each call inserts the whole set again, because nothing
     * checks for existing rows.
     */
    public boolean addData(SQLiteDatabase database, Context context) {

        boolean result = false;
        try {
            try {
                AssetManager assetManager = context.getAssets();
                InputStream inputStream = assetManager.open("paking.xml");
                String result1 = "";
                // Reads the asset in chunks of up to 1 MiB, decodes each chunk as UTF-8 and
                // appends it to one string that the parser receives whole.
                byte[] buffer = new byte[1024 * 1024];
                int count = 0;
                while ((count = inputStream.read(buffer)) != -1) {
                    result1 += new String(buffer, 0, count, "UTF-8");
                }


                ArrayList<ParkingBean> pakingBeans = null;
                pakingBeans = PakingHandler.parse(result1);

                Utils.lhh_d("pakingBeans=" + pakingBeans);

                // If beginTransaction throws, the flag stays false, the inserts run without a
                // transaction, and neither setTransactionSuccessful nor endTransaction is called.
                boolean isTransaction = false;
                try {
                    database.beginTransaction();
                    isTransaction = true;
                } catch (Throwable e) {
                }
                try {

                    for (ParkingBean pakingBean : pakingBeans) {
                        // The column order here must match the bind indexes 1 to 15 below, and the
                        // count of question marks must stay at fifteen.
                        String sql = "INSERT INTO " + Paking_Table.table + " (";
                        sql += PakingColumns.ADDRESS + ",";
                        sql += PakingColumns.BERTH_FREE_LEVEL + ",";
                        sql += PakingColumns.MAPX + ",";
                        sql += PakingColumns.MAPY + ",";
                        sql += PakingColumns.OPEN_TIME + ",";
                        sql += PakingColumns.PARK_CODE + ",";
                        sql += PakingColumns.PARK_FEE + ",";
                        sql += PakingColumns.PARK_ID + ",";
                        sql += PakingColumns.PARK_NAME + ",";
                        sql += PakingColumns.PARK_TYPE + ",";
                        sql += PakingColumns.REMARK + ",";
                        sql += PakingColumns.SHORT_NAME + ",";
                        sql += PakingColumns.VALID + ",";
                        sql += PakingColumns.B_MAP_X + ",";
                        sql += PakingColumns.B_MAP_Y;
                        sql += ")";
                        sql += "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                        SQLiteStatement statement = database.compileStatement(sql);
                        // bindString rejects null with IllegalArgumentException, so a bean with
                        // any null text field stops the loop and lands in the catch below.
                        statement.bindString(1, pakingBean.address);
                        // Integer fields are bound as text; for example, berth_free_level 3
                        // becomes "3", and the INTEGER column affinity stores it as the integer 3.
                        statement.bindString(2, String.valueOf(pakingBean.berth_free_level));
                        statement.bindDouble(3, pakingBean.mapx);
                        statement.bindDouble(4, pakingBean.mapy);
                        statement.bindString(5, pakingBean.open_time);
                        statement.bindString(6, pakingBean.park_code);
                        statement.bindString(7, String.valueOf(pakingBean.park_fee));
                        statement.bindString(8, pakingBean.park_id);
                        statement.bindString(9, pakingBean.park_name);
                        statement.bindString(10, String.valueOf(pakingBean.park_type));
                        statement.bindString(11, pakingBean.remark);
                        statement.bindString(12, pakingBean.short_name);
                        statement.bindString(13, String.valueOf(pakingBean.valid));
                        statement.bindDouble(14, pakingBean.b_map_x);
                        statement.bindDouble(15, pakingBean.b_map_y);
                        statement.execute();
                    }

                    // Marked successful only after every bean is inserted; if the loop throws,
                    // endTransaction rolls back all rows, so a transactional run stores either
                    // every parsed row or none.
                    if (isTransaction) {
                        database.setTransactionSuccessful();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    if (isTransaction) {
                        database.endTransaction();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Reached after an IOException or an insert failure, because both are caught and
            // printed inside; false is returned only when some other exception is thrown before
            // the insert loop.
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }


        return result;
    }

    /**
     * Changing a value renames the column only in newly created databases, since CREATE TABLE IF
     * NOT EXISTS leaves an existing table as it was.
     */
    public final class PakingColumns implements BaseColumns {
        public static final String ADDRESS = "address";
        public static final String BERTH_FREE_LEVEL = "berth_free_level";
        public static final String MAPX = "mapx";
        public static final String MAPY = "mapy";
        public static final String OPEN_TIME = "openTime";
        public static final String PARK_CODE = "parkCode";
        public static final String PARK_FEE = "park_fee";
        public static final String PARK_ID = "park_id";
        public static final String PARK_NAME = "park_name";
        public static final String PARK_TYPE = "part_type";
        public static final String REMARK = "remark";
        public static final String SHORT_NAME = "short_name";
        public static final String VALID = "valid";
        public static final String B_MAP_X = "b_map_x";
        public static final String B_MAP_Y = "b_map_y";
    }
}

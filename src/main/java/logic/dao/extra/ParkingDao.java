/*
 * Serves parking lot data from a local SQLite database file that the constructor opens and this
 * instance keeps for its whole life. initData builds and seeds the paking table through
 * Paking_Table, but only when the table is missing. Three queries map paking rows into ParkingBean
 * objects: every row, rows whose name or address contains a key, and rows with valid = 1 inside a
 * b_map_x/b_map_y box. getAllParkings closes the database when it finishes, so it has to be the
 * last query made on an instance.
 */
package logic.dao.extra;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import logic.bean.ParkingBean;
import logic.dao.base.Extra_BaseDao;
import logic.table.Paking_Table;
import logic.util.Utils;

public class ParkingDao extends Extra_BaseDao {

	/**
	 * Opened once in the constructor and shared by every method; once closeDB runs, further
	 * queries on this instance fail.
	 */
	private SQLiteDatabase myDatabase;
	private Context context;

	public ParkingDao(Context context) {
		super();
		this.context = context;
		// Mode 0 opens the file private to this app and creates bus_and_bike.db if it is absent.
		myDatabase = context.openOrCreateDatabase("bus_and_bike.db", 0, null);
	}

	@Override
	public void closeDB() {
		myDatabase.close();
	}

	public void initData() {
		// Creation and seeding both happen only when the paking table does not exist yet, so
		// repeated calls on an existing database skip both steps.
		if (!isExitThisTable()) {
			Paking_Table paking_Table = new Paking_Table();
			paking_Table.createTable(myDatabase, context);
			paking_Table.addData(myDatabase, context);
			Utils.lhh_d("init Data ok");
		}
	}

	private boolean isExitThisTable() {// 是否存在该表
		boolean isExit = true;
		// Counts sqlite_master entries of type table named paking; a count of 1 means it exists,
		// while any other count or an empty cursor means it does not.
		String sql = "SELECT COUNT(*) FROM sqlite_master where type='table' and name='paking'";
		Cursor cursor = myDatabase.rawQuery(sql, null);
		if (cursor != null && cursor.moveToFirst()) {

			if (cursor.getInt(0) != 1) {
				isExit = false;
			}
		} else {
			isExit = false;
		}
		return isExit;
	}

	public ArrayList<ParkingBean> getAllParkings() {
		Cursor cursor = null;
		ArrayList<ParkingBean> pakingBeans = null;
		try {
			// Reads every row, including those whose valid flag is not 1, unlike getParkingBeans.
			String sql = "SELECT * FROM paking";
			cursor = myDatabase.rawQuery(sql, null);
			// The list stays null when there are no rows or the query throws; search and
			// getParkingBeans follow the same rule, so callers must check for null.
			if (null != cursor && cursor.getCount() > 0) {
				pakingBeans = new ArrayList<ParkingBean>();

				// Indexes are looked up once before the loop; a name absent from the table yields
				// -1, the read that uses it throws, and the catch returns the list built so far.
				int INDEX_ADDRESS = cursor
						.getColumnIndex("address");
				int INDEX_BERTH_FREE_LEVEL = cursor
						.getColumnIndex("berth_free_level");
				int INDEX_MAPX = cursor.getColumnIndex("mapx");
				int INDEX_MAPY = cursor.getColumnIndex("mapy");
				int INDEX_OPEN_TIME = cursor
						.getColumnIndex("openTime");
				int INDEX_PARK_CODE = cursor
						.getColumnIndex("parkCode");
				int INDEX_PARK_FEE = cursor
						.getColumnIndex("park_fee");
				int INDEX_PARK_ID = cursor
						.getColumnIndex("park_id");
				int INDEX_PARK_NAME = cursor
						.getColumnIndex("park_name");
				int INDEX_PARK_TYPE = cursor
						.getColumnIndex("part_type");
				int INDEX_REMARK = cursor
						.getColumnIndex("remark");
				int INDEX_SHORT_NAME = cursor
						.getColumnIndex("short_name");
				int INDEX_VALID = cursor
						.getColumnIndex("valid");
				int INDEX_B_MAP_X = cursor
						.getColumnIndex("b_map_x");
				int INDEX_B_MAP_Y = cursor
						.getColumnIndex("b_map_y");

				while (cursor.moveToNext()) {
					ParkingBean pakingBean = new ParkingBean();
					pakingBean.address = cursor.getString(INDEX_ADDRESS);
					pakingBean.berth_free_level = cursor
							.getInt(INDEX_BERTH_FREE_LEVEL);
					pakingBean.mapx = cursor.getDouble(INDEX_MAPX);
					pakingBean.mapy = cursor.getDouble(INDEX_MAPY);
					pakingBean.open_time = cursor.getString(INDEX_OPEN_TIME);
					pakingBean.park_code = cursor.getString(INDEX_PARK_CODE);
					pakingBean.park_fee = cursor.getInt(INDEX_PARK_FEE);
					pakingBean.park_id = cursor.getString(INDEX_PARK_ID);
					pakingBean.park_name = cursor.getString(INDEX_PARK_NAME);
					pakingBean.park_type = cursor.getInt(INDEX_PARK_TYPE);
					pakingBean.remark = cursor.getString(INDEX_REMARK);
					pakingBean.short_name = cursor.getString(INDEX_SHORT_NAME);
					pakingBean.valid = cursor.getInt(INDEX_VALID);
					pakingBean.b_map_x = cursor.getDouble(INDEX_B_MAP_X);
					pakingBean.b_map_y = cursor.getDouble(INDEX_B_MAP_Y);
					pakingBeans.add(pakingBean);
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			CloseCursor(cursor);
			// The database is closed along with the cursor, so this must be the last query on the
			// instance; search and getParkingBeans leave it open.
			closeDB();
		}
		return pakingBeans;

	}

	public ArrayList<ParkingBean> search(String key) {
		String sql = "";
		Cursor cursor = null;
		ArrayList<ParkingBean> pakingBeans = null;
		try {
			sql = sql + "SELECT  * ";
			sql = sql + " FROM paking";
			// Matches the key as a substring of either the park name or the address.
			sql = sql + " WHERE park_name like ?  or address like ? ";
			// the search key is bound as an argument, not spliced into the SQL
			String pattern = "%" + key + "%";
			// With key "east", both placeholders receive "%east%"; any % or _ inside the key still
			// acts as a LIKE wildcard.
			String[] selectionArgs = new String[] { pattern, pattern };

			cursor = myDatabase.rawQuery(sql, selectionArgs);
			if (null != cursor && cursor.getCount() > 0) {
				pakingBeans = new ArrayList<ParkingBean>();

				int INDEX_ADDRESS = cursor
						.getColumnIndex("address");
				int INDEX_BERTH_FREE_LEVEL = cursor
						.getColumnIndex("berth_free_level");
				int INDEX_MAPX = cursor.getColumnIndex("mapx");
				int INDEX_MAPY = cursor.getColumnIndex("mapy");
				int INDEX_OPEN_TIME = cursor
						.getColumnIndex("openTime");
				int INDEX_PARK_CODE = cursor
						.getColumnIndex("parkCode");
				int INDEX_PARK_FEE = cursor
						.getColumnIndex("park_fee");
				int INDEX_PARK_ID = cursor
						.getColumnIndex("park_id");
				int INDEX_PARK_NAME = cursor
						.getColumnIndex("park_name");
				int INDEX_PARK_TYPE = cursor
						.getColumnIndex("part_type");
				int INDEX_REMARK = cursor
						.getColumnIndex("remark");
				int INDEX_SHORT_NAME = cursor
						.getColumnIndex("short_name");
				int INDEX_VALID = cursor
						.getColumnIndex("valid");
				int INDEX_B_MAP_X = cursor
						.getColumnIndex("b_map_x");
				int INDEX_B_MAP_Y = cursor
						.getColumnIndex("b_map_y");

				while (cursor.moveToNext()) {
					ParkingBean pakingBean = new ParkingBean();
					pakingBean.address = cursor.getString(INDEX_ADDRESS);
					pakingBean.berth_free_level = cursor
							.getInt(INDEX_BERTH_FREE_LEVEL);
					pakingBean.mapx = cursor.getDouble(INDEX_MAPX);
					pakingBean.mapy = cursor.getDouble(INDEX_MAPY);
					pakingBean.open_time = cursor.getString(INDEX_OPEN_TIME);
					pakingBean.park_code = cursor.getString(INDEX_PARK_CODE);
					pakingBean.park_fee = cursor.getInt(INDEX_PARK_FEE);
					pakingBean.park_id = cursor.getString(INDEX_PARK_ID);
					pakingBean.park_name = cursor.getString(INDEX_PARK_NAME);
					pakingBean.park_type = cursor.getInt(INDEX_PARK_TYPE);
					pakingBean.remark = cursor.getString(INDEX_REMARK);
					pakingBean.short_name = cursor.getString(INDEX_SHORT_NAME);
					pakingBean.valid = cursor.getInt(INDEX_VALID);
					pakingBean.b_map_x = cursor.getDouble(INDEX_B_MAP_X);
					pakingBean.b_map_y = cursor.getDouble(INDEX_B_MAP_Y);
					pakingBeans.add(pakingBean);
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			CloseCursor(cursor);
		}
		return pakingBeans;
	}

	/**
	 * sy and ny bound b_map_y and wx and ex bound b_map_x, so the four values describe a box in
	 * the same coordinates as the b_map columns.
	 */
	public ArrayList<ParkingBean> getParkingBeans(double sy, double ny,
			double wx, double ex) {
		String sql = "";
		Cursor cursor = null;
		ArrayList<ParkingBean> pakingBeans = null;
		try {
			sql = sql + "SELECT  * ";
			sql = sql + " FROM paking";
			// Both BETWEEN ranges include their ends, so a lot lying exactly on an edge of the box
			// is returned.
			sql = sql
					+ " WHERE "
					+ "b_map_y "
					+ "between ? and ? "
					+ " and "
					+ "b_map_x "
					+ "between ? and "
					+ " ? "
					+ " and "
					+ "valid"
					+ " = ? ";

			String[] selectionArgs = new String[5];
			// Using min and max lets the corners arrive in any order: sy = 30.2 and ny = 30.1 bind
			// between 30.1 and 30.2, which matters because BETWEEN matches nothing when the low
			// bound is greater.
			selectionArgs[0] = String.valueOf(Math.min(sy, ny));
			selectionArgs[1] = String.valueOf(Math.max(sy, ny));
			selectionArgs[2] = String.valueOf(Math.min(wx, ex));
			selectionArgs[3] = String.valueOf(Math.max(wx, ex));
			// Only rows whose valid column equals 1 are returned.
			selectionArgs[4] = String.valueOf(1);

			cursor = myDatabase.rawQuery(sql, selectionArgs);
			if (null != cursor && cursor.getCount() > 0) {
				pakingBeans = new ArrayList<ParkingBean>();

				int INDEX_ADDRESS = cursor
						.getColumnIndex("address");
				int INDEX_BERTH_FREE_LEVEL = cursor
						.getColumnIndex("berth_free_level");
				int INDEX_MAPX = cursor.getColumnIndex("mapx");
				int INDEX_MAPY = cursor.getColumnIndex("mapy");
				int INDEX_OPEN_TIME = cursor
						.getColumnIndex("openTime");
				int INDEX_PARK_CODE = cursor
						.getColumnIndex("parkCode");
				int INDEX_PARK_FEE = cursor
						.getColumnIndex("park_fee");
				int INDEX_PARK_ID = cursor
						.getColumnIndex("park_id");
				int INDEX_PARK_NAME = cursor
						.getColumnIndex("park_name");
				int INDEX_PARK_TYPE = cursor
						.getColumnIndex("part_type");
				int INDEX_REMARK = cursor
						.getColumnIndex("remark");
				int INDEX_SHORT_NAME = cursor
						.getColumnIndex("short_name");
				int INDEX_VALID = cursor
						.getColumnIndex("valid");
				int INDEX_B_MAP_X = cursor
						.getColumnIndex("b_map_x");
				int INDEX_B_MAP_Y = cursor
						.getColumnIndex("b_map_y");

				while (cursor.moveToNext()) {
					ParkingBean pakingBean = new ParkingBean();
					pakingBean.address = cursor.getString(INDEX_ADDRESS);
					pakingBean.berth_free_level = cursor
							.getInt(INDEX_BERTH_FREE_LEVEL);
					pakingBean.mapx = cursor.getDouble(INDEX_MAPX);
					pakingBean.mapy = cursor.getDouble(INDEX_MAPY);
					pakingBean.open_time = cursor.getString(INDEX_OPEN_TIME);
					pakingBean.park_code = cursor.getString(INDEX_PARK_CODE);
					pakingBean.park_fee = cursor.getInt(INDEX_PARK_FEE);
					pakingBean.park_id = cursor.getString(INDEX_PARK_ID);
					pakingBean.park_name = cursor.getString(INDEX_PARK_NAME);
					pakingBean.park_type = cursor.getInt(INDEX_PARK_TYPE);
					pakingBean.remark = cursor.getString(INDEX_REMARK);
					pakingBean.short_name = cursor.getString(INDEX_SHORT_NAME);
					pakingBean.valid = cursor.getInt(INDEX_VALID);
					pakingBean.b_map_x = cursor.getDouble(INDEX_B_MAP_X);
					pakingBean.b_map_y = cursor.getDouble(INDEX_B_MAP_Y);
					pakingBeans.add(pakingBean);
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Unlike getAllParkings, this leaves the database open for further calls; closeDB
			// releases it.
			CloseCursor(cursor);
		}
		return pakingBeans;
	}
}

/*
 * Gives read access to a metro_stations table in a private local SQLite file that the constructor
 * opens or creates. Each query builds raw SQL and maps the cursor's id, name, lat, lng, branch and
 * idx columns onto MetroStationBean fields. The database handle is shared by every query until
 * closeDB closes it, so closeDB must come last. Failures are printed and the method returns null
 * or 0.
 */
package logic.dao.extra;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import logic.bean.MetroStationBean;
import logic.dao.base.Extra_BaseDao;

/**
 * Holds one open database handle for the object's whole lifetime.
 */
public class MetroStationDao extends Extra_BaseDao{
	private SQLiteDatabase myDatabase;
	public MetroStationDao(Context context) {
		// openOrCreateDatabase creates an empty file if none exists, and then queries fail because
		// the table is missing and return null or 0.
		myDatabase = context.openOrCreateDatabase("bus_and_bike.db", Context.MODE_PRIVATE, null);
	}
	
	/**
	 * Returns every station in the table in the database's natural order, or null when the table
	 * is empty or the query fails.
	 */
	public ArrayList<MetroStationBean> getAllMetroStation() {
		Cursor cursor = null;
		ArrayList<MetroStationBean> metroStations = null;
		try {
			String sql = "SELECT * FROM metro_stations";
			cursor = myDatabase.rawQuery(sql, null);
			if (cursor == null || cursor.getCount() <= 0) {
				return metroStations;
			}
			metroStations = new ArrayList<MetroStationBean>();
			int INDEX_ID = cursor.getColumnIndex("id");
			int INDEX_NAME = cursor.getColumnIndex("name");
			int INDEX_LAT = cursor.getColumnIndex("lat");
			int INDEX_LNG = cursor.getColumnIndex("lng");
			int INDEX_BRANCH = cursor.getColumnIndex("branch");
			int INDEX_IDX = cursor.getColumnIndex("idx");
			while (cursor.moveToNext()) {
				MetroStationBean metroStation = new MetroStationBean();
				metroStation.id = cursor.getInt(INDEX_ID);
				metroStation.name = cursor.getString(INDEX_NAME);
				metroStation.lat = cursor.getDouble(INDEX_LAT);
				metroStation.lng = cursor.getDouble(INDEX_LNG);
				metroStation.branch = cursor.getInt(INDEX_BRANCH);
				metroStation.idx = cursor.getInt(INDEX_IDX);
				metroStations.add(metroStation);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			CloseCursor(cursor);
		}
		return metroStations;
	}
	
	/**
	 * Returns how many stations have the given branch value, or 0 if the query fails. The branch
	 * number is written into the SQL as a quoted literal. COUNT always yields one row, so
	 * moveToFirst succeeds whenever the query runs.
	 */
	public int getCountByBranch(int branch){
		Cursor cursor = null;
		int count = 0;
		try {
			String sql = "SELECT COUNT(id) FROM metro_stations WHERE branch = "+"'"+branch+"'";
			cursor = myDatabase.rawQuery(sql, null);
			if (cursor != null && cursor.moveToFirst()) {
				count = cursor.getInt(0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			CloseCursor(cursor);
		}
		return count;
	}
	
	/**
	 * Returns the first row matching the id, or null when no row matches. Because the bean is
	 * assigned before its fields are filled, an exception can return a partly filled bean.
	 */
	public MetroStationBean getMetroStationById(int station_id) {
		MetroStationBean metroStation = null;
		Cursor cursor = null;
		try {
			String sql = "SELECT * FROM metro_stations WHERE id = "+"'"+station_id+"'";
			cursor = myDatabase.rawQuery(sql, null);
			if (cursor == null || !cursor.moveToFirst()) {
				return metroStation;
			}
			int INDEX_ID = cursor.getColumnIndex("id");
			int INDEX_NAME = cursor.getColumnIndex("name");
			int INDEX_LAT = cursor.getColumnIndex("lat");
			int INDEX_LNG = cursor.getColumnIndex("lng");
			int INDEX_BRANCH = cursor.getColumnIndex("branch");
			int INDEX_IDX = cursor.getColumnIndex("idx");
			metroStation = new MetroStationBean();
			metroStation.id = cursor.getInt(INDEX_ID);
			metroStation.name = cursor.getString(INDEX_NAME);
			metroStation.lat = cursor.getDouble(INDEX_LAT);
			metroStation.lng = cursor.getDouble(INDEX_LNG);
			metroStation.branch = cursor.getInt(INDEX_BRANCH);
			metroStation.idx = cursor.getInt(INDEX_IDX);
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			CloseCursor(cursor);
		}
		return metroStation;
	}
	
	/**
	 * Stations on a branch come back sorted by idx ascending, giving their order along the line.
	 */
	public ArrayList<MetroStationBean> getMetroStationByBranch(int branch) {
		Cursor cursor = null;
		ArrayList<MetroStationBean> metroStations = null;
		try {
			String sql = "SELECT * FROM metro_stations WHERE branch =  " +"'"+branch+"'"+" ORDER BY idx";
			cursor = myDatabase.rawQuery(sql, null);
			if (cursor == null || cursor.getCount() <= 0) {
				return metroStations;
			}
			metroStations = new ArrayList<MetroStationBean>();
			int INDEX_ID = cursor.getColumnIndex("id");
			int INDEX_NAME = cursor.getColumnIndex("name");
			int INDEX_LAT = cursor.getColumnIndex("lat");
			int INDEX_LNG = cursor.getColumnIndex("lng");
			int INDEX_BRANCH = cursor.getColumnIndex("branch");
			int INDEX_IDX = cursor.getColumnIndex("idx");
			while (cursor.moveToNext()) {
				MetroStationBean metroStation = new MetroStationBean();
				metroStation.id = cursor.getInt(INDEX_ID);
				metroStation.name = cursor.getString(INDEX_NAME);
				metroStation.lat = cursor.getDouble(INDEX_LAT);
				metroStation.lng = cursor.getDouble(INDEX_LNG);
				metroStation.branch = cursor.getInt(INDEX_BRANCH);
				metroStation.idx = cursor.getInt(INDEX_IDX);
				metroStations.add(metroStation);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			CloseCursor(cursor);
		}
		return metroStations;
	}

	@Override
	public void closeDB() {
		myDatabase.close();
	} 

}

/*
 * Reads bus stop rows from the app-private SQLite file bus_and_bike.db and turns each row into a
 * BusStopBean. The file is the same one the line-to-stop lookup opens. Each instance opens its own
 * handle in the constructor and shares it across the query methods until closeDB. Stops can be
 * found by a latitude/longitude box, by a list of ids, or by a single id together with its next
 * stop's name; a fourth method fetches every stop's id, name and cached_lines. Each list method
 * returns null rather than an empty list when no row matches.
 */
package logic.dao.extra;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import logic.bean.BusStopBean;
import logic.dao.base.Extra_BaseDao;

public class BusStopDao extends Extra_BaseDao {
	// - database
	private SQLiteDatabase myDatabase;

	/**
	 *   note 在构造函数里面，将 db打开
	 * */
	public BusStopDao(Context context) {
		// Opens the app-private database file, or creates it empty if it is absent; the handle
		// stays open until closeDB is called on this instance.
		myDatabase = context.openOrCreateDatabase("bus_and_bike.db",
				Context.MODE_PRIVATE, null);
	}

	/**
	 *
	 * note 从数据库根据给定的矩形，选出附近的公交站点
	 *
	 * 注意的内容：
	 * 4个参数中，可能存在
	 * 经度 ，纬度 小值交换的问题.
	 * 可用Math . min (  a,b)
	 *
	 * 实现思路：
	 *
	 * 因为本地的数据库是存有 经度和纬度的。
	 * 所以就相当于是用矩形直接切
	 *
	 * sql语句
	 *     select  *  from stops  where lat between ? and ?  and lng between ? and ?
	 *
	 * */
	public ArrayList<BusStopBean> getBusStops(double minLat, double maxLat,
			double minLng, double maxLng) {
		// - init
		ArrayList<BusStopBean> busStops = null;

		// - sql
		String sql = "SELECT * FROM stops";
		// BETWEEN includes both ends and matches nothing when the first bound exceeds the second,
		// so the caller must pass minLat ≤ maxLat and minLng ≤ maxLng; the four values bind to the
		// placeholders in that order.
		sql += " where ";
		sql += " lat between ? and ? ";
		sql += " and lng between ? and  ? ";

		// - parameters
		String[] values = { String.valueOf(minLat), String.valueOf(maxLat),
				String.valueOf(minLng), String.valueOf(maxLng) };

		// - query
		Cursor cursor = myDatabase.rawQuery(sql, values);
		if (cursor != null) {
			try {
				// - result == null
				if (cursor.getCount() <= 0) {
					// Returning here still runs the finally block, so the cursor is closed on an
					// empty result too.
					return null;
				}
				// - result != null
				busStops = new ArrayList<BusStopBean>();
				// Column positions are looked up once by name, since SELECT * leaves their order
				// to the table definition.
				int INDEX_id = cursor.getColumnIndex("id");
				int INDEX_ws_id = cursor.getColumnIndex("ws_id");
				int INDEX_name = cursor.getColumnIndex("name");
				int INDEX_next_stop_id = cursor.getColumnIndex("next_stop_id");
				int INDEX_cached_lines = cursor.getColumnIndex("cached_lines");
				int INDEX_cached_line_ids = cursor.getColumnIndex(
						"cached_line_ids");
				int INDEX_lat = cursor.getColumnIndex("lat");
				int INDEX_lng = cursor.getColumnIndex("lng");
				while (cursor.moveToNext()) {
					int id = cursor.getInt(INDEX_id);
					int ws_id = cursor.getInt(INDEX_ws_id);
					String name = cursor.getString(INDEX_name);
					int next_stop_id = cursor.getInt(INDEX_next_stop_id);
					String cached_lines = cursor.getString(INDEX_cached_lines);
					String cached_line_ids = cursor.
												getString(INDEX_cached_line_ids);
					double lat = cursor.getDouble(INDEX_lat);
					double lng = cursor.getDouble(INDEX_lng);
					
					BusStopBean busStopBean = new BusStopBean();
					busStopBean.id = id;
					busStopBean.ws_id = ws_id;
					busStopBean.name = name;
					busStopBean.next_stop_id = next_stop_id;
					busStopBean.cached_lines = cached_lines;
					busStopBean.cached_line_ids = cached_line_ids;
					busStopBean.lat = lat;
					busStopBean.lng = lng;
					busStops.add(busStopBean);
				}
			} catch (Exception e) {
				// An exception part-way through the loop is only logged, and the stops read so far
				// are still returned.
				e.printStackTrace();
			} finally {
				CloseCursor(cursor);
			}
		}
		return busStops;
	}

	/**
	 *   搜索备选框功能
	 *   实现：
	 *     得到 id    name cached_lines
	 * */
	// -3- get all stops for search
	public ArrayList<BusStopBean> getAllStopsForSearch() {
		// Only three columns are selected, and they are read below by position 0, 1 and 2, so this
		// order must match those reads; the other BusStopBean fields keep their defaults.
		String sql = "SELECT id , name , cached_lines FROM stops";
		ArrayList<BusStopBean> stops = null;
		Cursor cursor = null;
		try {
			// - query
			cursor = myDatabase.rawQuery(sql, null);
			if (cursor != null && cursor.getCount() > 0) {
				stops = new ArrayList<BusStopBean>();
				while (cursor.moveToNext()) {
					int id = cursor.getInt(0);
					String name = cursor.getString(1);
					String cached_lines = cursor.getString(2);
					
					BusStopBean busStopBean = new  BusStopBean();
					busStopBean.id =  id ;
					busStopBean.name =  name ;
					busStopBean.cached_lines = cached_lines;
					stops.add(busStopBean);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			CloseCursor(cursor);
		}
		return stops;
	}

	/**
	 *
	 * 得到公交站点的时候，将id全部放到  sql   in 查询里
	 *
	 * note 需要注意的点啊：
	 *    sql 的in  语句格式，：
	 *    【"in ( ？)" ,   in ( 'eee','sdfasf')】
	 * */
	public ArrayList<BusStopBean> getBusStopsByIds(ArrayList<Integer> ids) {
		ArrayList<BusStopBean> busStops = null;
		// A null list gives null. A duplicate id in the list still yields its stop only once,
		// since IN only tests membership.
		if (ids == null) {
			return null;
		}
		// - sql
		String sql = "SELECT * FROM stops WHERE id IN ( ";
		// 这个 ',' 的位置，不可遗漏。
		for (int id : ids) {
			// Example: ids [3, 7] build "IN ( '3' ,'7' ,". The substring below drops the trailing
			// comma and the closing parenthesis is appended, giving "IN ( '3' ,'7' ) ".
			sql += "'" + String.valueOf(id) + "'" +" ," ;
		}
		 // This cuts exactly one character, the last comma. With an empty list there is no comma,
		 // so it cuts the space after the opening parenthesis instead.
		 sql =  sql.substring(0 ,   sql.length() - 1) ;
		sql += ") ";
	
		// - query
		Cursor cursor = myDatabase.rawQuery(sql, null);
		if (cursor != null) {
			try {
				// - result == null
				if (cursor.getCount() <= 0) {
					return null;
				}
				// - result != null
				busStops = new ArrayList<BusStopBean>();
				// Uses the same by-name column mapping as getBusStops. The SQL has no ORDER BY, so
				// nothing here arranges the list in the order of ids.
				int INDEX_id = cursor.getColumnIndex("id");
				int INDEX_ws_id = cursor.getColumnIndex("ws_id");
				int INDEX_name = cursor.getColumnIndex("name");
				int INDEX_next_stop_id = cursor.getColumnIndex("next_stop_id");
				int INDEX_cached_lines = cursor.getColumnIndex("cached_lines");
				int INDEX_cached_line_ids = cursor.getColumnIndex(
						"cached_line_ids");
				int INDEX_lat = cursor.getColumnIndex("lat");
				int INDEX_lng = cursor.getColumnIndex("lng");
				while (cursor.moveToNext()) {
					int id = cursor.getInt(INDEX_id);
					int ws_id = cursor.getInt(INDEX_ws_id);
					String name = cursor.getString(INDEX_name);
					int next_stop_id = cursor.getInt(INDEX_next_stop_id);
					String cached_lines = cursor.getString(INDEX_cached_lines);
					String cached_line_ids = cursor.
												getString(INDEX_cached_line_ids);
					double lat = cursor.getDouble(INDEX_lat);
					double lng = cursor.getDouble(INDEX_lng);
					
					BusStopBean busStopBean = new BusStopBean();
					busStopBean.id = id;
					busStopBean.ws_id = ws_id;
					busStopBean.name = name;
					busStopBean.next_stop_id = next_stop_id;
					busStopBean.cached_lines = cached_lines;
					busStopBean.cached_line_ids = cached_line_ids;
					busStopBean.lat = lat;
					busStopBean.lng = lng;
					busStops.add(busStopBean);
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				CloseCursor(cursor);
			}
		}
		return busStops;
	}

	/**
	 *   stops 表自连接查询，同时取得下一站的名称 next_stop_name
	 * */
	public BusStopBean getBusStopById(int busStopId) {
		BusStopBean busStopBean = null;
		// Self-join: a is the stop itself and b is the stop that a.next_stop_id points to. A stop
		// whose next_stop_id matches no row (the last stop of a line) still yields its row, with a
		// null next_stop_name. Aliasing b.name as next_stop_name keeps it apart from a.name when
		// columns are looked up by name.
		String sql = "select a.id ,a.ws_id , a.name ,b.name  as  next_stop_name , a.cached_line_ids ,a.lat ,a.lng  from stops  a left join stops b on b.id = a.next_stop_id where  a.id = ?";

		Cursor cursor = myDatabase.rawQuery(sql, new String[] { String.valueOf(busStopId) });
		if (cursor != null) {
			try {
				// - result == null
				if (!cursor.moveToFirst()) {
					// moveToFirst both checks for a row and positions the cursor on it. Only this
					// first row is read, and the return still closes the cursor through finally.
					return null;
				}

				// - result != null
				// - field index
				int INDEX_id = cursor.getColumnIndex("id");
				int INDEX_ws_id = cursor.getColumnIndex("ws_id");
				int INDEX_name = cursor.getColumnIndex("name");
				int INDEX_next_stop_name = cursor
						.getColumnIndex("next_stop_name");
				int INDEX_cached_line_ids = cursor
						.getColumnIndex("cached_line_ids");
				int INDEX_lat = cursor.getColumnIndex("lat");
				int INDEX_lng = cursor.getColumnIndex("lng");

				// - value
				int id = cursor.getInt(INDEX_id);
				int ws_id = cursor.getInt(INDEX_ws_id);
				String name = cursor.getString(INDEX_name);
				// next_stop_name is null when the left join found no next stop. next_stop_id
				// itself is not selected, so that bean field keeps its default.
				String next_stop_name = cursor.getString(INDEX_next_stop_name);
				String cached_line_ids = cursor.getString(INDEX_cached_line_ids);
				double lat = cursor.getDouble(INDEX_lat);
				double lng = cursor.getDouble(INDEX_lng);

				// - create info
				busStopBean = new BusStopBean();
				busStopBean.id = id;
				busStopBean.ws_id = ws_id;
				busStopBean.name = name;
				busStopBean.next_stop_name = next_stop_name;
				busStopBean.cached_line_ids = cached_line_ids;
				busStopBean.lat = lat;
				busStopBean.lng = lng;

				// - return
				return busStopBean;

			} catch (Exception e) {
				// An exception can only come before the bean is built, so the method falls through
				// and returns null.
				e.printStackTrace();
			} finally {
				CloseCursor(cursor);
			}
		}
		return busStopBean;
	}

	// CLOSE DB
	@Override
	public void closeDB() {
		// Closes the handle shared by every method of this instance. It is not reopened, so call
		// this only after the last query.
		myDatabase.close();
	}
}

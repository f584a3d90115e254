/*
 * Reads bike station rows from the spots table of bus_and_bike.db, which the constructor opens or
 * creates. Stations can be fetched by a latitude/longitude box, by id, or as one comma-joined
 * string of every uid. Each lookup catches exceptions, prints them, and returns null or an empty
 * string when nothing is found or a query fails. The database handle stays open across calls until
 * closeDB is called; queries made after that throw inside their try and return the empty value.
 */
package logic.dao.extra;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import logic.bean.BikeSportBean;
import logic.dao.base.Extra_BaseDao;

/**
 * 有关单车站点的数据操作类
 */
public class BikeSportDao extends Extra_BaseDao {

	/**
	 * Handle shared by all queries; opened once in the constructor and released only by closeDB.
	 */
	private SQLiteDatabase myDatabase;
	
	public BikeSportDao(Context context)
	{
		// Mode 0 is Context.MODE_PRIVATE; if the file is absent an empty database is created, and
		// queries against a missing spots table then throw and are caught.
		myDatabase = context.openOrCreateDatabase("bus_and_bike.db", 0, null);
	}
	
	/**
	 * 根据经纬度的范围来获取单车站点数据 的方法
	 * @return (ArrayList<BikeSportBean> 单车站点对象集合)
	 */
	public ArrayList<BikeSportBean> getBikeSports(double min_lat, double max_lat, double min_lng, double max_lng)
	{
		ArrayList<BikeSportBean> bikeSports = null;
		Cursor cursor = null;
		try
		{
			// 根据经纬度范围获取单车站点
			String sql = "SELECT id , ";	// id

			sql = sql + "uid , ";	// uid
			sql = sql + "name , ";	// 标题
			sql = sql + "position_name , ";	// 标记名字
			sql = sql + "lat , ";	// 纬度
			sql = sql + "lng , ";	// 经度
			sql = sql + "service_time , ";	// 服务时间
			sql = sql + "phone";	// 电话
			sql = sql + " FROM spots";
			sql = sql + " WHERE ";
			// BETWEEN is inclusive at both ends; for example min_lat 30.0 and max_lat 30.5 keep a
			// station at exactly 30.5, while swapped bounds match nothing.
			sql = sql + "lat between ? and ? ";	// lat
			sql = sql + " and ";
			sql = sql + "lng between ? and  ? ";	// lng
			
			// Values bind in order to the four placeholders: the two latitude bounds first, then
			// the two longitude bounds.
			String[] selectionArgs = { String.valueOf(min_lat),
					String.valueOf(max_lat), String.valueOf(min_lng),
					String.valueOf(max_lng)};
			cursor = myDatabase.rawQuery(sql, selectionArgs);
			if(cursor!=null && cursor.getCount()> 0)
			{
				// 取出相关数据
				int INDEX_ID = cursor.getColumnIndex("id");
				int INDEX_UID = cursor.getColumnIndex("uid");
				int INDEX_NAME = cursor.getColumnIndex("name");
				int INDEX_POSITION_NAME = cursor.getColumnIndex("position_name");
				int INDEX_LAT = cursor.getColumnIndex("lat");
				int INDEX_LNG = cursor.getColumnIndex("lng");
				int INDEX_PHONE = cursor.getColumnIndex("phone");
				bikeSports = new ArrayList<BikeSportBean>();
				while(cursor.moveToNext())
				{
					BikeSportBean bikeSport = new BikeSportBean();
					bikeSport.id = cursor.getInt(INDEX_ID);
					bikeSport.uid = cursor.getString(INDEX_UID);
					bikeSport.name = cursor.getString(INDEX_NAME);
					bikeSport.position_name = cursor.getString(INDEX_POSITION_NAME);
					bikeSport.lat = cursor.getDouble(INDEX_LAT);
					bikeSport.lng = cursor.getDouble(INDEX_LNG);
					bikeSport.phone = cursor.getString(INDEX_PHONE);

					bikeSports.add(bikeSport);
				}
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			CloseCursor(cursor);
		}
		
		return bikeSports;
	}
	
	/**
	 * 根据id来获取单车站点数据的方法
	 * @return (BikeSportBean 单车站点对象)
	 */
	public BikeSportBean getBikeSportById(int sport_id)
	{
		BikeSportBean bikeSport = null;
		Cursor cursor = null;
		try
		{
			String sql = "SELECT * FROM spots WHERE id = '" + sport_id + "'";
			cursor = myDatabase.rawQuery(sql, null);
			// moveToFirst both checks that a row exists and positions the cursor on it; only the
			// first matching row is read, and no match leaves bikeSport null.
			if(cursor!=null && cursor.moveToFirst())
			{
				// 取出相关数据
				int INDEX_ID = cursor.getColumnIndex("id");
				int INDEX_UID = cursor.getColumnIndex("uid");
				int INDEX_NAME = cursor.getColumnIndex("name");
				int INDEX_POSITION_NAME = cursor.getColumnIndex("position_name");
				int INDEX_LAT = cursor.getColumnIndex("lat");
				int INDEX_LNG = cursor.getColumnIndex("lng");
				int INDEX_PHONE = cursor.getColumnIndex("phone");
				bikeSport = new BikeSportBean();
				bikeSport.id = cursor.getInt(INDEX_ID);
				bikeSport.uid = cursor.getString(INDEX_UID);
				bikeSport.name = cursor.getString(INDEX_NAME);
				bikeSport.position_name = cursor.getString(INDEX_POSITION_NAME);
				bikeSport.lat = cursor.getDouble(INDEX_LAT);
				bikeSport.lng = cursor.getDouble(INDEX_LNG);
				bikeSport.phone = cursor.getString(INDEX_PHONE);
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			CloseCursor(cursor);
		}
		return bikeSport;
	}

	
	/**
	 * 获取所有单车站点uid的方法
	 * @return String 逗号拼接的单车站点uid 字符串
	 */
	public String getAllSportUids()
	{
		String uids = "";
		Cursor cursor = null;
		try
		{
			//从数据库中获取所有单车站点
			String sql = "SELECT uid FROM spots";
			cursor = myDatabase.rawQuery(sql, null);
			if(cursor!=null && cursor.getCount()> 0)
			{
				while(cursor.moveToNext())
				{
					String uid = cursor.getString(0);
					uids = uids + uid + ",";
				}
				// Drops the trailing comma; for example uids a and b build "a,b," and become
				// "a,b". With no rows this line is skipped and the empty string is returned. A
				// null uid is appended as the text null.
				uids = uids.substring(0, uids.length()-1);
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			CloseCursor(cursor);
		}

		return uids;
	}
	
	@Override
	public void closeDB() 
	{
		// Closes the shared handle; the object cannot run queries afterwards.
		myDatabase.close();
	}
}

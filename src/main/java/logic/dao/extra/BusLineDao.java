/*
 * Reads bus line rows from the lines table of bus_and_bike.db, which the constructor opens and
 * closeDB closes. getLinesForSearch returns only id and name ordered by number, getLinesByIds
 * builds an IN list from the given ids, and getBusLineById fetches one full row. Each query
 * catches exceptions, prints them, and returns null both for errors and for empty results, closing
 * its cursor in a finally block.
 */
package logic.dao.extra;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import logic.bean.BusLineBean;
import logic.dao.base.Extra_BaseDao;

/**
 * 有关公交路线的数据操作类
 */
public class BusLineDao extends Extra_BaseDao {

	/**
	 * A separate handle on the same database file name that BikeSportDao opens; each DAO instance
	 * has to be closed on its own.
	 */
	private SQLiteDatabase myDatabase;
	
	public BusLineDao(Context context)
	{
		myDatabase = context.openOrCreateDatabase("bus_and_bike.db", 0, null);
	}
	/**
	 * 获取所有路线数据 (仅仅获取id和name，用于搜索界面获得所有数据，故使用ORDER BY number ASC)
	 * @return(ArrayList<BusLineBean> 公交路线对象集合)
	 */
	public ArrayList<BusLineBean> getLinesForSearch()
	{
		ArrayList<BusLineBean> lineList = null;
		Cursor cursor = null;
		try
		{
			String sql = "SELECT id , ";
			sql = sql + "name FROM lines";
			// Sorts by the number column, not by name; lines with an equal number come back in no
			// guaranteed order.
			sql = sql + " ORDER BY number ASC";
			cursor = myDatabase.rawQuery(sql, null);
			if(cursor!=null && cursor.getCount()> 0)
			{
				// 取出相关数据
				int INDEX_ID = cursor.getColumnIndex("id");
				int INDEX_NAME = cursor.getColumnIndex("name");
				lineList = new ArrayList<BusLineBean>();
				while(cursor.moveToNext())
				{
					BusLineBean busLine = new BusLineBean();
					busLine.id = cursor.getInt(INDEX_ID);
					busLine.name = cursor.getString(INDEX_NAME);
					lineList.add(busLine);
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
		return lineList;
	}

	/**
	 * 根据id集合来获取路线数据
	 * @param ids
	 * @return(ArrayList<BusLineBean> 公交路线对象集合)
	 */
	public ArrayList<BusLineBean> getLinesByIds(ArrayList<Integer> ids)
	{
		ArrayList<BusLineBean> lineList = null;

		// Null or empty ids return null at once, without touching the database.
		if(ids==null || ids.size()==0)
			return lineList;

		Cursor cursor = null;
		try
		{
			//从数据库中获取相关路线
			String sql = "SELECT * FROM lines WHERE id IN ( ";
			// Each id appends a quoted entry such as '7' followed by " ,"; duplicate ids repeat in
			// the list, but IN still returns each matching row once.
			for(int id : ids)
			{
				sql = sql + "'" + String.valueOf(id) + "'" + " ,";
			}
			// Removes the trailing comma; for ids 3 and 7 the text becomes IN ( '3' ,'7' before
			// the closing parenthesis is added.
			sql = sql.substring(0, sql.length()-1);
			sql = sql + ") ";
			cursor = myDatabase.rawQuery(sql, null);
			// No ORDER BY is given, so the rows need not come back in the order of ids, and ids
			// with no row are simply absent from the list.
			if(cursor!=null && cursor.getCount()>0)
			{
				lineList = new ArrayList<BusLineBean>();
				while(cursor.moveToNext())
				{
					// 取出相关数据
					int INDEX_ID = cursor.getColumnIndex("id");
					int INDEX_WS_ID = cursor.getColumnIndex("ws_id");
					int INDEX_NAME = cursor.getColumnIndex("name");
					int INDEX_NUMBER = cursor.getColumnIndex("number");
					int INDEX_BUSTYPE = cursor.getColumnIndex("bustype");
					int INDEX_FEE = cursor.getColumnIndex("fee");
					int INDEX_FEE2 = cursor.getColumnIndex("fee2");
					int INDEX_FROM_STATION = cursor.getColumnIndex("from_station");
					int INDEX_TO_STATION = cursor.getColumnIndex("to_station");
					int INDEX_FIRST_ST_START_TIME = cursor.getColumnIndex("first_st_start_time");
					int INDEX_FIRST_ST_END_TIME = cursor.getColumnIndex("first_st_end_time");
					int INDEX_LAST_ST_START_TIME = cursor.getColumnIndex("last_st_start_time");
					int INDEX_LAST_ST_END_TIME = cursor.getColumnIndex("last_st_end_time");

					BusLineBean busLine = new BusLineBean();
					busLine.id = cursor.getInt(INDEX_ID);
					busLine.ws_id = cursor.getInt(INDEX_WS_ID);
					busLine.name = cursor.getString(INDEX_NAME);
					busLine.number = cursor.getInt(INDEX_NUMBER);
					busLine.bustype = cursor.getString(INDEX_BUSTYPE);
					busLine.fee = cursor.getString(INDEX_FEE);
					busLine.fee2 = cursor.getString(INDEX_FEE2);
					busLine.from_station = cursor.getString(INDEX_FROM_STATION);
					busLine.to_station = cursor.getString(INDEX_TO_STATION);
					busLine.first_st_start_time = cursor.getString(INDEX_FIRST_ST_START_TIME);
					busLine.first_st_end_time = cursor.getString(INDEX_FIRST_ST_END_TIME);
					busLine.last_st_start_time = cursor.getString(INDEX_LAST_ST_START_TIME);
					busLine.last_st_end_time = cursor.getString(INDEX_LAST_ST_END_TIME);
					lineList.add(busLine);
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

		return lineList;
	}

	/**
	 * 根据id获得路线信息
	 * @param id
	 * @return(BusLineBean 公交路线对象)
	 */
	public BusLineBean getBusLineById(int id)
	{
		BusLineBean busLine = null;
		Cursor cursor = null;
		try
		{
			String sql = "SELECT * FROM lines WHERE id= '" + id + "' ";
			cursor = myDatabase.rawQuery(sql, null);
			// Only the first row is read; an id with no matching row leaves busLine null.
			if(cursor!=null && cursor.moveToFirst())
			{
				// 取出相关数据
				int INDEX_ID = cursor.getColumnIndex("id");
				int INDEX_WS_ID = cursor.getColumnIndex("ws_id");
				int INDEX_NAME = cursor.getColumnIndex("name");
				int INDEX_NUMBER = cursor.getColumnIndex("number");
				int INDEX_BUSTYPE = cursor.getColumnIndex("bustype");
				int INDEX_FEE = cursor.getColumnIndex("fee");
				int INDEX_FEE2 = cursor.getColumnIndex("fee2");
				int INDEX_FROM_STATION = cursor.getColumnIndex("from_station");
				int INDEX_TO_STATION = cursor.getColumnIndex("to_station");
				int INDEX_FIRST_ST_START_TIME = cursor.getColumnIndex("first_st_start_time");
				int INDEX_FIRST_ST_END_TIME = cursor.getColumnIndex("first_st_end_time");
				int INDEX_LAST_ST_START_TIME = cursor.getColumnIndex("last_st_start_time");
				int INDEX_LAST_ST_END_TIME = cursor.getColumnIndex("last_st_end_time");

				busLine = new BusLineBean();
				busLine.id = cursor.getInt(INDEX_ID);
				busLine.ws_id = cursor.getInt(INDEX_WS_ID);
				busLine.name = cursor.getString(INDEX_NAME);
				busLine.number = cursor.getInt(INDEX_NUMBER);
				busLine.bustype = cursor.getString(INDEX_BUSTYPE);
				busLine.fee = cursor.getString(INDEX_FEE);
				busLine.fee2 = cursor.getString(INDEX_FEE2);
				busLine.from_station = cursor.getString(INDEX_FROM_STATION);
				busLine.to_station = cursor.getString(INDEX_TO_STATION);
				busLine.first_st_start_time = cursor.getString(INDEX_FIRST_ST_START_TIME);
				busLine.first_st_end_time = cursor.getString(INDEX_FIRST_ST_END_TIME);
				busLine.last_st_start_time = cursor.getString(INDEX_LAST_ST_START_TIME);
				busLine.last_st_end_time = cursor.getString(INDEX_LAST_ST_END_TIME);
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
		return busLine;
	}

	@Override
	public void closeDB() 
	{
		// Closes this DAO's handle only; other DAOs opened on the same file keep their own.
		myDatabase.close();
	}
}

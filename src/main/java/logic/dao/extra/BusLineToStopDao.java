package logic.dao.extra;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import logic.bean.BusStopBean;
import logic.dao.base.Extra_BaseDao;

/**
 *   note 公交路线 和公交站点之间的关系
 * */
public class BusLineToStopDao extends  Extra_BaseDao {

	// 数据库
	private SQLiteDatabase myDatabase;

	// constructor
	public BusLineToStopDao(Context context) {
		// Opens the same bus_and_bike.db file as BusStopDao; closeDB closes only this instance's
		// handle.
		myDatabase = context.openOrCreateDatabase("bus_and_bike.db", Context.
				MODE_PRIVATE, null);
	}

	/**
	 *   实现思路：
	 *   关键字段，line_id
	 *
	 *   步骤：
	 *   select stop_id ,direction , (index 关键字) idx  from  line_stops   where line_id =  '1456'
	 *   select name  from stop   where  id = '335'
	 *
	 *  结果：
	 *     243 ,  0  ,   16 ,  中国移动信息港
	 *
	 *  合起来sql  语句  （内连接查询）
	 *    select a.stop_id ,a.direction , a.idx   ,b.name from line_stops  a  , stops b where a.line_id = '1456'  and a.stop_id = b.id ;
	 * */

	// get bus stops by line id
	public ArrayList<BusStopBean> getBusStopInOneLine(int line_id) {
		// Stays null when the query fails or matches no rows, so callers must check for null. If
		// reading fails partway, the rows read so far are returned.
		ArrayList<BusStopBean> busStops = null;
		Cursor cursor = null;
		try {
			// This is an inner join, so a line_stops row whose stop_id has no match in stops is
			// dropped. There is no ORDER BY, so sort by direction and idx if order matters.
			String sql = "select a.stop_id ,a.direction , a.idx   ,b.name from line_stops  a  , stops b where a.line_id = '" +  line_id    + "'  and a.stop_id = b.id" ;
			cursor = myDatabase.rawQuery(sql, null);
			if(cursor !=  null && cursor.getCount()>0){
				busStops =  new ArrayList<BusStopBean>();
				int INDEX_STOP_ID = cursor.getColumnIndex("stop_id");
				int INDEX_DRIECTION = cursor.getColumnIndex("direction");
				int INDEX_IDX = cursor.getColumnIndex("idx");
				int INDEX_NAME = cursor.getColumnIndex("name");
				while (cursor.moveToNext()) {
					int id   = cursor.getInt(INDEX_STOP_ID);
					int drection = cursor.getInt(INDEX_DRIECTION);
					int idx =  cursor.getInt(INDEX_IDX);
					String name = cursor.getString(INDEX_NAME) ;
					 BusStopBean busStopBean = new  BusStopBean();
					busStopBean.id  = id ;
					busStopBean.direction =  drection ;
					busStopBean.index =  idx ;
					busStopBean.name = name ;
					busStops.add(busStopBean);

				}
			
			}
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			CloseCursor(cursor);
		}
		return busStops;
	}




	// CLOSE DB
	@Override
	public void closeDB() {
		myDatabase.close();
	}
}

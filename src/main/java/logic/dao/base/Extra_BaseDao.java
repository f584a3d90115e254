/*
 * Shared base for DAOs that own their database: CloseCursor skips null, subclasses implement
 * closeDB.
 */
package logic.dao.base;

import android.database.Cursor;

/**
 * 非ContentProvider的数据库操作类的基类
 */
public abstract class Extra_BaseDao {
	
	// 关闭cursor
	public void CloseCursor(Cursor cursor)
	{
		if(cursor!=null)
			cursor.close();
	}
	
	/**
	* 抽象方法 关闭Database
	*/
	public abstract void closeDB();
	
}

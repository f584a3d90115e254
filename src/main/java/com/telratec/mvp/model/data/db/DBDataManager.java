/*
 * Opens a writable greenDAO database named by DB_NAME and wraps it in one DaoSession, shared
 * through a lazily created singleton. That session records and reads back viewed-news history, and
 * reading trims it: once 100 or more rows exist, the earliest-dated rows are deleted before the
 * list is returned.
 */
package com.telratec.mvp.model.data.db;

import android.content.Context;

import com.telratec.mvp.model.data.db.gen.DaoMaster;
import com.telratec.mvp.model.data.db.gen.DaoSession;
import com.telratec.mvp.model.data.db.gen.HistoryNewsDBDao;

import java.util.List;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

public class DBDataManager {
    public static final boolean ENCRYPTED = false;
    private static final String DB_NAME = "jjrb_db";
    private static final String DB_NAME_ENCRYPTED = "jjrb_db_encrypted";
    private static final int MAX_LIMIT = 100;

    private DaoSession mDaoSession;
    private static DBDataManager mInstance;
    private Context mContext;
    private Database db;

    /**
     * Opens or creates the database on the calling thread, so the first call pays the open cost;
     * the session built here is the only one this class hands out.
     */
    public DBDataManager(Context context) {
        this.mContext = context;
        db = new DaoMaster.DevOpenHelper(mContext, DB_NAME).getWritableDb();
        mDaoSession = new DaoMaster(db).newSession();
    }

    /**
     * Only the context from the call that creates the instance is used; later calls return the
     * existing instance and ignore their argument.
     */
    public static DBDataManager getInstance(Context context) {
        if (mInstance == null) {
            synchronized (DBDataManager.class) {
                if (mInstance == null) {
                    mInstance = new DBDataManager(context);
                }
            }
        }
        return mInstance;
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }

    public Database getDb() {
        return db;
    }

    public List<HistoryNewsDB> getHistoryNewsList() {
        HistoryNewsDBDao dao = mDaoSession.getHistoryNewsDBDao();

        QueryBuilder<HistoryNewsDB> queryBuilder = dao.queryBuilder().orderAsc(HistoryNewsDBDao.Properties.Date);
        Query<HistoryNewsDB> query = queryBuilder.build();

        List<HistoryNewsDB> list = query.list();
        // Once the limit is reached, drop the oldest entries and keep the newest 66
        if (list.size() >= MAX_LIMIT) {
            // With 120 rows, subList(0, 54) holds the 54 earliest-dated rows, which are removed in
            // one transaction, leaving 66.
            dao.deleteInTx(list.subList(0, list.size() - 66));
        }
        // The query runs again so the returned list excludes the deleted rows; the first list
        // still contains them.
        return query.list();
    }

    public long insertHistory(long newsID, long date) {
        HistoryNewsDB db = new HistoryNewsDB(newsID, date);
        return mDaoSession.getHistoryNewsDBDao().insertOrReplace(db);
    }

}

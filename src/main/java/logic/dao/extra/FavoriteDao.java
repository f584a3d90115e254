/*
 * Caches the user's favorites in a content-provider table. updateFavorites replaces the whole
 * table and stamps every row with one sync time, which getLastUpdataTime reads back. The two read
 * methods return either full FavoriteBean rows or an id-to-user_favorite map. Exceptions are
 * printed and turned into null, false or 0.
 */
package logic.dao.extra;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import androidx.collection.LongSparseArray;

import java.util.ArrayList;

import logic.bean.FavoriteBean;
import logic.dao.base.Dao;

public class FavoriteDao extends Dao {

    /**
     * The batch in updateFavorites passes the same authority to applyBatch as a separate literal.
     */
    private Uri favoriteUri = Uri.parse("content://com.telratec.PROVIDER_AUTHORITY/news.favorite");

    public FavoriteDao(Context context) {
        super(context);
    }

    public ArrayList<FavoriteBean> getAllFavorite() {
        Cursor cursor = null;
        ArrayList<FavoriteBean> list = null;
        try {
            String[] projection = null;
            String selection = null;
            String[] selectionArgs = null;
            String sortOrder = null;
            cursor = super.query(favoriteUri, projection, selection, selectionArgs, sortOrder);
            // No rows, or a failed query, gives null rather than an empty list; the column indexes
            // are looked up once before the loop.
            if (cursor != null && cursor.getCount() > 0) {
                list = new ArrayList<>();
                final int INDEX_ID = cursor.getColumnIndex("id");
                final int INDEX_UPDATE_TIME = cursor.getColumnIndex("update_time");
                final int INDEX_CREATE_TIME = cursor.getColumnIndex("create_time");
                final int INDEX_USER_FAVORITE = cursor.getColumnIndex("user_favorite");
                while (cursor.moveToNext()) {
                    FavoriteBean bean = new FavoriteBean();
                    bean.id = cursor.getLong(INDEX_ID);
                    bean.update_time = cursor.getLong(INDEX_UPDATE_TIME);
                    bean.create_time = cursor.getLong(INDEX_CREATE_TIME);
                    bean.user_favorite = cursor.getString(INDEX_USER_FAVORITE);
                    list.add(bean);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            CloseCursor(cursor);
        }
        return list;
    }


    /**
     * 用户收藏列表
     *
     * @param ids
     * @return
     */
    public LongSparseArray<String> getAllFavoriteWithIds(ArrayList<Long> ids) {
        Cursor cursor = null;
        LongSparseArray<String> list = null;
        try {
            // Null or empty ids return null without querying; no matches also give null, so
            // callers cannot tell the two apart.
            if (ids == null || ids.size() == 0) {
                return list;
            }
            String[] projection = {"id", "user_favorite"};
            String[] selectionArgs = new String[ids.size()];
            // One placeholder per id, with the trailing comma cut off: for two ids the loop builds
            // "id IN (  ? , ? ,", the substring drops the last comma, and " )" closes the list,
            // with the ids bound in order.
            String selection = "id IN ( ";
            for (int i = 0; i < ids.size(); i++) {
                selectionArgs[i] = String.valueOf(ids.get(i));
                selection += " ? ,";
            }
            selection = selection.substring(0, selection.length() - 1);
            selection = selection + " )";
            String sortOrder = null;
            cursor = super.query(favoriteUri, projection, selection, selectionArgs, sortOrder);
            if (cursor != null && cursor.getCount() > 0) {
                list = new LongSparseArray<>();
                final int INDEX_USER_ID = cursor.getColumnIndex("id");
                final int INDEX_USER_FAVORITE = cursor.getColumnIndex("user_favorite");
                while (cursor.moveToNext()) {
                    String user_favorite = cursor.getString(INDEX_USER_FAVORITE);
                    long id = cursor.getLong(INDEX_USER_ID);
                    // Keyed by id; if an id repeats, the later row overwrites the earlier one.
                    list.put(id, user_favorite);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            CloseCursor(cursor);
        }
        return list;
    }

    public boolean updateFavorites(ArrayList<FavoriteBean> list) {
        boolean result = false;
        try {
            // Every row is deleted first, outside the batch. If building or applying the inserts
            // then fails (a null list throws here), the table stays empty and false is returned.
            delete(favoriteUri, null, null);
            long current = System.currentTimeMillis();

            ArrayList<ContentProviderOperation> operations = new ArrayList<ContentProviderOperation>();
            for (FavoriteBean favoriteBean : list) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("id", favoriteBean.id);
                contentValues.put("update_time", favoriteBean.update_time);
                contentValues.put("create_time", favoriteBean.create_time);
                contentValues.put("user_favorite", favoriteBean.user_favorite);
                // The same millisecond value goes into every row, so getLastUpdataTime can read it
                // from whichever row comes first.
                contentValues.put("time", current);
                operations.add(ContentProviderOperation.newInsert(favoriteUri).withValues(contentValues).build());
            }
            contentResolver.applyBatch("com.telratec.PROVIDER_AUTHORITY", operations);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public long getLastUpdataTime() {
        long time = 0;
        Cursor cursor = null;
        try {
            String[] projection = new String[]{"time"};
            cursor = super.query(favoriteUri, projection, null, null, null);
            // Takes the first row in provider order; the value is 0 when the table is empty,
            // including after updateFavorites with an empty list. Index 0 works because the
            // projection has a single column.
            if (cursor != null && cursor.moveToFirst()) {
                int INDEX_TIME = 0;
                time = cursor.getLong(INDEX_TIME);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            CloseCursor(cursor);
        }
        return time;
    }

}

/*
 * Stores and reads a user's tip-off posts in the content provider's user puff table, one row per
 * puff_id with title, text, address, coordinates, tag and pics. getUserPuffs lists them with the
 * highest puff_id first. addUserPuff asks the private id lookup which puff_id values exist for the
 * user and batch-inserts only the new ones. deleteUserPuff removes one post by user and puff id.
 */
package logic.dao.extra;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;

import logic.bean.PuffBean;
import logic.dao.base.Dao;

/**
 * 用户爆料dao
 *
 */
public class User_Puff_Dao extends Dao {
    private Uri user_puff_uri;

    public User_Puff_Dao(Context context) {
        super(context);
        user_puff_uri = Uri.parse("content://com.telratec.PROVIDER_AUTHORITY/news.user_puff");
    }

    /**
     * 查询用户爆料
     */
    public ArrayList<PuffBean> getUserPuffs(long user_id) {
        // Null is returned when the user has no rows or the query fails, not an empty list.
        ArrayList<PuffBean> puffs = null;
        PuffBean puff = null;
        Cursor cursor = null;
        try {
            final String CONSTRAINT_USER_ID = "user_id = ? ";
            String[] selectionArgs = new String[]{String.valueOf(user_id)};
            // The list keeps the descending puff_id order of the query.
            String sortOrder = "puff_id desc";
            cursor = query(user_puff_uri, null, CONSTRAINT_USER_ID, selectionArgs, sortOrder);
            if(cursor != null && cursor.getCount() > 0) {
                // Indexes are resolved once and reused for each row in the loop.
                int INDEX_PUFF_ID = cursor.getColumnIndex("puff_id");
                int INDEX_TIME = cursor.getColumnIndex("time");
                int INDEX_PUFF_TITLE = cursor.getColumnIndex("puff_title");
                int INDEX_PUFF_CONTENT = cursor.getColumnIndex("puff_content");
                int INDEX_PUFF_ADDR = cursor.getColumnIndex("puff_addr");
                int INDEX_PUFF_LONGITUDE = cursor.getColumnIndex("puff_longitude");
                int INDEX_PUFF_LATITUDE = cursor.getColumnIndex("puff_latitude");
                int INDEX_PUFF_TAG_ID = cursor.getColumnIndex("puff_tag_id");
                int INDEX_PICS = cursor.getColumnIndex("pics");
                puffs = new ArrayList<PuffBean>();
                while (cursor.moveToNext()) {
                    puff = new PuffBean();
                    puff.id = cursor.getLong(INDEX_PUFF_ID);
                    puff.time = cursor.getLong(INDEX_TIME);
                    puff.puff_title = cursor.getString(INDEX_PUFF_TITLE);
                    puff.puff_content = cursor.getString(INDEX_PUFF_CONTENT);
                    puff.puff_addr = cursor.getString(INDEX_PUFF_ADDR);
                    puff.puff_longitude = cursor.getLong(INDEX_PUFF_LONGITUDE);
                    puff.puff_latitude = cursor.getLong(INDEX_PUFF_LATITUDE);
                    puff.puff_tag_id = cursor.getLong(INDEX_PUFF_TAG_ID);
                    puff.pics = cursor.getString(INDEX_PICS);
                    // Duplicates are judged by PuffBean's equality against the rows already
                    // collected.
                    if (!puffs.contains(puff))
                        puffs.add(puff);
                }
            }
        } catch (Exception e) {
            // On error the list is returned as far as it was filled.
            e.printStackTrace();
        } finally {
            CloseCursor(cursor);
        }
        return puffs;
    }

    /**
     * 得到用户所有爆料的puff_id
     */
    private ArrayList<Long> getPuffIDsByUserId(long user_id) {
        // Null means nothing stored or a failed query; addUserPuff then inserts every entry.
        ArrayList<Long> puffIds = null;
        Cursor cursor = null;
        try {
            final String CONSTRAINT_USER_ID = "user_id = ? ";
            String[] selectionArgs = new String[]{String.valueOf(user_id)};
            final String[] proj = new String[] {"puff_id"};
            cursor = query(user_puff_uri, null, CONSTRAINT_USER_ID, selectionArgs, null);
            if(cursor != null && cursor.getCount() > 0) {
                int INDEX_PUFF_ID = cursor.getColumnIndex("puff_id");
                puffIds = new ArrayList<Long>();
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(INDEX_PUFF_ID);
                    puffIds.add(id);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            CloseCursor(cursor);
        }
        return puffIds;
    }

    /**
     * 添加用户爆料信息
     */
    public boolean addUserPuff(ArrayList<PuffBean> puffs, long user_id) {
        boolean result = false;
        // A null or empty input returns false and sends nothing to the provider.
        if(puffs != null && puffs.size() != 0) {
            try {
                ArrayList<Long> exitPuffIds = getPuffIDsByUserId(user_id);
                ContentValues values;
                ArrayList<ContentProviderOperation> cpos = new ArrayList<ContentProviderOperation>();
                for(PuffBean puff : puffs) {
                    // puff.id is boxed to Long and compared by value with the stored ids. Entries
                    // repeated within the input itself are not filtered against each other.
                    if(exitPuffIds != null && exitPuffIds.contains(puff.id))
                        continue;
                    values = new ContentValues();
                    values.put("user_id", user_id);
                    values.put("puff_id", puff.id);
                    values.put("time", puff.time);
                    values.put("puff_title", puff.puff_title);
                    values.put("puff_content", puff.puff_content);
                    values.put("puff_addr", puff.puff_addr);
                    // Coordinates are written as Double values, while getUserPuffs reads these
                    // columns with getLong.
                    values.put("puff_longitude", Double.valueOf(puff.puff_longitude));
                    values.put("puff_latitude", Double.valueOf(puff.puff_latitude));
                    values.put("puff_tag_id", puff.puff_tag_id);
                    values.put("pics", puff.pics);
                    cpos.add(ContentProviderOperation.newInsert(user_puff_uri).withValues(values).build());
                }
                // One applyBatch call carries every insert. An empty batch, when all entries
                // already exist, still yields true.
                contentResolver.applyBatch("com.telratec.PROVIDER_AUTHORITY", cpos);
                result = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public boolean deleteUserPuff(long user_id, long puff_id) {
        boolean result = false;
        try {
            // Both ids must match, so a post is removed only from the given user's rows.
            final String CONSTRAINT_USER_ID = "user_id = ? "
                    + "and " + "puff_id = ? ";
            String[] selectionArgs = new String[] { String.valueOf(user_id), String.valueOf(puff_id) };
            delete(user_puff_uri, CONSTRAINT_USER_ID, selectionArgs);
            // True only means delete did not throw; a call that matched no row also returns true.
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
}

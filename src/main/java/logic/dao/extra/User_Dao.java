/*
 * Keeps the user table in step with sign-in state, using a status column where 1 marks the active
 * user and 0 every other user. login demotes any active row, then either updates the existing user
 * or inserts a new one, and both of those paths write status 1. logout clears status for one id,
 * and getLastLoginUserId reads back the id of a row with status 1. getUser turns a single row into
 * a UserBean, and login also uses it to choose between update and insert.
 */
package logic.dao.extra;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import logic.bean.UserBean;
import logic.dao.base.Dao;

/**
 * 用户data access object 用于操作user表
 */
public class User_Dao extends Dao {
    private Uri uriUser;

    public User_Dao(Context context) {
        super(context);
        uriUser = Uri.parse("content://com.telratec.PROVIDER_AUTHORITY/news.user");
    }

    /**
     * 登录 首先判断当前用户是否在数据库存在，如果存在执行update 否则执行add
     * 首先更新所有用户 status设置为0 代表非当前用户 再更新或者插入当前用户，status 为1
     */
    public boolean login(UserBean bean) {
        boolean result = false;
        try {
            // A null result, from no match or a failed query, sends login down the insert path.
            UserBean beanExsit = getUser(bean.id); // 到user表中查看当前用户是否存在
            if (beanExsit != null) {
                // 将其他用户status 设置为0
                ContentValues values = new ContentValues();
                values.put("status", 0);
                // Every row with status 1 is reset first, so that after updateUser only this user
                // is marked active.
                update(uriUser, values, "status =  ? ",
                        new String[] { String.valueOf(1) });
                // updateUser writes status 1 for this id and its row count decides the returned
                // value.
                result = updateUser(bean, bean.id); // 如果存在，则更新用户信息
            } else {
                // 将最后一个用户status 设置为0
                final String CONSTRAINT_LAST_USER_ACTIVE = "status =  ? ";
                String[] selectionArgs = new String[] { String.valueOf(1) };
                ContentValues values = new ContentValues();
                values.put("status", 0);
                // The same demotion runs before inserting, because addUser always writes status 1.
                int num_updated = update(uriUser, values,
                        CONSTRAINT_LAST_USER_ACTIVE, selectionArgs);
                if (num_updated > 0)
                    result = true;
                else
                    result = false;
                // The returned value is addUser's outcome. A new user is inserted even when zero
                // rows were demoted, for example on a first login into an empty table.
                result = addUser(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 登出
     */
    public boolean logout(long user_id) {
        boolean result = false;
        try {
            ContentValues values = new ContentValues();
            values.put("status", 0);
            String CONSTRAINT_USER_ID = "id = ? ";
            String[] selectionArgs = new String[] { String.valueOf(user_id) };
            // Only the row with this id is cleared, so logout(7) returns false when no user 7 is
            // stored.
            int num_updated = update(uriUser, values, CONSTRAINT_USER_ID,
                    selectionArgs);
            if (num_updated > 0)
                result = true;
            else
                result = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 添加用户
     */
    private boolean addUser(UserBean bean) {
        // True means insert returned without throwing; the Uri it may give back is not inspected.
        boolean result = false;
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("user_name", bean.user_name);
            contentValues.put("user_pwd", bean.user_pwd);
            contentValues.put("user_type", bean.user_type);
            contentValues.put("nick_name", bean.nick_name);
            contentValues.put("id", bean.id);
            contentValues.put("birthday", bean.birthday);
            contentValues.put("sex", bean.sex);
            contentValues.put("email", bean.email);
            contentValues.put("remark", bean.remark);
            contentValues.put("head_image", bean.head_image);
            contentValues.put("mobile", bean.mobile);
            // The bean field local_addr_id is stored under the column name localAddrId, and
            // getUser reads it back from that name.
            contentValues.put("localAddrId", bean.local_addr_id);
            contentValues.put("user_favorite_ids", bean.user_favorite_ids);
            // New rows always start as the active user; login clears older active rows before this
            // runs.
            contentValues.put("status", 1);

            insert(uriUser, contentValues);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 根据用户id 查询用户信息
     * @param id 用户id
     * @return 用户信息
     */
    public UserBean getUser(long id) {
        UserBean bean = null;
        Cursor cursor = null;
        try {
            final String CONSTRAINT_USER_ID = "id = ? ";
            String[] selectionArgs = new String[] { String.valueOf(id) };
            cursor = query(uriUser, null, CONSTRAINT_USER_ID, selectionArgs,
                    null);
            // Only the first matching row is read. No match leaves bean null.
            if (cursor != null && cursor.moveToFirst()) {
                int IDX_USER_NAME = cursor.getColumnIndex("user_name");
                int IDX_USER_PWD = cursor.getColumnIndex("user_pwd");
                int IDX_USER_TYPE = cursor.getColumnIndex("user_type");
                int IDX_NICK_NAME = cursor.getColumnIndex("nick_name");
                int IDX_ID = cursor.getColumnIndex("id");
                int IDX_BIRTHDAY = cursor.getColumnIndex("birthday");
                int IDX_SEX = cursor.getColumnIndex("sex");
                int IDX_EMAIL = cursor.getColumnIndex("email");
                int IDX_REMARK = cursor.getColumnIndex("remark");
                int IDX_HEAD_IMAGE = cursor.getColumnIndex("head_image");
                int IDX_MOBILE = cursor.getColumnIndex("mobile");
                int IDX_LOCAL_ADDR_ID = cursor
                        .getColumnIndex("localAddrId");
                int IDX_USER_FAVORITE_IDS = cursor
                        .getColumnIndex("user_favorite_ids");
                // The bean is created only after every index lookup has succeeded, and it is
                // filled from the matching row.
                bean = new UserBean();
                bean.user_name = cursor.getString(IDX_USER_NAME);
                bean.user_pwd = cursor.getString(IDX_USER_PWD);
                bean.user_type = cursor.getInt(IDX_USER_TYPE);
                bean.nick_name = cursor.getString(IDX_NICK_NAME);
                bean.id = cursor.getLong(IDX_ID);
                bean.birthday = cursor.getString(IDX_BIRTHDAY);
                bean.sex = cursor.getInt(IDX_SEX);
                bean.email = cursor.getString(IDX_EMAIL);
                bean.remark = cursor.getString(IDX_REMARK);
                bean.head_image = cursor.getString(IDX_HEAD_IMAGE);
                bean.mobile = cursor.getString(IDX_MOBILE);
                bean.local_addr_id = cursor.getLong(IDX_LOCAL_ADDR_ID);
                bean.user_favorite_ids = cursor
                        .getString(IDX_USER_FAVORITE_IDS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            CloseCursor(cursor);
        }

        return bean;
    }

    /**
     * 更新用户信息
     * @param bean 要更新的用户信息对象
     * @param id 用户id
     * @return true表示更新成功 否则 false
     */
    public boolean updateUser(UserBean bean, long id) {
        // user_name, user_type and id are not written, so those keep their stored values whatever
        // the bean holds.
        boolean result = false;
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("user_pwd", bean.user_pwd);
            contentValues.put("nick_name", bean.nick_name);
            contentValues.put("birthday", bean.birthday);
            contentValues.put("sex", bean.sex);
            contentValues.put("email", bean.email);
            contentValues.put("remark", bean.remark);
            contentValues.put("head_image", bean.head_image);
            contentValues.put("mobile", bean.mobile);
            contentValues.put("localAddrId", bean.local_addr_id);
            contentValues.put("user_favorite_ids", bean.user_favorite_ids);
            // This marks the row active but does not clear status on other rows; login does that
            // beforehand.
            contentValues.put("status", 1);
            String CONSTRAINT_USER_ID = "id =  ? ";
            String[] selectionArgs = new String[] { String.valueOf(id) };
            int num_updated = update(uriUser, contentValues, CONSTRAINT_USER_ID,
                    selectionArgs);
            // Success means at least one row had this id.
            if (num_updated > 0)
                result = true;
            else
                result = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 得到最后登录的用户
     * @return 用户id
     */
    public long getLastLoginUserId() {
        // Stays -1 when no row has status 1 or the query fails.
        long user_id = -1;
        Cursor cursor = null;
        try {
            final String[] proj = new String[] { "id" };
            final String CONSTRAINT_LAST_USER_ACTIVE = "status = ? ";
            String[] selectionArgs = new String[] { String.valueOf(1) };
            cursor = query(uriUser, proj, CONSTRAINT_LAST_USER_ACTIVE,
                    selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                // Index 0 is the id column because the projection asks only for id.
                user_id = cursor.getLong(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            CloseCursor(cursor);
        }
        return user_id;
    }
}

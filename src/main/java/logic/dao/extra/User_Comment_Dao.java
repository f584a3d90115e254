/*
 * Reads and stores a user's comments through the content provider's user comment table, one row
 * per comment with its news id, type, title, time and text. getUserComments returns the stored
 * rows newest id first. addUserComment first asks the private id lookup which comm_id values the
 * user already has. It then inserts only the missing comments in one batch, so syncing the same
 * server list twice does not add rows again.
 */
package logic.dao.extra;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;

import logic.bean.CommentBean;
import logic.dao.base.Dao;

/**
 * 用户评论dao
 */
public class User_Comment_Dao extends Dao {
    private Uri user_comment_uri;

    public User_Comment_Dao(Context context) {
        super(context);
        user_comment_uri = Uri.parse("content://com.telratec.PROVIDER_AUTHORITY/news.user_comment");
    }

    /**
     * 查询用户评论
     */
    public ArrayList<CommentBean> getUserComments(long user_id) {
        // Stays null when the user has no rows or the query throws, so callers must handle null
        // rather than an empty list.
        ArrayList<CommentBean> comments = null;
        CommentBean comment = null;
        Cursor cursor = null;
        try {
            final String CONSTRAINT_USER_ID = "user_id = ? ";
            String[] selectionArgs = new String[]{String.valueOf(user_id)};
            // Rows come back in descending comm_id order and the loop keeps that order in the
            // list.
            String sortOrder = "comm_id desc";
            cursor = query(user_comment_uri, null, CONSTRAINT_USER_ID, selectionArgs, sortOrder);
            if(cursor != null && cursor.getCount() > 0) {
                // Column indexes are looked up once before the loop and reused for every row.
                int INDEX_NEWS_ID = cursor.getColumnIndex("news_id");
                int INDEX_TIME = cursor.getColumnIndex("time");
                int INDEX_COMM_CONTENT = cursor.getColumnIndex("comm_content");
                int INDEX_COMM_ID = cursor.getColumnIndex("comm_id");
                int INDEX_NEWS_TYPE = cursor.getColumnIndex("news_type");
                int INDEX_NEWS_TITLE = cursor.getColumnIndex("news_title");
                comments = new ArrayList<CommentBean>();
                while (cursor.moveToNext()) {
                    comment = new CommentBean();
                    comment.news_id = cursor.getLong(INDEX_NEWS_ID);
                    comment.time = cursor.getLong(INDEX_TIME);
                    comment.content = cursor.getString(INDEX_COMM_CONTENT);
                    comment.id = cursor.getLong(INDEX_COMM_ID);
                    comment.news_type = cursor.getInt(INDEX_NEWS_TYPE);
                    comment.news_title = cursor.getString(INDEX_NEWS_TITLE);
                    // The duplicate check uses CommentBean's equality over the list built so far,
                    // so each row costs a scan of that list.
                    if (!comments.contains(comment))
                        comments.add(comment);
                }
            }
        } catch (Exception e) {
            // After an error the list is returned as far as it was filled, which may be partial.
            e.printStackTrace();
        } finally {
            CloseCursor(cursor);
        }
        return comments;
    }

    /**
     * 得到用户所有评论的id信息,目的为了避免重复添加用户评论
     */
    private ArrayList<Long> getUserCommentsIdByUserId(long user_id) {
        // Null means no stored comments or a failed query, and addUserComment then filters
        // nothing.
        ArrayList<Long> commentIds = null;
        Cursor cursor = null;
        try {
            final String CONSTRAINT_USER_ID = "user_id = ? ";
            String[] selectionArgs = new String[]{String.valueOf(user_id)};
            final String[] proj = new String[] {"comm_id"};
            cursor = query(user_comment_uri, null, CONSTRAINT_USER_ID, selectionArgs, null);
            if(cursor != null && cursor.getCount() > 0) {
                int INDEX_COMM_ID = cursor.getColumnIndex("comm_id");
                commentIds = new ArrayList<Long>();
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(INDEX_COMM_ID);
                    commentIds.add(id);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            CloseCursor(cursor);
        }
        return commentIds;
    }

    /**
     * 添加用户评论
     */
    public boolean addUserComment(ArrayList<CommentBean> comments, long user_id) {
        boolean result = false;
        // A null or empty input returns false without touching the provider.
        if(comments != null && comments.size() != 0) {
            try {
                ArrayList<Long> exitCommentIds = getUserCommentsIdByUserId(user_id);
                ContentValues values;
                ArrayList<ContentProviderOperation> cpos = new ArrayList<ContentProviderOperation>();
                for(CommentBean comment : comments) {
                    // comment.id is boxed to Long, and Long equality compares by value, so 42 in
                    // the list matches a comment with id 42. The check is only against stored
                    // rows, so the input list is not deduplicated against itself.
                    if(exitCommentIds != null && exitCommentIds.contains(comment.id))
                        continue;
                    values = new ContentValues();
                    values.put("user_id", user_id);
                    values.put("news_id", comment.news_id);
                    values.put("time", comment.time);
                    values.put("comm_content", comment.content);
                    values.put("comm_id", comment.id);
                    values.put("news_type", comment.news_type);
                    values.put("news_title", comment.news_title);
                    cpos.add(ContentProviderOperation.newInsert(user_comment_uri).withValues(values).build());
                }
                // All inserts go to the provider in one applyBatch call. If every comment was
                // already stored, the batch is empty and the method still reports true.
                contentResolver.applyBatch("com.telratec.PROVIDER_AUTHORITY", cpos);
                result = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}

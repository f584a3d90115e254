/*
 * Stores the user's module (drag item) layout in a content-provider table and reads it back. Query
 * methods filter on the visible, editable and position columns and turn rows into DragItemInfo
 * objects through parseCursor. Hiding and showing a module only flips the visible column, so rows
 * are never deleted. updataOrder rewrites the position column. changeDragItems merges a
 * server-supplied list into the local rows: it hides, inserts and updates rows, then writes all
 * updates in one batch. Every method except insertDragItem and changeDragItems catches and prints
 * exceptions and returns null or false instead of throwing.
 */
package logic.dao.extra;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import logic.bean.DragItemInfo;
import logic.dao.base.Dao;
import logic.util.SESharedPerferencesUtil;

public class DragItemDao extends Dao {

    /**
     * Table URI for every query and update here; the batch methods pass the same authority to
     * applyBatch as a separate literal, so the two must change together.
     */
    private Uri dragUri = Uri
            .parse("content://com.telratec.PROVIDER_AUTHORITY/news.drag_item");

    public DragItemDao(Context context) {
        super(context);
    }

    /**
     * Builds one DragItemInfo per row in cursor order, looking up each column index by name on
     * every row. It returns null, not an empty list, when the cursor is null or has no rows, so
     * every public query built on it can return null. It does not close the cursor; callers do
     * that in finally.
     */
    private ArrayList<DragItemInfo> parseCursor(Cursor c) {
        ArrayList<DragItemInfo> result = null;
        if (c != null && c.getCount() > 0) {
            result = new ArrayList<DragItemInfo>();
            while (c.moveToNext()) {
                DragItemInfo obj = new DragItemInfo(c.getInt(c
                        .getColumnIndex("id")), c.getInt(c
                        .getColumnIndex("module_id")), c.getString(c
                        .getColumnIndex("module_name")), c.getInt(c
                        .getColumnIndex("module_type")), c.getString(c
                        .getColumnIndex("module_img")), c.getInt(c
                        .getColumnIndex("editable")), c.getInt(c
                        .getColumnIndex("visible")), c.getInt(c
                        .getColumnIndex("position")));
                result.add(obj);
            }
        }
        return result;
    }

    /**
     * 查询所有模块
     *
     * @return
     */
    public List<DragItemInfo> getDragItems() {
        // All rows, ascending by position; null on an empty table or on any exception, with the
        // cursor closed either way.
        Cursor c = null;
        ArrayList<DragItemInfo> result = null;
        try {
            c = super.query(dragUri, null, null, null, "position");
            result = parseCursor(c);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            CloseCursor(c);
        }
        return result;
    }


    /**
     * 按可见状态查询模块
     *
     * @return
     */
    public ArrayList<DragItemInfo> getDragItems(boolean isSortable) {
        Cursor c = null;
        ArrayList<DragItemInfo> result = null;
        try {
            // true selects visible = 0 and false selects visible = 1; only these two fixed
            // literals reach the selection, so no argument binding is needed. Example:
            // getDragItems(true) queries "visible = 0".
            String sql = "visible = " + (isSortable ? "0" : "1");
            c = super.query(dragUri, null, sql, null, "position");
            result = parseCursor(c);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            CloseCursor(c);
        }
        return result;
    }

    /**
     * 查询可见的可编辑模块
     *
     * @return
     */
    public ArrayList<DragItemInfo> getSortDragItems() {
        Cursor c = null;
        ArrayList<DragItemInfo> result = null;
        try {
            // Both flags must be 0; ordered by position.
            String sql = "visible = 0 and editable = 0 ";
            c = super.query(dragUri, null, sql, null, "position");
            result = parseCursor(c);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            CloseCursor(c);
        }
        return result;
    }

    /**
     * 查询可编辑模块
     *
     * @return
     */
    public ArrayList<DragItemInfo> getEditableDragItems() {
        Cursor c = null;
        ArrayList<DragItemInfo> result = null;
        try {
            String sql = "editable = 0 ";
            // Sorting on visible first puts every visible = 0 row ahead of the visible = 1 rows,
            // each group in position order: rows (visible 1, pos 2), (0, 5), (0, 3) come back as
            // pos 3, 5, then 2.
            c = super.query(dragUri, null, sql, null, "visible,position");
            result = parseCursor(c);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            CloseCursor(c);
        }
        return result;
    }

    /**
     * 删除一条模块
     *
     * @return
     */
    public boolean removeDragItem(DragItemInfo dragItemInfo) {
        // A soft delete: the row stays and visible becomes 1, which addDragItem reverses by
        // setting 0. The match needs both id and module_id. The method returns true once update
        // returns without throwing, even if no row matched; a null argument throws inside the try
        // and yields false.
        boolean result = false;
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("visible", 1);
            String selection = "id = ? and module_id = ? ";
            String[] selectionArgs = new String[2];
            selectionArgs[0] = String.valueOf(dragItemInfo.getId());
            selectionArgs[1] = String.valueOf(dragItemInfo.getModule_id());
            super.update(dragUri, contentValues, selection, selectionArgs);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 删除多条模块
     *
     * @return
     */
    public boolean removeDragItemList(ArrayList<DragItemInfo> dragItemInfos) {
        boolean result = false;
        // A null or empty list counts as success and makes no provider call.
        if (dragItemInfos == null || dragItemInfos.size() == 0) {
            return true;
        }
        try {
            ArrayList<ContentProviderOperation> list = new ArrayList<ContentProviderOperation>();
            for (DragItemInfo dragItemInfo : dragItemInfos) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("visible", 1);
                String selection = "id = ? and module_id = ? ";
                String[] selectionArgs = new String[2];
                selectionArgs[0] = String.valueOf(dragItemInfo.getId());
                selectionArgs[1] = String.valueOf(dragItemInfo.getModule_id());
                ContentProviderOperation operation = null;
                operation = ContentProviderOperation.newUpdate(dragUri)
                        .withValues(contentValues)
                        .withSelection(selection, selectionArgs).build();

                list.add(operation);
            }
            // All updates go to the provider in one applyBatch call; any exception from building
            // or applying them makes the method return false.
            contentResolver.applyBatch("com.telratec.PROVIDER_AUTHORITY", list);

            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 修改顺序
     *
     * @param list
     * @return
     */
    public boolean updataOrder(ArrayList<DragItemInfo> list) {
        // Writes each item's list index plus 2 as its position, so three items get 2, 3, 4. Unlike
        // the add and remove methods, a null or empty list returns false here. The module name of
        // the first item is compared with equals, so a null name at index 0 throws inside the try
        // and the method returns false.
        boolean result = false;
        System.out.println("排序前：" + list);
        if (list == null || list.isEmpty() || list.size() == 0) {
            return false;
        }
        try {
            ArrayList<ContentProviderOperation> updateList = new ArrayList<ContentProviderOperation>();
            for (int i = 0; i < list.size(); i++) {
                ContentValues contentValues = new ContentValues();
                DragItemInfo bean = list.get(i);
                // Only index 0 can get position 0: with that fixed name first, three items get 0,
                // 3, 4; with any other name first, they get 2, 3, 4.
                if(i == 0 && bean.getModule_name().equals("杭州发布")){   //如果是杭州发布排序，不加2
                    contentValues.put("position", 0);
                }else{
                    contentValues.put("position", i + 2);
                }

                String selection = "id = ? and module_id = ? ";
                String[] selectionArgs = new String[2];
                selectionArgs[0] = String.valueOf(list.get(i).getId());
                selectionArgs[1] = String.valueOf(list.get(i).getModule_id());
                ContentProviderOperation operation = null;
                operation = ContentProviderOperation.newUpdate(dragUri)
                        .withValues(contentValues)
                        .withSelection(selection, selectionArgs).build();
                updateList.add(operation);
            }
            contentResolver.applyBatch("com.telratec.PROVIDER_AUTHORITY", updateList);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 添加一条模块
     *
     * @return
     */
    public boolean addDragItem(DragItemInfo dragItemInfo) {
        boolean result = false;
        // A null item is treated as success; otherwise it mirrors removeDragItem but sets visible
        // back to 0, matching on id and module_id.
        if (dragItemInfo == null) {
            return true;
        }
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("visible", 0);
            String selection = "id = ? and module_id = ? ";
            String[] selectionArgs = new String[2];
            selectionArgs[0] = String.valueOf(dragItemInfo.getId());
            selectionArgs[1] = String.valueOf(dragItemInfo.getModule_id());
            super.update(dragUri, contentValues, selection, selectionArgs);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 添加多条模块
     *
     * @return
     */
    public boolean addDragItem(ArrayList<DragItemInfo> dragItemInfos) {
        boolean result = false;
        // Same batch shape as removeDragItemList with visible set to 0; a null or empty list
        // returns true without calling the provider.
        if (dragItemInfos == null || dragItemInfos.size() == 0) {
            return true;
        }
        try {
            ArrayList<ContentProviderOperation> list = new ArrayList<ContentProviderOperation>();
            for (DragItemInfo dragItemInfo : dragItemInfos) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("visible", 0);
                String selection = "id = ? and module_id = ? ";
                String[] selectionArgs = new String[2];
                selectionArgs[0] = String.valueOf(dragItemInfo.getId());
                selectionArgs[1] = String.valueOf(dragItemInfo.getModule_id());
                ContentProviderOperation operation = null;
                operation = ContentProviderOperation.newUpdate(dragUri)
                        .withValues(contentValues)
                        .withSelection(selection, selectionArgs).build();
                list.add(operation);

            }
            contentResolver.applyBatch("com.telratec.PROVIDER_AUTHORITY", list);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获取已订阅模块数量
     *
     * @return
     */
    private int getShowDragCount() {
        // Counts visible = 0 rows. Only id is projected because just the row count is used; 0 on a
        // null cursor or error.
        Cursor c = null;
        int count = 0;
        try {
            String[] projection = new String[]{"id"};
            String sql = "visible = 0 ";
            c = super.query(dragUri, projection, sql, null, null);
            if (c != null) {
                count = c.getCount();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            CloseCursor(c);
        }
        return count;
    }

    public void insertDragItem(DragItemInfo obj) {
        // The id column is not written; every other column is copied from obj. The insert is
        // outside any try, so provider exceptions reach the caller.
        ContentValues contentValues = new ContentValues();
        contentValues.put("module_id", obj.getModule_id());
        contentValues.put("module_img", obj.getModule_img());
        contentValues.put("module_name", obj.getModule_name());
        contentValues.put("module_type", obj.getModule_type());
        contentValues.put("editable", obj.getEditable());
        contentValues.put("visible", obj.getVisible());
        contentValues.put("position", obj.getPosition());

        super.insert(dragUri, contentValues);

    }

    /**
     * Merges the server list into local rows. Local rows that fail the list's contains check are
     * hidden. Rows whose module_id matches take the server's image, name, type and editable flag,
     * and the server's position when the first-insert flag is set. Unmatched server items with
     * visible 0 are inserted. The remaining local rows are then rewritten in one batch.
     * dragItemInfos must not be null, since the for-each over it would throw uncaught.
     */
    public void changeDragItems(List<DragItemInfo> dragItemInfos) {
        List<DragItemInfo> dragItemInfoList = getDragItems(); // 获得本地数据库中对应的数据item
        // getDragItems returns null for an empty table or an error; an empty list lets the loops
        // and the batch still run.
        if (dragItemInfoList == null) {
            dragItemInfoList = new ArrayList<DragItemInfo>();
        }

        // Read once so the merge and the batch make the same position decision; it is cleared only
        // after the batch succeeds.
        boolean isFirstInsertData = SESharedPerferencesUtil.getInstance(context).isFirstInsertData(); //如果isFirstInsertData为true，那么就会更新position,

        // 以下代码是为了更新数据库，查看新获取的栏目定制项数据中，是否有移除的项
        for (DragItemInfo dragItemInfo1 : dragItemInfos) { //dragItemInfos是从服务器获取到的栏目数据
            boolean flag = false;
            for (int i = 0; i < dragItemInfoList.size(); i++) {
                DragItemInfo dragItemInfo2 = dragItemInfoList.get(i);

                // 一开始的数据库，如果服务传下来的数据item没有的话也会移除（这个逻辑不清楚是否正确）
                if (!dragItemInfos.contains(dragItemInfo2)) {
                    // A local row missing from the server list (judged by DragItemInfo.equals
                    // through contains) is hidden and dropped from the working list, so the batch
                    // below skips it. i-- keeps the index on the element that shifted into slot i:
                    // with [A,B,C] and B missing at i = 1, the list becomes [A,C] and the next
                    // pass reads index 1, which is C.
                    removeDragItem(dragItemInfo2);//删除数据库中对应的数据item
                    dragItemInfoList.remove(i);
                    i--;
                }

                // Server and local items are paired by module_id alone, not by id.
                if (dragItemInfo2.getModule_id() == dragItemInfo1.getModule_id()) {
                    dragItemInfo2.setModule_img(dragItemInfo1.getModule_img());
                    dragItemInfo2.setModule_name(dragItemInfo1.getModule_name());
                    dragItemInfo2.setModule_type(dragItemInfo1.getModule_type());
                    if (dragItemInfo1.getEditable() != dragItemInfo2.getEditable()) {  //设置编辑位
                        dragItemInfo2.setEditable(dragItemInfo1.getEditable());
                    }
                    // visible only moves from 0 to 1 here: a server-side hide hides the local row,
                    // but a server visible 0 never re-shows a module that is hidden locally.
                    if (dragItemInfo1.getVisible() == 1 && dragItemInfo2.getVisible() == 0) {
                        dragItemInfo2.setVisible(dragItemInfo1.getVisible());
                    }
                    // Server positions are taken only on the first merge; after that, the local
                    // order (as written by updataOrder) is kept.
                    if (isFirstInsertData){
                        dragItemInfo2.setPosition(dragItemInfo1.getPosition());
                    }
                    flag = true;
                }
            }

            // A server item with no module_id match is inserted only when its visible is 0.
            // Inserted rows are not added to dragItemInfoList, so the batch does not touch them.
            if (!flag) {
                //模块状态为可见
                if (dragItemInfo1.getVisible() == 0) {
                    insertDragItem(dragItemInfo1);
                }
            }
        }
        ContentProviderOperation operation;
        ArrayList<ContentProviderOperation> operationList = new ArrayList<ContentProviderOperation>();
        // 以下代码是上面代码的逻辑，目的是为了更新数据库
        for (DragItemInfo dragItemInfo : dragItemInfoList) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("module_img", dragItemInfo.getModule_img());
            contentValues.put("module_name", dragItemInfo.getModule_name());
            contentValues.put("module_type", dragItemInfo.getModule_type());
            contentValues.put("editable", dragItemInfo.getEditable());
            contentValues.put("visible", dragItemInfo.getVisible());
            if (isFirstInsertData){
                contentValues.put("position", dragItemInfo.getPosition());
            }

            String selection = "id = ? and module_id = ? ";
            String[] selectionArgs = new String[2];
            selectionArgs[0] = String.valueOf(dragItemInfo.getId());
            selectionArgs[1] = String.valueOf(dragItemInfo.getModule_id());
            operation = ContentProviderOperation.newUpdate(dragUri)
                    .withValues(contentValues)
                    .withSelection(selection, selectionArgs).build();

            operationList.add(operation);
        }
        try {
            contentResolver.applyBatch("com.telratec.PROVIDER_AUTHORITY",operationList);
            // If applyBatch throws, the flag is left set, so the next merge applies server
            // positions again.
            if (isFirstInsertData){
                SESharedPerferencesUtil.getInstance(context).setFirstInsertData(false);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (OperationApplicationException e) {
            e.printStackTrace();
        }

    }


}

/*
 * Saves and reloads the current user's downloaded broadcast programs through a content provider,
 * and scopes every row by the user id from ShareData. savePrograms sends all beans as one batch of
 * inserts. loadPrograms reads the rows newest first and rebuilds a two-level list: type-0 rows
 * become parents, and every other row is attached as a child of the parent with the same
 * programId.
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
import java.util.List;

import logic.bean.ProgramBean;
import logic.dao.base.Dao;
import logic.shared.date.ShareData;

/**
 * 我下载的联播节目,ContentProvider操作
 */
public class ProgramDao extends Dao {

	private Uri uri;

	public ProgramDao(Context context) {
		super(context);
		uri = Uri.parse("content://com.telratec.PROVIDER_AUTHORITY/news.program");
	}

	// 批量保存我下联播的节目名称列表
	public void savePrograms(List<ProgramBean> programs) {
		// The user id is read once per call, so every row in the batch gets the same owner.
		long user_id = ShareData.getUserId();
		ArrayList<ContentProviderOperation> operations = new ArrayList<ContentProviderOperation>();
		for (ProgramBean program : programs) {
			ContentValues programValues = new ContentValues();
			programValues.put("programId", program.programId);
			programValues.put("newsId", program.newsId);
			programValues.put("newsName", program.newsName);
			programValues.put("time", program.time);
			programValues.put("imgS", program.imgS);
			programValues.put("type", program.type);
			programValues.put("userId", user_id);
			operations.add(ContentProviderOperation.newInsert(uri)
					.withValues(programValues).build());
		}
		try {
			// All inserts go to the provider in a single applyBatch call; failures are only
			// printed, so the caller gets no signal that saving failed.
			contentResolver.applyBatch("com.telratec.PROVIDER_AUTHORITY", operations);
		} catch (RemoteException e) {
			e.printStackTrace();
		} catch (OperationApplicationException e) {
			e.printStackTrace();
		}
	}

	// 获取保存的我下联播的节目名称列表
	public List<ProgramBean> loadPrograms() {
		long user_id = ShareData.getUserId();
		List<ProgramBean> programs = new ArrayList<ProgramBean>();
		String where = "userId = ?";
		String[] selectionArgs = { String.valueOf(user_id) };
		String orderBy = "time desc";
		// Rows arrive ordered by time descending, and that order is kept in both the parent list
		// and each child list.
		Cursor cursor = query(uri, null, where, selectionArgs, orderBy);
		int nameIndex = cursor.getColumnIndex("newsName");
		int idIndex = cursor.getColumnIndex("newsId");
		int programIdIndex = cursor.getColumnIndex("programId");
		int timeIndex = cursor.getColumnIndex("time");
		int imgsIndex = cursor.getColumnIndex("imgS");
		int typeIndex = cursor.getColumnIndex("type");
		List<ProgramBean> tmp = new ArrayList<ProgramBean>();
		while (cursor.moveToNext()) {
			ProgramBean program = new ProgramBean();
			program.programId = cursor.getLong(programIdIndex);
			program.newsId = cursor.getLong(idIndex);
			program.newsName = cursor.getString(nameIndex);
			program.time = cursor.getLong(timeIndex);
			program.imgS = cursor.getString(imgsIndex);
			program.type = cursor.getInt(typeIndex);
			program.childs = new ArrayList<ProgramBean>();
			if (program.type == 0) {
				programs.add(program);
			} else {
				tmp.add(program);
			}
		}
		cursor.close();

		// Each child joins the first parent with an equal programId, and a child with no such
		// parent is dropped. For example, with parents 5 and 7, a child whose programId is 7 is
		// added to parent 7's childs.
		for (ProgramBean program : tmp) {
			for (ProgramBean programBean : programs) {
				if (programBean.programId == program.programId) {
					programBean.childs.add(program);
					break;
				}
			}
		}

		for (ProgramBean programBean : programs) {
			if (programBean.childs.size() > 0) {
				// Because of the time desc ordering, the first child is the newest, and it
				// supplies the parent's childTitle and childNewsId.
				ProgramBean pb = programBean.childs.get(0);
				programBean.childTitle = pb.newsName;
				programBean.childNewsId = pb.newsId;
			}
		}

		return programs;
	}
}

/*
 * Caches the list of tip-off types in the provider table. addTipOff swaps the whole set for a new
 * one, getTipoffBean reads it back as beans, and getLastTime tells when it was last fetched so a
 * caller can judge whether it is stale. All three print and swallow exceptions, so a failure shows
 * only as an empty list or a time of 0.
 */
package logic.dao.extra;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;

import logic.bean.TipOffBean;
import logic.dao.base.Dao;
import logic.table.TipOff_Table;

/**
 * 爆料类型dao: the tip-off types last fetched from the server, with the time they were fetched.
 */
public class TipOff_Dao extends Dao {

	private Uri uriTipOff = Uri.parse("content://com.telratec.PROVIDER_AUTHORITY/news.tipoff");

	public TipOff_Dao(Context context) {
		super(context);
	}

	/**
	 * Replaces the stored types with these; each row keeps the bean's fetch time.
	 */
	public void addTipOff(ArrayList<TipOffBean> tipOffBeans) {
		try {
			// A null selection deletes every row, so the old set is gone before the new one is
			// written; an exception part way through leaves just the rows inserted so far.
			delete(uriTipOff, null, null);
			for (TipOffBean bean : tipOffBeans) {
				ContentValues values = new ContentValues();
				values.put(TipOff_Table.TipOffColumns.ID, bean.id);
				values.put(TipOff_Table.TipOffColumns.NAME, bean.name);
				values.put(TipOff_Table.TipOffColumns.UP_DATE, bean.date);
				insert(uriTipOff, values);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * @return the stored types in the order they were saved; empty when there are none
	 */
	public ArrayList<TipOffBean> getTipoffBean() {
		ArrayList<TipOffBean> tipOffBeans = new ArrayList<TipOffBean>();
		Cursor cursor = null;
		try {
			// Sorting by the autoincrement _ID returns rows in insertion order, which is the order
			// of the list last passed to addTipOff.
			cursor = query(uriTipOff, null, null, null, TipOff_Table.TipOffColumns._ID);
			while (cursor != null && cursor.moveToNext()) {
				TipOffBean bean = new TipOffBean();
				bean.id = cursor.getLong(cursor.getColumnIndex(TipOff_Table.TipOffColumns.ID));
				bean.name = cursor.getString(cursor.getColumnIndex(TipOff_Table.TipOffColumns.NAME));
				bean.date = cursor.getLong(cursor.getColumnIndex(TipOff_Table.TipOffColumns.UP_DATE));
				tipOffBeans.add(bean);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			CloseCursor(cursor);
		}
		return tipOffBeans;
	}

	/**
	 * @return when the stored types were fetched (ms), 0 when there are none
	 */
	public long getLastTime() {
		long time = 0;
		Cursor cursor = null;
		try {
			// An aggregate with no GROUP BY yields a single row, so reading column 0 of the first
			// row is enough.
			cursor = query(uriTipOff, new String[] { "MAX(" + TipOff_Table.TipOffColumns.UP_DATE + ")" }, null, null,
					null);
			if (cursor != null && cursor.moveToFirst()) {
				time = cursor.getLong(0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			CloseCursor(cursor);
		}
		return time;
	}
}

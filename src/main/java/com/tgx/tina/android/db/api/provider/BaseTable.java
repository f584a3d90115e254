/*
 * BaseProvider calls the schema methods when the database is created, or upgraded with upgrade
 * returning true. createTable runs for every table, and addIndex, addTrigger and addData run only
 * when that call added a table. The remaining methods serve requests and each receives a path
 * index taken from configPath's order. Reordering that array therefore changes which index each
 * path receives.
 */
package com.tgx.tina.android.db.api.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/**
 * One table of a BaseProvider: its schema, and the operations on the URI paths it serves. The
 * provider passes the index of the matched path in configPath() as pathIndex.
 */
public abstract class BaseTable {

	protected String table_name;

	public BaseTable() {
	}

	/**
	 * BaseProvider decides whether a table was added by comparing table names before and after
	 * this call, not by the returned value.
	 */
	public abstract boolean createTable(SQLiteDatabase db, Context context);

	/**
	 * Seeds a newly created table; nothing by default.
	 */
	public boolean addData(SQLiteDatabase db, Context context) {
		return true;
	}

	public abstract boolean addIndex(SQLiteDatabase db, Context context);

	public abstract boolean addTrigger(SQLiteDatabase db, Context context);

	/**
	 * @return the URI paths (the part after the authority) this table serves
	 */
	protected abstract String[] configPath();

	protected abstract String configTableName();

	/**
	 * pathIndex is the zero-based position of the matched path in this table's configPath array.
	 */
	public abstract String getType(int pathIndex);

	public abstract Uri insert(SQLiteDatabase db, Context context, int pathIndex, Uri uri, ContentValues values);

	public abstract Cursor query(SQLiteDatabase db, Context context, int pathIndex, Uri uri, String[] projection,
			String selection, String[] selectionArgs, String sortOrder);

	public abstract int update(SQLiteDatabase db, Context context, int pathIndex, Uri uri, ContentValues values,
			String selection, String[] selectionArgs);

	public abstract int delete(SQLiteDatabase db, Context context, int pathIndex, Uri uri, String selection,
			String[] selectionArgs);
}

/*
 * Routes ContentProvider calls to BaseTable objects. onCreate asks the subclass, through
 * customsTable, for the database name, version and tables. It then indexes every path each table
 * reports and builds an SQLiteOpenHelper that creates or upgrades the schema. getType, query,
 * insert, update and delete each resolve the URI's first path segment to a table and to that
 * path's position in the table's list. They then hand both to the table, and every call except
 * getType also passes the open database.
 */
package com.tgx.tina.android.db.api.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * A content provider over one SQLite database whose tables are BaseTables. content://
 * &lt;authority&gt;/&lt;path&gt; goes to the table whose configPath() holds &lt;path&gt;.
 */
public abstract class BaseProvider extends ContentProvider {

	private SQLiteOpenHelper helper;

	/**
	 * Maps each path to its table. If two tables list the same path, it maps to the table added
	 * later, since put overwrites.
	 */
	private final HashMap<String, BaseTable> tableByPath = new HashMap<String, BaseTable>();

	/**
	 * Maps each path to its position in its own table's configPath array; the provider passes that
	 * position to the table as pathIndex.
	 */
	private final HashMap<String, Integer> indexByPath = new HashMap<String, Integer>();

	/**
	 * Names the database and adds its tables.
	 */
	protected abstract void customsTable(BaseProviderConfig config);

	/**
	 * Called when the installed database is older than the configured version.
	 * 
	 * @return true to create (and seed) the tables that no longer exist
	 */
	protected abstract boolean upgrade(SQLiteDatabase db, int oldV, int newV, BaseProviderConfig config);

	public abstract String getAuthority();

	@Override
	public boolean onCreate() {
		final BaseProviderConfig config = new BaseProviderConfig();
		customsTable(config);
		for (BaseTable table : config.tables) {
			String[] paths = table.configPath();
			for (int i = 0; i < paths.length; i++) {
				tableByPath.put(paths[i], table);
				// Example: a table whose configPath returns {"notes", "note"} maps "note" to index
				// 1.
				indexByPath.put(paths[i], i);
			}
		}
		// Nothing opens the database here. The helper creates or upgrades it on the first
		// getWritableDatabase call, which happens in the first query, insert, update or delete.
		helper = new SQLiteOpenHelper(getContext(), config.dbName, null, config.dbVersion) {
			@Override
			public void onCreate(SQLiteDatabase db) {
				createTables(db, config);
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
				// If upgrade returns false, no table is created, and the helper still records
				// newVersion once onUpgrade returns.
				if (upgrade(db, oldVersion, newVersion, config)) {
					createTables(db, config);
				}
			}
		};
		return true;
	}

	/**
	 * Creates the missing tables; only a table created now gets its indexes, triggers and data.
	 */
	private void createTables(SQLiteDatabase db, BaseProviderConfig config) {
		Context context = getContext();
		for (BaseTable table : config.tables) {
			// The set of table names is read before and after each createTable. The step counts as
			// new only if that set changed; if it did not, the existing table keeps its current
			// indexes, triggers and rows.
			Set<String> before = tableNames(db);
			table.createTable(db, context);
			if (tableNames(db).equals(before)) {
				continue;
			}
			table.addIndex(db, context);
			table.addTrigger(db, context);
			table.addData(db, context);
		}
	}

	private static Set<String> tableNames(SQLiteDatabase db) {
		Set<String> names = new HashSet<String>();
		// Lists every table in the schema, including any that SQLite adds itself, such as
		// sqlite_sequence.
		Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type = ?", new String[] { "table" });
		try {
			while (c.moveToNext()) {
				names.add(c.getString(0));
			}
		} finally {
			// Closing in finally releases the cursor even if reading a row throws.
			c.close();
		}
		return names;
	}

	private String pathOf(Uri uri) {
		if (!getAuthority().equals(uri.getAuthority()) || uri.getPathSegments().isEmpty()
				|| !tableByPath.containsKey(uri.getPathSegments().get(0))) {
			throw new IllegalArgumentException("Unknown URI " + uri);
		}
		return uri.getPathSegments().get(0);
	}

	@Override
	public String getType(Uri uri) {
		String path = pathOf(uri);
		// indexByPath holds every key that tableByPath has, so once pathOf has passed, the
		// unboxing never meets null.
		return tableByPath.get(path).getType(indexByPath.get(path));
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		String path = pathOf(uri);
		// Every operation uses the writable database, so the first one also triggers creation or
		// upgrade.
		return tableByPath.get(path).query(helper.getWritableDatabase(), getContext(), indexByPath.get(path), uri,
				projection, selection, selectionArgs, sortOrder);
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		String path = pathOf(uri);
		return tableByPath.get(path).insert(helper.getWritableDatabase(), getContext(), indexByPath.get(path), uri,
				values);
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		String path = pathOf(uri);
		return tableByPath.get(path).update(helper.getWritableDatabase(), getContext(), indexByPath.get(path), uri,
				values, selection, selectionArgs);
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		String path = pathOf(uri);
		return tableByPath.get(path).delete(helper.getWritableDatabase(), getContext(), indexByPath.get(path), uri,
				selection, selectionArgs);
	}
}

/*
 * Collects what BaseProvider.onCreate needs before it opens the database, and the provider reads
 * the package-private fields directly. The version starts at 1. Tables are kept in the order they
 * are added, which is also the order in which they are created.
 */
package com.tgx.tina.android.db.api.provider;

import java.util.ArrayList;

/**
 * The database a BaseProvider opens: its file name, version and tables.
 */
public class BaseProviderConfig {

	String dbName;

	int dbVersion = 1;

	final ArrayList<BaseTable> tables = new ArrayList<BaseTable>();

	public void setDdName(String dbName) {
		this.dbName = dbName;
	}

	public void setDdVersion(int dbVersion) {
		this.dbVersion = dbVersion;
	}

	/**
	 * Adds an instance of the table class (made through its public no-arg constructor).
	 */
	public void addNewTable(Class<? extends BaseTable> tableClass) throws ReflectiveOperationException {
		tables.add(tableClass.getDeclaredConstructor().newInstance());
	}
}

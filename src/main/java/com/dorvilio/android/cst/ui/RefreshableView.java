/*
 * Wraps a PullToRefreshListener in an UpdateHandle. onUpdate forwards to onRefresh, and setmDate
 * reads the last refresh time from a private SharedPreferences file, under "updated_at" followed
 * by the id. finishRefreshing writes the current time under the same key, then closes the header.
 */
package com.dorvilio.android.cst.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;

import logic.util.Utils;

/**
 * 下拉刷新控件 with a listener: the pull of PullToRefresh, plus the time of the last refresh kept
 * per id, shown in the header.
 */
public class RefreshableView extends PullToRefresh {

	public interface PullToRefreshListener {
		/** 用户下拉并松开: reload, then call finishRefreshing(). */
		void onRefresh();
	}

	private static final String PREFERENCES = "refreshable_view";
	private static final String UPDATED_AT = "updated_at";

	private SharedPreferences preferences;
	private int mId = -1;

	public RefreshableView(Context context) {
		this(context, null);
	}

	public RefreshableView(Context context, AttributeSet attrs) {
		super(context, attrs);
		preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
	}

	/**
	 * @param id
	 *            tells apart the last-refresh times of different screens
	 */
	public void setOnRefreshListener(final PullToRefreshListener listener, int id) {
		mId = id;
		setUpdateHandle(new UpdateHandle() {
			@Override
			public void onUpdate() {
				listener.onRefresh();
			}

			@Override
			public void setmDate() {
				// For id 3 the key is "updated_at3"; before setOnRefreshListener the id is -1. A
				// stored 0 means this id never finished a refresh, and the date line is then left
				// as it was.
				long lastUpdate = preferences.getLong(UPDATED_AT + mId, 0);
				if (lastUpdate != 0) {
					setUpdateDate(Utils.getTime(lastUpdate) + "更新");
				}
			}
		});
	}

	/**
	 * The refresh has ended: keeps its time and closes the header.
	 */
	public void finishRefreshing() {
		// apply writes to disk in the background, but the in-memory value changes at once, so the
		// next pull already shows it.
		preferences.edit().putLong(UPDATED_AT + mId, System.currentTimeMillis()).apply();
		endUpdate();
	}
}

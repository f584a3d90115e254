/*
 * Base for pages bound to an activity. It keeps the activity, also as a Context, and a cached root
 * view. dispose clears that view, so a caching subclass such as CirclePage inflates it again. By
 * default a page is included in history, declines back handling and ignores menu clicks.
 */
package com.dorvilio.android.cst.ui.page;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.tgx.tina.android.ipc.framework.BaseActivity;
import com.tgx.tina.android.ipc.framework.IUIPage;

public abstract class AbstractUIPage<T extends BaseActivity> implements IUIPage<Activity> {
	protected T bActivity;
	protected Context context;
	protected View curMyView;

	public AbstractUIPage(T activity) {
		setActivity(activity);
	}

	/**
	 * Returns this so calls can be chained; it also lets a page be rebound to another activity.
	 */
	public AbstractUIPage<T> setActivity(T activity){
		this.bActivity = activity;
		this.context = activity;
		return this;
	}

	@Override
	public void dispose() {
		curMyView = null;		
	}

	@Override
	public boolean isDisposable() {
		return true;
	}

	@Override
	public View getView() {
		return curMyView;
	}

	public boolean isHistoryInclude(){return true;}

	public boolean handleBack(){ return false; }

	public void onMenuClick(){}

}

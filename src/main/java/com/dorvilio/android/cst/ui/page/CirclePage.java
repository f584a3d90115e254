/*
 * Main-tab page that inflates a fixed layout once and otherwise does nothing. updateView, enter,
 * leave, clicks, notifications and status are no-ops returning null or 0. getInstance hands out
 * one static instance.
 */
package com.dorvilio.android.cst.ui.page;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import base.tina.core.task.infc.ITaskResult;

import com.telratec.R;
import com.dorvilio.android.cst.BaseBusinessActivity;
import com.dorvilio.android.cst.MainActivity;
import com.tgx.tina.android.ipc.framework.IUIPage;

public class CirclePage extends MainTabPage<MainActivity> {
	
	private static CirclePage instance;
	
	/**
	 * Creates the shared page lazily; the activity passed on later calls is ignored, so the page
	 * stays bound to the first one.
	 */
	public static CirclePage getInstance(BaseBusinessActivity activity){
		if(instance == null){
			instance = new CirclePage(activity);
		}
		return instance;
	}

	public CirclePage(BaseBusinessActivity activity) {
		super(activity);
	}

	@Override
	public View updateView(int viewId, ITaskResult taskOrResult) {
		return null;
	}

	@Override
	public <E extends Activity> View createView(E activity, int mode) {
		// The cached view is reused until dispose clears it.
		if(curMyView != null) return curMyView;
		// Inflated without a parent, so its layout params come from whichever host adds it.
		curMyView = bActivity.getLayoutInflater().inflate(R.layout.circlepage_lay, null);
		return curMyView;
	}

	@Override
	public void onClick(View v) {
		
	}

	@Override
	public int enter(IUIPage<?> lastPage) {
		return 0;
	}

	@Override
	public int leave(IUIPage<?> nextPage) {
		return 0;
	}

	@Override
	public void notifyView(int msgCode, Bundle data) {
		
	}

	@Override
	public void setStatus(int status) {
		
	}
}

/*
 * Base for this app's screens. onCreate copies the application's mAService, onPause clears
 * activityStatusOK and cancels any pending UI timeout, onResume sets it again, and both report to
 * MobclickAgent. Subclasses must supply getUIHandler.
 */
package com.dorvilio.android.cst;

import android.os.Bundle;
import android.os.Handler;

import com.tgx.tina.android.ipc.framework.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import logic.util.Utils;

public abstract class BaseBusinessActivity extends BaseActivity {

	/**
	 * 获取handler，但子类必须实现,handler用于处理界面的显示.
	 */
	public abstract Handler getUIHandler();

	/**
	 * False until the first onResume and after each onPause.
	 */
	protected boolean activityStatusOK;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mAService = ((NewsPaperApp) getApplication()).mAService;
	}

	@Override
	protected void onPause() {
		super.onPause();
		activityStatusOK = false;
		Utils.CancelUITimeOut();
		MobclickAgent.onPause(this);

	}

	@Override
	protected void onResume() {
		super.onResume();
		activityStatusOK = true;
		MobclickAgent.onResume(this);
	}

}

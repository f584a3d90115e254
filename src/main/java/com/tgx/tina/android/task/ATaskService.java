/*
 * Result deliveries go through post. Once startAService has run, they are queued on the context's
 * main looper; before that, they fall back to TaskService's own post.
 */
package com.tgx.tina.android.task;

import android.content.Context;
import android.os.Handler;

import base.tina.core.task.TaskService;

/**
 * The application's task service: tasks run on the service's threads, their results reach the
 * listeners on the UI thread.
 */
public class ATaskService extends TaskService {

	private Handler uiHandler;

	public ATaskService() {
	}

	/**
	 * Binds result delivery to the main thread of the given context.
	 */
	public void startAService(Context context) {
		uiHandler = new Handler(context.getMainLooper());
	}

	@Override
	protected void post(Runnable delivery) {
		if (uiHandler == null) {
			super.post(delivery);
		} else {
			uiHandler.post(delivery);
		}
	}
}

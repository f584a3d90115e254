/*
 * Describes what BaseActivity drives. createView is called on every changePage, so a page that
 * builds its view once must return that same view each time. Next, leave runs on the outgoing page
 * and enter on the incoming one, and handleBack is asked first on every back press.
 */
package com.tgx.tina.android.ipc.framework;

import android.os.Bundle;
import android.view.View;

import base.tina.core.task.infc.IDisposable;
import base.tina.core.task.infc.ITaskResult;

/**
 * A page shown by a BaseActivity: it builds its view once, is entered and left as the activity
 * switches pages, and receives the activity's UI messages through notifyView.
 * 
 * @param <T>
 *            the activity type the page is built for
 */
public interface IUIPage<T> extends IDisposable {

	<E extends T> View createView(E activity, int flag);

	/**
	 * @param fromPage
	 *            the page shown before, or null
	 */
	int enter(IUIPage<?> fromPage);

	/**
	 * @param toPage
	 *            the page shown next, or null
	 */
	int leave(IUIPage<?> toPage);

	void notifyView(int what, Bundle data);

	void setStatus(int status);

	View updateView(int id, ITaskResult result);

	View getView();

	/**
	 * @return true if the page consumed the back press
	 */
	boolean handleBack();
}

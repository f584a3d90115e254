/*
 * Keeps one current IUIPage and swaps the content view on each changePage call. The old page is
 * told to leave before the new one is set as content and entered. Back presses go to the current
 * page before the default handling.
 */
package com.tgx.tina.android.ipc.framework;

import android.app.Activity;
import android.view.View;

import com.tgx.tina.android.task.ATaskService;

/**
 * An activity that shows one IUIPage at a time and requests its work from the application's
 * task service.
 */
public abstract class BaseActivity extends Activity {

	/** The application's task service; subclasses set it in onCreate. */
	public ATaskService mAService;

	/** The page on screen, or null before the first changePage. */
	protected IUIPage<?> curPage;

	/**
	 * Shows a page: builds (or reuses) its view, makes it the content view, leaves the page shown
	 * before and enters the new one.
	 * 
	 * @param flag
	 *            passed to the page's createView
	 */
	public void changePage(IUIPage<? super BaseActivity> page, int flag) {
		IUIPage<?> from = curPage;
		View view = page.createView(this, flag);
		// Showing the page that is already current skips leave, but still calls createView again
		// and calls enter with the page itself as fromPage.
		if (from != null && from != page) {
			from.leave(page);
		}
		setContentView(view);
		curPage = page;
		page.enter(from);
	}

	/**
	 * Back goes to the current page first; if it does not consume it, the default back handling
	 * runs.
	 */
	@Override
	public void onBackPressed() {
		// With no page shown yet, the default back handling runs directly.
		if (curPage != null && curPage.handleBack()) {
			return;
		}
		onBackPressed0();
	}

	/**
	 * The default back handling, without asking the page.
	 */
	protected void onBackPressed0() {
		super.onBackPressed();
	}
}

/*
 * Hosts the shared PageNewsMain page in this activity and forwards every message on its UI handler
 * to the current page through notifyView. On creation the page's view is detached from any earlier
 * parent before the page is shown, and on restart the current page is entered again.
 */
package com.dorvilio.android.cst;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;

import com.dorvilio.android.cst.ui.page.PageNewsMain;

import logic.imgae.cache.NewsCache;

/**
 * 新闻主页面
 */
public class NewsMainActivity extends BaseBusinessActivity {

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// The message code and data pass to the current page unchanged, and are dropped when
			// no page is set.
			Bundle bundle = msg.getData();
			if (curPage != null) {
				curPage.notifyView(msg.what, bundle);
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		NewsCache.getInstance(this);

		PageNewsMain pageNewsMain = PageNewsMain.getInstance(this);
		// The page is a shared instance whose view can still belong to an earlier parent, which is
		// emptied before the page is shown here.
		if (pageNewsMain.getView() != null) {
			ViewGroup group = (ViewGroup) pageNewsMain.getView().getParent();

			group.removeAllViews();
		}

		PageNewsMain.getInstance(this).isEnter = false;
		changePage(PageNewsMain.getInstance(this), 0);
	}

	@Override
	public void onBackPressed() {
		if (curPage != null) {
			curPage.notifyView(170, null);
		}
		// 关闭这个Activity
		finish();
		onBackPressed0();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// On restart the current page is entered again with no data.
		if (curPage != null) {
			curPage.enter(null);
		}
	}

	@Override
	public Handler getUIHandler() {
		return handler;
	}
}

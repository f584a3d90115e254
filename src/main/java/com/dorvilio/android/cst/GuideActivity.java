/*
 * Shows the shared PageGuide page in this activity, with setGotoMain(false) set first. If that
 * page's view is still attached to an old parent, it is removed first, because a view can have
 * only one parent.
 */
package com.dorvilio.android.cst;

import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;

import com.dorvilio.android.cst.ui.page.PageGuide;

/**
 * GuideActivity 引导界面
 */
public class GuideActivity extends BaseBusinessActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PageGuide.getInstance(this).setGotoMain(false);
		if (PageGuide.getInstance(this).getView() != null) {
			ViewGroup group = (ViewGroup) PageGuide.getInstance(this).getView().getParent();
			if (group != null) {
				group.removeView(PageGuide.getInstance(this).getView());
			}
		}
		changePage(PageGuide.getInstance(this), -1);
	}

	@Override
	public Handler getUIHandler() {
		return null;
	}
}

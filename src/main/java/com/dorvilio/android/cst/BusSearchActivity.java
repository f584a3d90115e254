/*
 * Hosts two search pages, one by line and one by stop, in a single FrameLayout and switches
 * between them with two title tabs. Each page is obtained through getInstance(this) and supplies
 * its view through createView; both views are added once and afterwards only their visibility
 * changes. currentPageIndex records the visible page, and the handler returned by getUIHandler
 * routes each message's what and data to that page's notifyView. Switching tabs calls enter on the
 * newly shown page and resets its search text, and onStop calls leave on both pages.
 */
package com.dorvilio.android.cst;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.telratec.R;
import com.dorvilio.android.cst.ui.TitlleItemView;
import com.dorvilio.android.cst.ui.page.PageSearchByLine;
import com.dorvilio.android.cst.ui.page.PageSearchByStop;

public class BusSearchActivity extends BaseBusinessActivity implements
		View.OnClickListener {

	private static final int SEARCH_BY_LINE = 0;
	private static final int SEARCH_BY_STOP = 1;
	private int currentPageIndex;
	private TextView tvTitle;
	private TitlleItemView titlleItemViewLine;
	private TitlleItemView titlleItemViewStop;
	private FrameLayout viewPager;
	private View viewSearchLine;
	private View viewSearchStop;
	private ImageView ivBack;
	/**
	 * Messages reach only the visible page; since currentPageIndex starts at 0 they go to the line
	 * page until the stop tab is picked, and any other index value drops them.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (currentPageIndex) {
			case SEARCH_BY_LINE:
				PageSearchByLine.getInstance(BusSearchActivity.this)
						.notifyView(msg.what, msg.getData());
				break;
			case SEARCH_BY_STOP:
				PageSearchByStop.getInstance(BusSearchActivity.this)
						.notifyView(msg.what, msg.getData());
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bus_search);
		setupView();
		addListener();

		// Only the line tab is marked active at start, matching setupView's visibility and
		// currentPageIndex's default of SEARCH_BY_LINE.
		titlleItemViewLine.changeStatus(true);

		PageSearchByLine.getInstance(this).enter(null);

	}

	private void setupView() {
		// 设置标题
		tvTitle = (TextView) this.findViewById(R.id.common_title_tv);
		tvTitle.setText("公交查询");

		this.viewPager = (FrameLayout) this
				.findViewById(R.id.search_main_content_fl);
		this.ivBack = (ImageView) this.findViewById(R.id.common_back);
		this.titlleItemViewLine = (TitlleItemView) this
				.findViewById(R.id.search_title_by_line);
		this.titlleItemViewStop = (TitlleItemView) this
				.findViewById(R.id.search_title_by_stop);

		titlleItemViewLine.setTitleContent("公交路线");
		titlleItemViewStop.setTitleContent("公交站点");

		viewSearchLine = PageSearchByLine.getInstance(this).createView(
				BusSearchActivity.this, SEARCH_BY_LINE);

		viewSearchStop = PageSearchByStop.getInstance(this).createView(
				BusSearchActivity.this, 0);

		// A view that still has a parent is first detached by clearing that parent's children,
		// because addView throws if the child already has one.
		viewPager.removeAllViews();

		if (viewSearchLine.getParent() != null) {
			((ViewGroup) viewSearchLine.getParent()).removeAllViews();
		}
		if (viewSearchStop.getParent() != null) {
			((ViewGroup) viewSearchStop.getParent()).removeAllViews();
		}
		viewPager.addView(viewSearchLine);
		viewPager.addView(viewSearchStop);

		// Both views stay attached; the tab handlers below only swap VISIBLE and GONE.
		viewSearchLine.setVisibility(View.VISIBLE);
		viewSearchStop.setVisibility(View.GONE);

	}

	private void addListener() {
		ivBack.setOnClickListener(this);
		titlleItemViewLine.setOnClickListener(this);
		titlleItemViewStop.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_back:
			finish();
			break;
		case R.id.search_title_by_line:
			titlleItemViewStop.changeStatus(false);
			titlleItemViewLine.changeStatus(true);
			// Set before enter so the handler routes later messages to the line page.
			currentPageIndex = SEARCH_BY_LINE;

			viewSearchStop.setVisibility(View.GONE);
			viewSearchLine.setVisibility(View.VISIBLE);

			PageSearchByLine.getInstance(this).enter(null);
			PageSearchByLine.getInstance(this).reSetSearchEditTextContent();

			break;
		case R.id.search_title_by_stop:
			titlleItemViewLine.changeStatus(false);
			titlleItemViewStop.changeStatus(true);
			currentPageIndex = SEARCH_BY_STOP;

			viewSearchStop.setVisibility(View.VISIBLE);
			viewSearchLine.setVisibility(View.GONE);

			PageSearchByStop.getInstance(this).enter(null);
			PageSearchByStop.getInstance(this).reSetSearchEditTextContent();

			break;
		default:
			break;
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Both pages get leave whichever one is visible.
		PageSearchByStop.getInstance(this).leave(null);
		PageSearchByLine.getInstance(this).leave(null);
	}

	@Override
	public Handler getUIHandler() {
		return handler;
	}

}

/*
 * Builds its header and footer in code. The header starts zero high and onTouchEvent resizes it.
 * The footer is added by setAdapter and shown only while load-more is enabled. The list is its own
 * scroll listener and forwards to any outside one. The refreshing and loading flags keep a refresh
 * or a load from restarting, and the owner must call stopRefresh or stopLoadMore to clear them. A
 * load never starts during a refresh.
 */
package com.dorvilio.android.cst.ui.customview.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import logic.util.ScreenUtil;

/**
 * 下拉刷新、上拉加载的列表: pulling the list down past its header calls onRefresh; the footer
 * (shown while load-more is enabled) calls onLoadMore when it is tapped or scrolled into view.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

	public interface IXListViewListener {
		void onRefresh();

		void onLoadMore();
	}

	private IXListViewListener listViewListener;
	private OnScrollListener scrollListener;

	private LinearLayout headerView;
	private TextView tvHeaderState;
	private TextView tvHeaderTime;
	private ProgressBar headerProgress;
	/**
	 * The height at which a release refreshes, and at which the header is held while refreshing.
	 */
	private int headerHeight;
	private boolean refreshing;
	/**
	 * -1 means no down has been seen for the current gesture.
	 */
	private float lastY = -1;

	private LinearLayout footerView;
	private TextView tvFooter;
	private ProgressBar footerProgress;
	/**
	 * footerAdded means the footer is in the list now; footerRemoved means removeFooterView took
	 * it out, after which setAdapter never adds it back.
	 */
	private boolean footerAdded;
	private boolean footerRemoved;
	private boolean pullLoadEnable;
	private boolean loading;

	public XListView(Context context) {
		this(context, null);
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		headerHeight = ScreenUtil.dip2px(60);

		headerView = new LinearLayout(context);
		headerView.setGravity(Gravity.CENTER);
		headerProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
		headerProgress.setVisibility(View.GONE);
		headerView.addView(headerProgress);
		LinearLayout texts = new LinearLayout(context);
		texts.setOrientation(LinearLayout.VERTICAL);
		texts.setGravity(Gravity.CENTER_HORIZONTAL);
		texts.setPadding(ScreenUtil.dip2px(10), 0, 0, 0);
		tvHeaderState = new TextView(context);
		tvHeaderTime = new TextView(context);
		tvHeaderTime.setVisibility(View.GONE);
		texts.addView(tvHeaderState);
		texts.addView(tvHeaderTime);
		headerView.addView(texts);
		headerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 0));
		// The header is list position 0, so getFirstVisiblePosition() == 0 below means its row is
		// at the top. It is not selectable.
		addHeaderView(headerView, null, false);

		footerView = new LinearLayout(context);
		footerView.setGravity(Gravity.CENTER);
		footerView.setMinimumHeight(ScreenUtil.dip2px(50));
		footerProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
		footerProgress.setVisibility(View.GONE);
		footerView.addView(footerProgress);
		tvFooter = new TextView(context);
		tvFooter.setText("查看更多");
		footerView.addView(tvFooter);
		// Hidden until setPullLoadEnable(true).
		footerView.setVisibility(View.GONE);
		footerView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startLoadMore();
			}
		});

		// Registered through super, because the override below only stores an outside listener.
		super.setOnScrollListener(this);
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// The footer goes in once, on the first adapter, unless removeFooterView took it out.
		if (!footerAdded && !footerRemoved) {
			footerAdded = true;
			// Added before super.setAdapter, so the list wraps the adapter with the footer
			// included.
			addFooterView(footerView);
		}
		super.setAdapter(adapter);
	}

	public void setXListViewListener(IXListViewListener listener) {
		listViewListener = listener;
	}

	/**
	 * Shows or hides the load-more footer.
	 */
	public void setPullLoadEnable(boolean enable) {
		pullLoadEnable = enable;
		footerView.setVisibility(enable ? View.VISIBLE : View.GONE);
		if (!enable) {
			// Disabling also resets a load in progress.
			stopLoadMore();
		}
	}

	/**
	 * There is nothing more to load: takes the footer out.
	 */
	public void removeFooterView() {
		pullLoadEnable = false;
		loading = false;
		if (footerAdded) {
			removeFooterView(footerView);
			footerAdded = false;
		}
		footerRemoved = true;
	}

	public void stopRefresh() {
		refreshing = false;
		headerProgress.setVisibility(View.GONE);
		setHeaderHeight(0);
	}

	public void stopLoadMore() {
		loading = false;
		footerProgress.setVisibility(View.GONE);
		tvFooter.setText("查看更多");
	}

	/**
	 * The time shown in the header, e.g. "刚刚".
	 */
	public void setRefreshTime(String time) {
		tvHeaderTime.setText("最后更新：" + time);
		tvHeaderTime.setVisibility(View.VISIBLE);
	}

	@Override
	public void setOnScrollListener(OnScrollListener listener) {
		// Keeps the caller's listener for forwarding instead of replacing this list as listener,
		// which would stop the automatic load-more.
		scrollListener = listener;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// getCount includes the header and footer, so the last position is the footer, and
		// stopping with it in view starts a load. startLoadMore still refuses if load-more is off,
		// a load is running or a refresh is.
		if (scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() == getCount() - 1 && footerAdded) {
			startLoadMore();
		}
		if (scrollListener != null) {
			scrollListener.onScrollStateChanged(view, scrollState);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (scrollListener != null) {
			scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			if (lastY == -1) {
				lastY = ev.getRawY();
			}
			// A per-move delta from the previous event's raw y, not from the down.
			float deltaY = ev.getRawY() - lastY;
			lastY = ev.getRawY();
			int visible = headerView.getLayoutParams().height;
			// Only with the header row at the top and no refresh running. Moving down opens the
			// header, and while it is open, moving up shrinks it.
			if (!refreshing && getFirstVisiblePosition() == 0 && (visible > 0 || deltaY > 0)) {
				// Half the finger's way, so the header lags behind it.
				int height = Math.max(0, visible + (int) (deltaY / 2));
				setHeaderHeight(height);
				// With headerHeight 120 px, 240 px of finger travel down brings the header to 120
				// and switches the text to the release prompt.
				tvHeaderState.setText(height >= headerHeight ? "松开刷新数据" : "下拉刷新");
				// Keeps the list pinned at its top while the header changes height.
				setSelection(0);
				// The move is consumed here, so the list does not scroll during the pull.
				return true;
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			lastY = -1;
			if (!refreshing && getFirstVisiblePosition() == 0 && headerView.getLayoutParams().height > 0) {
				// At full height the header stays at headerHeight, shows progress and calls
				// onRefresh, and refreshing then blocks further pulls until stopRefresh. A shorter
				// pull just closes it.
				if (headerView.getLayoutParams().height >= headerHeight) {
					refreshing = true;
					setHeaderHeight(headerHeight);
					tvHeaderState.setText("正在刷新...");
					headerProgress.setVisibility(View.VISIBLE);
					if (listViewListener != null) {
						listViewListener.onRefresh();
					}
				} else {
					setHeaderHeight(0);
				}
			}
			break;
		}
		return super.onTouchEvent(ev);
	}

	private void startLoadMore() {
		// One load at a time, and none during a refresh.
		if (pullLoadEnable && !loading && !refreshing) {
			loading = true;
			footerProgress.setVisibility(View.VISIBLE);
			tvFooter.setText("正在加载...");
			if (listViewListener != null) {
				listViewListener.onLoadMore();
			}
		}
	}

	private void setHeaderHeight(int height) {
		AbsListView.LayoutParams params = (AbsListView.LayoutParams) headerView.getLayoutParams();
		params.height = height;
		headerView.setLayoutParams(params);
	}
}

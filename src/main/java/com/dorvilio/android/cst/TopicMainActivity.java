/*
 * Shows a pull-to-refresh list of topic news and loads older topics when the list is scrolled to
 * its footer. Both requests go through action objects that reply to the handler returned by
 * getUIHandler, keyed by DefaultConsts message codes. Each successful reply reads the list stored
 * in ShareData.newsMap under key -2 and copies it into the adapter. The canGetOld flag and the
 * footer view together keep a second load-more from starting until endGetOld runs. Thumbnails are
 * fetched asynchronously and cached on each NewsBean, and clicks open the news detail through the
 * NewsBean stored as the row's tag.
 */
package com.dorvilio.android.cst;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telratec.R;
import com.dorvilio.android.cst.ui.PullToRefresh;

import java.util.ArrayList;

import logic.action.extra.GetOldTopicNewsByTimeAction;
import logic.action.extra.GetTopicByTimeAction;
import logic.bean.NewsBean;
import logic.dao.extra.NewsBeanDao;
import logic.imgae.cache.NewsCache;
import logic.shared.date.DefaultConsts;
import logic.shared.date.ShareData;
import logic.util.ScreenUtil;
import logic.util.Utils;

public class TopicMainActivity extends BaseBusinessActivity implements
		View.OnClickListener, PullToRefresh.UpdateHandle,
		AdapterView.OnItemClickListener {

	private ImageView ivBack;
	private TextView tvTitle;
	private PullToRefresh refresh;
	private ListView lvAtlas;
	private TopicMainAdapter topicMainAdapter;
	private FrameLayout footView;
	private GetTopicByTimeAction<BaseBusinessActivity> getTopicByTimeAction;
	private GetOldTopicNewsByTimeAction<BaseBusinessActivity> getOldTopicNewsByTimeAction;
	private ProgressBar mFootProgressBar;
	private TextView mFootTextView;
	/**
	 * True while no older-page request is pending. A load-more clears it, and only endGetOld sets
	 * it back, which runs only for replies whose bq matches the adapter's last item.
	 */
	private boolean canGetOld = true;
	/**
	 * This is a handler message code used as msg.what, not a duration. The actual delay is the
	 * 1000 ms passed in endGetOld.
	 */
	private final static int HIDE_FOOT_VIEW_DELAY = 999;
	/**
	 * Last visible position recorded when the end-of-list branch started a load-more. It is 0
	 * until that first happens.
	 */
	private int tempSize = 0;
	private NewsBeanDao newsBeanDao;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.atlas_news_main);
		// Runs before setupView, which sizes the footer through ScreenUtil.dip2px.
		ScreenUtil.GetInfo(this);
		setupView();
		addListener();
		initData();
	}

	private void setupView() {
		ivBack = (ImageView) findViewById(R.id.common_back);
		tvTitle = (TextView) findViewById(R.id.common_title_tv);
		tvTitle.setText("专题");
		refresh = (PullToRefresh) findViewById(R.id.atlas_main_pr);
		refresh.setUpdateHandle(this);
		lvAtlas = (ListView) findViewById(R.id.atlas_news_main_lv);
		lvAtlas.setDividerHeight(1);

		// add footerView
		footView = new FrameLayout(this);
		// The footer is a 60dp-tall FrameLayout. It is added with addFooterView before setAdapter,
		// the order older ListView versions require.
		AbsListView.LayoutParams footLayoutParams = new AbsListView.LayoutParams(
				AbsListView.LayoutParams.FILL_PARENT, ScreenUtil.dip2px(60));
		footView.setLayoutParams(footLayoutParams);
		LinearLayout foot = (LinearLayout) LayoutInflater.from(this).inflate(
				R.layout.news_list_foot_view, null);
		footView.addView(foot);
		mFootProgressBar = (ProgressBar) foot
				.findViewById(R.id.news_list_foot_pb);
		mFootTextView = (TextView) foot.findViewById(R.id.news_list_foot_tv);
		lvAtlas.addFooterView(footView);
		// The footer stays attached to the list but hidden until a load-more shows it.
		footView.setVisibility(View.GONE);

		topicMainAdapter = new TopicMainAdapter();
		lvAtlas.setAdapter(topicMainAdapter);
	}

	private void addListener() {
		ivBack.setOnClickListener(this);
		lvAtlas.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// tempSize holds the last visible position recorded when the previous load-more
				// started. If the list still ends at that same position once scrolling stops and
				// no load-more is running, this branch shows the no-more-topics text and requests
				// again. It is skipped while tempSize is still 0.
				if (tempSize > 0 && tempSize == lvAtlas.getLastVisiblePosition()
						&& scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
						&& canGetOld) {
					// Unlike the branch below, this one leaves tempSize unchanged, so stopping
					// again at the same end keeps taking this branch.
					footView.setVisibility(View.VISIBLE);
					mFootProgressBar.setVisibility(View.VISIBLE);
					mFootTextView.setText("已无更多专题");
					getOldAtlasNewsInfo();
					canGetOld = false;
				} else if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
				// 判断当滚动停止时，并且当前视图的最后一个可见项是最后一个项时，则调用加载更多
						&& lvAtlas.getLastVisiblePosition() == lvAtlas
								.getCount() - 1
						&& topicMainAdapter.getCount() > 0 && canGetOld) {
					// lvAtlas.getCount() includes the footer row, so with 20 topics it is 21 and
					// the footer sits at position 20. The adapter-count check stops a load-more
					// when only the footer is present (count 1, position 0).
					footView.setVisibility(View.VISIBLE);
					mFootProgressBar.setVisibility(View.VISIBLE);
					mFootTextView.setText("正在加载更多专题");
					getOldAtlasNewsInfo();
					// Remembered so the next idle stop at this same position can be recognised by
					// the first branch.
					tempSize = lvAtlas.getLastVisiblePosition();
					canGetOld = false;
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
			}
		});
		lvAtlas.setOnItemClickListener(this);
	}

	private void initData() {
		// Opens the pull-to-refresh header for the initial load. The reply handler calls endUpdate
		// when the result arrives.
		refresh.scrollToOpen();
		// The initial load sends a null bq, while a pull refresh through onUpdate sends "".
		getData(null);
	}

	private void getData(String bq) {
		if (getTopicByTimeAction == null) {
			getTopicByTimeAction = new GetTopicByTimeAction<BaseBusinessActivity>(
					this);
		}
		Bundle bundle = new Bundle();
		bundle.putString("bq", bq);
		getTopicByTimeAction.start(bundle, this);
		// Registers a timeout under the same message code and bundle as the request. The handler
		// cancels it with Utils.CancelUITimeOut when the reply arrives.
		Utils.NoticeUiWhenTimeOut(this, DefaultConsts.UPDATEUI_GET_NEWS_TOPIC_BY_TIME, bundle);
	}

	private void setData(ArrayList<NewsBean> atlasNewsBean) {
		topicMainAdapter.setNewsBeans(atlasNewsBean);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Redraws rows so that titles opened while the activity was away now match
		// ShareData.readedNewsIds and turn gray.
		topicMainAdapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_back:
			finish();
			break;
		}
	}

	private class TopicMainAdapter extends BaseAdapter {
		private ArrayList<NewsBean> newsBeans;

		/**
		 * Each call replaces the contents with a copy rather than appending. A null list is
		 * ignored and the current items are kept.
		 */
		public void setNewsBeans(ArrayList<NewsBean> newsBeans) {
			if (newsBeans != null) {
				this.newsBeans = new ArrayList<NewsBean>();
				this.newsBeans.addAll(newsBeans);
				notifyDataSetChanged();
			}
		}

		public String getFirstBq() {
			return (newsBeans != null && newsBeans.size() > 0) ? newsBeans
					.get(0).bq : null;
		}

		/**
		 * Returns the bq of the last item, which load-more sends and later compares against the
		 * reply. It returns null for an empty list.
		 */
		public String getLastBq() {
			return (newsBeans != null && newsBeans.size() > 0) ? newsBeans
					.get(this.newsBeans.size() - 1).bq : null;
		}

		@Override
		public int getCount() {
			return newsBeans != null ? newsBeans.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			// Has no null check; the list only asks for positions below getCount, which is 0 while
			// newsBeans is null.
			return newsBeans.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Always 0. onItemClick identifies rows by their NewsBean tag instead.
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(TopicMainActivity.this)
						.inflate(R.layout.news_listview_adapter_item, null);
			}
			ImageView ivPic = (ImageView) convertView
					.findViewById(R.id.news_listview_adapter_item_img);
			TextView tvTitle = (TextView) convertView
					.findViewById(R.id.news_listview_adapter_item_title);
			TextView tvCommentCount = (TextView) convertView
					.findViewById(R.id.news_listview_adapter_item_commentcount);
			TextView tvDesc = (TextView) convertView
					.findViewById(R.id.news_listview_adapter_item_desc);
			tvDesc.setVisibility(View.GONE);
			NewsBean newsBean = (NewsBean) getItem(position);
			tvTitle.setText(newsBean.title);
			// Shows the title gray if its news_id is in ShareData.readedNewsIds, black otherwise.
			tvTitle.setTextColor(ShareData.readedNewsIds
					.contains(newsBean.news_id) ? getResources().getColor(
					R.color.font_common_gray) : getResources().getColor(
					R.color.common_black));
			tvCommentCount.setText(newsBean.commentCount + "条评论");
			// A recycled convertView may still hold the previous row's picture, so the default
			// background is set first.
			ivPic.setImageResource(R.drawable.image_default_bg);
			// A bitmap already cached on the bean is shown directly. Otherwise a non-empty img_s
			// triggers an asynchronous fetch.
			if (newsBean.bitMap_s != null) {
				ivPic.setImageBitmap(newsBean.bitMap_s);
			} else if (Utils.isNotEmpty(newsBean.img_s)) {
				final int idx = position;
				refreshHeadView(newsBean.img_s, ivPic, newsBean, idx);
			} else {
				ivPic.setImageResource(R.drawable.image_default_bg);
			}
			// onItemClick reads this tag, so footer clicks, which carry no NewsBean tag, do
			// nothing.
			convertView.setTag(newsBean);
			return convertView;
		}
	}

	@Override
	public void onUpdate() {
		// Triggered by the pull gesture. The reply arrives under the same message code as the
		// initial load.
		getData("");
	}

	@Override
	public Handler getUIHandler() {
		return handler;
	}

	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case DefaultConsts.UPDATEUI_GET_NEWS_TOPIC_BY_TIME:
				Bundle bundle = msg.getData();
				Utils.CancelUITimeOut();
				endUpdate();
				// On success the full list is read from ShareData.newsMap under key -2.
				if (bundle.getBoolean("ok")) {
					ArrayList<NewsBean> newsBeans = ShareData.newsMap
							.get(-2l);
					setData(newsBeans);
				} else {
					if (!Utils.updataUIWhenNotConnectedOrTimeOut(
							TopicMainActivity.this, bundle)) {
						Utils.showToast(TopicMainActivity.this, "网络不给力");
					}
				}
				break;
			case DefaultConsts.UPDATEUI_GET_OLD_TOPIC_NEWS_BY_TIME:
				bundle = msg.getData();
				// A reply is only handled if its bq matches the current last item. For example, if
				// a pull refresh changed the list after the request went out, the reply is dropped
				// entirely, without cancelling the timeout or calling endGetOld. Both sides pass
				// through Utils.NullToString before comparing.
				if (Utils.NullToString(bundle.getString("bq")).equals(
						Utils.NullToString(topicMainAdapter.getLastBq()))) {
					Utils.CancelUITimeOut();
					endGetOld(bundle.getBoolean("ok"));
					if (bundle.getBoolean("ok")) {
						ArrayList<NewsBean> newsBeans = ShareData.newsMap
								.get(-2l);
						setData(newsBeans);
					} else {
						if (!Utils.updataUIWhenNotConnectedOrTimeOut(
								TopicMainActivity.this, bundle)) {
							Utils.showToast(TopicMainActivity.this, "网络不给力");
						}
					}
				}
				break;
			// Sent one second after endGetOld, which leaves the loading or failure text visible
			// briefly.
			case HIDE_FOOT_VIEW_DELAY:
				footView.setVisibility(View.GONE);
				break;
			}
		}
	};

	private void endUpdate() {
		refresh.endUpdate();
	}

	private void getOldAtlasNewsInfo() {
		if (getOldTopicNewsByTimeAction == null) {
			getOldTopicNewsByTimeAction = new GetOldTopicNewsByTimeAction<BaseBusinessActivity>(
					this);
		}
		Bundle bundle = new Bundle();
		bundle.putString("bq", topicMainAdapter.getLastBq());
		getOldTopicNewsByTimeAction.start(bundle, this);
		Utils.NoticeUiWhenTimeOut(this, DefaultConsts.UPDATEUI_GET_OLD_TOPIC_NEWS_BY_TIME, bundle);
	}

	/**
	 * Hides the spinner, shows a failure text if needed, schedules the footer hide 1000 ms later,
	 * and re-enables load-more.
	 */
	public void endGetOld(boolean result) {
		mFootProgressBar.setVisibility(View.GONE);
		if (!result) {
			mFootTextView.setText("加载失败");
		}
		handler.sendEmptyMessageDelayed(HIDE_FOOT_VIEW_DELAY, 1000);
		canGetOld = true;
	}

	@Override
	public void setmDate() {
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (view.getTag() != null && view.getTag() instanceof NewsBean) {
			NewsBean newsBean = (NewsBean) view.getTag();
			Utils.gotoNewsInfo(newsBean.news_type, newsBean.news_id,
					newsBean.title, newsBean.commentCount, this);
		}
	}

	/**
	 * 根据图片地址，请求获得图片并显示在指定imageiew上
	 * 
	 * @param imgUri
	 *            图片地址
	 * @param view
	 *            用于显示图片到的imageview
	 * @param newsBean
	 * @param postion
	 */
	private void refreshHeadView(final String imgUri,
			final ImageView view, final NewsBean newsBean, final int postion) {
		// 判断imgu是否是http请求
		if (imgUri.endsWith(".jpg") || imgUri.endsWith(".png")
				|| imgUri.endsWith(".gif") || imgUri.startsWith("http://")) {
			view.setTag(newsBean);
			NewsCache.getPhotoByImgUri(imgUri, true, new Handler() {

				@Override
				public void handleMessage(Message msg) {
					if (msg.obj != null) {

						// Stored on the bean so later getView calls show it without fetching
						// again.
						newsBean.bitMap_s = ((Bitmap) msg.obj);
						if (view.getTag() == newsBean) {
							view.setImageBitmap(((Bitmap) msg.obj));
						}

						// If the row is still on screen, notifyDataSetChanged rebinds it and
						// getView picks up bitMap_s. For example, position 5 with rows 3 through 9
						// visible is refreshed, while position 12 is not.
						if (postion >= lvAtlas.getFirstVisiblePosition()
								&& postion <= lvAtlas.getLastVisiblePosition()) {
							topicMainAdapter.notifyDataSetChanged();
						}

					}
				}

			});
		}
	}
}

/*
 * Shows a scrolling list of picture-news items, each with a wide image, a title and a comment
 * count. Items come from ShareData.newsMap under key -1, else from NewsBeanDao, else from a
 * network request. Pull-to-refresh and the first load use GetNewsPicsByTimeAction, and scrolling
 * to the end uses GetOldAtlasNewsByTimeAction, keyed by the last item's bq. The handler receives
 * both result codes and reloads the adapter from ShareData.newsMap rather than from the message.
 * canGetOld and tempSize let only one older-items request start at a time, and endGetOld releases
 * that gate.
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

import logic.action.extra.GetNewsPicsByTimeAction;
import logic.action.extra.GetOldAtlasNewsByTimeAction;
import logic.bean.NewsBean;
import logic.dao.extra.NewsBeanDao;
import logic.imgae.cache.NewsCache;
import logic.shared.date.DefaultConsts;
import logic.shared.date.ShareData;
import logic.util.ScreenUtil;
import logic.util.Utils;

/****
 * 图集主页面
 */
public class AtlasNewsMainActivity extends BaseBusinessActivity implements View.OnClickListener, PullToRefresh.UpdateHandle, AdapterView.OnItemClickListener {

	/**
	 * Message code that endGetOld posts with a one-second delay to hide the footer; it must differ
	 * from the DefaultConsts codes handled in the same switch.
	 */
	private final static int HIDE_FOOT_VIEW_DELAY = 999;
	
	// 上次上拉更新listview时的size
	private int tempSize = 0;
	
	/**
	 * Cleared when the scroll listener starts an older-items request; only endGetOld sets it back
	 * to true.
	 */
	private boolean canGetOld = true;

	private ListView lvAtlas;

	private ImageView ivBack;
	private TextView tvTitle;
	private PullToRefresh refresh;

	// 获取较新新闻信息
	private GetNewsPicsByTimeAction<BaseBusinessActivity> getNewsPicsByTimeAction;

	private NewsBeanDao newsBeanDao;
	// 获取较旧新闻信息
	private GetOldAtlasNewsByTimeAction<BaseBusinessActivity> getOldAtlasNewsByTimeAction;

	private AtlasMainAdapter atlasMainAdapter;

	private FrameLayout footView;
	private TextView mFootTextView;
	private ProgressBar mFootProgressBar;

	@Override
	public Handler getUIHandler() {
		// The base class requires this; the same handler serves both request codes and the
		// footer-hide message.
		return handler;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.atlas_news_main);
		// Runs before setupView and the adapter, which size the footer and each row image through
		// ScreenUtil.
		ScreenUtil.GetInfo(this);
		setupView();
		addListener();
		initData();
	}

	private void setupView() {
		ivBack = (ImageView) findViewById(R.id.common_back);
		tvTitle = (TextView) findViewById(R.id.common_title_tv);
		tvTitle.setText("图集");
		refresh = (PullToRefresh) findViewById(R.id.atlas_main_pr);
		refresh.setUpdateHandle(this);

		lvAtlas = (ListView) findViewById(R.id.atlas_news_main_lv);

		// The inflated footer is wrapped in a FrameLayout with 60dp AbsListView.LayoutParams, so
		// the list row keeps a fixed height and can be shown or hidden as one view.
		footView = new FrameLayout(this);
		AbsListView.LayoutParams footLayoutParams = new AbsListView.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(60));
		footView.setLayoutParams(footLayoutParams);

		View foot = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.news_list_foot_view, null);
		footView.addView(foot);
		mFootProgressBar = (ProgressBar) foot.findViewById(R.id.news_list_foot_pb);
		mFootTextView = (TextView) foot.findViewById(R.id.news_list_foot_tv);
		// 增加
		lvAtlas.addFooterView(footView);
		// The footer is added before setAdapter and starts hidden; only the scroll listener shows
		// it.
		footView.setVisibility(View.GONE);

		atlasMainAdapter = new AtlasMainAdapter();
		lvAtlas.setAdapter(atlasMainAdapter);
	}

	private void addListener() {
		ivBack.setOnClickListener(this);
		lvAtlas.setOnScrollListener(new AbsListView.OnScrollListener() {
			// The first branch fires on any scroll-state change when the last visible position
			// still equals tempSize, meaning the list did not grow since the previous load.
			// Example: a load started at position 20 sets tempSize to 20, and the list still
			// ending at 20 shows "no more" with no spinner. The second branch needs an idle list
			// whose last visible row is the footer: 20 items plus the footer give getCount() 21,
			// so the last index is 20.
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// 改变上拉加载更多新闻中footView的状态
				if (tempSize == lvAtlas.getLastVisiblePosition()
						&& atlasMainAdapter.getCount() > 0
						&& canGetOld) {
					footView.setVisibility(View.VISIBLE);
					mFootProgressBar.setVisibility(View.GONE);
					mFootTextView.setText("已无更多图集");

					getOldAtlasNewsInfo();
					canGetOld = false;
				}
				else if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
						&& lvAtlas.getLastVisiblePosition() == lvAtlas.getCount() - 1
						&& atlasMainAdapter.getCount() > 0
						&& canGetOld) {
					footView.setVisibility(View.VISIBLE);
					mFootProgressBar.setVisibility(View.VISIBLE);
					mFootTextView.setText("正在加载更多图集");

					getOldAtlasNewsInfo();
					tempSize = lvAtlas.getLastVisiblePosition();
					canGetOld = false;
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			}
		});
		lvAtlas.setOnItemClickListener(this);
	}

	/**
	 * Tries the in-memory map, then the database (caching its result back into the map), and only
	 * then the network.
	 */
	private void initData() {
		ArrayList<NewsBean> atlasNewsBean = ShareData.newsMap.get(-1L);
		if (atlasNewsBean != null && atlasNewsBean.size() > 0) {
			setData(atlasNewsBean);
		}
		else {
			if (newsBeanDao == null) {
				newsBeanDao = new NewsBeanDao(this);
			}
			atlasNewsBean = newsBeanDao.getNewsBean(-1L);
			if (atlasNewsBean != null && atlasNewsBean.size() > 0) {
				ShareData.newsMap.put(-1L, atlasNewsBean);
				setData(atlasNewsBean);
			}
			else {
				// Opens the refresh header so the first network load looks like a pull-to-refresh;
				// a null bq is sent.
				refresh.scrollToOpen();
				getData(null);
			}
		}
	}

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// 更新数据
			case DefaultConsts.UPDATEUI_GET_NEWS_PICS_BY_TIME: {
				Bundle bundle = msg.getData();
				Utils.CancelUITimeOut();
				endUpdate();
				// On success the list is read from ShareData.newsMap under -1L, not from the
				// message bundle.
				if (bundle.getBoolean("ok")) {
					ArrayList<NewsBean> newsBeans = ShareData.newsMap.get(-1L);
					setData(newsBeans);
				}
				else {
					if (!Utils.updataUIWhenNotConnectedOrTimeOut(AtlasNewsMainActivity.this, bundle)) {
						Utils.showToast(AtlasNewsMainActivity.this, "网络不给力");
					}
				}
			}
				break;

			// 获取较旧图集信息
			case DefaultConsts.UPDATEUI_GET_OLD_ATLAS_NEWS_BY_TIME: {
				Bundle bundle = msg.getData();
				// The reply's bq is compared with the adapter's current last bq, both passed
				// through Utils.NullToString. A reply that does not match is dropped whole,
				// leaving the footer and canGetOld as they are.
				if (Utils.NullToString(bundle.getString("bq")).equals(Utils.NullToString(atlasMainAdapter.getLastBq()))) {
					Utils.CancelUITimeOut();
					endGetOld(bundle.getBoolean("ok"));
					if (bundle.getBoolean("ok")) {
						ArrayList<NewsBean> newsBeans = ShareData.newsMap.get(-1L);
						setData(newsBeans);
					}
					else {
						if (!Utils.updataUIWhenNotConnectedOrTimeOut(AtlasNewsMainActivity.this, bundle)) {
							Utils.showToast(AtlasNewsMainActivity.this, "网络不给力");
						}
					}
				}
			}
				break;

			case HIDE_FOOT_VIEW_DELAY:
				footView.setVisibility(View.GONE);
				break;
			}
		}
	};

	/**
	 * Called with null from initData and with "" from onUpdate. The action is created once and
	 * reused.
	 */
	private void getData(String bq) {
		if (getNewsPicsByTimeAction == null) {
			getNewsPicsByTimeAction = new GetNewsPicsByTimeAction<BaseBusinessActivity>(this);
		}
		Bundle bundle = new Bundle();
		bundle.putString("bq", bq);
		getNewsPicsByTimeAction.start(bundle, this);
		// The timeout notice uses the same message code the handler switches on, so the handler's
		// success check and Utils.updataUIWhenNotConnectedOrTimeOut decide how each message is
		// shown.
		Utils.NoticeUiWhenTimeOut(this, DefaultConsts.UPDATEUI_GET_NEWS_PICS_BY_TIME, bundle);
	}

	private void setData(ArrayList<NewsBean> atlasNewsBean) {
		// The adapter copies the list, so the shared list is not held by the adapter.
		atlasMainAdapter.setNewsBeans(atlasNewsBean);
	}

	@Override
	public void setmDate() {
	}

	@Override
	public void onUpdate() {
		getData("");
	}

	private void endUpdate() {
		refresh.endUpdate();
	}

	// 获取较旧图集信息
	private void getOldAtlasNewsInfo() {
		if (getOldAtlasNewsByTimeAction == null) {
			getOldAtlasNewsByTimeAction = new GetOldAtlasNewsByTimeAction<BaseBusinessActivity>(this);
		}
		Bundle bundle = new Bundle();
		// Null when the adapter is empty, but the scroll listener requires at least one item
		// before calling this.
		bundle.putString("bq", atlasMainAdapter.getLastBq());
		getOldAtlasNewsByTimeAction.start(bundle, this);
		Utils.NoticeUiWhenTimeOut(this, DefaultConsts.UPDATEUI_GET_OLD_ATLAS_NEWS_BY_TIME, bundle);
	}

	// 获取较旧图集信息结束
	public void endGetOld(boolean result) {
		mFootProgressBar.setVisibility(View.GONE);
		if (!result) {
			mFootTextView.setText("加载失败");
		}
		handler.sendEmptyMessageDelayed(HIDE_FOOT_VIEW_DELAY, 1000);
		canGetOld = true;
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Redraws rows after returning to this screen, so title colours are checked again against
		// ShareData.readedNewsIds.
		atlasMainAdapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_back:
			finish();
			break;

		default:
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// getView tags each row with its NewsBean; the footer has no such tag, so clicks on it are
		// ignored.
		if (view.getTag() != null && view.getTag() instanceof NewsBean) {
			NewsBean newsBean = (NewsBean) view.getTag();
			Utils.gotoNewsInfo(newsBean.news_type, newsBean.news_id, newsBean.title, newsBean.commentCount, this);
		}
	}

	/**
	 * Holds its own copy of the items; the last item's bq is the key for older-items requests and
	 * for matching their replies.
	 */
	private class AtlasMainAdapter extends BaseAdapter {

		private ArrayList<NewsBean> newsBeans;

		public void setNewsBeans(ArrayList<NewsBean> newsBeans) {
			if (newsBeans != null) {
				// Copies into a new list; a null argument is ignored and keeps the current items.
				this.newsBeans = new ArrayList<NewsBean>();
				this.newsBeans.addAll(newsBeans);
				notifyDataSetChanged();
			}
		}

		public String getFirstBq() {
			return newsBeans != null && newsBeans.size() > 0 ? newsBeans.get(0).bq : null;
		}

		public String getLastBq() {
			return newsBeans != null && newsBeans.size() > 0 ? newsBeans.get(newsBeans.size() - 1).bq : null;
		}

		@Override
		public int getCount() {
			return newsBeans != null ? newsBeans.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			return newsBeans.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Every row returns id 0, so onItemClick relies on the view tag, not the id.
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			if (convertView == null) {
				convertView = LayoutInflater.from(AtlasNewsMainActivity.this).inflate(R.layout.atlas_main_item, null);
			}
			final ImageView ivPic = (ImageView) convertView.findViewById(R.id.atlas_main_item_iv);
			// The cast requires the image's parent in atlas_main_item to be a LinearLayout.
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivPic.getLayoutParams();
			layoutParams.width = ScreenUtil.screenWidth;
			// The image is screen-wide and half as tall, for example 1080 by 540 pixels.
			layoutParams.height = ScreenUtil.screenWidth / 2;
			ivPic.setLayoutParams(layoutParams);

			TextView tvTitle = (TextView) convertView.findViewById(R.id.atlas_main_item_news_title_tv);
			TextView tvCommentCount = (TextView) convertView.findViewById(R.id.atlas_main_item_news_comment_count_tv);

			final NewsBean newsBean = (NewsBean) getItem(position);
			// Titles of items whose news_id is in ShareData.readedNewsIds are drawn grey; others
			// are black.
			tvTitle.setTextColor(ShareData.readedNewsIds.contains(Long.valueOf(newsBean.news_id)) ? getResources().getColor(R.color.font_common_gray) : getResources().getColor(R.color.common_black));
			tvTitle.setText(newsBean.title);
			tvCommentCount.setText(newsBean.commentCount + "条评论");
			tvCommentCount.setVisibility(newsBean.commentCount > 0 ? View.VISIBLE : View.GONE);
			// The placeholder is set first so a recycled row does not keep showing the previous
			// item's picture.
			ivPic.setImageResource(R.drawable.image_default_bg);
			// A bitmap stored on the bean by an earlier load is reused unless it has been
			// recycled.
			if (newsBean.bitMap_b != null && !newsBean.bitMap_b.isRecycled()) {
				ivPic.setImageBitmap(newsBean.bitMap_b);
			}
			else {
				if (Utils.isNotEmpty(newsBean.img_b)) {
					refreshHeadView(newsBean.img_b, ivPic, newsBean, position);
				}
				else {
					ivPic.setImageResource(R.drawable.image_default_bg);
				}
			}

			// 将可视化对象和对象自身绑定，以便单击是找到对应的对象
			convertView.setTag(newsBean);

			return convertView;
		}
	}

	/**
	 * 刷新头图
	 * 
	 * @param imgUri
	 *            图片链接
	 * @param view
	 *            将要显示图片的imageview
	 * @param newsBean
	 *            这条新闻对象
	 * @param postion
	 *            这条新闻在列表中的位置
	 */
	private void refreshHeadView(String imgUri, final ImageView view, final NewsBean newsBean, final int postion) {
		if (imgUri.endsWith(".jpg") || imgUri.endsWith(".png") || imgUri.endsWith(".gif")
				|| imgUri.startsWith("http://")) {
			// The tag records which bean this ImageView is meant to show, so a reply for another
			// item does not overwrite a recycled view.
			view.setTag(newsBean);
			NewsCache.getPhotoByImgUri(imgUri, true, new Handler() {
				@Override
				public void handleMessage(Message msg) {
					if (msg.obj != null) {
						// The bitmap is stored on the bean even when the view has moved on, so the
						// next getView can use it directly.
						newsBean.bitMap_b = (Bitmap) msg.obj;
						if (view.getTag() == newsBean) {
							view.setImageBitmap((Bitmap) msg.obj);
						}
						// The adapter is redrawn only when the item's position is on screen.
						if (postion >= lvAtlas.getFirstVisiblePosition()
								&& postion <= lvAtlas.getLastVisiblePosition()) {
							atlasMainAdapter.notifyDataSetChanged();
						}
					}
				}
			});
		}
	}
}

/*
 * Shows a special topic as a header image and title above a list of news rows, for the news id
 * passed in the launching intent. onCreate builds the views and starts GetSpecialTipNewsAction.
 * Its result arrives on the UI handler as an UPDATEUI_GET_SPECIAL_TIP_NEWS message, and the
 * handler reads the topic from ShareData.specialTipNewsMap and passes it to setData. Three areas
 * switch visibility: the wait area while loading, the retry area when a fetch fails with nothing
 * cached, and the content otherwise. The list adapter calls back into refreshHeadView to fetch row
 * thumbnails asynchronously.
 */
package com.dorvilio.android.cst;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telratec.R;
import com.dorvilio.android.cst.ui.NewsListAdapter;

import java.util.ArrayList;

import logic.action.extra.GetSpecialTipNewsAction;
import logic.bean.NewsBean;
import logic.bean.SepcialNewsBean;
import logic.dao.extra.Readed_News_Dao;
import logic.imgae.cache.NewsCache;
import logic.shared.date.DefaultConsts;
import logic.shared.date.ShareData;
import logic.util.ScreenUtil;
import logic.util.Utils;

public class SpecialTopicInfoActivity extends BaseBusinessActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener, NewsListAdapter.RefreshHeadViewListener {
	/**
	 * Id of the topic shown. A value of -1 from the intent means none was passed, and the screen
	 * closes at once.
	 */
	private long news_id;
	private ListView lvSpecialTopicInfos;
	private ImageView ivBack;
	private TextView tvTitle;
	private ImageView ivSpectial;
	private TextView tvSpectialTitle;
	private GetSpecialTipNewsAction<BaseBusinessActivity> getSpecialTipNewsAction;
	private NewsListAdapter newsListAdapter;

	private LinearLayout llNewsContent; // 新闻展示区域
	private RelativeLayout rlWait;
	private RelativeLayout rlRetry;
	/**
	 * Receives action results on the main thread. Replies carrying a news_id other than this
	 * screen's are ignored.
	 */
	private Handler handler = new Handler() {
		@SuppressWarnings("unchecked")
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case DefaultConsts.UPDATEUI_GET_SPECIAL_TIP_NEWS:
				Bundle data = msg.getData();
				long news_Id = data.getLong("news_id");
				if (SpecialTopicInfoActivity.this.news_id == news_Id) {
					Utils.CancelUITimeOut();
					boolean isOk = data.getBoolean("ok");
					if (isOk) {
						// 新闻描述
						String news_title = data.getString("news_title");
						tvTitle.setText("专题详情");
						String img_b = data.getString("img_b");
						if (Utils.isNotEmpty(img_b)) {
							Utils.refreshHeadView(img_b, false, ivSpectial);// 头部广告展示
						}
						// The message bundle carries only header fields, so the row list is read
						// from the shared map by id. With no entry, the content area is shown with
						// whatever the adapter already holds.
						SepcialNewsBean specialNewsBean = ShareData.specialTipNewsMap
								.get(news_Id);
						if (specialNewsBean != null) {
							setData(specialNewsBean);
						} else {
							rlWait.setVisibility(View.GONE);
							rlRetry.setVisibility(View.GONE);
							llNewsContent.setVisibility(View.VISIBLE);
						}
					} else {
						// Result code 112 is handled as a deleted item: a toast is shown and the
						// screen closes two seconds later through this Handler's postDelayed,
						// skipping the retry logic below.
						boolean isDeleted = data.getInt("result_code") == 112;
						if (isDeleted) {
							Toast.makeText(SpecialTopicInfoActivity.this,
									"该新闻已删除", Toast.LENGTH_SHORT).show();
							postDelayed(new Runnable() {
								@Override
								public void run() {
									finish();
								}
							}, 2000);
							return;
						}
						// After a failure, a topic cached earlier is still displayed. The retry
						// area appears only when no cached topic exists.
						if (ShareData.specialTipNewsMap.get(news_Id) == null) {
							rlWait.setVisibility(View.GONE);
							rlRetry.setVisibility(View.VISIBLE);
							llNewsContent.setVisibility(View.GONE);
							// 判断是否超时
							boolean isTimeOut = Utils.updataUIWhenNotConnectedOrTimeOut(
									SpecialTopicInfoActivity.this,
									data);
							// The generic failure toast is skipped when the utility reports a
							// timeout or lost connection.
							if (!isTimeOut) {
								Utils.showToast(SpecialTopicInfoActivity.this,
										"获取新闻失败");
							}
						} else {
							setData(ShareData.specialTipNewsMap.get(news_Id));
						}
					}
				}
				break;
			}
		}
	};

	@Override
	public Handler getUIHandler() {
		return handler;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.specia_top_info);
		setupView();
		addListener();

		news_id = getIntent().getLongExtra("news_id", -1);
		if (news_id != -1) {
			getNewsInfoData();
		} else {
			Utils.showToast(this, "传值有误");
			finish();
		}
	}

	private void setupView() {
		ivBack = (ImageView) findViewById(R.id.common_back);
		tvTitle = (TextView) findViewById(R.id.common_title_tv);
		tvTitle.setText("专题");

		// 等待新闻获取界面
		rlWait = (RelativeLayout) findViewById(R.id.newsinfo_wait_rl);
		// 重试刷新新闻界面
		rlRetry = (RelativeLayout) findViewById(R.id.newsinfo_retry_rl);

		llNewsContent = (LinearLayout) findViewById(R.id.specia_top_info_ll);
		lvSpecialTopicInfos = (ListView) findViewById(R.id.specia_top_info_lv);
		// 获取长宽
		ScreenUtil.GetInfo(SpecialTopicInfoActivity.this);
		View head = LayoutInflater.from(this).inflate(
				R.layout.special_topic_info_head_view, null);
		ivSpectial = (ImageView) head
				.findViewById(R.id.special_topic_info_head_view_iv);
		tvSpectialTitle = (TextView) head
				.findViewById(R.id.special_topic_info_head_view_title_tv);
		AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(
				AbsListView.LayoutParams.MATCH_PARENT,
				ScreenUtil.screenWidth / 2);
		head.setLayoutParams(layoutParams);
		// The header occupies list position 0, so the adapter's rows start at position 1.
		lvSpecialTopicInfos.addHeaderView(head);

		newsListAdapter = new NewsListAdapter(this,
				this);
		lvSpecialTopicInfos.setAdapter(newsListAdapter);

	}

	private void addListener() {
		ivBack.setOnClickListener(this);
		lvSpecialTopicInfos.setOnItemClickListener(this);
		rlRetry.setOnClickListener(this);
	}

	/**
	 * Shows the wait area and starts a fresh fetch. It is used both by onCreate and by a click on
	 * the retry area. A logged-out user id of -1 is sent as 0.
	 */
	@SuppressWarnings("unchecked")
	private void getNewsInfoData() {
		rlWait.setVisibility(View.VISIBLE);
		rlRetry.setVisibility(View.GONE);
		llNewsContent.setVisibility(View.GONE);

		// 获取新闻信息
		getSpecialTipNewsAction = new GetSpecialTipNewsAction<>(this);
		Bundle bundle = new Bundle();
		bundle.putLong("news_id", news_id);
		bundle.putInt("news_type", 1);

		bundle.putLong("user_id",
				ShareData.getUserId() == -1 ? 0 : ShareData.getUserId());

		getSpecialTipNewsAction.start(bundle, this);
	}

	/**
	 * Fills the list and header from a loaded topic and shows the content area. The first time
	 * this news id is displayed, it is added to the in-memory read set, stored through
	 * Readed_News_Dao, and ShareData.addReadedNew is set. The contains check keeps repeated loads
	 * from storing it twice.
	 */
	@SuppressWarnings("unchecked")
	private void setData(SepcialNewsBean newsBean) {
		ArrayList<NewsBean> newsBeans = newsBean.newsBeans;
		rlWait.setVisibility(View.GONE);
		rlRetry.setVisibility(View.GONE);
		llNewsContent.setVisibility(View.VISIBLE);

		newsListAdapter.reFreshData(newsBeans);
		if (Utils.isNotEmpty(newsBean.title)) {
			tvTitle.setText("专题详情");
		}
		if (Utils.isNotEmpty(newsBean.img_b)) {
			Utils.refreshHeadView(newsBean.img_b, false, ivSpectial);
		}
		tvSpectialTitle.setText(Utils.NullToString(newsBean.title));
		if (!ShareData.readedNewsIds.contains(news_id)) {
			ShareData.readedNewsIds.add(news_id);
			Readed_News_Dao dao = new Readed_News_Dao(
					SpecialTopicInfoActivity.this);
			dao.addReaderNews(news_id);
			ShareData.addReadedNew = true;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_back:
			finish();
			break;
		case R.id.newsinfo_retry_rl:
			getNewsInfoData();
			break;
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Redraws the rows when the user returns from another activity, such as an article opened
		// from this list.
		newsListAdapter.notifyDataSetChanged();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// Rows are identified by their NewsBean tag rather than by position, which avoids the
		// header offset. Any view without such a tag is ignored.
		Object tag = view.getTag();

		if (tag == null || !(tag instanceof NewsBean)) {
			return;
		} else {
			NewsBean newsBean = (NewsBean) tag;
			Utils.gotoNewsInfo(newsBean.news_type, newsBean.news_id,
					newsBean.title, newsBean.commentCount,
					SpecialTopicInfoActivity.this);
		}
	}

	@Override
	public void refreshHeadView(String imgUri, final ImageView view,
			final NewsBean newsBean, final int postion) {
		if (imgUri.endsWith(".jpg") || imgUri.endsWith(".png")
				|| imgUri.endsWith(".gif") || imgUri.startsWith("http://")) {
			// Tagging the view with its bean lets the callback detect a recycled row. If the view
			// was reused for another bean before the image arrived, the bitmap is kept on the bean
			// but not drawn into this view.
			view.setTag(newsBean);
			NewsCache.getPhotoByImgUri(imgUri, false, new Handler() {
				@Override
				public void handleMessage(android.os.Message msg) {
					if (msg.obj != null) {
						newsBean.bitMap_s = (Bitmap) msg.obj;
						if (view.getTag() == newsBean) {
							view.setImageBitmap((Bitmap) msg.obj);
						}
						// The list is refreshed only while this row's position is on screen.
						// Off-screen loads just keep the bitmap on the bean.
						if (postion >= lvSpecialTopicInfos
								.getFirstVisiblePosition()
								&& postion <= lvSpecialTopicInfos
										.getLastVisiblePosition()) {
							newsListAdapter.notifyDataSetChanged();
						}

					}
				}
			});
		}
	}
}

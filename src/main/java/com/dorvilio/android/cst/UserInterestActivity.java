package com.dorvilio.android.cst;

import android.content.Intent;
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

import logic.action.extra.InterestGetUserListAction;
import logic.action.extra.InterestGetUserOldListAction;
import logic.bean.UserInterestBean;
import logic.dao.extra.Message_Dao;
import logic.dao.extra.UserInterestDao;
import logic.shared.date.DefaultConsts;
import logic.shared.date.ShareData;
import logic.util.ScreenUtil;
import logic.util.Utils;

// 获取用户关注列表接口
public class UserInterestActivity extends BaseBusinessActivity implements
		View.OnClickListener, PullToRefresh.UpdateHandle, AdapterView.OnItemClickListener {

	private PullToRefresh refresh;
	private ListView lvUserInterest;
	/** 用户关注 */
	private UserInterestAdapter userInterestAdapter;
	private ImageView ivBack;
	private TextView tvTitle, tvDefault;
	private InterestGetUserListAction<BaseBusinessActivity> interestGetUserListAction;
	private InterestGetUserOldListAction<BaseBusinessActivity> interestGetUserOldListAction;
	private static final int REQUEST_LOGIN = 100;
	private UserInterestDao userInterestDao;

	private FrameLayout footView;
	private ProgressBar mFootProgressBar;
	private TextView mFootTextView;
	private static final int HIDE_FOOT_VIEW_DELAY = 999;
	private boolean canGetOld = true;

	private ArrayList<Long> unReadedMsgNews;

	@Override
	public Handler getUIHandler() {
		return mHandler;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_interest);
		setupView();
		addListener();
		if (ShareData.getUserId() == -1) {
			Intent intent = new Intent(this, LoginActivity.class);
			startActivityForResult(intent, REQUEST_LOGIN);
		} else {
			initData();
		}

		((NewsPaperApp) getApplication()).handler = mHandler;

	}

	private void setupView() {
		ivBack = (ImageView) findViewById(R.id.common_back);
		tvTitle = (TextView) findViewById(R.id.common_title_tv);
		tvTitle.setText("我的关注");
		tvDefault = (TextView) findViewById(R.id.user_interest_default_tv);
		refresh = (PullToRefresh) findViewById(R.id.user_interest_pr);
		refresh.setUpdateHandle(this);
		lvUserInterest = (ListView) findViewById(R.id.user_interest_lv);
		footView = new FrameLayout(this);
		AbsListView.LayoutParams footLayoutParams = new AbsListView.LayoutParams(
				AbsListView.LayoutParams.FILL_PARENT, ScreenUtil.dip2px(60));
		footView.setLayoutParams(footLayoutParams);
		View foot = (LinearLayout) LayoutInflater.from(this).inflate(
				R.layout.news_list_foot_view, null);
		footView.addView(foot);
		mFootProgressBar = (ProgressBar) foot
				.findViewById(R.id.news_list_foot_pb);
		mFootTextView = (TextView) foot.findViewById(R.id.news_list_foot_tv);
		lvUserInterest.addFooterView(footView);
		footView.setVisibility(View.GONE);
		userInterestAdapter = new UserInterestAdapter();
		lvUserInterest.setAdapter(userInterestAdapter);
	}

	private void addListener() {
		ivBack.setOnClickListener(this);
		lvUserInterest.setOnItemClickListener(this);
		lvUserInterest.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
						&& lvUserInterest.getLastVisiblePosition() == lvUserInterest
								.getCount() - 1
						&& userInterestAdapter.getCount() > 0 && canGetOld) {
					footView.setVisibility(View.VISIBLE);
					mFootProgressBar.setVisibility(View.VISIBLE);
					mFootTextView.setText("10条加载中...");
					getOldData();
					canGetOld = false;
				}
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                    int visibleItemCount, int totalItemCount) {}
        });
	}

	private void initData() {
		unReadedMsgNews = new Message_Dao(this)
				.getUnReadedNewsMessage(ShareData.getUserId());
		ArrayList<UserInterestBean> userIntersBeans = ShareData.userInterestMap
				.get(ShareData.getUserId());
		if (userIntersBeans != null && userIntersBeans.size() > 0) {
			userInterestAdapter.setUserComments(userIntersBeans);
		} else {
			if (userInterestDao == null) {
				userInterestDao = new UserInterestDao(this);
			}
			userIntersBeans = userInterestDao.getUserInterests(ShareData
					.getUserId());
			if (userIntersBeans != null && userIntersBeans.size() > 0) {
				ShareData.userInterestMap.put(ShareData.getUserId(),
						userIntersBeans);
				userInterestAdapter.setUserComments(userIntersBeans);
			} else {
				refresh.scrollToOpen();
				getData();
			}
		}
	}

	/**
	 * 获取用户关注列表
	 */
	private void getData() {
		if (interestGetUserListAction == null) {
			interestGetUserListAction = new InterestGetUserListAction<BaseBusinessActivity>(
					this);
		}
		Bundle bundle = new Bundle();
		bundle.putLong("user_id", ShareData.getUserId());
		bundle.putLong("time", userInterestAdapter.getFirstTime());
		interestGetUserListAction.start(bundle, this);
		Utils.NoticeUiWhenTimeOut(this, DefaultConsts.UPDATEUI_INTEREST_GET_USER_LIST, bundle);
	}

	/**
	 * 获取老的用户关注
	 */
	private void getOldData() {
		if (interestGetUserOldListAction == null) {
			interestGetUserOldListAction = new InterestGetUserOldListAction<BaseBusinessActivity>(
					this);
		}
		Bundle bundle = new Bundle();
		bundle.putLong("user_id", ShareData.getUserId());
		bundle.putLong("time", userInterestAdapter.getLastTime());
		interestGetUserOldListAction.start(bundle, this);
		Utils.NoticeUiWhenTimeOut(this, DefaultConsts.UPDATEUI_INTEREST_GET_USER_OLD_LIST, bundle);
	}

	@Override
	public void onUpdate() {
		getData();
	}

	@Override
	public void setmDate() {
	}

	/**
	 * 结束刷新
	 */
	private void endUpdate() {
		refresh.endUpdate();
	}

	public void endGetOld(boolean result) {
		mFootProgressBar.setVisibility(View.GONE);
		if (!result) {
			mFootTextView.setText("加载失败");
		}
		mHandler.sendEmptyMessageDelayed(HIDE_FOOT_VIEW_DELAY, 1000);
		canGetOld = true;
	}

	private Handler mHandler = new Handler() {

		public void handleMessage(Message msg) {
			if (activityStatusOK) {
				switch (msg.what) {
				case HIDE_FOOT_VIEW_DELAY:
					footView.setVisibility(View.GONE);
					break;
				case 155:
					unReadedMsgNews = new Message_Dao(UserInterestActivity.this)
							.getUnReadedNewsMessage(ShareData.getUserId());
					userInterestAdapter.notifyDataSetChanged();
					break;
				case DefaultConsts.UPDATEUI_INTEREST_GET_USER_LIST:

					Bundle bundle = msg.getData();
					if (bundle.getLong("user_id") == ShareData.getUserId()) {
						Utils.CancelUITimeOut();
						endUpdate();

						if (bundle.getBoolean("ok")) {
							ArrayList<UserInterestBean> userIntersBeans = ShareData.userInterestMap
									.get(ShareData.getUserId());
							userInterestAdapter.setUserComments(userIntersBeans);
						} else {
							if (!Utils.updataUIWhenNotConnectedOrTimeOut(
									UserInterestActivity.this, bundle)) {
								Utils.showToast(UserInterestActivity.this, "获取失败");
							}
						}
					}
					break;
				case DefaultConsts.UPDATEUI_INTEREST_GET_USER_OLD_LIST:
					Bundle bundle2 = msg.getData();
					if (bundle2.getLong("user_id") == ShareData.getUserId()) {
						Utils.CancelUITimeOut();
						endGetOld(bundle2.getBoolean("ok"));
						if (bundle2.getBoolean("ok")) {
							ArrayList<UserInterestBean> userIntersBeans = ShareData.userInterestMap
									.get(ShareData.getUserId());
							userInterestAdapter.setUserComments(userIntersBeans);
						} else {
							if (!Utils.updataUIWhenNotConnectedOrTimeOut(
									UserInterestActivity.this, bundle2)) {
								Utils.showToast(UserInterestActivity.this, "获取失败");
							}
						}
					}
					break;
				}
			}
		}
	};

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

	private class UserInterestAdapter extends BaseAdapter {

		private ArrayList<UserInterestBean> userInterest;

		public void setUserComments(
				ArrayList<UserInterestBean> userInterest) {
			this.userInterest = userInterest;
			tvDefault
					.setVisibility(userInterest != null && userInterest.size() > 0 ? View.GONE
							: View.VISIBLE);
			tvDefault.setText("暂无关注");
			notifyDataSetChanged();
		}
		
		public long getFirstTime(){
			long time = 0;
			if (userInterest != null && userInterest.size() > 0) {
				time = userInterest.get(0).time;
			}
			return time;
		}
		
		public long getLastTime(){
			long time = 0;
			if (userInterest != null && userInterest.size() > 0) {
				time = userInterest.get(userInterest.size() - 1).time;
			}
			return time;
		}

		@Override
		public int getCount() {
			return (userInterest != null) ? userInterest.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			return userInterest.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			if (convertView == null) {
				convertView = LayoutInflater.from(UserInterestActivity.this)
						.inflate(R.layout.user_interest_item, null);
			}
			UserInterestBean userInterestBean = (UserInterestBean) getItem(position);
			TextView tvNewsTitle = (TextView) convertView
					.findViewById(R.id.user_interest_item_news_name_tv);
			TextView tvTime = (TextView) convertView
					.findViewById(R.id.user_interest_item_time_tv);
			ImageView view = (ImageView) convertView
					.findViewById(R.id.user_interest_item_news_isnew_icon_iv);
			View notify = convertView
					.findViewById(R.id.user_interest_item_marker_view);
			notify.setVisibility((unReadedMsgNews != null && unReadedMsgNews
					.contains(userInterestBean.news_id)) ? View.VISIBLE
					: View.GONE);
			tvNewsTitle.setText(userInterestBean.news_title);
			tvTime.setText(Utils.getTime(userInterestBean.time));
			convertView.setTag(userInterestBean);
			return convertView;
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (view.getTag() == null
				|| !(view.getTag() instanceof UserInterestBean)) {
			return;
		}
		UserInterestBean userInterestBean = (UserInterestBean) view.getTag();
		Utils.gotoNewsInfo(3, userInterestBean.news_id,
				userInterestBean.news_title, 0, UserInterestActivity.this);
		if (ShareData.getUserId() != -1
				&& unReadedMsgNews != null
				&& unReadedMsgNews.contains(userInterestBean.news_id)) {
			new Message_Dao(this).removeOneReadedNews(userInterestBean.news_id,
					ShareData.getUserId());
		}

	}

	@Override
	protected void onRestart() {
		super.onRestart();
		unReadedMsgNews = new Message_Dao(UserInterestActivity.this)
				.getUnReadedNewsMessage(ShareData.getUserId());
		userInterestAdapter.notifyDataSetChanged();
	}

	protected void onActivityResult(int requestCode, int resultCode,
			android.content.Intent data) {
		switch (requestCode) {
		case REQUEST_LOGIN:
			if (resultCode == RESULT_OK) {
				initData();
			} else {
				finish();
			}
			break;

		default:
			break;
		}
	};

}

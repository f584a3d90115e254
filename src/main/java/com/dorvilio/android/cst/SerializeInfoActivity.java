/*
 * Shows one album news item picked by the news_id extra, with a follow/unfollow toggle and a
 * comment box. The page comes from the ShareData.serializeNewsPageInfoMap cache when present.
 * Otherwise GetSerializeInfoNewsAction is started, and its result arrives as a message on handler,
 * which reads the bean back from that same cache and fills the scrolling view through setData.
 * Follow state is checked against the user's interest list cached in ShareData.userInterestMap,
 * which is loaded from UserInterestDao on first use. Each place that switches the wait, retry and
 * content layouts shows one of them and hides the other two.
 */
package com.dorvilio.android.cst;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telratec.R;
import com.dorvilio.android.cst.ui.SerializeInfoListView;

import java.util.ArrayList;

import logic.action.extra.AddCommentAction;
import logic.action.extra.GetSerializeInfoNewsAction;
import logic.action.extra.InterestOrCancelAction;
import logic.bean.SerializeInfoNewsBean;
import logic.bean.UserInterestBean;
import logic.dao.extra.NewsBeanDao;
import logic.dao.extra.Readed_News_Dao;
import logic.dao.extra.UserInterestDao;
import logic.shared.date.DefaultConsts;
import logic.shared.date.ShareData;
import logic.util.Utils;

/**
 * 专辑新闻详情页面<br/>
 * 1.专辑新闻内容展示 <br/>
 * 2.专辑新闻 收藏或取消
 */
public class SerializeInfoActivity extends BaseBusinessActivity implements
		View.OnClickListener {
	private ImageView ivBack, ivCollection;
	private TextView tvTitle;
	// 新闻详情页面滚动容器
	private SerializeInfoListView serializeInfoListView;
	// 没网络时 界面
	private RelativeLayout mRelativeLayoutRetry;
	// 等待网络时界面
	private RelativeLayout mRelativeLayoutWait;
	// 新闻ID
	private long news_id;
	/**
	 * Sent as news_title with the follow request; it is never shown, because setupView clears the
	 * title bar.
	 */
	private String news_title;

	/* ==========评论页面======= */
	// 评论总数
	private int comment_count;
	/**
	 * Send button of the comment box; it is disabled together with etComment while a comment is
	 * being posted.
	 */
	private TextView tvComment;
	private View addView;
	private InputMethodManager mInputMethodManager;
	private EditText etComment;

	/**
	 * Request code for the login screen opened from interestOrCancel; sendComment opens the same
	 * screen with request code 1 instead.
	 */
	private static final int REQUEST_LOGIN = 100;

	/* ========委托类映射============ */
	// 获取专辑内容动作委托类
	private GetSerializeInfoNewsAction<BaseBusinessActivity> getSerializeInfoNewsAction;
	// 收藏或取消委托类
	private InterestOrCancelAction<BaseBusinessActivity> interestOrCancelAction;
	// 添加评论委托类
	private AddCommentAction<BaseBusinessActivity> addCommentAction;

	/**
	 * Receives the UI updates for all three actions, chosen by msg.what; it is exposed through
	 * getUIHandler.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// 获取专辑内容动作之后
			case DefaultConsts.UPDATEUI_GET_SERIALIZE_INFO:
				Bundle bundle = msg.getData();
				final long news_id = bundle.getLong("news_id");
				// Each result carries the news_id it was requested for; any other id is ignored,
				// so a reply for a different item cannot overwrite this page.
				if (SerializeInfoActivity.this.news_id != news_id)
					return;
				Utils.CancelUITimeOut();
				if (!bundle.getBoolean("ok")) {
					// 获取新闻不成功
					if (bundle.getInt("result_code") == 112) {
						Toast.makeText(SerializeInfoActivity.this, "该新闻已删除",
								Toast.LENGTH_SHORT).show();
						postDelayed(new Runnable() {
							@Override
							public void run() {
								finish();
							}
						}, 2000);
						return;
					} else if (ShareData.serializeNewsPageInfoMap.get(news_id) == null) {
						mRelativeLayoutWait.setVisibility(View.GONE);
						mRelativeLayoutRetry.setVisibility(View.VISIBLE);
						serializeInfoListView.setVisibility(View.GONE);
						// The generic failure toast is shown only when this helper returns false
						// for the bundle.
						if (!Utils.updataUIWhenNotConnectedOrTimeOut(
								SerializeInfoActivity.this, bundle)) {
							Utils.showToast(SerializeInfoActivity.this, "获取失败");
						}
						return;
					} else {
						return;
					}
				}
				// The bean is read from the shared cache, not from the message, so a success
				// result depends on a bean being stored there under this news_id.
				SerializeInfoNewsBean serializeInfoNewsBean = ShareData.serializeNewsPageInfoMap
						.get(SerializeInfoActivity.this.news_id);
				setData(serializeInfoNewsBean);
				addView.setVisibility(serializeInfoNewsBean.is_Comment ? View.VISIBLE
						: View.GONE);
				break;
			// 收藏或取消动作之后
			case DefaultConsts.UPDATEUI_INTEREST_OR_CANCEL:
				Bundle interestbundle = msg.getData();
				final long interestNewsId = interestbundle.getLong("news_id");
				// Follow results for other news ids are dropped.
				if (SerializeInfoActivity.this.news_id == interestNewsId) {
					Utils.CancelUITimeOut();
					// interest_type echoes what interestOrCancel sent: 0 for follow, 1 for
					// unfollow. For example, a successful 0 shows the follow-success toast and
					// switches the icon to interest_has_icon.
					int interestType = interestbundle.getInt("interest_type");
					if (interestbundle.getBoolean("ok")) {
						Utils.showToast(SerializeInfoActivity.this,
								interestType == 0 ? "添加关注成功"
										: "取消关注成功");
						ivCollection
								.setImageResource((interestType == 0 ? R.drawable.interest_has_icon
										: R.drawable.interest_icon));
					} else {
						if (!Utils.updataUIWhenNotConnectedOrTimeOut(
								SerializeInfoActivity.this, interestbundle)) {
							Utils.showToast(SerializeInfoActivity.this,
									(interestType == 0 ? "添加关注失败"
											: "取消关注失败"));
						}
					}
					return;
				} else
					return;
				//添加评论成功
			case DefaultConsts.UPDATEUI_ADD_COMMENT:
				// 恢复评论框
				setSendCommentEnable(true);
				// The setSendCommentEnable(true) call above also empties etComment, so the sent
				// text is cleared as the send button comes back.
				Utils.showToast(SerializeInfoActivity.this, "评论成功！");
				Utils.hideInputMethodManager(mInputMethodManager, etComment);//隐去键盘
				break;
			default:
				break;
			}
		};
	};

	@Override
	public Handler getUIHandler() {
		return handler;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.serialize_news_info);
		setupView();
		addListener();
		// A missing news_id extra falls back to -1 and a missing comment_count to 0.
		news_id = getIntent().getLongExtra("news_id", -1);
		news_title = getIntent().getStringExtra("news_title");
		comment_count = getIntent().getIntExtra("comment_count", 0);
		if (news_id == -1) {
			Utils.showToast(this, "传值有误");
			finish();
			return;
		}
		// 先尝试查找缓存中的专辑页面信息。
		SerializeInfoNewsBean serializeInfoNewsBean = ShareData.serializeNewsPageInfoMap
				.get(news_id);
		// 如果取到，重新设置数据
		if (serializeInfoNewsBean != null) {
			setData(serializeInfoNewsBean);
		} else {// 缓存中取不到
			// On a cache miss with no network, the retry layout is shown instead of starting a
			// request; tapping it calls getNewsPageInfo.
			if(!Utils.isNetAvailable(this)){
				mRelativeLayoutWait.setVisibility(View.GONE);
				mRelativeLayoutRetry.setVisibility(View.VISIBLE);
				serializeInfoListView.setVisibility(View.GONE);
			}else{
				getNewsPageInfo();//获取专辑内容。
			}
		}
		// The interest list is loaded from UserInterestDao once per user id and then reused from
		// ShareData.userInterestMap.
		if (ShareData.userInterestMap.get(ShareData.getUserId()) == null) {
			UserInterestDao userInterestDao = new UserInterestDao(this);
			ShareData.userInterestMap.put(ShareData.getUserId(),
					userInterestDao.getUserInterests(ShareData.getUserId()));
		}
		ArrayList<UserInterestBean> interestBeans = ShareData.userInterestMap
				.get(ShareData.getUserId());
		if (interestBeans != null) {
			// contains uses equals, so this probe, which has only news_id set, matches only if
			// UserInterestBean.equals compares news_id.
			UserInterestBean bean = new UserInterestBean();
			bean.news_id = news_id;
			ivCollection.setImageResource((interestBeans.contains(bean) ? R.drawable.interest_has_icon
					: R.drawable.interest_icon));
		}

	}

	/**
	 * Binds the views; it must run before addListener and before onCreate switches any visibility.
	 */
	private void setupView() {
		ivBack = (ImageView) findViewById(R.id.common_back);
		tvTitle = (TextView) findViewById(R.id.common_title_tv);
		serializeInfoListView = (SerializeInfoListView) findViewById(R.id.serialize_newsinfo_slv);
		mRelativeLayoutRetry = (RelativeLayout) findViewById(R.id.newsinfo_retry_rl);
		mRelativeLayoutWait = (RelativeLayout) findViewById(R.id.newsinfo_wait_rl);
		tvTitle.setText("");// 专辑新闻不显示标题
		ivCollection = (ImageView) findViewById(R.id.common_right_iv);
		ivCollection.setVisibility(View.VISIBLE);
		ivCollection.setBackgroundResource(R.drawable.interest_icon);
		etComment = (EditText) findViewById(R.id.serialize_newsinfo_comment_content);
		tvComment = (TextView) findViewById(R.id.serialize_newsinfo_comment_btn);
		addView = findViewById(R.id.serialize_newsinfo_comment_add_layout);//要隐藏的view
		addView.setVisibility(View.GONE);//默认不可评论，由后台数据决定
	}

	/**
	 * 添加监听事件
	 */
	private void addListener() {
		mRelativeLayoutRetry.setOnClickListener(this);
		ivBack.setOnClickListener(this);
		ivCollection.setOnClickListener(this);
		tvComment.setOnClickListener(this);
	}

	/**
	 * 获取新闻内容
	 */
	private void getNewsPageInfo() {
		// Shows the wait layout, starts the fetch, and registers the same message id and bundle
		// with the timeout helper. The handler's failure branch then deals with whichever arrives.
		mRelativeLayoutWait.setVisibility(View.VISIBLE);
		mRelativeLayoutRetry.setVisibility(View.GONE);
		serializeInfoListView.setVisibility(View.GONE);
		// The action is created once and reused on every retry.
		if (getSerializeInfoNewsAction == null) {
			getSerializeInfoNewsAction = new GetSerializeInfoNewsAction<BaseBusinessActivity>(
					this);
		}
		Bundle bundle = new Bundle();
		bundle.putLong("news_id", news_id);
		bundle.putInt("news_type", 3);
		getSerializeInfoNewsAction.start(bundle,this);
		Utils.NoticeUiWhenTimeOut(this, DefaultConsts.UPDATEUI_GET_SERIALIZE_INFO, bundle);
	}

	/**
	 * 给界面填充数据
	 * 
	 * @param serializeInfoNewsBean
	 */
	private void setData(SerializeInfoNewsBean serializeInfoNewsBean) {
		// A null or empty page list leaves the retry layout visible even when a bean was found.
		addView.setVisibility(serializeInfoNewsBean.is_Comment ? View.VISIBLE : View.GONE);
		if (serializeInfoNewsBean.newsPageBeans == null
				|| serializeInfoNewsBean.newsPageBeans.size() <= 0) {
			mRelativeLayoutWait.setVisibility(View.GONE);
			mRelativeLayoutRetry.setVisibility(View.VISIBLE);
			serializeInfoListView.setVisibility(View.GONE);
		} else {
			mRelativeLayoutWait.setVisibility(View.GONE);
			mRelativeLayoutRetry.setVisibility(View.GONE);
			serializeInfoListView.setVisibility(View.VISIBLE);
			serializeInfoListView.setData(serializeInfoNewsBean.newsPageBeans);
		}
		// Each news id is recorded as read once: it is added to the in-memory set, persisted
		// through Readed_News_Dao, and ShareData.addReadedNew is raised.
		if (!ShareData.readedNewsIds.contains(news_id)) {
			ShareData.readedNewsIds.add(news_id);
			new Readed_News_Dao(this).addReaderNews(news_id);
			ShareData.addReadedNew = true;
		}
	}

	/**
	 * 启动收藏或取消动作
	 */
	private void interestOrCancel() {
		// A user id of -1 means nobody is logged in; the login screen opens and no request is
		// sent.
		if (ShareData.getUserId() == -1) {
			Intent intent = new Intent(this, LoginActivity.class);
			startActivityForResult(intent, REQUEST_LOGIN);
			return;
		}
		if (ShareData.userInterestMap.get(ShareData.getUserId()) == null) {
			UserInterestDao userInterestDao = new UserInterestDao(this);
			ShareData.userInterestMap.put(ShareData.getUserId(),
					userInterestDao.getUserInterests(ShareData.getUserId()));
		}
		// If the interest list stays null, this default of true sends a follow request.
		boolean interestOrCancel = true;// true表示收藏 false表示取消收藏
		ArrayList<UserInterestBean> interestBeans = ShareData.userInterestMap
				.get(ShareData.getUserId());
		if (interestBeans != null) {
			UserInterestBean bean = new UserInterestBean();
			bean.news_id = news_id;
			if (interestBeans.contains(bean)) {
				interestOrCancel = false;// 已经收藏，进行取消操作。
			} else {
				interestOrCancel = true;// 尚未收藏，进行收藏操作。
			}
			ShareData.userInterestMap.put(ShareData.getUserId(), interestBeans);
		}
		if (interestOrCancelAction == null) {
			interestOrCancelAction = new InterestOrCancelAction<BaseBusinessActivity>(
					this);
		}
		Bundle bundle = new Bundle();
		bundle.putLong("user_id", ShareData.getUserId());
		bundle.putLong("news_id", news_id);
		// 0 requests a follow and 1 an unfollow; the handler maps the same values back to toasts
		// and icons.
		bundle.putInt("interest_type",
				(interestOrCancel ? 0
						: 1));
		bundle.putString("news_title", news_title);
		bundle.putInt("news_type", 0);
		interestOrCancelAction.start(bundle,this);
		Utils.NoticeUiWhenTimeOut(this, DefaultConsts.UPDATEUI_INTEREST_OR_CANCEL, bundle);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_back://返回
			finish();
			break;
		case R.id.common_right_iv:// 收藏
			interestOrCancel();
			break;
		case R.id.newsinfo_retry_rl:// 重试
			getNewsPageInfo();
			break;
		case R.id.serialize_newsinfo_comment_btn:// 评论内容
			sendComment();
			break;
		default:
			break;
		}
	}

	/**
	 * 评论新闻
	 */
	private void sendComment() {
		// Any id of 0 or below sends the user to login instead of posting.
		if (ShareData.getUserId() <= 0) {
			startActivityForResult(new Intent(this, LoginActivity.class), 1);
		} else {
			String content = etComment.getText().toString().trim();
			// The text is trimmed first, so a blank or whitespace-only comment gets the
			// empty-content toast.
			if (Utils.isNotEmpty(content)) {
				if (addCommentAction == null) {
					addCommentAction = new AddCommentAction<BaseBusinessActivity>(
							this);
				}
				Bundle bundle = new Bundle();
				bundle.putLong("user_id", ShareData.getUserId());
				bundle.putLong("news_id", news_id);
				bundle.putLong("parent_comment_id", 0);
				bundle.putString("comment", content);
				addCommentAction.start(bundle,this);
				// Disabling the box blocks repeat sends until the UPDATEUI_ADD_COMMENT message
				// enables it again.
				setSendCommentEnable(false);
			} else {
				Utils.showToast(this, "您还没有添加评论内容");
			}
		}
	}
	/**
	 * 设置评论框是否可用
	 * @param enable true可编辑，false 不可编辑
	 */
	private void setSendCommentEnable(boolean enable) {
		etComment.setEnabled(enable);
		tvComment.setEnabled(enable);
		// Only enabling clears the text, so the comment stays visible while it is being sent.
		if (enable)
			etComment.setText("");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case REQUEST_LOGIN:
			
		default:
			break;
		}
	}
	
	@Override
	protected void onRestart() {
		// On return to this screen, the comment count stored by NewsBeanDao is copied into the
		// cached bean, so later reads of the cache see the updated number.
		super.onRestart();
		// 缓存的新闻评论条数
		NewsBeanDao newsDao = new NewsBeanDao(this);
		comment_count = newsDao.getNewsCommentCount(news_id);
		// 更新缓存中的评论条数
		SerializeInfoNewsBean serializeInfoNewsBean = ShareData.serializeNewsPageInfoMap
				.get(news_id);
		if (serializeInfoNewsBean != null){
			serializeInfoNewsBean.comment_count = comment_count;
		}
	}
}

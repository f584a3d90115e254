/*
 * Shows the comment threads of one news item, given by the "news_id" intent extra, and lets a
 * logged-in user post a comment or a reply. GetCommentByNewsAction fetches newer threads on
 * start-up, pull-to-refresh and after a post. GetCommentHistoryByNewsAction fetches older threads
 * when the list is scrolled to its end. Both answer through the handler, which re-reads
 * ShareData.commentBeanMap for this id and passes it to the adapter. Tapping a comment opens
 * CommentToolBarPop, whose reply callback sets the parent id that sendComment posts with.
 */
package com.dorvilio.android.cst;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telratec.R;
import com.dorvilio.android.cst.ui.CommentListView;
import com.dorvilio.android.cst.ui.CommentToolBarPop;
import com.dorvilio.android.cst.ui.PullToRefresh;

import java.util.ArrayList;

import logic.action.extra.AddCommentAction;
import logic.action.extra.GetCommentByNewsAction;
import logic.action.extra.GetCommentHistoryByNewsAction;
import logic.bean.CommentBean;
import logic.bean.NewsPageBean;
import logic.dao.extra.NewsBeanDao;
import logic.imgae.cache.NewsCache;
import logic.shared.date.DefaultConsts;
import logic.shared.date.ShareData;
import logic.util.ScreenUtil;
import logic.util.Utils;

/**
 * 评论列表页面
 */
public class NewsCommentActivity extends BaseBusinessActivity implements
		View.OnClickListener, CommentToolBarPop.CommentToolBarClickListener,
		PullToRefresh.UpdateHandle {

	private LinearLayout llRootView;
	private ImageView ivBack;
	private TextView tvTitle;
	private EditText etComment;
	private TextView tvCommentDo;
	private CommentListView lvComments;
	private FrameLayout footView;
	private ProgressBar mFootProgressBar;
	private TextView mFootTextView;
	private FrameLayout flNewsComment;

	/**
	 * Holds a copy of the thread list; its getNewTime and getOldTime give the time bounds used by
	 * the refresh and history requests.
	 */
	private CommentAdapter commentAdapter;

	// 评论工具按钮
	private CommentToolBarPop commentToolBarPop;

	/**
	 * Read from the intent in onCreate, where -1 means the extra is missing and the activity
	 * closes; every handler branch ignores messages for a different id.
	 */
	private long news_id;

	private TextView tvNoComment; // 没有评论
	private RelativeLayout rlWait;
	private RelativeLayout rlRetry;

	/**
	 * Last visible position recorded when a history load starts; if the list still ends at this
	 * position on a later scroll-state change, the first branch of the scroll listener fires.
	 */
	private int tempSize = 0;

	/**
	 * Message code private to this activity, sent by endDownupdata after a 1000 ms delay to hide
	 * the footer.
	 */
	private static final int MES_HIDE_FOOTVIEW = 999;

	/**
	 * Parent id sent with the next comment: set by reply(), and reset to 0 by every onScroll call,
	 * so a reply keeps its target only if the list does not move before sending.
	 */
	private long parent_comment_id;

	private static final int REQUESTCODE_ADD_COMMENT = 100;

	private PullToRefresh refresh;
	private GetCommentByNewsAction<BaseBusinessActivity> getCommentByNewsAction;
	private GetCommentHistoryByNewsAction<BaseBusinessActivity> getCommentHistoryByNewsAction;

	/**
	 * Blocks overlapping history loads: cleared when a load starts, set again by endDownupdata
	 * whether the load succeeded or not.
	 */
	private boolean canGetOld = true;

	// UI回调
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Messages are acted on only while the inherited activityStatusOK flag is true.
			if (activityStatusOK) {

				Bundle data;
				long newsid;
				switch (msg.what) {
				case DefaultConsts.UPDATEUI_GET_COMMENT_BY_NEWS:
					data = msg.getData();
					// The bundle carries the id the request was started with, so a late answer for
					// another news item changes nothing here.
					if (data.getLong("news_id") == news_id) {
						endUpdate();
						Utils.CancelUITimeOut();
						if (data.getBoolean("ok")) {
							// The message carries only status and total; the threads themselves
							// are read from the shared cache keyed by news id.
							ArrayList<ArrayList<CommentBean>> commentBeans = ShareData.commentBeanMap
									.get(news_id);
							showComments(commentBeans);
							// 更新评论数
							int total = data.getInt("total");
							// The new total is written both to the local news table and to any
							// cached page bean, so both copies of the count match.
							new NewsBeanDao(NewsCommentActivity.this)
									.setNewsCount(news_id, total);
							NewsPageBean newsPageInfo = ShareData.newsPageInfpMap
									.get(news_id);
							if (newsPageInfo != null) {
								newsPageInfo.countComment = total;
							}
						} else {
							// The retry panel appears only when nothing is cached for this news
							// item; otherwise the list already shown stays as it is.
							if (ShareData.commentBeanMap.get(news_id) == null
									|| ShareData.commentBeanMap.get(news_id)
											.size() == 0) {
								showComments(null);
							}
							// The generic failure toast is shown only when this Utils call returns
							// false.
							if (!Utils.updataUIWhenNotConnectedOrTimeOut(
									NewsCommentActivity.this, data)) {
								Utils.showToast(NewsCommentActivity.this,
										"获取评论失败");
							}

						}
					}
					break;
				case DefaultConsts.UPDATEUI_GET_OLD_COMMENT_BY_NEWS:
					data = msg.getData();
					if (data.getLong("news_id") == news_id) {
						// Runs on success and failure alike, so the footer is reset and canGetOld
						// re-enabled before the result is applied.
						endDownupdata(data.getBoolean("ok"));
						Utils.CancelUITimeOut();
						if (data.getBoolean("ok")) {
							ArrayList<ArrayList<CommentBean>> commentBeans = ShareData.commentBeanMap
									.get(news_id);
							showComments(commentBeans);
						} else {
							if (!Utils.updataUIWhenNotConnectedOrTimeOut(
									NewsCommentActivity.this, data)) {
								Utils.showToast(NewsCommentActivity.this,
										"获取评论失败");
							}

						}
					}
					break;
				case DefaultConsts.UPDATEUI_ADD_COMMENT:
					data = msg.getData();
					newsid = data.getLong("news_id");
					data.getLong("parent_comment_id");
					if (newsid == news_id) {
						Utils.CancelUITimeOut();
						// Re-enabling also clears the text box, after a failed post as well as a
						// successful one.
						setSendCommentEnable(true);
						if (data.getBoolean("ok")) {
							Utils.showToast(NewsCommentActivity.this, "发表评论成功");
							// After a successful post the list jumps to the top, the refresh
							// header opens and threads after the newest shown time are requested.
							lvComments.setSelection(0);
							refresh.scrollToOpen();
							initNewData(news_id,
									commentAdapter.getNewTime());
						} else {
							if (!Utils.updataUIWhenNotConnectedOrTimeOut(
									NewsCommentActivity.this, data)) {
								Utils.showToast(NewsCommentActivity.this,
										"发表评论失败");
							}

						}
					}
					break;

				case MES_HIDE_FOOTVIEW:
					footView.setVisibility(View.GONE);
					break;
				}
			}
		};
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.news_comment_list);
		// A default of -1 marks the extra as absent.
		news_id = getIntent().getLongExtra("news_id", -1);
		if (news_id == -1) {
			Utils.showToast(this, "传值有误");
			finish();
		} else {
			setupView();
			addListener();
			ArrayList<ArrayList<CommentBean>> arrayLists = ShareData.commentBeanMap
					.get(news_id);
			// Threads cached by an earlier visit are shown at once with no request; otherwise a
			// first load runs with time 0.
			if (arrayLists != null && arrayLists.size() > 0) {
				showComments(arrayLists);
			} else {
				initNewData(news_id, 0);
			}
		}

	}

	private void setupView() {
		llRootView = (LinearLayout) findViewById(R.id.news_comment_list_ll);
		ivBack = (ImageView) findViewById(R.id.common_back);
		tvTitle = (TextView) findViewById(R.id.common_title_tv);
		tvTitle.setText("");
		etComment = (EditText) findViewById(R.id.comment_tv);
		etComment.setVisibility(View.VISIBLE);
		tvCommentDo = (TextView) findViewById(R.id.comment_do_tv);
		tvCommentDo.setVisibility(View.VISIBLE);

		lvComments = (CommentListView) findViewById(R.id.news_comment_list_lv);

		/*********** 添加自定义FootView ***************/
		footView = new FrameLayout(this);
		// Footer row height is 60 dp converted to pixels.
		AbsListView.LayoutParams footLayoutParams = new AbsListView.LayoutParams(
				AbsListView.LayoutParams.FILL_PARENT,
				ScreenUtil.dip2px(60));
		footView.setLayoutParams(footLayoutParams);
		View foot = (LinearLayout) LayoutInflater.from(this).inflate(
				R.layout.news_list_foot_view, null);
		footView.addView(foot);
		mFootProgressBar = (ProgressBar) foot
				.findViewById(R.id.news_list_foot_pb);
		mFootTextView = (TextView) foot.findViewById(R.id.news_list_foot_tv);
		footView.setVisibility(View.GONE);

		// The footer is added before setAdapter, as older Android versions reject footers added
		// after an adapter is set.
		lvComments.addFooterView(footView);

		flNewsComment = (FrameLayout) findViewById(R.id.news_comment_fl);

		commentAdapter = new CommentAdapter();
		lvComments.setAdapter(commentAdapter);

		// This activity receives the popup's reply, shared, collect and copy callbacks.
		commentToolBarPop = CommentToolBarPop.getInstance(this, this);
		tvNoComment = (TextView) findViewById(R.id.news_comment_none_tv);
		rlWait = (RelativeLayout) findViewById(R.id.newsinfo_wait_rl);
		rlRetry = (RelativeLayout) findViewById(R.id.newsinfo_retry_rl);
		refresh = (PullToRefresh) findViewById(R.id.news_comment_pr);
	}

	private void addListener() {
		ivBack.setOnClickListener(this);
		tvCommentDo.setOnClickListener(this);
		refresh.setUpdateHandle(this);
		rlRetry.setOnClickListener(this);
		lvComments.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// 如果最后一个item保存不动，拉到了最底部
				if (tempSize == lvComments.getLastVisiblePosition()
						&& commentAdapter.getCount() > 0 && canGetOld) {
					// Both branches start a history load with the oldest shown time and clear
					// canGetOld; this one fires on any state change, not only when the list stops.
					footView.setVisibility(View.VISIBLE);
					mFootProgressBar.setVisibility(View.VISIBLE);
					mFootTextView.setText("已无更多评论");
					initOldData(news_id,
							commentAdapter.getOldTime());
					canGetOld = false;
				} else if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
						&& lvComments.getLastVisiblePosition() == (lvComments
								.getCount() - 1)
						&& commentAdapter.getCount() > 0 && canGetOld) {
					// 记住最后一个item
					tempSize = lvComments.getLastVisiblePosition();

					// getCount of the list includes the footer, so the end is reached when the
					// footer row is visible: 10 threads give a count of 11, and the load starts
					// when position 10 is the last visible one.
					footView.setVisibility(View.VISIBLE);
					mFootProgressBar.setVisibility(View.VISIBLE);
					mFootTextView.setText("正在加载更多评论");

					initOldData(news_id, commentAdapter.getOldTime());
					canGetOld = false;
				}
			}

			// Any scroll callback drops the reply target set by reply().
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				// 如果出现滑动则把 parent_comment_id 设为0
				parent_comment_id = 0;

			}
		});

	}

	/**
	 * Starts the newer-threads request for time (the newest shown thread time, or 0 for a first
	 * load); the action is created once and reused, and answers with UPDATEUI_GET_COMMENT_BY_NEWS.
	 */
	private void initNewData(long news_id, long time) {
		if (getCommentByNewsAction == null) {
			getCommentByNewsAction = new GetCommentByNewsAction<BaseBusinessActivity>(
					this);
		}
		Bundle bundle = new Bundle();
		bundle.putLong("news_id", news_id);
		bundle.putLong("time", time);
		getCommentByNewsAction.start(bundle, this);
		// Arms the UI timeout for this message code; the handler cancels it with
		// Utils.CancelUITimeOut when the answer arrives.
		Utils.NoticeUiWhenTimeOut(this, DefaultConsts.UPDATEUI_GET_COMMENT_BY_NEWS, bundle);
	}

	/**
	 * Same as initNewData but for older threads, with time taken from the oldest shown thread,
	 * answering with UPDATEUI_GET_OLD_COMMENT_BY_NEWS.
	 */
	private void initOldData(long news_id, long time) {
		if (getCommentHistoryByNewsAction == null) {
			getCommentHistoryByNewsAction = new GetCommentHistoryByNewsAction<BaseBusinessActivity>(
					this);
		}
		Bundle bundle = new Bundle();
		bundle.putLong("news_id", news_id);
		bundle.putLong("time", time);
		getCommentHistoryByNewsAction.start(bundle, this);
		Utils.NoticeUiWhenTimeOut(this, DefaultConsts.UPDATEUI_GET_OLD_COMMENT_BY_NEWS, bundle);
	}

	/**
	 * Picks one of three states after hiding the wait panel: null shows the retry panel, an empty
	 * list shows the no-comment text, and any other list shows the list and refills the adapter.
	 */
	private void showComments(ArrayList<ArrayList<CommentBean>> commentBeans) {
		rlWait.setVisibility(View.GONE);
		if (commentBeans == null) {
			rlRetry.setVisibility(View.VISIBLE);
			refresh.setVisibility(View.GONE);
			tvNoComment.setVisibility(View.GONE);
		} else if (commentBeans.size() == 0) {
			rlRetry.setVisibility(View.GONE);
			refresh.setVisibility(View.GONE);
			tvNoComment.setVisibility(View.VISIBLE);
		} else {
			rlRetry.setVisibility(View.GONE);
			refresh.setVisibility(View.VISIBLE);
			tvNoComment.setVisibility(View.GONE);
			commentAdapter.setCommentBeans(commentBeans);
		}
	}

	@Override
	public void onUpdate() {
		// Pull-to-refresh requests threads after the newest one shown.
		initNewData(news_id, commentAdapter.getNewTime());
	}

	@Override
	public void setmDate() {
	}

	// 下拉刷新结束
	private void endUpdate() {
		refresh.endUpdate();
	}

	// 上拉加载结束
	private void endDownupdata(boolean result) {
		// The progress bar is hidden, the failure text shown if needed, and the footer hidden one
		// second later through MES_HIDE_FOOTVIEW.
		mFootProgressBar.setVisibility(View.GONE);
		if (!result) {
			mFootTextView.setText("加载失败");
		}
		handler.sendEmptyMessageDelayed(MES_HIDE_FOOTVIEW, 1000);
		canGetOld = true;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_back:
			finish();
			break;
		case R.id.comment_do_tv:
			// A user id of -1 means nobody is logged in, so the login screen opens instead of
			// sending.
			if (ShareData.getUserId() == -1) {
				Intent intent = new Intent(this, LoginActivity.class);
				startActivity(intent);
			} else {
				sendComment(); // 发表评论
			}
			break;
		case R.id.newsinfo_retry_rl: // 没有网重试
			// Retry swaps the retry panel for the wait panel and reloads from time 0.
			rlRetry.setVisibility(View.GONE);
			rlWait.setVisibility(View.VISIBLE);
			initNewData(news_id, 0);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case REQUESTCODE_ADD_COMMENT:
			if (resultCode == RESULT_OK) {
				refresh.scrollToOpen();
				initNewData(news_id, commentAdapter.getNewTime());
			}
			break;
		default:
			break;
		}
	}

	// 刷新图片
	private void refreshHeadView(String imgUri, final ImageView view,
			final CommentBean commentBean, final int position) {
		if (imgUri.endsWith(".jpg") || imgUri.endsWith(".png")
				|| imgUri.endsWith(".gif") || imgUri.startsWith("http://")) {
			view.setTag(commentBean);
			NewsCache.getPhotoByImgUri(imgUri, true, new Handler() {
				@Override
				public void handleMessage(Message msg) {
					if (msg.obj != null) {
						// The bitmap is kept on the bean so the next getView draws it without a
						// new download.
						commentBean.bitmap = (Bitmap) msg.obj;
						// The view is set only if its tag is still this bean.
						if (view.getTag() == commentBean) {
							view.setImageBitmap((Bitmap) msg.obj);
						}
						// The adapter is redrawn only when the row is on screen, so off-screen
						// rows pick up the bitmap when next built.
						if (lvComments.getFirstVisiblePosition() <= position
								&& lvComments.getLastVisiblePosition() >= position) {
							commentAdapter.notifyDataSetChanged();
						}
					}
				}
			});
		}
	}

	@Override
	public void reply(CommentBean commentBean, long comment_paretnt_id) {
		// Stores the thread's parent id for sendComment and opens the keyboard on the input box.
		parent_comment_id = comment_paretnt_id;
		Utils.showInputMethodManager(this, etComment);
	}

	@Override
	public void shared(CommentBean commentBean, long comment_paretnt_id) {

	}

	@Override
	public void collect(CommentBean commentBean, long comment_paretnt_id) {
	}

	@Override
	public void copy(CommentBean commentBean, long comment_paretnt_id) {
		ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
		// Puts the comment's text on the system clipboard.
		clip.setText(commentBean.content);
	}

	// 评论列表Adapter
	private class CommentAdapter extends BaseAdapter {
		/**
		 * One element per thread: entry 0 supplies the parent id and the time used by getNewTime
		 * and getOldTime, and the last entry is drawn as the main comment.
		 */
		ArrayList<ArrayList<CommentBean>> commentBeans;

		public void setCommentBeans(
				ArrayList<ArrayList<CommentBean>> commentBeans) {
			if (commentBeans != null) {
				// Copies only the outer list, so later adds to the cached list do not reach the
				// adapter until the next call; the inner lists stay shared.
				this.commentBeans = new ArrayList<ArrayList<CommentBean>>(
						commentBeans);
				notifyDataSetChanged();
			}
		}

		/**
		 * Time of entry 0 of the first thread, or 0 when the list is empty or unset.
		 */
		public long getNewTime() {
			long time = 0;
			if (commentBeans != null && commentBeans.size() > 0) {
				time = commentBeans.get(0).get(0).time;
			}
			return time;
		}

		/**
		 * Time of entry 0 of the last thread, or 0 when the list is empty or unset.
		 */
		public long getOldTime() {
			long time = 0;
			if (commentBeans != null && commentBeans.size() > 0) {
				time = commentBeans.get(commentBeans.size() - 1).get(0).time;
			}
			return time;
		}

		@Override
		public int getCount() {
			if (commentBeans != null) {
				return commentBeans.size();
			}
			return 0;
		}

		@Override
		public Object getItem(int position) {
			return commentBeans.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			// Each row is a FrameLayout wrapper; a reused wrapper is emptied and a newly inflated
			// item added, so nothing from the previous row carries over.
			if (convertView == null) {
				convertView = new FrameLayout(NewsCommentActivity.this);
				AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(
						AbsListView.LayoutParams.FILL_PARENT,
						AbsListView.LayoutParams.WRAP_CONTENT);
				convertView.setLayoutParams(layoutParams);
			} else {
				((ViewGroup) convertView).removeAllViews();
			}

			ArrayList<CommentBean> arrayList = (ArrayList<CommentBean>) getItem(position);
			((ViewGroup) convertView).addView(getCommentItem(arrayList,
					position));

			return convertView;
		}

		private View getCommentItem(ArrayList<CommentBean> commentBeans,
				int position) {
			CommentBean commentBean = commentBeans.get(commentBeans.size() - 1);
			View view = LayoutInflater.from(NewsCommentActivity.this).inflate(
					R.layout.comment_list_item, null);
			ImageView sex = (ImageView) view
					.findViewById(R.id.comment_list_item_u_sex_iv);
			TextView nick = ((TextView) view
					.findViewById(R.id.comment_list_item_u_name_tv));
			TextView time = ((TextView) view
					.findViewById(R.id.comment_list_item_time_tv));
			TextView comment_content = ((TextView) view
					.findViewById(R.id.comment_list_item_comment_content_tv));
			View divider = view
					.findViewById(R.id.comment_list_item_comment_divider);
			nick.setText(Utils.NullToString(commentBean.u_name));
			comment_content.setText(commentBean.content);
			time.setText(Utils.getTime(commentBean.time));
			view.setTag(commentBean);
			// Every view in a thread, main or nested, is tagged with the id of entry 0, so a reply
			// from any of them targets that id.
			view.setTag(R.id.comment_parent_id, commentBeans.get(0).id);
			view.setOnClickListener(clickListener);
			// A sex of 1 or 2 picks an icon; any other value leaves the layout's default.
			if (commentBean.sex == 1) {
				sex.setImageResource(R.drawable.male_icon);
			} else if (commentBean.sex == 2) {
				sex.setImageResource(R.drawable.female_icon);
			}

			ImageView head = (ImageView) view
					.findViewById(R.id.comment_list_item_u_head_img);
			// The divider is hidden under the last row only.
			divider.setVisibility(position == getCount() - 1 ? View.GONE
					: View.VISIBLE);
			if (commentBean.bitmap != null) {
				head.setImageBitmap(commentBean.bitmap);
			} else {
				head.setImageResource(R.drawable.user_head_img);
				if (Utils.isNotEmpty(commentBean.u_h_img)) {
					refreshHeadView(commentBean.u_h_img, head, commentBean,
							position);
				}
			}

			FrameLayout frameLayout = (FrameLayout) view
					.findViewById(R.id.comment_list_item_child_fl);
			if (commentBeans.size() > 1) { // 判断是否有子评论，有就显示
				// Each earlier entry is nested inside the previous child's inner frame, from
				// size-2 down to 0; for entries [A, B, C], C is the main comment, B sits inside it
				// labelled 2, and A inside B labelled 1.
				for (int i = commentBeans.size() - 2; i >= 0; i--) {
					frameLayout.setVisibility(View.VISIBLE);
					View child = initViewDataWith(commentBeans.get(i), i + 1,
							commentBeans.get(0).id);
					frameLayout.addView(child);
					frameLayout = (FrameLayout) child
							.findViewById(R.id.comment_list_item_child_child_fl);
				}
			}
			return view;
		}

		// 子评论赋值
		private View initViewDataWith(CommentBean commentBean, int idx,
				long comment_parent_id) {
			View view = LayoutInflater.from(NewsCommentActivity.this).inflate(
					R.layout.comment_list_item_child, null);
			ImageView sex = (ImageView) view
					.findViewById(R.id.comment_list_item_child_u_sex_iv);
			TextView nick = ((TextView) view
					.findViewById(R.id.comment_list_item_child_u_name_tv));
			TextView time = ((TextView) view
					.findViewById(R.id.comment_list_item_child_idx_tv));
			TextView comment_content = ((TextView) view
					.findViewById(R.id.comment_list_item_child_comment_content_tv));
			nick.setText(Utils.NullToString(commentBean.u_name));
			comment_content.setText(commentBean.content);
			// The nesting number is shown in the field named for time.
			time.setText("" + idx);
			if (commentBean.sex == 1) {
				sex.setImageResource(R.drawable.male_icon);
			} else if (commentBean.sex == 2) {
				sex.setImageResource(R.drawable.female_icon);
			}
			view.setTag(commentBean);
			view.setTag(R.id.comment_parent_id, comment_parent_id);
			view.setOnClickListener(clickListener);
			return view;
		}

		private View.OnClickListener clickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (v.getTag() != null && v.getTag() instanceof CommentBean) {
					CommentBean commentBean = (CommentBean) v.getTag();
					// Reads the parent id tag that getCommentItem and initViewDataWith set on
					// every comment view.
					long comment_paretnt_id = (Long) v
							.getTag(R.id.comment_parent_id);
					commentToolBarPop.setComment(commentBean);
					commentToolBarPop.setComment_Parent_id(comment_paretnt_id);
					showCommentToolBar();
				}

			}
		};
	}

	@Override
	public Handler getUIHandler() {
		return handler;
	}

	private void showCommentToolBar() {
		if (commentToolBarPop.canShowing()) {
			// Shown only when canShowing allows it, placed in the comment frame at the list's y
			// value.
			commentToolBarPop.show(flNewsComment, lvComments.y);
		}
	}

	@Override
	public void onBackPressed() {
		// Back first closes an open comment popup before leaving the activity.
		if (commentToolBarPop.isShowing()) {
			commentToolBarPop.dismiss();
		} else {
			super.onBackPressed();
		}
	}

	private AddCommentAction<BaseBusinessActivity> addCommentAction;

	// 发送评论
	private void sendComment() {
		// The text is trimmed, so input of only spaces counts as empty and is rejected.
		String content = etComment.getText().toString().trim();
		if (Utils.isNotEmpty(content)) {
			if (addCommentAction == null) {
				addCommentAction = new AddCommentAction<BaseBusinessActivity>(
						this);
			}
			Bundle bundle = new Bundle();
			bundle.putLong("user_id", ShareData.getUserId());
			bundle.putLong("news_id", news_id);
			// Zero unless reply() set a target and the list has not scrolled since.
			bundle.putLong("parent_comment_id", parent_comment_id);
			bundle.putString("comment", content);
			Utils.NoticeUiWhenTimeOut(this, DefaultConsts.UPDATEUI_ADD_COMMENT, bundle);
			addCommentAction.start(bundle, this);
			// Input stays disabled until the handler receives UPDATEUI_ADD_COMMENT for this news
			// id.
			setSendCommentEnable(false);
		} else {
			Utils.showToast(this, "您还没有添加评论内容");
		}
	}

	private void setSendCommentEnable(boolean enable) {
		etComment.setEnabled(enable);
		tvCommentDo.setEnabled(enable);
		if (enable) {
			etComment.setText("");
		}
	}

}

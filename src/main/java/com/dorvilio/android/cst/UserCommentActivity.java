/*
 * Shows the signed-in user's comments in a pull-to-refresh list that also loads older comments
 * when scrolled to the bottom. On create, a user id of -1 sends the user to LoginActivity, and
 * loading waits for that result; otherwise comments come from the ShareData map, then the local
 * database, then the server. Newer comments are requested on pull, older ones from the footer, and
 * each request also registers a timeout notice under the same message code. The handler returned
 * by getUIHandler processes those codes, re-reads ShareData.userCommentMap and passes it to the
 * adapter, whose first and last comment times are the cursors for the next requests.
 */
package com.dorvilio.android.cst;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.LayoutParams;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telratec.R;
import com.dorvilio.android.cst.ui.PullToRefresh;
import com.dorvilio.android.cst.ui.customview.CircleImageView;

import java.util.ArrayList;

import logic.action.extra.GetCommentByUserAction;
import logic.action.extra.GetOldCommentByUserAction;
import logic.bean.CommentBean;
import logic.bean.UserBean;
import logic.dao.extra.User_Comment_Dao;
import logic.dao.extra.User_Dao;
import logic.shared.date.DefaultConsts;
import logic.shared.date.ShareData;
import logic.util.ImageUtil;
import logic.util.ScreenUtil;
import logic.util.Utils;

public class UserCommentActivity extends BaseBusinessActivity implements
		OnClickListener, PullToRefresh.UpdateHandle {
	/**
	 * onActivityResult matches this code to either load data after a successful login or close the
	 * screen.
	 */
	private static final int REQUEST_LOGIN = 100;
	/**
	 * Handled in the same switch as the DefaultConsts update codes, so it must not equal either of
	 * them; it hides the footer after an older-page load ends.
	 */
	private static final int HIDE_FOOT_VIEW_DELAY = 999;
	/**
	 * Stops overlapping load-more requests: it is cleared once a request starts and set again only
	 * in endGetOld.
	 */
	private boolean canGetOld = true;
	private GetOldCommentByUserAction<BaseBusinessActivity> getOldCommentByUserAction;
	private User_Dao user_Dao;
	private User_Comment_Dao user_Comment_Dao;
	private UserBean userBean;
	private GetCommentByUserAction<BaseBusinessActivity> getCommentByUserAction;
	private PullToRefresh refresh;
	private ListView lvUserComment;
	private TextView tvDefault;
	private ImageView ivBack;
	private TextView tvTitle;
	private UserCommentAdapter commentAdapter;
	
	private FrameLayout footView;
	private ProgressBar mFootProgressBar;
	private TextView mFootTextView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_comment);
		setupView();
		addListener();
		// -1 means no user id is stored; initData then runs only after the login screen returns
		// RESULT_OK.
		if (ShareData.getUserId() == -1) {
			// not login
			Intent intent = new Intent(this, LoginActivity.class);
			startActivityForResult(intent, REQUEST_LOGIN);
		} else {
			initData();
		}
	}
	
	private void setupView(){
		this.ivBack = (ImageView) findViewById(R.id.common_back);
		this.tvTitle = (TextView) findViewById(R.id.common_title_tv);
		this.tvTitle.setText("我的评论");
		this.tvDefault = (TextView) findViewById(R.id.user_comment_default_tv);
		this.refresh = (PullToRefresh) findViewById(R.id.user_comment_pr);
		// A pull gesture calls onUpdate, which fetches comments newer than the first row.
		this.refresh.setUpdateHandle(this);
		this.lvUserComment = (ListView) findViewById(R.id.user_comment_lv);
		// 底部加载更多
		this.footView = new FrameLayout(this);
		LayoutParams footLayoutParams = new LayoutParams(
				LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(60));
		this.footView.setLayoutParams(footLayoutParams);
		
		LinearLayout foot = (LinearLayout) LayoutInflater.from(this).inflate(
				R.layout.news_list_foot_view, null);
		this.footView.addView(foot);
		
		this.mFootProgressBar = (ProgressBar) foot
				.findViewById(R.id.news_list_foot_pb);
		this.mFootTextView = (TextView) foot.findViewById(R.id.news_list_foot_tv);
		
		// The footer is added before setAdapter because older ListView versions reject footers
		// added afterwards; it stays hidden except while older comments load.
		this.lvUserComment.addFooterView(this.footView);
		this.footView.setVisibility(View.GONE);
		
		this.commentAdapter = new UserCommentAdapter();
		this.lvUserComment.setAdapter(this.commentAdapter);
	}
	
	private void addListener(){
		this.ivBack.setOnClickListener(this);
		this.lvUserComment
		.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// getCount includes the footer, so the last position is the footer row; with 20
				// comments the count is 21 and position 20 must be visible when scrolling stops.
				// The adapter count check keeps an empty list from triggering a request.
				if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
						&& lvUserComment.getLastVisiblePosition() == (lvUserComment
								.getCount() - 1)
						&& commentAdapter.getCount() > 0) {
					if (canGetOld) {
						footView.setVisibility(View.VISIBLE);
						mFootProgressBar.setVisibility(View.VISIBLE);
						mFootTextView.setText("20条加载中...");
						// 加载更多
						getOldComment();
						canGetOld = false;
					}
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
			}
		});
	}
	
	/**
	 * initData can run from onCreate or after login, so the DAOs are created only when still null.
	 */
	private void initData(){
		if (this.user_Dao == null) {
			this.user_Dao = new User_Dao(this);
		}
		if (this.user_Comment_Dao == null) {
			this.user_Comment_Dao = new User_Comment_Dao(this);
		}
		// getView reads this user's head image, sex and nick name for every row, so it must be set
		// before rows are drawn.
		this.userBean = this.user_Dao.getUser(ShareData.getUserId());
		// use cached data first, then the local database
		ArrayList<CommentBean> userComments = ShareData.userCommentMap.get(ShareData.getUserId());
		// An empty cached list counts as missing, so the database is tried next and a non-empty
		// result is stored back into the shared map.
		if(userComments != null && userComments.size() > 0){
			this.commentAdapter.setUserComments(userComments);
		}else{
			userComments = user_Comment_Dao.getUserComments(ShareData.getUserId());
			if (userComments != null && userComments.size() > 0) {
				ShareData.userCommentMap.put(ShareData.getUserId(), userComments);
				this.commentAdapter.setUserComments(userComments);
			} else {
				// get data from server
				this.refresh.scrollToOpen();
				getData();
			}
		}
	}

	private void getData() {
		if (this.getCommentByUserAction == null) {
			this.getCommentByUserAction = new GetCommentByUserAction<BaseBusinessActivity>(this);
		}
		Bundle bundle = new Bundle();
		bundle.putLong("user_id", ShareData.getUserId());
		// The newest comment's time is the cursor; getFirstTime returns 0 when the adapter has no
		// comments.
		bundle.putLong("create_time", this.commentAdapter.getFirstTime());
		this.getCommentByUserAction.start(bundle, this);
		// Registered under the same code as the handler's newer-comments case, which calls
		// CancelUITimeOut when a matching message arrives.
		Utils.NoticeUiWhenTimeOut(this, DefaultConsts.UPDATEUI_GET_COMMENT_BY_USER, bundle);
	}

	private void getOldComment() {
		if (this.getOldCommentByUserAction == null) {
			this.getOldCommentByUserAction = new GetOldCommentByUserAction<BaseBusinessActivity>(
					this);
		}
		Bundle bundle = new Bundle();
		bundle.putLong("user_id", ShareData.getUserId());
		// The oldest comment's time is the cursor for fetching the next older page.
		bundle.putLong("create_time", this.commentAdapter.getLastTime());
		this.getOldCommentByUserAction.start(bundle, this);
		Utils.NoticeUiWhenTimeOut(this, DefaultConsts.UPDATEUI_GET_OLD_COMMENT_BY_USER, bundle);
	}

	@Override
	public void setmDate() {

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
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case REQUEST_LOGIN:
			if (resultCode == RESULT_OK) {
				initData();
			} else {
				// login fail just close activity
				finish();
			}
			break;

		default:
			break;
		}
	}

	@Override
	public void onUpdate() {
		getData();
	}
	
	/**
	 * Closes the pull-to-refresh header; called for both success and failure of a newer-comments
	 * request.
	 */
	private void endUpdate(){
		this.refresh.endUpdate();
	}
	/**
	 * Hides the spinner, shows a failure text if needed, and hides the footer 1000 ms later
	 * through HIDE_FOOT_VIEW_DELAY. It also re-enables load-more so the next scroll to the bottom
	 * can request again.
	 */
	private void endGetOld(boolean result){
		this.mFootProgressBar.setVisibility(View.GONE);
		if(!result){
			this.mFootTextView.setText("加载失败");
		}
		this.handler.sendEmptyMessageDelayed(HIDE_FOOT_VIEW_DELAY, 1 * 1000);
		this.canGetOld = true;
	}
	
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// activityStatusOK comes from the base activity; when it is false, every message,
			// including the footer-hide one, is ignored.
			if (activityStatusOK) {
				switch (msg.what) {
				case DefaultConsts.UPDATEUI_GET_COMMENT_BY_USER:{
					Bundle bundle = msg.getData();
					// Results for a user id other than the current one are dropped, so a reply for
					// a different account cannot fill this list.
					if(bundle.getLong("user_id") == ShareData.getUserId()){
						Utils.CancelUITimeOut();
						endUpdate();
						// On success the list is read from ShareData.userCommentMap rather than
						// from the message, so the shared map is where fetched comments are
						// expected.
						if(bundle.getBoolean("ok")){
							ArrayList<CommentBean> userComments = ShareData.userCommentMap.get(ShareData.getUserId());
							commentAdapter.setUserComments(userComments);
						}else{
							// The toast appears only when updataUIWhenNotConnectedOrTimeOut
							// returns false for this bundle.
							if (!Utils.updataUIWhenNotConnectedOrTimeOut(
									UserCommentActivity.this, bundle)) {
								Utils.showToast(UserCommentActivity.this,
										"网络不给力");
							}
						}
					}
				}
				break;
				case DefaultConsts.UPDATEUI_GET_OLD_COMMENT_BY_USER:{
					Bundle bundle = msg.getData();
					if(bundle.getLong("user_id") == ShareData.getUserId()){
						Utils.CancelUITimeOut();
						// endGetOld runs before the ok check so that canGetOld is reset on both
						// success and failure.
						endGetOld(bundle.getBoolean("ok"));
						if (bundle.getBoolean("ok")) {
							ArrayList<CommentBean> userComments = ShareData.userCommentMap.get(ShareData.getUserId());
							commentAdapter.setUserComments(userComments);
						} else {
							if (!Utils.updataUIWhenNotConnectedOrTimeOut(
									UserCommentActivity.this, bundle)) {
								Utils.showToast(UserCommentActivity.this,
										"网络不给力");
							}
						}
					}
				}
				break;
				case HIDE_FOOT_VIEW_DELAY:
					footView.setVisibility(View.GONE);
					break;
				default:
					break;
				}
			}
		}
	};

	@Override
	public Handler getUIHandler() {
		return this.handler;
	}

	private class UserCommentAdapter extends BaseAdapter implements OnClickListener {
		private ArrayList<CommentBean> userComments;
		
		/**
		 * The empty text shows for a null or empty list, but a null list leaves the previous rows
		 * in place. A non-null list is copied, so later changes to the cached list do not reach
		 * the adapter until the next call.
		 */
		public void setUserComments(ArrayList<CommentBean> userComments){
			tvDefault.setVisibility(userComments != null && userComments.size() > 0 ? View.GONE : View.VISIBLE);
            tvDefault.setText("暂无评论");
	        if (userComments != null) {
				this.userComments = new ArrayList<CommentBean>(userComments);
				notifyDataSetChanged();
	        }
		}
		
		/**
		 * Returns the time of the first element, or 0 for a null or empty list; getLastTime does
		 * the same with the last element.
		 */
		public long getFirstTime(){
			long time = 0l;
			if(this.userComments != null && this.userComments.size() > 0){
				time = this.userComments.get(0).time;
			}
			return time;
		}
		
		public long getLastTime(){
			long time = 0l;
			if(this.userComments != null && this.userComments.size() > 0){
				time = this.userComments.get(this.userComments.size() - 1).time;
			}
			return time;
		}

		@Override
		public int getCount() {
			return this.userComments != null ? this.userComments.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			// No null check here; ListView asks only for positions below getCount, which is 0
			// while the list is null.
			return this.userComments.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Rows are recycled: the child views are looked up once per inflated row and kept in
			// the tag.
			ViewHolder holder;
			if (convertView == null) {
				convertView = LayoutInflater.from(UserCommentActivity.this).inflate(
						R.layout.user_comment_list_item, null);
				holder = new ViewHolder();
				holder.ivHead = (CircleImageView) convertView.findViewById(R.id.user_comment_list_item_u_head_iv);
				holder.ivSex = (ImageView) convertView.findViewById(R.id.user_comment_list_item_u_sex_iv);
				holder.tvNick = (TextView) convertView.findViewById(R.id.user_comment_list_item_u_name_tv);
				holder.tvCommentContent = (TextView) convertView.findViewById(R.id.user_comment_list_item_comment_content_tv);
				holder.tvNewsTitle = (TextView) convertView.findViewById(R.id.user_comment_list_item_news_title_tv);
				holder.tvTime = (TextView) convertView.findViewById(R.id.user_comment_list_item_time_tv);
				holder.newsll = (LinearLayout) convertView.findViewById(R.id.user_comment_list_item_comment_news_ll);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			CommentBean commentBean = (CommentBean) getItem(position);
			// head
			if (Utils.isNotEmpty(userBean.head_image)) {
				ImageUtil.loadWebUrl(userBean.head_image, holder.ivHead);
			}
			// sex
			if (userBean.sex == 2) {
				holder.ivSex.setImageResource(R.drawable.female_icon);
			} else if (userBean.sex == 1) {
				holder.ivSex.setImageResource(R.drawable.male_icon);
			}
			// nick
			holder.tvNick.setText(userBean.nick_name);
			holder.tvCommentContent.setText(commentBean.content);
			holder.tvNewsTitle.setText(commentBean.news_title);
			holder.tvTime.setText(Utils.getTime(commentBean.time));
			// The row's news area carries its CommentBean, so the one adapter-wide listener can
			// tell which comment was tapped.
			holder.newsll.setTag(commentBean);
			holder.newsll.setOnClickListener(this);
			return convertView;
		}

		@Override
		public void onClick(View v) {
			// Opens the news item the comment belongs to, using its type, id and title.
			if (v.getTag() != null && v.getTag() instanceof CommentBean) {
				CommentBean commentBean = (CommentBean) v.getTag();
				Utils.gotoNewsInfo(commentBean.news_type, commentBean.news_id,
						commentBean.news_title, 0, UserCommentActivity.this);
			}
		}
		class ViewHolder {
			CircleImageView ivHead;
			ImageView ivSex;
			TextView tvNick;
			TextView tvCommentContent;
			TextView tvNewsTitle;
			TextView tvTime;
			LinearLayout newsll;
		}
	}

}

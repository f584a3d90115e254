/*
 * Single shared popup toolbar offering reply, share, collect and copy actions for one comment.
 * getInstance creates the popup on the first call, and on every call swaps in the caller's context
 * and listener. Callers then set the comment and its parent id and show the popup at a vertical
 * offset. Each action closes the popup and forwards both values to the listener. canShowing is a
 * flip-flop flag that callers can use to alternate between showing and hiding; dismiss resets it.
 */
package com.dorvilio.android.cst.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.telratec.R;

import logic.bean.CommentBean;

public class CommentToolBarPop implements View.OnClickListener {

	private CommentBean commentBean;

	private Context context;
	private volatile PopupWindow popupWindow;
	private boolean canShowing = true;
	/**
	 * One instance for the whole process. Its views and popup are built with the context passed on
	 * the first getInstance call only.
	 */
	private static CommentToolBarPop instance;

	private LinearLayout llReply;
	private LinearLayout llShared;
	private LinearLayout llCollect;
	private LinearLayout llCopy;
	private View contentView;
	private CommentToolBarClickListener commentToolBarClickListener;
	private long comment_parent_id;

	/**
	 * 初始化控件
	 */

	private CommentToolBarPop(Context context) {
		contentView = LayoutInflater.from(context).inflate(R.layout.comment_toolbar, null);
		init(context, contentView);
	}

	/**
	 * Later calls replace the context and listener but keep the popup inflated earlier.
	 */
	public static CommentToolBarPop getInstance(Context context, CommentToolBarClickListener commentToolBarClickListener) {
		if (instance == null) {
			instance = new CommentToolBarPop(context);
		}
		instance.context = context;
		instance.commentToolBarClickListener = commentToolBarClickListener;
		return instance;
	}

	private void init(Context context, View contentView) {
		this.context = context;

		popupWindow = new PopupWindow(contentView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.color.common_transparent));// 设置背景
		popupWindow.setOutsideTouchable(true);// 设置点外面区域可点击
		// A touch outside the popup closes it and is consumed; other touches go on to the popup's
		// views.
		popupWindow.setTouchInterceptor(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
					popupWindow.dismiss();
					return true;
				}
				return false;
			}
		});
		initView(contentView);
		addListener();
		popupWindow.setAnimationStyle(android.R.style.Animation_Toast);
	}

	private void initView(View contentView) {
		llReply = (LinearLayout) contentView.findViewById(R.id.comment_toolbar_reply_ll);
		llShared = (LinearLayout) contentView.findViewById(R.id.comment_toolbar_shared_ll);
		llCollect = (LinearLayout) contentView.findViewById(R.id.comment_toolbar_collect_ll);
		llCopy = (LinearLayout) contentView.findViewById(R.id.comment_toolbar_copy_ll);
	}

	private void addListener() {
		llReply.setOnClickListener(this);
		llShared.setOnClickListener(this);
		llCollect.setOnClickListener(this);
		llCopy.setOnClickListener(this);
	}

	/**
	 * Each action closes the popup first, then calls the listener with the comment and parent id
	 * set most recently. These values carry over from earlier uses and start as null and 0. This
	 * path does not reset canShowing; only dismiss() does.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.comment_toolbar_reply_ll:
			popupWindow.dismiss();
			commentToolBarClickListener.reply(commentBean, comment_parent_id);
			break;
		case R.id.comment_toolbar_shared_ll:
			popupWindow.dismiss();
			commentToolBarClickListener.shared(commentBean, comment_parent_id);
			break;
		case R.id.comment_toolbar_collect_ll:
			popupWindow.dismiss();
			commentToolBarClickListener.collect(commentBean, comment_parent_id);
			break;
		case R.id.comment_toolbar_copy_ll:
			popupWindow.dismiss();
			commentToolBarClickListener.copy(commentBean, comment_parent_id);
			break;
		}
	}

	/**
	 * 显示
	 * 
	 * @param viewParent
	 * @param y
	 */
	public void show(View viewParent, int y) {
		// Places the popup horizontally centered, y pixels below the top of the window that holds
		// viewParent.
		popupWindow.showAtLocation(viewParent, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, y);
	}

	/**
	 * 是否正在显示
	 */
	public boolean isShowing() {
		return popupWindow.isShowing();
	}

	/**
	 * 隐藏
	 */
	public void dismiss() {
		popupWindow.dismiss();
		canShowing = true;
	}

	/**
	 * 是否可以显示
	 * 
	 * @return
	 */
	public boolean canShowing() {
		// Returns the stored flag and inverts it, so calls alternate. From a fresh state the first
		// call returns true, the second false and the third true, until dismiss() sets the flag
		// back to true.
		boolean is = canShowing;
		canShowing = !canShowing;
		return is;
	}

	public void setComment(CommentBean commentBean) {
		this.commentBean = commentBean;
	}

	public interface CommentToolBarClickListener {
		void reply(CommentBean commentBean, long comment_parent_id);

		void shared(CommentBean commentBean, long comment_parent_id);

		void collect(CommentBean commentBean, long comment_parent_id);

		void copy(CommentBean commentBean, long comment_parent_id);
	}

	public void setComment_Parent_id(long comment_parent_id) {
		this.comment_parent_id = comment_parent_id;
	}
}

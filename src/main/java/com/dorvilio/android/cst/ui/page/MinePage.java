/*
 * Shows the "mine" tab: a header with a settings entry, either a login prompt or the current
 * user's name and avatar, and rows that open the user's comments, follows, posts, tips and
 * activities. createView inflates the layout once and wires every clickable row to onClick, which
 * starts the matching activity. enter, and notifyView on ACTIVITY_ONRESOURCE, call initUserData,
 * which picks the header state from ShareData.getUserId() and reads the user from the local
 * database. createView must run before enter because initUserData uses the views found there.
 */
package com.dorvilio.android.cst.ui.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.tina.core.task.infc.ITaskResult;

import com.telratec.R;
import com.dorvilio.android.cst.BaseBusinessActivity;
import com.dorvilio.android.cst.LoginActivity;
import com.dorvilio.android.cst.MainActivity;
import com.dorvilio.android.cst.MyActivityActivity;
import com.dorvilio.android.cst.SetActivity;
import com.dorvilio.android.cst.UserCommentActivity;
import com.dorvilio.android.cst.UserInfoActivity;
import com.dorvilio.android.cst.UserInterestActivity;
import com.dorvilio.android.cst.UserMessageActivity;
import com.dorvilio.android.cst.UserPuffActivity;
import com.dorvilio.android.cst.ui.customview.CircleImageView;
import com.tgx.tina.android.ipc.framework.IUIPage;

import logic.bean.UserBean;
import logic.dao.extra.User_Dao;
import logic.shared.date.DefaultConsts;
import logic.shared.date.ShareData;
import logic.util.ImageUtil;
import logic.util.Utils;

public class MinePage extends MainTabPage<MainActivity> {

	/**
	 * Singleton returned by getInstance; the constructor is public, so other instances can still
	 * be made.
	 */
	private static MinePage instance;
	//头标题
	private TextView tvTitle,tvSet,tvName;
	private ImageView ivBack;
	private CircleImageView ivHead;
	//登录提示栏
	private RelativeLayout rlayUnlogin;
	//用户信息栏
	private RelativeLayout rlayUserInfo;
	//评论
	private RelativeLayout rlayMainPinglun;
	//关注
	private RelativeLayout rlayMainGuanzu;
	//跟帖
	private RelativeLayout rlayMainTiezi;
	//爆料
	private RelativeLayout rlayMainBaoliao;
	//活动
	private RelativeLayout rlayMainHuodong;
	
	private User_Dao user_Dao ;
	/**
	 * The first activity passed is kept; later arguments are ignored.
	 */
	public static MinePage getInstance(BaseBusinessActivity t) 
	{
		if (instance == null) 
		{
			instance = new MinePage(t);
		}
		
		return instance;
	}
	
	
	public MinePage(BaseBusinessActivity t) {
		super(t);
	}

	@Override
	public <E extends Activity> View createView(E activity, int tag) {
		// The view is inflated once and reused on later calls.
		if(this.curMyView != null){
			return curMyView;
		}
		curMyView = bActivity.getLayoutInflater().inflate(R.layout.main_center, null);
		initView();
		addListener();
		return curMyView;
	}
	/**
	 * 初始化页面的组件
	 */
	private void initView() {
		ivBack = (ImageView) curMyView.findViewById(R.id.common_back);
		// The back arrow is hidden, and the right-hand header text becomes the settings entry
		// handled in onClick.
		ivBack.setVisibility(View.GONE);
		tvTitle = (TextView) curMyView.findViewById(R.id.common_title_tv);
		tvTitle.setText("我的");
		tvSet = (TextView) curMyView.findViewById(R.id.common_right_tv);
		tvSet.setText("设置");
		tvSet.setClickable(true);
		tvSet.setVisibility(View.VISIBLE);
		ivHead = (CircleImageView) curMyView.findViewById(R.id.main_center_info_rlay_header_iv);
		tvName = (TextView) curMyView.findViewById(R.id.main_center_info_rlay_userinfo_tv);
		rlayUnlogin = (RelativeLayout) curMyView.findViewById(R.id.main_center_info_unlogin_rlay);
		rlayUserInfo = (RelativeLayout) curMyView.findViewById(R.id.main_center_info_userinfo_rlay);
		rlayMainPinglun = (RelativeLayout) curMyView.findViewById(R.id.main_center_pinglun_rlay);
		rlayMainGuanzu = (RelativeLayout) curMyView.findViewById(R.id.main_center_guanzhu_rlay);
		rlayMainTiezi = (RelativeLayout) curMyView.findViewById(R.id.main_center_tiezi_rlay);
		rlayMainBaoliao = (RelativeLayout) curMyView.findViewById(R.id.main_center_baoliao_rlay);
		rlayMainHuodong = (RelativeLayout) curMyView.findViewById(R.id.main_center_huodong_rlay);
	}
	/**
	 * 给页面的组件添加事件
	 */
	private void addListener() {
		tvSet.setOnClickListener(this);
		rlayUnlogin.setOnClickListener(this);
		rlayUserInfo.setOnClickListener(this);
		rlayMainPinglun.setOnClickListener(this);
		rlayMainGuanzu.setOnClickListener(this);
		rlayMainTiezi.setOnClickListener(this);
		rlayMainBaoliao.setOnClickListener(this);
		rlayMainHuodong.setOnClickListener(this);
	}
	
	/**
	 * 处理页面上的事件
	 */
	@Override
	public void onClick(View v) {
		// Each row starts its own activity; ids not listed do nothing. Settings and login are
		// started for a result, with request codes 19 and 18, so their results return to bActivity
		// under those codes.
		switch (v.getId()) {
			case R.id.common_right_tv:
				//设置
				Intent intent1 = new Intent();
				intent1.setClass(bActivity, SetActivity.class);
				bActivity.startActivityForResult(intent1,19);
				break;
			case R.id.main_center_info_userinfo_rlay:
				//个人信息
				Intent intent2 = new Intent();
				intent2.setClass(bActivity, UserInfoActivity.class);
				bActivity.startActivity(intent2);
				break;
			case R.id.main_center_info_unlogin_rlay:
				// 登录
				Intent intent02 = new Intent();
				intent02.setClass(bActivity, LoginActivity.class);
				bActivity.startActivityForResult(intent02,18);
				break;
			case R.id.main_center_pinglun_rlay:
				//评论
				Intent intent3 = new Intent();
				intent3.setClass(bActivity, UserCommentActivity.class);
				bActivity.startActivity(intent3);
				break;
			case R.id.main_center_guanzhu_rlay:
				//关注
				Intent intent4 = new Intent();
				intent4.setClass(bActivity, UserInterestActivity.class);
				bActivity.startActivity(intent4);
				break;
			case R.id.main_center_tiezi_rlay:
				//跟帖
				Intent intent5 = new Intent();
				intent5.setClass(bActivity, UserMessageActivity.class);
				bActivity.startActivity(intent5);
				break;
			case R.id.main_center_baoliao_rlay:
				//爆料
				Intent intent6 = new Intent();
				intent6.setClass(bActivity, UserPuffActivity.class);
				bActivity.startActivity(intent6);
				break;
			case R.id.main_center_huodong_rlay:
				//活动
				Intent intent7 = new Intent();
				intent7.setClass(bActivity, MyActivityActivity.class);
				bActivity.startActivity(intent7);
				break;
		}
	}
	
	@Override
	public int enter(IUIPage<?> fromPage)
	{
		// User data is refreshed on every entry, so a login or logout done elsewhere shows when
		// the tab is entered again.
		initUserData();
		return 0;
	}

	@Override
	public int leave(IUIPage<?> toPage)
	{
		return 0;
	}
	
	@Override
	public void notifyView(int cmd, Bundle bundle)
	{
		// Only ACTIVITY_ONRESOURCE is handled; every other command is ignored.
		switch (cmd)
		{
			case DefaultConsts.ACTIVITY_ONRESOURCE:
				initUserData();
			break;
		}
	}
	
	@Override
	public void setStatus(int status)
	{

	}

	@Override
	public View updateView(int id, ITaskResult result)
	{
		return null;
	}
	
	private void initUserData()
	{	
		// A user id of -1 is treated as logged out and shows the login prompt instead of the user
		// row.
		if(ShareData.getUserId() != -1){
			rlayUserInfo.setVisibility(View.VISIBLE);
			rlayUnlogin.setVisibility(View.GONE);
			//从数据库获取用户
			UserBean userBean =  new User_Dao(bActivity).getUser(ShareData.getUserId());
			tvName.setText(userBean.nick_name);
			// With no head image URL the default drawable is set, so an avatar from a previous
			// user does not stay on screen.
			if(Utils.isNotEmpty(userBean.head_image)){
				//加载网络图片
				ImageUtil.loadWebUrl(userBean.head_image, ivHead);
			}else{
				//加载默认图片
				ivHead.setImageResource(R.drawable.user_head_img);
			}
		}else{
			rlayUserInfo.setVisibility(View.GONE);
			rlayUnlogin.setVisibility(View.VISIBLE);
		}
	}
}

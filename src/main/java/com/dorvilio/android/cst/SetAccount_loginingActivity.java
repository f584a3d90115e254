/*
 * Shows the logged-in user's nickname, avatar and login method, read from User_Dao for ShareData's
 * current user id, and offers log-off. Log-off clears the user in User_Dao and in ShareData,
 * returns result code 1000000 to the caller, closes this screen and opens the not-logged-in
 * account screen.
 */
package com.dorvilio.android.cst;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.telratec.R;
import com.dorvilio.android.cst.ui.customview.CircleImageView;
import com.umeng.analytics.MobclickAgent;

import logic.bean.UserBean;
import logic.dao.extra.User_Dao;
import logic.shared.date.ShareData;
import logic.util.ImageUtil;
import logic.util.Utils;

/**
 * 已经登录时的账号管理页面
 */
public class SetAccount_loginingActivity extends Activity implements
		View.OnClickListener {
	private TextView tvTitle;
	private ImageView ivBack;
	private TextView btLogoff; // 注销
	private TextView loginPhone; // 登录方式
	private TextView tvName; // 用户名
	private CircleImageView ivHead; // 头像
	private ImageView ivSex; // 用户性别
	private int UserType; // 用户登录类型

	private static final int REQUEST_PHONE_LOGIN = 100;
	private static final int REQUEST_THIRD_LOGIN = 101;
	private User_Dao user_Dao;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 去掉标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main_set_account_logining);
		setupView();
		addListener();
	}

	/**
	 * 显示用户信息
	 */
	private void initUserData() {
		// -1 means nobody is logged in; the views then keep their layout defaults.
		if (ShareData.getUserId() != -1) {
			if (user_Dao == null) {
				user_Dao = new User_Dao(this);
			}
			UserBean userBean = user_Dao.getUser(ShareData.getUserId());
			tvName.setText(Utils.NullToString(userBean.nick_name)); // 显示用户名字
			// The no-login head is set first. A non-empty head_image URL is then loaded into the
			// view; otherwise the default user head replaces it.
			ivHead.setImageResource(R.drawable.main_center_head_nologin);
			// 显示用户头像
			if (Utils.isNotEmpty(userBean.head_image)) {
				ImageUtil.loadWebUrl(userBean.head_image, ivHead);
			} else {
				ivHead.setImageResource(R.drawable.user_head_img);
			}

			// 根据登录类型显示不同的内容
			UserType = userBean.user_type;
			// user_type 1 shows the phone label, 2 shows QQ, and any other value shows Sina Weibo.
			if (UserType == 1) {
				loginPhone.setText("手机号码");
			} else if (UserType == 2) {
				loginPhone.setText("QQ帐号");
			} else {
				loginPhone.setText("新浪微博");
			}

		}
	}

	private void setupView() {
		tvTitle = (TextView) findViewById(R.id.common_title_tv);
		ivBack = (ImageView) findViewById(R.id.common_back);
		btLogoff = (TextView) findViewById(R.id.main_account_logining_logoff);
		loginPhone = (TextView) findViewById(R.id.login_phone);
		tvName = (TextView) findViewById(R.id.main_account_name);
		ivHead = (CircleImageView) findViewById(R.id.main_account_head);
		// initUserData fills the views bound just above, so it must stay after the findViewById
		// calls.
		initUserData();
		tvTitle.setText("账号管理");
	}

	private void addListener() {
		ivBack.setOnClickListener(this);
		btLogoff.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_back:
			finish();
			break;
		case R.id.main_account_logining_logoff:
			if (user_Dao == null) {
				user_Dao = new User_Dao(this);
			}
			user_Dao.logout(ShareData.getUserId());
			ShareData.logOut();
			setResult(1000000);
			// finish does not end this method, so the not-logged-in screen is still started after
			// it.
			finish();
			// 注销成功跳转到未登录界面
			Intent intent = new Intent(SetAccount_loginingActivity.this,
					SetAccount_nologinActivity.class);
			startActivity(intent);
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A RESULT_OK return reloads the user data; any other result closes this screen.
		if (resultCode == RESULT_OK) {
			initUserData();
		} else {
			finish();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// onResume and onPause report the session to Umeng analytics as a matching pair.
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}

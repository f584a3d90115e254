/*
 * Account screen for a signed-out user, offering phone, QQ and Sina Weibo login. Each choice
 * starts its login activity and finishes this screen, so going back does not land here. QQ and
 * Sina share ThirdLoginActivity and are told apart by the login_type extra.
 */
package com.dorvilio.android.cst;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telratec.R;
import com.umeng.analytics.MobclickAgent;

/**
 * 账号管理界面（未登录状态）
 */
public class SetAccount_nologinActivity extends Activity implements
		View.OnClickListener {
	private TextView tvTitle;
	private ImageView ivBack;

	private TextView textPhone;
	private TextView textQQ;
	private TextView textSina;

	private RelativeLayout rlayPhone;
	private RelativeLayout rlayQQ;
	private RelativeLayout rlaySina;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 去掉标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main_set_account_nologin);
		setupView();
		addListener();
	}

	private void setupView() {
		tvTitle = (TextView) findViewById(R.id.common_title_tv);
		ivBack = (ImageView) findViewById(R.id.common_back);

		tvTitle.setText("账号管理");

		rlayPhone = (RelativeLayout) findViewById(R.id.main_account_phone_rlay);
		rlayQQ = (RelativeLayout) findViewById(R.id.main_account_QQ_rlay);
		rlaySina = (RelativeLayout) findViewById(R.id.main_account_blog_rlay);
		
	}

	private void addListener() {
		ivBack.setOnClickListener(this);
		rlayPhone.setOnClickListener(this);
		rlayQQ.setOnClickListener(this);
		rlaySina.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_back:
			finish();
			break;
		case R.id.main_account_phone_rlay:
			// 跳到手机登陆界面
			Intent intent1 = new Intent();
			// Phone login opens LoginActivity with no extras.
			intent1.setClass(this, LoginActivity.class);
			startActivity(intent1);
			finish();
			break;
		// 跳到新浪微博三方登陆界面
		case R.id.main_account_blog_rlay:
			Intent intentSina = new Intent(this, ThirdLoginActivity.class);
			// Here the Sina row sends login_type 1, while the QQ row below sends 2.
			intentSina.putExtra("login_type", 1); // 传入登录方式 QQ、sina
			startActivity(intentSina);
			finish();
			break;
		// 跳到QQ登陆界面
		case R.id.main_account_QQ_rlay:
			Intent intentQzone = new Intent(this, ThirdLoginActivity.class);
			intentQzone.putExtra("login_type", 2); // 传入登录方式 QQ、sina
			startActivity(intentQzone);
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Umeng session tracking is paired across onResume and onPause.
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}

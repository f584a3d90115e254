/*
 * Shows a title and the version name from AppUtils.getVersionName; the back arrow finishes the
 * activity. Each onResume and onPause is passed to MobclickAgent, so the analytics can time this
 * screen.
 */
package com.dorvilio.android.cst;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.telratec.R;
import com.umeng.analytics.MobclickAgent;

import logic.util.AppUtils;

/**
 * 关于: the app's version.
 */
public class SetAboutActivity extends Activity implements View.OnClickListener {

	private TextView tvTitle;
	private ImageView ivBack;
	private TextView tvVersion;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 去掉标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// setContentView has to come after requestWindowFeature, which fails once content has been
		// set.
		setContentView(R.layout.main_set_about);
		tvTitle = (TextView) findViewById(R.id.common_title_tv);
		ivBack = (ImageView) findViewById(R.id.common_back);
		tvVersion = (TextView) findViewById(R.id.main_set_about_version_tv);
		tvTitle.setText("关于");
		tvVersion.setText("版本号：" + AppUtils.getVersionName(this));
		ivBack.setOnClickListener(this);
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
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}

/*
 * Edits the current user's mobile number, prefilled from the "phone" intent extra. Saving needs
 * Utils.isMobile to accept the text and skips the request when the number is unchanged. Otherwise
 * it sends the locally loaded UserBean with the new number through updataUser, and the form stays
 * disabled until the handler's reply.
 */
package com.dorvilio.android.cst;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telratec.R;

import logic.bean.UserBean;
import logic.dao.extra.User_Dao;
import logic.shared.date.DefaultConsts;
import logic.shared.date.ShareData;
import logic.util.Utils;

/**
 * 用户修改手机号码
 */
public class UserInfoEditPhoneActivity extends UserInfoEditAbActivity
		implements View.OnClickListener {

	private TextView tvTitle, tvRight;
	private ImageView ivBack;
	private EditText etPhone;

	private String phone;

	private User_Dao user_Dao;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 去掉窗口标题
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.main_user_info_edit_phone);
		setupView();
		addListener();
		initData();
	}

	@Override
	public Handler getUIHandler() {
		return handler;
	}

	private void setupView() {
		tvTitle = (TextView) findViewById(R.id.common_title_tv);
		ivBack = (ImageView) findViewById(R.id.common_back);
		tvRight = (TextView) findViewById(R.id.common_right_tv);

		tvTitle.setText("修改手机号码");
		tvRight.setText("保存");
		tvRight.setVisibility(View.VISIBLE);

		etPhone = (EditText) findViewById(R.id.main_user_info_edit_phone_et);
	}

	private void addListener() {
		tvRight.setOnClickListener(this);
		ivBack.setOnClickListener(this);
	}

	private void initData() {
		phone = this.getIntent().getStringExtra("phone");
		etPhone.setText(phone);
		// Requires the "phone" extra, whose length puts the cursor after the last digit.
		etPhone.setSelection(phone.length());
	}

	private void setSaveEnable(boolean enable) {
		tvRight.setEnabled(enable);
		etPhone.setEnabled(enable);
		tvRight.setText(enable ? "保存" : "保存中");
	}

	private void savePhone() {
		// Not trimmed, unlike the nickname screen, so surrounding spaces reach isMobile as typed.
		String newPhone = etPhone.getText().toString();
		if (Utils.isMobile(newPhone)) {
			// An unchanged number closes the screen without a request and without setting
			// RESULT_OK.
			if (newPhone.equals(phone)) {
				Utils.showToast(this, "手机号码未修改");
				this.finish();
			} else {
				if (user_Dao == null) {
					user_Dao = new User_Dao(this);
				}
				UserBean userBean = user_Dao.getUser(ShareData.getUserId());
				userBean.mobile = newPhone;
				updataUser(userBean, this);
				setSaveEnable(false);
			}
		} else {
			Utils.showToast(this, "请输入正确的手机号码");
		}
	}

	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message nMsg) {
			if (!activityStatusOK) {
				return;
			}
			switch (nMsg.what) {
				case DefaultConsts.UPDATEUI_UPDATE_USER_CLIENT : {// 修改用户信息完成
					Bundle bundle = nMsg.getData();
					// Replies for other user ids leave the form disabled; a matching one
					// re-enables it before success or failure is handled.
					if (bundle.getLong("id") == ShareData.getUserId()) {
						Utils.CancelUITimeOut();
						setSaveEnable(true);
						if (bundle.getBoolean("ok")) {// 修改成功
							UserInfoEditPhoneActivity.this.setResult(RESULT_OK);
							UserInfoEditPhoneActivity.this.finish();
						} else {// 修改失败
							// The generic failure toast appears only when Utils has not already
							// reported a lost connection or timeout.
							if(!Utils.updataUIWhenNotConnectedOrTimeOut(UserInfoEditPhoneActivity.this, bundle)){
								Utils.showToast(UserInfoEditPhoneActivity.this, "修改失败");
							}
						}
					}
				}
				default :
					break;
			}
		}

	};

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.common_back :// 返回
				this.finish();
				break;
			case R.id.common_right_tv :// 保存
				if(Utils.isNetAvailable(this)){
					savePhone();
				}
				break;
			default :
				break;
		}
	}
}

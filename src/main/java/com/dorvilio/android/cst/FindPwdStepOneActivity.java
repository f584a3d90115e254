/*
 * Asks for a phone number, checks that it looks like a mobile number, and starts an action that
 * requests a verification code for that account. While the request runs, the button is greyed out
 * and a UI timeout is armed. Replies and timeouts come back through the handler, matched by
 * message code and by user name. On success this screen opens FindPwdStepTwoActivity with the user
 * name. When that screen returns RESULT_OK, this one passes the result up to its own caller and
 * finishes.
 */
package com.dorvilio.android.cst;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telratec.R;

import logic.action.extra.GetPwdForgetCodeAction;
import logic.shared.date.DefaultConsts;
import logic.util.Utils;

/**
 * @description : 忘记密码Activity
 */

public class FindPwdStepOneActivity extends BaseBusinessActivity implements View.OnClickListener {

	private TextView tvTitle;
	private ImageView ivBack;

	private EditText etUserAcc;
	private String user_name;

	private Button btnGetCheckCode;
	private GetPwdForgetCodeAction<BaseBusinessActivity> getPwdForgetCodeAction;

	private final static int REQUEST_FINDPWD_STEP_TWO = 102;

	private ImageView ivAccDelete;

	/**
	 * Messages are ignored while activityStatusOK is false, so views are not touched once that
	 * flag is cleared.
	 */
	private Handler handler = new Handler() {

		public void handleMessage(Message msg) {
			if (!activityStatusOK) {
				return;
			}

			switch (msg.what) {
			case DefaultConsts.UPDATEUI_GET_PWD_FORGET_CODE: {
				Bundle data = msg.getData();
				String username = data.getString("user_name");
				// Replies are matched against the number most recently submitted. A reply for an
				// older number is dropped without cancelling the timeout or re-enabling the
				// button.
				if (username.equals(user_name)) {
					// Cancels the timeout armed in getCheckCode and restores the button, whether
					// the request succeeded or failed.
					Utils.CancelUITimeOut();
					setGetCheckCodeBtnEnable(true);
					if (data.getBoolean("ok")) {
						setGetCheckCodeBtnEnable(true);
						Utils.showToast(FindPwdStepOneActivity.this, "成功");
						Intent intent = new Intent(FindPwdStepOneActivity.this,FindPwdStepTwoActivity.class);
						intent.putExtra("user_name", user_name);
						startActivityForResult(intent, REQUEST_FINDPWD_STEP_TWO);
					} else {
						// The generic failure toast appears only when the helper returns false for
						// this reply bundle.
						if (!Utils.updataUIWhenNotConnectedOrTimeOut(FindPwdStepOneActivity.this, data))
							Utils.showToast(FindPwdStepOneActivity.this, "获取验证码失败");
					}
				}
				break;
			}
			}
		}
	};

	@Override
	public Handler getUIHandler() {
		return handler;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_find_pwd_step_one);
		setupView();
		addListener();
	}

	private void setupView() {
		tvTitle = (TextView) findViewById(R.id.common_title_tv);
		tvTitle.setText("忘记密码");

		ivBack = (ImageView) findViewById(R.id.common_back);
		btnGetCheckCode = (Button) findViewById(R.id.main_find_pwd_getcheckcode_btn);
		etUserAcc = (EditText) findViewById(R.id.main_find_pwd_edit_phone_ev);
		
		ivAccDelete = (ImageView) findViewById(R.id.main_find_pwd_edit_phone_delete_iv);
		etUserAcc.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			// Keeps the clear icon in step with the field: typing one digit shows it, and deleting
			// the last one hides it with GONE.
			@Override
			public void afterTextChanged(Editable s) {
				if (ivAccDelete!=null) {
					if (s.length()>0) {
						ivAccDelete.setVisibility(View.VISIBLE);
					}
					else {
						ivAccDelete.setVisibility(View.GONE);
					}
				}
			}
		});
	}

	private void addListener() {
		ivBack.setOnClickListener(this);
		btnGetCheckCode.setOnClickListener(this);
		ivAccDelete.setOnClickListener(this);
		// Enter on key down submits the same way as the button, but this path skips the
		// Utils.isNetAvailable check. Returning false lets the key event continue to default
		// handling.
		etUserAcc.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_ENTER) {
					if (event.getAction() == KeyEvent.ACTION_DOWN) {
						getCheckCode();
					}
				}
				return false;
			}
		});
	}

	private void getCheckCode() {
		// The trimmed entry is stored before validation, so the handler always compares replies
		// with the latest submission.
		user_name = etUserAcc.getText().toString().trim();
		if (Utils.isNotEmpty(user_name)&&Utils.isMobile(user_name)) {
			// The action is created once, on first use, and reused for later requests.
			if (getPwdForgetCodeAction == null) {
				getPwdForgetCodeAction = new GetPwdForgetCodeAction<BaseBusinessActivity>(FindPwdStepOneActivity.this);
			}
			Bundle data = new Bundle();
			data.putString("user_name", user_name);
			getPwdForgetCodeAction.start(data, this);
			// The timeout notice reuses the same message code and the bundle holding user_name, so
			// the handler's name match also applies to timeouts.
			Utils.NoticeUiWhenTimeOut(FindPwdStepOneActivity.this, DefaultConsts.UPDATEUI_GET_PWD_FORGET_CODE, data);
			setGetCheckCodeBtnEnable(false);
		} else {
			Utils.showToast(FindPwdStepOneActivity.this, "请输入正确的手机号码");
		}
	}

	private void setGetCheckCodeBtnEnable(boolean enable) {// 找回密码按钮是否可用
		btnGetCheckCode.setEnabled(enable);
		if (enable) {
			btnGetCheckCode.setBackgroundResource(R.drawable.main_login_btn_bg);
			btnGetCheckCode.setText("获取验证码");
		} else {
			btnGetCheckCode.setBackgroundColor(getResources().getColor(R.color.common_gray));
			btnGetCheckCode.setText("正在获取验证码..");
		}
	}

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.common_back: {
			finish();
			break;
		}
		case R.id.main_find_pwd_edit_phone_delete_iv: {
			etUserAcc.setText("");
			ivAccDelete.setVisibility(View.GONE);
			break;
		}
		case R.id.main_find_pwd_getcheckcode_btn: {
			// When no network is available, this click does nothing further here.
			if (Utils.isNetAvailable(this)) {
				getCheckCode();
			}
			break;
		}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case REQUEST_FINDPWD_STEP_TWO: {
			if (resultCode == RESULT_OK) {
				// The intent from step two is forwarded unchanged. Any other result code leaves
				// this screen open.
				setResult(RESULT_OK, data);
				finish();
			}
			break;
		}
		}
	}

}

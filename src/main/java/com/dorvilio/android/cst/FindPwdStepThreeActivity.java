/*
 * Final step of the password reset: it needs the user name and the "adiresultcode" value from the
 * starting intent and finishes at once if either is empty. The user types a new password of 6 to
 * 16 characters after trimming. It is hashed with Utils.getMD5 and sent with the user name and
 * code through ConFirmPwdForgetcodeAction, while the button is disabled and a timeout is armed. On
 * a matching successful reply, the activity returns RESULT_OK with the user name and the plain
 * password and closes. A checkbox switches the password field between masked and visible.
 */
package com.dorvilio.android.cst;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telratec.R;

import logic.action.extra.ConFirmPwdForgetcodeAction;
import logic.shared.date.DefaultConsts;
import logic.util.Utils;

public class FindPwdStepThreeActivity extends BaseBusinessActivity implements View.OnClickListener{

	private TextView tvTitle;
	private ImageView ivBack;

	private EditText etPassword;
	private ImageView ivPassWordDelete;
	private CheckBox cbShowPwd;

	private String user_name;
	private String check_code;
	
	private Button btnModifyPwd;
	private ConFirmPwdForgetcodeAction<BaseBusinessActivity> conFirmPwdForgetcodeAction;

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
			case DefaultConsts.UPDATEUI_CONFIRM_PWD_FORGETCODE: {
				Bundle data = msg.getData();
				String username = data.getString("user_name");
				// Replies are matched to the user name received in the intent. A reply carrying
				// another name is dropped without cancelling the timeout or re-enabling the
				// button.
				if (username.equals(user_name)) {
					Utils.CancelUITimeOut();
					setFindPwdBtnEnable(true);
					if (data.getBoolean("ok")) {
						Utils.showToast(FindPwdStepThreeActivity.this, "修改成功");
						Intent intent = new Intent();
						// The password is read again from the field when the reply arrives, and it
						// is the plain text, not the hash that was sent. If the field was edited
						// during the request, the returned value differs from the one submitted.
						String user_pwd = etPassword.getText().toString().trim();
						intent.putExtra("user_pwd", user_pwd);
						intent.putExtra("user_name", user_name);
						// Hands user_pwd and user_name back to the activity that started this one
						// with startActivityForResult, then closes this screen.
						setResult(RESULT_OK, intent);
						finish();
					} else {
						if (!Utils.updataUIWhenNotConnectedOrTimeOut(FindPwdStepThreeActivity.this, data))
							Utils.showToast(FindPwdStepThreeActivity.this, "修改失败");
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
		setContentView(R.layout.main_find_pwd_step_three);

		user_name = getIntent().getStringExtra("user_name");
		check_code = getIntent().getStringExtra("adiresultcode");
		// Both extras are required. On failure the activity finishes before setupView and
		// addListener run, so the view fields stay null.
		if (!Utils.isNotEmpty(user_name)||!Utils.isNotEmpty(check_code)) {
			Utils.showToast(FindPwdStepThreeActivity.this, "传值有误");
			finish();
		}
		else {
			setupView();
			addListener();
		}
	}

	private void setupView() {
		tvTitle = (TextView) findViewById(R.id.common_title_tv);
		tvTitle.setText("忘记密码");
	
		ivBack = (ImageView) findViewById(R.id.common_back);
		btnModifyPwd = (Button) findViewById(R.id.main_find_pwd_three_next_btn);
		
		cbShowPwd = (CheckBox) findViewById(R.id.main_find_three_reset_pwd_showpwd_check_cbox);
		etPassword = (EditText) findViewById(R.id.main_find_pwd_edit_pwd_ev);
		
		ivPassWordDelete = (ImageView) findViewById(R.id.main_find_pwd_edit_pwd_delete_iv);
		// The clear icon is VISIBLE while the field has any text and GONE once the field is empty.
		etPassword.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				if (ivPassWordDelete!=null) {
					if (s.length()>0) {
						ivPassWordDelete.setVisibility(View.VISIBLE);
					}
					else {
						ivPassWordDelete.setVisibility(View.GONE);
					}
				}
			}
		});
	}

	private void addListener() {
		ivBack.setOnClickListener(this);
		btnModifyPwd.setOnClickListener(this);
		ivPassWordDelete.setOnClickListener(this);
		// Enter on key down submits like the button, but without the Utils.isNetAvailable check.
		// Returning false lets the event continue to default handling.
		etPassword.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_ENTER) {
					if (event.getAction() == KeyEvent.ACTION_DOWN) {
						gotoFindPwd();
					}
				}
				return false;
			}
		});
		cbShowPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					// without the text class the variation is not treated as a password, so the text is shown
					etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
				}
				else {
					// Putting the text class back together with the password variation masks the
					// characters again when the box is unchecked.
					etPassword.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
				}
			}
			
		});
	}

	private void gotoFindPwd() {
		String user_pwd = etPassword.getText().toString().trim();
		if (Utils.isNotEmpty(user_pwd)) {
			// The length check runs on the trimmed value and includes both bounds. For example, "
			// abc123 " trims to 6 characters and is accepted, while 17 characters are rejected.
			if (user_pwd.length()>=6&&user_pwd.length()<=16) {
				// Only the hash leaves this method; the plain value stays in the field for the
				// success reply.
				user_pwd = Utils.getMD5(user_pwd);
				Bundle data = new Bundle();
				data.putString("user_name", user_name);
				data.putString("user_pwd", user_pwd);
				data.putString("adiresultcode", check_code);
				if (conFirmPwdForgetcodeAction == null) {
					conFirmPwdForgetcodeAction = new ConFirmPwdForgetcodeAction<BaseBusinessActivity>(FindPwdStepThreeActivity.this);
				}
				conFirmPwdForgetcodeAction.start(data, this);
				setFindPwdBtnEnable(false);
				// The timeout notice reuses the message code and the bundle holding user_name, so
				// the handler's name match also covers timeouts.
				Utils.NoticeUiWhenTimeOut(FindPwdStepThreeActivity.this, DefaultConsts.UPDATEUI_CONFIRM_PWD_FORGETCODE, data);
			}
			else {
				Utils.showToast(FindPwdStepThreeActivity.this, "密码长度不符合规范！");
			}
		}
		else {
			Utils.showToast(FindPwdStepThreeActivity.this, "请输入密码");
		}
	}

	/**
	 * Grey background and progress text while disabled; the normal drawable and label are restored
	 * when enabled.
	 */
	private void setFindPwdBtnEnable(boolean enable) {// 找回密码按钮是否可用
		btnModifyPwd.setEnabled(enable);
		if (enable) {
			btnModifyPwd.setBackgroundResource(R.drawable.main_login_btn_bg);
			btnModifyPwd.setText("重置密码");
		} else {
			btnModifyPwd.setBackgroundColor(getResources().getColor(R.color.common_gray));
			btnModifyPwd.setText("正在修改..");
		}
	}

	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.common_back: {
			finish();
			break;
		}
		case R.id.main_find_pwd_edit_pwd_delete_iv: {
			etPassword.setText("");
			ivPassWordDelete.setVisibility(View.GONE);
			break;
		}
		case R.id.main_find_pwd_three_next_btn: {
			// When no network is available, this click does nothing further here.
			if (Utils.isNetAvailable(this)) {
				gotoFindPwd();
			}
			break;
		}
		}
	}


}

/*
 * Runs the final registration step: it needs user_name, checkCode and register_type from the
 * launching intent and closes at once if any of them is missing. The entered password must be 6 to
 * 16 characters after trimming. It is hashed with Utils.getMD5 and sent with the other three
 * values through ClientRegisterAction. The reply comes back to the handler as
 * UPDATEUI_CLIENT_REGISTER and is matched on user_name. On success the account name and password
 * go back to the caller with RESULT_OK, and this screen closes.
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

import logic.action.extra.ClientRegisterAction;
import logic.shared.date.DefaultConsts;
import logic.util.Utils;

public class RegisterStepThreeActivity extends BaseBusinessActivity implements
		View.OnClickListener {

	private ImageView ivBack;
	private Button btnRegiste;
	private EditText etPassword;
	private TextView tvTitle;

	private String user_name;// 注册账号
	/**
	 * onCreate reads this with a default of -1, and -1 counts as missing.
	 */
	private int register_type;// 注册类型
	private String check_code;// 验证码

	/** 清除密码的ImageView */
	private ImageView ivPassWordDelete;

	/**
	 * Created lazily on the first valid submit and reused for every later one.
	 */
	private ClientRegisterAction<BaseBusinessActivity> clientRegisterAction;

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// While activityStatusOK is false, replies are dropped, so the button stays disabled
			// and the timeout is not cancelled.
			if (activityStatusOK) {
				switch (msg.what) {
				case DefaultConsts.UPDATEUI_CLIENT_REGISTER:
					Bundle bundle = msg.getData();
					String register_user_name = bundle.getString("user_name");
					// Only a reply for this screen's user_name re-enables the button and cancels
					// the timeout.
					if (register_user_name.equals(user_name)) {
						setRegisteBtnEnable(true);
						Utils.CancelUITimeOut();
						if (bundle.getBoolean("ok")) {

							Utils.showToast(RegisterStepThreeActivity.this,
									"注册成功");
							Intent intent = new Intent();
							// The field is read again here, so the caller gets the plain trimmed
							// text rather than the MD5 value that was sent. If the field was
							// edited while the request ran, the returned value differs from the
							// one submitted.
							String password = etPassword.getText().toString()
									.trim();
							intent.putExtra("user_pwd",
									password);
							intent.putExtra("user_name", user_name);
							setResult(RESULT_OK, intent);
							finish();
						} else {
							if(!Utils.updataUIWhenNotConnectedOrTimeOut(RegisterStepThreeActivity.this, bundle)){
								// "result_code" is read only on failure, and only when the helper
								// returns false. It tells "already registered" apart from any
								// other failure.
								int request_code=bundle.getInt("result_code");
								if(DefaultConsts.RESULT_CODE_REGISTER_HAS==request_code){
									Utils.showToast(RegisterStepThreeActivity.this,
											"该账号已经被注册");
								}else{
									Utils.showToast(RegisterStepThreeActivity.this, "注册失败");
								}
							}
						}

					}

					break;
				default:
					break;
				}
			}
		}
	};

	public Handler getUIHandler() {
		return handler;
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_register_step_three);
		user_name = getIntent().getStringExtra("user_name");
		check_code = getIntent().getStringExtra("checkCode");
		register_type = getIntent().getIntExtra("register_type", -1);
		// On this branch setupView and addListener never run, so no views or listeners are bound
		// before finish.
		if (!Utils.isNotEmpty(user_name) || !Utils.isNotEmpty(check_code)
				|| register_type == -1) {
			Utils.showToast(this, "传值有误");
			finish();
		} else {
			setupView();
			addListener();
		}
	}

	private void setupView() {
		tvTitle = (TextView) findViewById(R.id.common_title_tv);
		tvTitle.setText("注册");

		ivBack = (ImageView) findViewById(R.id.common_back);

		btnRegiste = (Button) findViewById(R.id.main_register_step_three_next_btn);

		etPassword = (EditText) findViewById(R.id.main_register_edit_password_ev);

		ivPassWordDelete = (ImageView) findViewById(R.id.main_register_edit_password_delete_iv);

		etPassword.addTextChangedListener(new TextWatcher() {// 输入文本发生改变后，回调此方法。
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
					}

					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {
					}

					public void afterTextChanged(Editable s) {
						if (ivPassWordDelete != null) {
							if (s.length() > 0) {
								ivPassWordDelete.setVisibility(View.VISIBLE);
							} else {
								ivPassWordDelete.setVisibility(View.GONE);
							}
						}

					}
				});

	}

	private void addListener() {
		ivBack.setOnClickListener(this);
		btnRegiste.setOnClickListener(this);
		ivPassWordDelete.setOnClickListener(this);
		etPassword.setOnKeyListener(new View.OnKeyListener() {
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_ENTER
						&& event.getAction() == KeyEvent.ACTION_DOWN) {
					gotoRegistere();
				}
				return false;
			}
		});
	}

	private void gotoRegistere() {
		String password = etPassword.getText().toString().trim();
		if (Utils.isNotEmpty(password)) {
			// The length is checked after trimming. For example, "  abc123  " becomes "abc123"
			// with 6 characters and is accepted; 5 characters are rejected, 16 are accepted and 17
			// are rejected.
			if (password.length() >= 6 && password.length() <= 16) {
				// The password variable now holds the hash, so only the hash goes into the request
				// bundle.
				password = Utils.getMD5(password);
				Bundle bundle = new Bundle();
				bundle.putString("user_name", user_name);
				bundle.putString("user_pwd", password);
				bundle.putString("checkCode", check_code);
				bundle.putInt("register_type", register_type);
				if (clientRegisterAction == null) {
					clientRegisterAction = new ClientRegisterAction<BaseBusinessActivity>(
							RegisterStepThreeActivity.this);
				}
				clientRegisterAction.start(bundle,
						RegisterStepThreeActivity.this);
				// The button is disabled right after the request starts. The timeout notice gets
				// the same message id and bundle, whose user_name the handler matches.
				setRegisteBtnEnable(false);
				Utils.NoticeUiWhenTimeOut(this, DefaultConsts.UPDATEUI_CLIENT_REGISTER, bundle);
			} else {
				Utils.showToast(this, "密码长度不符合规范！");
			}
		} else {
			Utils.showToast(this, "请输入密码");
		}
	}

	/**
	 * 
	 * @param enable
	 *            是否可点击
	 */
	private void setRegisteBtnEnable(boolean enable) {
		btnRegiste.setEnabled(enable);
		if (enable) {
			btnRegiste.setBackgroundResource(R.drawable.main_login_btn_bg);
			btnRegiste.setText("注册");
		} else {
			btnRegiste.setBackgroundColor(getResources().getColor(
					R.color.common_gray));
			btnRegiste.setText("正在注册..");
		}
	}

	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.common_back:
			this.finish();
			break;
		case R.id.main_register_edit_password_delete_iv:
			etPassword.setText("");
			ivPassWordDelete.setVisibility(View.GONE);
			break;

		case R.id.main_register_step_three_next_btn:
			// With no network, the click does nothing. The Enter-key path calls gotoRegistere
			// without this check.
			if (Utils.isNetAvailable(this)) {
				gotoRegistere();
			}
			break;

		default:
			break;
		}
	}
}

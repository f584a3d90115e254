/*
 * Login screen. login checks the fields, hashes the password with MD5 and sends it with the device
 * token through ClientLoginAction. It then arms a timeout notice and disables the button. The
 * handler accepts only the reply for the user name of the login under way, restores the button,
 * and either finishes with RESULT_OK or explains the failure. Registration and password recovery
 * return credentials that are fed straight back into login.
 */
package com.dorvilio.android.cst;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telratec.R;

import logic.action.extra.ClientLoginAction;
import logic.dao.extra.System_Set_Dao;
import logic.shared.date.DefaultConsts;
import logic.util.Utils;

/**
 * 手机号登录: logs in with user name (the phone number) and password. Ends with RESULT_OK once the
 * user is logged in. Registration and the forgotten password start from here, and log in with what
 * they return.
 */
public class LoginActivity extends BaseBusinessActivity implements View.OnClickListener {

	private ImageView ivBack;
	private TextView tvTitle;
	private EditText etUserName;
	private EditText etPassword;
	private Button btnLogin;
	private TextView tvRegister;
	private TextView tvFindPwd;

	/**
	 * Created on the first login and reused for every later attempt.
	 */
	private ClientLoginAction<BaseBusinessActivity> clientLoginAction;

	/** The user name of the login under way. */
	private String user_name;

	/**
	 * Request codes that tell the two sub-screens' results apart in onActivityResult.
	 */
	private static final int REQUEST_REGISTER = 101;
	private static final int REQUEST_FIND_PWD = 102;

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Replies that arrive while activityStatusOK is false are dropped.
			if (activityStatusOK) {
				switch (msg.what) {
				case DefaultConsts.UPDATEUI_CLIENTLOGIN:
					// 登录结果
					Bundle bundle = msg.getData();
					// Replies for another user name, such as a late answer to an earlier attempt,
					// are ignored; only the matching reply re-enables the button.
					if (Utils.NullToString(bundle.getString("user_name")).equals(user_name)) {
						Utils.CancelUITimeOut();
						setLoginBtnEnable(true);
						if (bundle.getBoolean("ok")) {
							Utils.showToast(LoginActivity.this, "登录成功");
							setResult(RESULT_OK);
							finish();
						} else {
							// When this helper returns false, the result code picks the message.
							if (!Utils.updataUIWhenNotConnectedOrTimeOut(LoginActivity.this, bundle)) {
								int errorCode = bundle.getInt("result_code");
								// Codes 101 and 102 both mean a wrong account or password; any
								// other code is appended to the generic text, as in 登录失败500.
								if (errorCode == 101 || errorCode == 102) {
									Utils.showToast(LoginActivity.this, "您的帐号或密码错误，请重新输入");
								} else {
									Utils.showToast(LoginActivity.this, "登录失败" + errorCode);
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

	@Override
	public Handler getUIHandler() {
		return handler;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_login);
		setupView();
		addListener();
	}

	private void setupView() {
		ivBack = (ImageView) findViewById(R.id.common_back);
		tvTitle = (TextView) findViewById(R.id.common_title_tv);
		tvTitle.setText("登录");
		etUserName = (EditText) findViewById(R.id.main_login_edit_phone_ev);
		etPassword = (EditText) findViewById(R.id.main_login_edit_pwd_ev);
		btnLogin = (Button) findViewById(R.id.main_login_btn);
		tvRegister = (TextView) findViewById(R.id.main_login_register_tv);
		tvFindPwd = (TextView) findViewById(R.id.main_login_find_pwd_tv);
	}

	private void addListener() {
		ivBack.setOnClickListener(this);
		btnLogin.setOnClickListener(this);
		tvRegister.setOnClickListener(this);
		tvFindPwd.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_back:
			finish();
			break;
		case R.id.main_login_btn:
			// Both fields are trimmed, so spaces typed around them are not sent.
			login(etUserName.getText().toString().trim(), etPassword.getText().toString().trim());
			break;
		case R.id.main_login_register_tv:
			startActivityForResult(new Intent(this, RegisterStepOneActivity.class), REQUEST_REGISTER);
			break;
		case R.id.main_login_find_pwd_tv:
			startActivityForResult(new Intent(this, FindPwdStepOneActivity.class), REQUEST_FIND_PWD);
			break;
		default:
			break;
		}
	}

	/**
	 * @param password
	 *            as typed; it is sent as its MD5, as registration stored it
	 */
	private void login(String userName, String password) {
		// The name is checked before the password, so with both fields empty only the phone prompt
		// shows.
		if (!Utils.isNotEmpty(userName)) {
			Utils.showToast(this, "请输入手机号码");
			return;
		}
		if (!Utils.isNotEmpty(password)) {
			Utils.showToast(this, "请输入密码");
			return;
		}
		// Recorded before the request so that the handler can match the reply to this attempt.
		user_name = userName;
		if (clientLoginAction == null) {
			clientLoginAction = new ClientLoginAction<BaseBusinessActivity>(this);
		}
		Bundle bundle = new Bundle();
		bundle.putString("user_name", userName);
		bundle.putString("user_pwd", Utils.getMD5(password));
		// The phone number also serves as the account under this user type.
		bundle.putString("user_type_acc", userName);
		bundle.putInt("user_type", ClientLoginAction.USER_TYPE_HZ_NEWS);
		// The value getBaiduUserId returns is sent as the token.
		bundle.putString("token", new System_Set_Dao(this).getBaiduUserId());
		bundle.putInt("plat", ClientLoginAction.PLAT_ANDROID);
		clientLoginAction.start(bundle, this);
		// Arms the timeout notice with the request bundle; the handler cancels it when the
		// matching reply arrives.
		Utils.NoticeUiWhenTimeOut(this, DefaultConsts.UPDATEUI_CLIENTLOGIN, bundle);
		// The button stays disabled until the handler re-enables it, which blocks duplicate
		// logins.
		setLoginBtnEnable(false);
	}

	/**
	 * @param enable
	 *            是否可点击
	 */
	private void setLoginBtnEnable(boolean enable) {
		btnLogin.setEnabled(enable);
		if (enable) {
			btnLogin.setBackgroundResource(R.drawable.main_login_btn_bg);
			btnLogin.setText("登录");
		} else {
			// The gray background and progress text show the login in flight.
			btnLogin.setBackgroundColor(getResources().getColor(R.color.common_gray));
			btnLogin.setText("登录中..");
		}
	}

	/**
	 * Registration and the new password end with the user name and password (as typed): they log
	 * in at once.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case REQUEST_REGISTER:
		case REQUEST_FIND_PWD:
			// A cancelled or empty return leaves the fields untouched.
			if (resultCode == RESULT_OK && data != null) {
				etUserName.setText(data.getStringExtra("user_name"));
				etPassword.setText(data.getStringExtra("user_pwd"));
				// Unlike a typed login, these values are not trimmed; they still go through the
				// same empty checks.
				login(data.getStringExtra("user_name"), data.getStringExtra("user_pwd"));
			}
			break;
		default:
			break;
		}
	}
}

/*
 * Runs the first registration step: the user enters a mobile number, and the screen sends a
 * check-code request for it through GetCheckCodeAction. The reply comes back to the handler as an
 * UPDATEUI_GET_CHECK_CODE message. A successful reply opens RegisterStepTwoActivity with the
 * number. The get-code button stays disabled from the time a request is sent until a reply for the
 * same number arrives. When step two returns RESULT_OK, its result is passed back to this
 * activity's caller and this screen closes.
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

import logic.action.extra.GetCheckCodeAction;
import logic.shared.date.DefaultConsts;
import logic.util.Utils;

public class RegisterStepOneActivity extends BaseBusinessActivity implements
		View.OnClickListener {

	private ImageView ivBack;
	private Button btnGetCheckCode;
	private EditText etMobileNum;
	private TextView tvTitle;
	/**
	 * Created lazily on the first valid request and reused for every later request from this
	 * screen.
	 */
	private GetCheckCodeAction<BaseBusinessActivity> getCheckCodeAction;

	/** 删除电话输入框内容的ImageView */
	private ImageView ivNumDelete;
	/** 请求进入第二步 */
	private static final int REQUEST_REGISTERSTEP_TWO = 102;
	/** 手机号码 */
	private String phoneNum;

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// While activityStatusOK is false, replies are dropped, so the timeout is not
			// cancelled and the button is not re-enabled.
			if (activityStatusOK) {
				switch (msg.what) {
				case DefaultConsts.UPDATEUI_GET_CHECK_CODE:
					Bundle bundle = msg.getData();
					String phone = bundle.getString("phone");
					int resultCode = bundle.getInt("ok");
					// Only a reply for the number now pending cancels the timeout and re-enables
					// the button. For example, if a code is requested for one number and then for
					// an edited one, the first number's reply is ignored.
					if (phone.equals(phoneNum)) {
						Utils.CancelUITimeOut();
						setGetCheckCodeBtnEnable(true);
						if (resultCode == DefaultConsts.RESULT_CODE_SUC) {
							//跳转到注册填写
							Intent intent = new Intent(RegisterStepOneActivity.this, RegisterStepTwoActivity.class);
							intent.putExtra("phone", phoneNum);
							startActivityForResult(intent, REQUEST_REGISTERSTEP_TWO);
							
						}else if(resultCode == DefaultConsts.RESULT_CODE_REGISTER_HAS){
							// The "already registered" toast appears only when this helper returns
							// false for the bundle.
							if(!Utils.updataUIWhenNotConnectedOrTimeOut(RegisterStepOneActivity.this, bundle)){
							Utils.showToast(RegisterStepOneActivity.this,"手机已被注册 ");
							}
						} else {
							if(!Utils.updataUIWhenNotConnectedOrTimeOut(RegisterStepOneActivity.this, bundle)){
								Utils.showToast(RegisterStepOneActivity.this,"获取验证码失败");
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
		setContentView(R.layout.main_register_step_one);
		setupView();
		addListener();
	}

	private void setupView() {
		tvTitle = (TextView) findViewById(R.id.common_title_tv);
		tvTitle.setText("注册");
		ivBack = (ImageView) findViewById(R.id.common_back);

		btnGetCheckCode = (Button) findViewById(R.id.main_register_step_one_get_checkcode_btn);

		etMobileNum = (EditText) findViewById(R.id.main_register_edit_phone_ev);

		ivNumDelete = (ImageView) findViewById(R.id.main_register_edit_phone_delete_iv);

		etMobileNum.addTextChangedListener(new TextWatcher() {// 输入文本发生改变后，回调此方法。
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			// The clear icon is shown only while the field holds at least one character.
			public void afterTextChanged(Editable s) {
				if (ivNumDelete != null) {
					if (s.length() > 0) {
						ivNumDelete.setVisibility(View.VISIBLE);
					} else {
						ivNumDelete.setVisibility(View.GONE);
					}
				}

			}
		});

	}

	private void addListener() {
		ivBack.setOnClickListener(this);
		btnGetCheckCode.setOnClickListener(this);
		ivNumDelete.setOnClickListener(this);
		// 输入完成回车获取验证码
		etMobileNum.setOnKeyListener(new View.OnKeyListener() {
			// Returning false leaves the key event for normal handling. Unlike the button path,
			// Enter calls getCheckCode without the isNetAvailable check.
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_ENTER
						&& event.getAction() == KeyEvent.ACTION_DOWN) {
					getCheckCode();
				}
				return false;
			}
		});
	}

	private void getCheckCode() {
		phoneNum = etMobileNum.getText().toString().trim();
		// A number that fails isMobile only shows a toast: no request is sent and the button state
		// is left as it is.
		if (Utils.isMobile(phoneNum)) {
			if (getCheckCodeAction == null) {
				getCheckCodeAction = new GetCheckCodeAction<BaseBusinessActivity>(
						RegisterStepOneActivity.this);
			}
			Bundle bundle = new Bundle();
			bundle.putString("phone", phoneNum);
			getCheckCodeAction.start(bundle, RegisterStepOneActivity.this);
			// Given the same message id and the bundle the handler later reads "phone" from; the
			// matching reply cancels it through CancelUITimeOut.
			Utils.NoticeUiWhenTimeOut(this, DefaultConsts.UPDATEUI_GET_CHECK_CODE,
					bundle);
			// Stays disabled until the handler sees a reply whose phone equals phoneNum.
			setGetCheckCodeBtnEnable(false);
		}else{
			Utils.showToast(RegisterStepOneActivity.this,"请输入正确的手机号码");
		}

	}

	/**
	 * 
	 * @param enable
	 *            是否可点击
	 */
	private void setGetCheckCodeBtnEnable(boolean enable) {
		// Disabled means a gray background and an in-progress label; enabling restores the normal
		// drawable and label.
		btnGetCheckCode.setEnabled(enable);
		if (enable) {
			btnGetCheckCode
					.setBackgroundResource(R.drawable.main_login_btn_bg);
			btnGetCheckCode.setText("获取验证码");
		} else {
			btnGetCheckCode.setBackgroundColor(getResources().getColor(
					R.color.common_gray));
			btnGetCheckCode.setText("正在获取验证码..");
		}
	}

	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.common_back:
			this.finish();
			break;
		case R.id.main_register_edit_phone_delete_iv:
			etMobileNum.setText("");
			ivNumDelete.setVisibility(View.GONE);
			break;

		case R.id.main_register_step_one_get_checkcode_btn:
			// With no network, the click does nothing here.
			if (Utils.isNetAvailable(this)) {
				getCheckCode();
			}
			break;

		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case REQUEST_REGISTERSTEP_TWO:
			// Step two's data is forwarded unchanged. On any other result this screen stays open,
			// so the user can request again.
			if(resultCode == RESULT_OK){
				setResult(RESULT_OK, data);
				finish();
			}

			break;

		default:
			break;
		}
	}

}

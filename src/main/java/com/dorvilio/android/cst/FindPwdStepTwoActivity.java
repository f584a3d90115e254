/*
 * Runs the second step of password recovery, where the user enters a verification code sent for
 * the user name passed in from the previous screen. The code is sent to CheckPwdForgetCodeAction,
 * and a new code can be requested through GetPwdForgetCodeAction. Both results come back to the
 * handler, which ignores results for other user names and, on a successful check, opens step
 * three. A 60-second countdown on the "get code again" text is kept by static helpers that store
 * the start time in SharedPreferences and re-post a Runnable on the TextView every second, using
 * view tags for state.
 */
package com.dorvilio.android.cst;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telratec.R;

import java.lang.reflect.Field;

import logic.action.extra.CheckPwdForgetCodeAction;
import logic.action.extra.GetPwdForgetCodeAction;
import logic.shared.date.DefaultConsts;
import logic.util.Utils;

/**
 * FindPwdStepTwoActivity 忘记密码第2步
 * 
 */
public class FindPwdStepTwoActivity extends BaseBusinessActivity implements View.OnClickListener {

	/**
	 * User name from the launching intent; it is sent with every request and compared with the
	 * name in each result bundle.
	 */
	private String user_name;

	private TextView tvTitle;
	private TextView tvGetCodeAgain;
	private ImageView ivBack;
	private Button btnNextStep;
	private ImageView ivCheckCodeDelete;
	private EditText etCodeNum;

	private GetPwdForgetCodeAction<BaseBusinessActivity> getPwdForgetCodeAction;
	private CheckPwdForgetCodeAction<BaseBusinessActivity> checkPwdForgetCodeAction;

	private static final int REQUEST_FIND_FORGET_PWD_THREE = 103;

	/**
	 * SharedPreferences file name used by getLongValue and putLongValue.
	 */
	public static final String NAME = "cst_xml";
	/**
	 * Preference key that holds the countdown start time in milliseconds.
	 */
	protected String RETRIEVE_TIME = "retrieve_key";

	// 用于获取对象标签时使用
	static int tagDoing = 0;// 是否正在进行的倒计时操作
	/**
	 * These tag keys are static, so all instances share them; they stay 0 until validateRegTime
	 * reads them once.
	 */
	static int tagTime = 0; // 上次保存的系统时间
	static int tagText = 0; // 默认的文本

	private static final int VALIDATE_SEC = 60;

	/**
	 * Handler:跳转更新UIHandler
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Results are handled only while activityStatusOK holds; otherwise the message is
			// dropped.
			if (activityStatusOK) {
				Bundle bundle;
				switch (msg.what) {
				case DefaultConsts.UPDATEUI_GET_PWD_FORGET_CODE:
					bundle = msg.getData();
					String user_name = bundle.getString("user_name");
					// Results for a different user name are ignored, so the buttons stay in their
					// pending state.
					if (user_name.equals(FindPwdStepTwoActivity.this.user_name)) {
						Utils.CancelUITimeOut();
						// 重新获取验证码可以再按
						setGetCheckCodeAgain(true);
						if (bundle.getBoolean("ok")) {
							Utils.showToast(FindPwdStepTwoActivity.this, "获取验证码成功");

							// On success the stored start time is reset to now, so the countdown
							// restarts from the full 60 seconds.
							putLongValue(FindPwdStepTwoActivity.this, RETRIEVE_TIME, System.currentTimeMillis());
							validateRegTime(tvGetCodeAgain, RETRIEVE_TIME);
						} else {
							// The generic failure toast shows only when this call returns false.
							if (!Utils.updataUIWhenNotConnectedOrTimeOut(FindPwdStepTwoActivity.this, bundle)) {
								Utils.showToast(FindPwdStepTwoActivity.this, "获取验证码失败");
							}
						}
					}
					break;
				case DefaultConsts.UPDATEUI_CHECK_PWDFORGET_CODE:
					bundle = msg.getData();
					String userName = bundle.getString("user_name");
					if (userName.equals(FindPwdStepTwoActivity.this.user_name)) {
						// Re-enables both controls that checkCode disabled, whatever the result
						// is.
						setEnable(true);
						Utils.CancelUITimeOut();
						if (bundle.getBoolean("ok")) {
							gotoNextStep();
						} else {
							if (!Utils.updataUIWhenNotConnectedOrTimeOut(FindPwdStepTwoActivity.this, bundle)) {
								Utils.showToast(FindPwdStepTwoActivity.this, "验证码错误");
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

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_find_pwd_step_two);
		user_name = this.getIntent().getStringExtra("user_name");
		setupView();
		addListener();
	}

	/**
	 * setupView:初始化控件
	 */
	private void setupView() {
		tvTitle = (TextView) this.findViewById(R.id.common_title_tv);
		tvTitle.setText("忘记密码");
		tvGetCodeAgain = (TextView) this.findViewById(R.id.main_find_pwd_step_two_get_code_again_tv);
		ivBack = (ImageView) this.findViewById(R.id.common_back);
		btnNextStep = (Button) this.findViewById(R.id.main_find_pwd_step_two_next_btn);
		etCodeNum = (EditText) this.findViewById(R.id.main_find_pwd_edit_checkcode_ev);
		ivCheckCodeDelete = (ImageView) this.findViewById(R.id.main_find_pwd_edit_checkcode_delete_iv);
		etCodeNum.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void afterTextChanged(Editable s) {
				if (ivCheckCodeDelete != null) {
					if (s.length() > 0) {
						ivCheckCodeDelete.setVisibility(View.VISIBLE);
					} else {
						ivCheckCodeDelete.setVisibility(View.GONE);
					}
				}

			}
		});
		// Starts a countdown as soon as the screen is built, so "get code again" cannot be tapped
		// for the first 60 seconds.
		putLongValue(this, RETRIEVE_TIME, System.currentTimeMillis());
		validateRegTime(tvGetCodeAgain, RETRIEVE_TIME);
	}

	private void addListener() {
		ivBack.setOnClickListener(this);
		btnNextStep.setOnClickListener(this);
		ivCheckCodeDelete.setOnClickListener(this);
		tvGetCodeAgain.setOnClickListener(this);
		etCodeNum.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Only the key-down half of Enter triggers a check, so one press sends one
				// request; returning false lets the key event go on to normal handling.
				if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
					checkCode();
				}
				return false;
			}
		});
	}

	/**
	 * 检验验证码
	 */
	private void checkCode() {
		String code = etCodeNum.getText().toString().trim();
		// A blank or whitespace-only code sends no request and only shows a toast.
		if (Utils.isNotEmpty(code)) {
			if (checkPwdForgetCodeAction == null) {
				checkPwdForgetCodeAction = new CheckPwdForgetCodeAction<BaseBusinessActivity>(this);
			}
			Bundle bundle = new Bundle();
			bundle.putString("user_name", user_name);
			bundle.putString("adiresultcode", code);
			checkPwdForgetCodeAction.start(bundle, this);
			// Started together with the request and paired with Utils.CancelUITimeOut in the
			// handler's UPDATEUI_CHECK_PWDFORGET_CODE branch.
			Utils.NoticeUiWhenTimeOut(this, DefaultConsts.UPDATEUI_CHECK_PWDFORGET_CODE, bundle);
			// Disables both buttons while the check is pending, so no second check or code request
			// can start until the handler runs.
			setEnable(false);
		} else {
			Utils.showToast(this, "请输入验证码");
		}
	}

	/**
	 * 当执行网络操作时，设为不可点击，网络操作后，设为可点击
	 * 
	 * @param able
	 */
	private void setEnable(boolean able) {
		btnNextStep.setEnabled(able);
		tvGetCodeAgain.setEnabled(able);
		if (able) {
			btnNextStep.setBackgroundResource(R.drawable.main_login_btn_bg);
			btnNextStep.setText("下一步");
		} else {
			btnNextStep.setBackgroundColor(getResources().getColor(R.color.common_gray));
			btnNextStep.setText("正在核对验证码");
		}
	}

	/**
	 * 重新获取验证码
	 * 
	 * @param able
	 */
	private void setGetCheckCodeAgain(boolean able) {
		tvGetCodeAgain.setEnabled(able);
		tvGetCodeAgain.setText(able ? "重新获取验证码？" : "正在获取验证码");
	}

	/**
	 * 得到验证码并核对成功，跳转下一界面
	 */
	private void gotoNextStep() {
		// Reads the code again from the field and passes it to step three together with the user
		// name.
		String code = etCodeNum.getText().toString().trim();
		Intent intent = new Intent(FindPwdStepTwoActivity.this, FindPwdStepThreeActivity.class);
		intent.putExtra("user_name", user_name);
		intent.putExtra("adiresultcode", code);
		startActivityForResult(intent, REQUEST_FIND_FORGET_PWD_THREE);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 返回按钮
		case R.id.common_back:
			this.finish();
			break;
		// 验证码清除按钮
		case R.id.main_find_pwd_edit_checkcode_delete_iv:
			etCodeNum.setText("");
			ivCheckCodeDelete.setVisibility(View.GONE);
			break;
		// 下一步按钮
		case R.id.main_find_pwd_step_two_next_btn:
			checkCode();

			break;
		// 重新获得验证码
		case R.id.main_find_pwd_step_two_get_code_again_tv:
			// Without a network nothing happens, and the text stays enabled.
			if (Utils.isNetAvailable(this)) {
				if (getPwdForgetCodeAction == null) {
					getPwdForgetCodeAction = new GetPwdForgetCodeAction<BaseBusinessActivity>(this);
				}
				Bundle bundle = new Bundle();
				bundle.putString("user_name", user_name);
				getPwdForgetCodeAction.start(bundle, this);
				Utils.NoticeUiWhenTimeOut(this, DefaultConsts.UPDATEUI_GET_PWD_FORGET_CODE, bundle);
				// The text stays disabled until the handler's UPDATEUI_GET_PWD_FORGET_CODE branch
				// calls setGetCheckCodeAgain(true).
				setGetCheckCodeAgain(false);
			}
			break;
		default:
			break;
		}
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		// 第三步返回
		case REQUEST_FIND_FORGET_PWD_THREE:
			// Only RESULT_OK from step three is passed up to the caller before closing; any other
			// result leaves this screen open.
			if (resultCode == Activity.RESULT_OK) {
				setResult(Activity.RESULT_OK, data);
				finish();
			}
			break;
		default:
			break;
		}
	}

	/**
	 * doEnable:倒计时操作.
	 * 
	 * @param systemTime
	 *            , 已经过的毫秒数
	 * @param tv
	 *            , 要操作的TextView
	 * @param validate_second
	 *            , 倒计时的总秒数
	 */
	synchronized static private void doEnable(final long systemTime, final TextView tv, final long validate_second) {
		// Each call handles one tick. For example, with 60 seconds a call with 0 posts a Runnable
		// that shows 60 after one second and then calls doEnable(1000). That call shows 59, and so
		// on, until doEnable(60000) takes the else branch.
		final long elapsedTime = systemTime;
		tv.setEnabled(false);
		// The Runnable reads the elapsed time from this tag instead of the parameter.
		tv.setTag(tagTime, elapsedTime);

		if (elapsedTime < (validate_second * 1000)) {
			Runnable action = new Runnable() {
				@Override
				public void run() {
					long elapsedTime = (Long) tv.getTag(tagTime);
					tv.setText(Html.fromHtml("<FONT COLOR='#c6c6c6'>" + (validate_second - (elapsedTime / 1000))
							+ "秒后重新获取验证码</FONT>"));
					elapsedTime += 1000;
					doEnable(elapsedTime, tv, validate_second);
				}
			};
			// Storing the pending Runnable under tagDoing marks the countdown as running, and
			// validateRegTime will not start a second chain while it is set.
			tv.setTag(tagDoing, action);
			tv.postDelayed(action, 1000);
		} else {
			// Restores the text saved under tagText by validateRegTime and clears the running
			// mark.
			tv.setText(tv.getTag(tagText).toString());
			tv.setEnabled(true);
			tv.setTag(tagDoing, null);
		}
	}

	/**
	 * toLong:转型成Long型
	 * 
	 * @param tag
	 *            需要被转型的对象
	 * @return
	 */
	public static long toLong(Object tag) {
		return toLong(tag, 0);
	}

	/**
	 * toLong:转型成Long型
	 * 
	 * @param tag
	 *            目标对象
	 * @param defaultValue
	 *            默认值
	 * @return
	 */
	public static long toLong(Object tag, long defaultValue) {
		long value;
		try {
			// A null tag throws inside the try, so it returns defaultValue, just like text that is
			// not a number.
			value = Long.parseLong(tag.toString());
		} catch (Exception e) {
			value = defaultValue;
		}
		return value;
	}

	/**
	 * getLongValue:从SharedPreferences中获取Long
	 * 
	 * @param context
	 *            Context
	 * @param keyName
	 *            键
	 * @param defValue
	 *            默认值
	 * @return Long
	 */
	public static long getLongValue(Context context, String keyName, long defValue) {
		// Mode 0 is Context.MODE_PRIVATE; a missing key returns defValue.
		return context.getSharedPreferences(NAME, 0).getLong(keyName, defValue);
	}

	/**
	 * putLongValue:将Long存储到SharedPreferences中
	 * 
	 * @param context
	 *            Context
	 * @param keyName
	 *            键
	 * @param value
	 *            值
	 */
	public static void putLongValue(Context context, String keyName, long value) {
		// commit writes synchronously, so the next getLongValue call sees the value.
		context.getSharedPreferences(NAME, 0).edit().putLong(keyName, value).commit();
	}

	/**
	 * validateRegTime: 通过对比存储的时间值，如果没超过总秒数（默认60），则调用doEnable方法循环执行该方法，直至超过总秒数
	 * 
	 * @param tv
	 *            ,要操作的TextView
	 * @param SharedPreferences_KEY
	 *            ,存贮的时间Key
	 * @return
	 */
	synchronized static public boolean validateRegTime(TextView tv, String SharedPreferences_KEY) {
		return validateRegTime(tv, SharedPreferences_KEY, VALIDATE_SEC);
	}

	/**
	 * validateRegTime: 通过对比存储的时间值，如果没超过总秒数（默认60），则调用doEnable方法循环执行该方法，直至超过总秒数
	 * 
	 * @param tv
	 *            , 要操作的TextView
	 * @param SharedPreferences_KEY
	 *            , 存贮的时间Key
	 * @param validate_second
	 *            , 倒计时的总秒数
	 * @return
	 */
	synchronized static public boolean validateRegTime(TextView tv, String SharedPreferences_KEY, long validate_second) {
		boolean isdoing = false;
		// Runs once per process: the integer values of the first three declared fields of the
		// app's R$id class become the tagDoing, tagText and tagTime keys. Any exception is
		// swallowed and the keys stay as they were.
		if (tagDoing == 0) {
			try {
				Class<?> clazz = Class.forName(tv.getContext().getPackageName() + ".R$id");
				Object id = clazz.newInstance();
				Field[] fs = clazz.getDeclaredFields();
				tagDoing = Integer.parseInt(fs[0].get(id).toString());
				tagText = Integer.parseInt(fs[1].get(id).toString());
				tagTime = Integer.parseInt(fs[2].get(id).toString());
			} catch (Exception e) {}
		}
		tv.setTag(tagText, tv.getText().toString());// 记录上次的值
		// A missing key gives 0, so the elapsed time is the whole current epoch time and no
		// countdown starts.
		long regtime = toLong(getLongValue(tv.getContext(), SharedPreferences_KEY, 0));// 获取上次的时间值
		long systemtime = System.currentTimeMillis();// 获取系统时间
		long timeSecond = systemtime - regtime;// 计算时间间隔值

		if (validate_second <= 0) {
			validate_second = VALIDATE_SEC;// 初始化总秒数60
		}
		// 如果秒数小于总秒数，调用计时方法doEnable
		if (timeSecond < (validate_second * 1000) && tv.getTag(tagDoing) == null) {
			isdoing = true;
			doEnable(timeSecond, tv, validate_second);
		}
		return isdoing;
	}
}

/*
 * Runs the second registration step: it shows the phone number passed in by the previous screen,
 * checks the verification code the user types, and can request a new code. Server actions are
 * started with a Bundle, and their replies come back as messages to the Handler returned by
 * getUIHandler(). Each reply is applied only when its phone field equals phoneNum. The time of the
 * last code request is saved in SharedPreferences, and a per-second countdown on the "get code
 * again" text keeps that text disabled until the interval has passed. Once step three returns
 * RESULT_OK, that result is passed back and this screen closes.
 */
package com.dorvilio.android.cst;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

import logic.action.extra.CheckRegisterCodeAction;
import logic.action.extra.GetCheckCodeAction;
import logic.shared.date.DefaultConsts;
import logic.util.Utils;

public class RegisterStepTwoActivity extends BaseBusinessActivity implements View.OnClickListener {
	
	/**
	 * Name of the private SharedPreferences file that getLongValue and putLongValue read and
	 * write.
	 */
	public final static String NAME = "cst_xml";
	private String phoneNum;
	private TextView tvTitle, tvCheckPhoneNum , tvGetCodeAgain;
	private ImageView ivBack;
	private Button btnNextStep;
	private EditText etCodeNum;
	private ImageView ivCheckCodeDelete;
	private CheckRegisterCodeAction<BaseBusinessActivity> checkRegisterCodeAction;
	private GetCheckCodeAction<BaseBusinessActivity> getCheckCodeAction;
    private final static int VALIDATE_SEC = 60;//获取验证码时间间隔
	/**
	 * Request code for step three, matched again in onActivityResult.
	 */
	private static final int REQUEST_REGISTERSTEP_THREE = 103;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_register_step_two);
		// The phone number being registered; it is also used to match server replies in the
		// handler.
		phoneNum=getIntent().getStringExtra("phone");
		setupView();
		addListener();
	}
	
	/**
	 * 初始化控件并且控件赋值
	 */
	private void setupView() {
		
		tvTitle = (TextView) this.findViewById(R.id.common_title_tv);
		tvTitle.setText("注册");
		tvCheckPhoneNum = (TextView) findViewById(R.id.main_registere_check_code_phone_tv);
		tvCheckPhoneNum.setText(phoneNum);
		tvGetCodeAgain = (TextView) findViewById(R.id.main_register_step_two_get_code_again_tv);
		ivBack = (ImageView) this.findViewById(R.id.common_back);
		
		btnNextStep = (Button)findViewById(R.id.main_register_step_two_next_btn);
		etCodeNum = (EditText)findViewById(R.id.main_register_edit_checkcode_ev);
		ivCheckCodeDelete = (ImageView)findViewById(R.id.main_register_edit_checkcode_delete_iv);
		// Shows the clear icon only while the field holds text, and hides it again when the field
		// is emptied.
		etCodeNum.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				if(ivCheckCodeDelete != null){
					if(s.length()>0){
						ivCheckCodeDelete.setVisibility(View.VISIBLE);
					}else{
						ivCheckCodeDelete.setVisibility(View.GONE);
					}
				}
			}
		});
        // Saves the current time as the last request time, so the countdown starts at once with a
        // gap of about 0 and runs for the full interval.
        putLongValue(this, RETRIEVE_TIME, System.currentTimeMillis());
		validateRegTime(tvGetCodeAgain, RETRIEVE_TIME);
		
	}
	
	/**
	 * 添加监听
	 */
	private void addListener() {
		ivBack.setOnClickListener(this); 
		btnNextStep.setOnClickListener(this);
		ivCheckCodeDelete.setOnClickListener(this);
		tvGetCodeAgain.setOnClickListener(this);
		// Pressing Enter on the code field sends the same check as the Next button.
		etCodeNum.setOnKeyListener(new View.OnKeyListener() {
			
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
					checkCode();
				}
				// Returning false does not consume the key, so the EditText still handles Enter
				// itself.
				return false;
			}
		});
	}
	
	/**
	 * Handles the server replies for both actions; a reply is ignored when activityStatusOK is
	 * false.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (activityStatusOK) {
				Bundle bundle;
				switch (msg.what) {
				case DefaultConsts.UPDATEUI_GET_CHECK_CODE:
					// 获取验证码
					bundle = msg.getData();
					String phone = bundle.getString("phone");
					int resultCode = bundle.getInt("ok");
					// A reply for a different phone number is dropped, and the button stays in the
					// "getting code" state.
					if (phone.equals(phoneNum)) {
						setGetCheckCodeAgain(true);
						Utils.CancelUITimeOut();
						if (resultCode == DefaultConsts.RESULT_CODE_SUC) {
							Utils.showToast(RegisterStepTwoActivity.this, "获取验证码成功");
							// 记录发送验证码的时间防止频繁发送
							putLongValue(RegisterStepTwoActivity.this,RETRIEVE_TIME, System.currentTimeMillis());
							validateRegTime(tvGetCodeAgain, RETRIEVE_TIME);
						} else if (resultCode == 126) {
							Utils.showToast(RegisterStepTwoActivity.this, "手机已被注册 ");
						} else if (!Utils.updataUIWhenNotConnectedOrTimeOut(RegisterStepTwoActivity.this, bundle)) {
							Utils.showToast(RegisterStepTwoActivity.this, "获取验证码失败");
						}
					}
					break;
				case DefaultConsts.UPDATEUI_CHECK_CHECKCODE:
					bundle = msg.getData();
					String phoneTocheck = bundle.getString("user_name");
					// Re-enables the Next button and the resend text only for a reply that belongs
					// to this number.
					if (phoneTocheck.equals(phoneNum)) {
						setEnable(true);
						Utils.CancelUITimeOut();
						if (bundle.getBoolean("ok")) {
							// On success, the trimmed code in the field is passed on to step
							// three.
							gotoNextStep();
						} else if (!Utils.updataUIWhenNotConnectedOrTimeOut(RegisterStepTwoActivity.this, bundle)) {
							Utils.showToast(RegisterStepTwoActivity.this, "验证码错误");
						}
					}
					break;
				}
			}
		};
	};

	@Override
	public Handler getUIHandler() {
		return handler;
	}
	

	/**
	 * 核对验证码
	 */
	private void checkCode() {
		// An empty or blank code sends no request and only shows a hint.
		String code = etCodeNum.getText().toString().trim();
		if (Utils.isNotEmpty(code)) {
			if (checkRegisterCodeAction == null) {
				checkRegisterCodeAction = new CheckRegisterCodeAction<BaseBusinessActivity>(
						RegisterStepTwoActivity.this);
			}
			Bundle bundle = new Bundle();
			bundle.putString("user_name", phoneNum);
			bundle.putString("checkcode", code);
			checkRegisterCodeAction.start(bundle, this);
			// Disabling happens after start(), so Next and resend cannot be pressed again until
			// the handler calls setEnable(true).
			setEnable(false);
			// The same bundle that was sent is given to the timeout notice, so a timeout reply
			// still carries user_name for the phone match.
			Utils.NoticeUiWhenTimeOut(RegisterStepTwoActivity.this,
					130, bundle);
		} else {
			Utils.showToast(RegisterStepTwoActivity.this, "请输入验证码");
		}
	}
	
	/**
	 * 是否可点击下一步请求验证
	 * 
	 * @param enable
	 */
	private void setEnable(boolean enable) {
		btnNextStep.setEnabled(enable);
		tvGetCodeAgain.setEnabled(enable);
		if (enable) {
			btnNextStep.setBackgroundResource(R.drawable.main_login_btn_bg);
			btnNextStep.setText("下一步");
		} else {
			btnNextStep.setBackgroundColor(getResources().getColor(
					R.color.common_gray));
			btnNextStep.setText("正在核对验证码");
		}

	}
	
	/**
	 * 是否可点击获取验证码按钮
	 * @param enable
	 */
	private void setGetCheckCodeAgain(boolean enable) {
		tvGetCodeAgain.setEnabled(enable);
		// While a request is pending, the text reads "getting code" and cannot be clicked; after
		// the reply it offers a resend.
		tvGetCodeAgain.setText(enable? "重新获取验证码？":"正在获取验证码");
	}
	
	/**
	 * 去下一步
	 */
	private void gotoNextStep() {
		String code = etCodeNum.getText().toString().trim();
		Intent intent = new Intent(RegisterStepTwoActivity.this, RegisterStepThreeActivity.class);
		intent.putExtra("user_name", phoneNum);
		intent.putExtra("checkCode", code);
		intent.putExtra("register_type", 1);
		// Started for a result, so that a successful step three can finish this screen through
		// onActivityResult.
		startActivityForResult(intent, REQUEST_REGISTERSTEP_THREE);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_back:
			finish();
			break;

		case R.id.main_register_edit_checkcode_delete_iv:
			// 点击删除按钮清空当前文本
			etCodeNum.setText("");
			ivCheckCodeDelete.setVisibility(View.GONE);
			break;

		case R.id.main_register_step_two_next_btn:
			checkCode();
			break;

		case R.id.main_register_step_two_get_code_again_tv:
			// 判断网络状态
			if (Utils.isNetAvailable(this)) {
				if (getCheckCodeAction == null) {
					getCheckCodeAction = new GetCheckCodeAction<BaseBusinessActivity>(
							this);
				}
				Bundle bundle = new Bundle();
				bundle.putString("phone", phoneNum);
				getCheckCodeAction.start(bundle, this);
				Utils.NoticeUiWhenTimeOut(this,
						128, bundle);
				// The countdown does not restart here; it restarts only when the handler receives
				// a success code.
				setGetCheckCodeAgain(false);	
			}
			break;

    	default:
    		break;
		}

	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case REQUEST_REGISTERSTEP_THREE:
			if (resultCode == Activity.RESULT_OK) {
				// Forwards step three's result data to whoever started this screen.
				setResult(Activity.RESULT_OK, data);
				finish();
			}break;

		default:
			break;
		}
		
	}
	
    /**
     * The preference key under which the last code request time (in milliseconds) is stored.
     */
    protected String RETRIEVE_TIME = "retrieve_key";
    /**
     * View tag keys shared by all instances; tagDoing stays 0 until validateRegTime has filled the
     * keys in through reflection.
     */
    static int tagDoing = 0;
    static int tagText = 0;
    static int tagTime = 0;

    /**
     * Each call draws one tick. The time_gap is stored in the tagTime tag, and the next call is
     * posted one second later with time_gap + 1000. For example, with a gap of 0 and an interval
     * of 60, the ticks show 60, 59 and so on down to 1. The call with 60000 then restores the text
     * and re-enables the view.
     */
    private synchronized static void doEnable(final long time_gap, final TextView tv, final long validate_second){
        tv.setEnabled(false);
        tv.setTag(tagTime, time_gap);
        if(time_gap < validate_second * 1000){
	        final Runnable action = new Runnable() {
				
				@Override
				public void run() {
					// Reads the elapsed time back from the tag instead of the captured parameter.
					long time = (Long) tv.getTag(tagTime); 
					CharSequence text = Html
							.fromHtml("<FONT COLOR='#c6c6c6'>" 
									+ (validate_second - time / 1000) + "秒后重新获取验证码"
											+ "</FONT>");
					tv.setText(
							text);
					time += 1000;
					doEnable(time, tv, validate_second);
				}
			};
			// A pending Runnable in tagDoing marks that a countdown is running, and this blocks a
			// second one in validateRegTime.
			tv.setTag(tagDoing, action);
			tv.postDelayed(action, 1000);
        }else{
        	// Puts back the text that validateRegTime saved before the countdown began.
        	tv.setText(tv.getTag(tagText).toString());
        	tv.setEnabled(true);
        	tv.setTag(tagDoing, null);
        }
    }

    public static long toLong(Object tag) {
        return toLong(tag, 0L);
    }
    
	/**
	 * Turns the object's string form into a long, and returns def if parsing fails or tag is null.
	 */
	public static long toLong(Object tag, long def) {
	    try {
			return Long.parseLong(tag.toString());
		} catch (Exception e) {
		}
		return def;
	}

	public static long getLongValue(Context context, String key,
			long defValue) {
	    
	    SharedPreferences sp = context.getSharedPreferences(NAME,
	            Context.MODE_PRIVATE);
	    return sp.getLong(key, defValue);
	}
	
	public static void putLongValue(Context context, String key,
			long value) {
	    
	    SharedPreferences sp = context.getSharedPreferences(NAME,
	            Context.MODE_PRIVATE);
	    // commit() writes the value synchronously, so a read made right after it sees the new
	    // value.
	    sp.edit().putLong(key, value).commit();
	}

    /**
     * 校验注册验证码请求时间间隔是否可请求
     * @param tv
     * @param key
     * @return true:允许则开始计时 不允许则不执行任何操作
     */
	synchronized public static boolean validateRegTime(final TextView tv, final String key) {
        return validateRegTime(tv, key, VALIDATE_SEC);
    }

	/**
	 * 校验注册验证码请求时间间隔是否可请求
	 * @param tv
	 * @param key
	 * @param validate_second 不大于0时按60秒计算
	 * @return true:允许则开始计时 不允许则不执行任何操作
	 */
    synchronized public static boolean validateRegTime(final TextView tv, final String key, long validate_second){

    	// The three tag keys are the values of the first three declared fields of the app's R.id
    	// class, read once by reflection.
    	if(tagDoing == 0){
	        try{
	    		Class<?> cls = Class.forName(tv.getContext().getPackageName()+".R$id");
	    		Object o = cls.newInstance();
	    		tagDoing = Integer.parseInt(cls.getDeclaredFields()[0].get(o).toString());
	    		tagText = Integer.parseInt(cls.getDeclaredFields()[1].get(o).toString());
	    		tagTime = Integer.parseInt(cls.getDeclaredFields()[2].get(o).toString());
		    }catch(Exception ex){
		    }
    	}
    	
    	// Saves the current label so the end of the countdown can restore it.
    	tv.setTag(tagText, tv.getText().toString());
    	long timeRegGetCode = toLong(getLongValue(tv.getContext(), key, 0));
        long r_now = System.currentTimeMillis();
        long time_gap = r_now - timeRegGetCode;
        if(validate_second<=0){
        	validate_second = 60;
        }
        // Starts a countdown only inside the interval and only when none is already pending. For
        // example, a request 20 s ago with an interval of 60 starts the count at 40.
        if(time_gap < 1000*validate_second && tv.getTag(tagDoing) == null){
        	doEnable(time_gap, tv, validate_second);
        	return true;
        }
        return false;
    }
}
